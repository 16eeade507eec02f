/*
 * Fetches task search results from the agent API and stores them in the local TaskDao cache
 * whenever a paged list reaches its boundary. Both paging hooks and refresh lead to
 * requestAndSaveData, which builds a filtered, date-bounded request at the current offset, then
 * switches to the main thread to publish the outcome. Callers observe three LiveData streams:
 * networkErrors carries loading, success or an error message looked up in Errors.errorsMap, count
 * carries the server's total and list carries the latest page. The shared isRequestInProgress flag
 * drops new requests while one is pending.
 */
package smartservice.mx.fielderagent.repository.boundryCallbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException
import retrofit2.Response

import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.task.TasksReq
import smartservice.mx.fielderagent.model.task.TasksRes
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors

import timber.log.Timber

/**
 * The search range comes in as separate year, month and day values for the start and the end, and
 * these are copied into every request unchanged.
 */
class TaskSearchCallback(private val agentApi: AgentApi,

                         internal val cache: TaskDao,

                         internal val errors: Errors,


                         internal val appSharedPreferences: AppSharedPreferences,
                         private val scope: CoroutineScope,

                         private val filter: String, private val yearFrom: Int, private val monthFrom: Int, private val dayFrom: Int, private val yearTo: Int, private val monthTo: Int, private val dayTo: Int) : PagedList.BoundaryCallback<Task>() {
    /**
     * Every exit path of requestAndSaveData clears this flag, including each catch branch; a path
     * that left it set would block all later page loads.
     */
    private var isRequestInProgress = false
    /**
     * Holds an item offset rather than a page number: it goes 0, 30, 60 as successive pages
     * arrive.
     */
    private var lastRequestedPage = 0
    private val _networkErrors = MutableLiveData<Resource<Any>>()

    val networkErrors: LiveData<Resource<Any>>
        get() = _networkErrors

    private val _list = MutableLiveData<List<Task>>()
    val list: LiveData<List<Task>>
        get() = _list
    private val _count = MutableLiveData<Int>()

    val count: LiveData<Int>
        get() = _count

    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        requestAndSaveData()
    }

    override fun onItemAtEndLoaded(itemAtEnd: Task) {
        super.onItemAtEndLoaded(itemAtEnd)
        requestAndSaveData()
    }

    private fun requestAndSaveData() {
        if (isRequestInProgress) return
        isRequestInProgress = true
        scope.launch(Dispatchers.IO) {
            try {
                // postValue is used here because this runs on the IO dispatcher; the main-thread
                // block below uses setValue instead.
                _networkErrors.postValue(Resource.loading(null))

                // If "idAgent" is missing from preferences, the !! throws, and a non-numeric value
                // makes toLong throw; either way the Throwable branch below reports the message
                // for 610.
                val response: Response<TasksRes> = agentApi.getTasks(TasksReq(
                        "GET_TASKS_BY_FILTER_OPTIMIZED",
                        avoidStatus = listOf(7, 8, 9, 11),
                        idAgent = appSharedPreferences.getSharedPreference("idAgent")!!.toLong(),
                        day = dayFrom,
                        month = monthFrom,
                        year = yearFrom,
                        toDay = dayTo,
                        toMonth = monthTo,
                        toYear = yearTo,

                        filter = filter,
                        limit = NETWORK_PAGE_SIZE,
                        offset = lastRequestedPage))
                withContext(Dispatchers.Main) {
                    /**
                     * De este modo se logra obtener el cuerpo de error, Configurando el servicio de retofit
                     * para que devuelva un Response<> nos permite obtener información del response
                     */
                    if (!response.isSuccessful) {
                        isRequestInProgress = false
                        // HTTP status codes with a mapped message are shown directly; any other
                        // code falls back to the message for 500 and is logged to Crashlytics.
                        if (errors.errorsMap.containsKey(response.code())) {
                            _networkErrors.setValue(Resource.error(Event(errors.errorsMap[response.code()])))
                        } else {
                            Timber.d("Error ${response.code()}")
                            _networkErrors.setValue(Resource.error(Event(errors.errorsMap[500])))
                            FirebaseCrashlytics.getInstance()
                                    .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                        }

                        return@withContext
                    } else {

                        // A successful response with a null body does nothing here but clears
                        // isRequestInProgress, so this callback can issue further requests.
                        if (response.body() == null) isRequestInProgress = false
                        response.body()?.let {
                            if (!it.success) {
                                isRequestInProgress = false
                                // A body that reports failure is mapped by its own errorCode, with
                                // the message for 520 as the fallback.
                                if (errors.errorsMap.containsKey(it.errorCode)) {
                                    _networkErrors.setValue(Resource.error(Event(errors.errorsMap[it.errorCode])))
                                } else {
                                    _networkErrors.setValue(Resource.error(Event(errors.errorsMap[520])))
                                    FirebaseCrashlytics.getInstance()
                                            .log("D/Unhandled error code: Error code : ${it.errorCode} don't have handler string")
                                }
                            } else {
                                _networkErrors.setValue(Resource.success(true))

                                //Store counts
                                _count.setValue(it.count)
                                // The total is also persisted under "taskCount", so it outlasts
                                // this callback.
                                appSharedPreferences.putSharedPreference("taskCount", it.count.toString())
                                //Store search results
                                withContext(Dispatchers.IO) {
                                    // The main-thread block waits for the cache write to finish
                                    // before it publishes the list and advances the offset.
                                    cache.updateOrInsertForSearch(it.tasks)
                                }
                                _list.setValue(it.tasks)

                                // The offset only advances after a successful save, so a failed
                                // page is requested again at the same offset on the next boundary
                                // event.
                                lastRequestedPage += NETWORK_PAGE_SIZE
                                isRequestInProgress = false
                            }
                        }

                    }

                }

            } catch (ex: NoNetworkException) {
                // These handlers run on the IO dispatcher, hence postValue: no network reports
                // 650, a Retrofit HttpException reports 520 and anything else reports 610.
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[650])))
            } catch (e: HttpException) {
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[520])))
            } catch (e: Throwable) {
                Timber.e(e)
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[610])))
            }

        }


    }

    fun refresh() {
        // The offset is reset so that the next request asks for the first page again.
        lastRequestedPage = 0
        requestAndSaveData()
    }

    companion object {
        /**
         * The page size serves both as the request limit and as the step added to
         * lastRequestedPage.
         */
        private const val NETWORK_PAGE_SIZE = 30
    }

}
