/*
 * Loads tasks from the agent API in pages of twenty when the paged list runs out of local items,
 * saves them through the task DAO and reports progress, the latest batch and the server's total
 * count through LiveData. Both boundary hooks and refresh call requestAndSaveData. That method
 * uses isRequestInProgress to keep requests from overlapping, and it moves lastRequestedPage
 * forward only after a successful load. The network call runs on the IO dispatcher, the response
 * is handled on Main, and the cache write switches back to IO. Each failure becomes an error event
 * taken from errors.errorsMap.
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

import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.task.TasksReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors

import timber.log.Timber

class TaskCanceledBoundaryCallback(
    private val agentApi: AgentApi,
    private val cache: TaskDao,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val scope: CoroutineScope
) : PagedList.BoundaryCallback<Task>() {

    /**
     * Every exit path of the launched coroutine clears this flag, including each error branch, the
     * empty-body case and all three catch blocks, so a later boundary call can fetch again.
     */
    private var isRequestInProgress = false
    /**
     * This is sent as the last field of TasksReq and works as an item offset: it is 0, then 20
     * after one success, then 40 after two.
     */
    private var lastRequestedPage = 0

    /**
     * Posts Loading when a request starts, then either Success(true) or an error. Each error event
     * is looked up in errorsMap by HTTP code, by body errorCode, or by the fixed keys 500, 520,
     * 650 or 610.
     */
    private val _networkErrors = MutableLiveData<Resource<Any>>()
    val networkErrors: LiveData<Resource<Any>>
        get() = _networkErrors

    /**
     * Holds only the most recently fetched batch, not everything loaded so far.
     */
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
        // Paging may fire boundary callbacks again while a fetch is pending. Those calls are
        // dropped rather than queued, so the same offset is not requested twice.
        if (isRequestInProgress) return
        isRequestInProgress = true
        scope.launch(Dispatchers.IO) {
            // postValue is used because this runs on an IO thread, where setting value is not
            // allowed.
            _networkErrors.postValue(Resource.loading(null))
            try {
                    val res = agentApi.getTasks(
                    TasksReq(
                        "GET_TASKS_BY_FILTER_OPTIMIZED",
                        listOf(1),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        null,
                        NETWORK_PAGE_SIZE,
                        lastRequestedPage
                    )
                )
                // Setting LiveData values directly needs the main thread, so the flag and offset
                // updates are also made from here.
                withContext(Dispatchers.Main) {
                    if (!res.isSuccessful) {
                        isRequestInProgress = false
                        // HTTP codes with no entry in the map fall back to the 500 message and are
                        // logged to Crashlytics.
                        if (errors.errorsMap!!.containsKey(res.code())
                        ) _networkErrors.value =
                            Resource.error(
                                Event(
                                    errors.errorsMap!![res.code()]
                                )
                            )
                        else {
                            Timber.d("Error ${res.code()}")
                            _networkErrors.value =
                                Resource.error(
                                    Event(
                                        errors.errorsMap!![500]
                                    )
                                )
                            FirebaseCrashlytics.getInstance()
                                .log("D/Unhandled error code: Error code : ${res.code()} don't have handler string")
                        }
                        // This leaves only the Main block, and nothing follows it in the
                        // coroutine, so the request ends here.
                        return@withContext
                    }
                    val body = res.body()
                    // A successful response with no body clears the flag without posting a result
                    // or moving the offset.
                    if (body == null) isRequestInProgress = false
                    if (body != null) {
                        // The request succeeded at the HTTP level but the server reported failure;
                        // unknown errorCode values fall back to key 520.
                        if (!body.success!!) {
                            isRequestInProgress = false
                            if (errors.errorsMap!!.containsKey(body.errorCode)
                            ) {
                                _networkErrors.value =
                                    Resource.error(
                                        Event(errors.errorsMap!![body.errorCode])
                                    )
                            } else {
                                _networkErrors.value =
                                    Resource.error(
                                        Event(errors.errorsMap!![520])
                                    )
                                FirebaseCrashlytics.getInstance()
                                    .log("D/Unhandled error code: Error code : ${body.errorCode} don't have handler string")
                            }

                            return@withContext
                        }
                        _count.value = body.count
                        // The DAO write finishes before the batch and offset are published, so
                        // observers see the batch only after it is cached.
                        withContext(Dispatchers.IO) {
                            cache.updateOrInsert(body.tasks)
                        }
                        _list.value = body.tasks
                        // The request offset advances by one page per successful load
                        lastRequestedPage += NETWORK_PAGE_SIZE
                        isRequestInProgress = false
                        _networkErrors.value = Resource.success(true)
                    }
                }
            } catch (exception: NoNetworkException) {
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap!![650])))
            } catch (exception: HttpException) {
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap!![520])))
            } catch (e: Throwable) {
                Timber.e(e)
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap!![610])))
            }
        }
    }

    /**
     * The offset goes back to 0 even if the guard then drops the request because another one is
     * still running.
     */
    fun refresh() {
        lastRequestedPage = 0
        requestAndSaveData()
    }

    companion object{
        /**
         * Used both as the requested page size and as the step by which the offset grows.
         */
        private const val NETWORK_PAGE_SIZE = 20
    }
}
