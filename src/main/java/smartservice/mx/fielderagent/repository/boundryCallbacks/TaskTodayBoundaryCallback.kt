/*
 * Fetches today's tasks for the agent from the API one page at a time, caches them in the task DAO
 * and exposes the loading or error state, the latest page and the total count as LiveData for a
 * paged list. When the list is empty or its end is reached, requestAndSaveData asks for the next
 * offset with today's year, month and day. On success it stores the page, records the server count
 * and starts getFullTasks for the same offset. That second request has a different request type
 * and no date fields, and its tasks are upserted. The in-progress flag, the offset and the count
 * are shared between the main thread and IO coroutines, and refresh resets the offset and count.
 */
package smartservice.mx.fielderagent.repository.boundryCallbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import java.util.Calendar
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.google.firebase.crashlytics.FirebaseCrashlytics

import retrofit2.HttpException

import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.api.TokenRevokeException
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.task.TasksReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.day
import smartservice.mx.fielderagent.util.month
import smartservice.mx.fielderagent.util.year

import timber.log.Timber

class TaskTodayBoundaryCallback(
    private val agentApi: AgentApi,
    private val cache: TaskDao,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val scope: CoroutineScope
) : PagedList.BoundaryCallback<Task>() {


    /**
     * Set before each fetch and cleared on every outcome, including null bodies and all caught
     * exceptions, so that boundary events fired during a fetch start no second request.
     */
    private var isRequestInProgress = false
    /**
     * Holds an item offset, not a page number: it grows by NETWORK_PAGE_SIZE after each successful
     * page, so after three pages it is 30.
     */
    private var lastRequestedPage = 0
    /**
     * Total reported by the server, used to decide whether another page exists; it stays 0 until
     * the first success.
     */
    private var tasksCount = 0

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
        requestAndSaveData(lastRequestedPage)
    }

    override fun onItemAtEndLoaded(itemAtEnd: Task) {
        super.onItemAtEndLoaded(itemAtEnd)
        // Fetches more while the offset is not past the total. With a count of 25, offsets 0, 10
        // and 20 are requested, then the offset becomes 30 and no further calls are made.
        if(lastRequestedPage<=tasksCount)requestAndSaveData(lastRequestedPage)
    }

    /**
     * Fire-and-forget: it neither sets nor checks the in-progress flag, never touches the
     * LiveData, and only logs failures.
     */
    private fun getFullTasks(currentOffset: Int){

        if (appSharedPreferences.isOffline())return

        scope.launch(Dispatchers.IO){
            try {
                val result = agentApi.getTasks(
                    TasksReq(
                        requestType = "GET_TASKS_BY_FILTER",
                        avoidStatus = listOf(0,1,2,7,8,9,11),
                        idAgent = appSharedPreferences.getSharedPreference("idAgent")
                            .toLong(),
                        limit = NETWORK_PAGE_SIZE,
                        offset = currentOffset
                    )
                )

                if (result.isSuccessful) {
                    result.body()?.let {
                        // Tasks are upserted only when the response reports success; any other
                        // reply is dropped without a trace.
                        if (it.success) cache.updateOrInsert(it.tasks)
                    }
                }
            } catch (e: CancellationException) {
                Timber.e(e)
            }catch (e: TokenRevokeException) {
                Timber.e(e)

            } catch (e: NoNetworkException) {
                Timber.e(e)

            } catch (e: HttpException) {
                Timber.e(e)

            } catch (e: Throwable) {
                Timber.e(e)

            }
        }


    }

    private fun requestAndSaveData(offset: Int) {

        if (appSharedPreferences.isOffline())return

        // A call that arrives while another fetch is running is dropped, not queued, so the
        // current offset is fetched only once.
        if (isRequestInProgress) return


        isRequestInProgress = true
        scope.launch(Dispatchers.IO){
            // postValue is required here because this code runs on an IO thread, not the main
            // thread.
            _networkErrors.postValue(Resource.loading(Event(true)))
            // Taken once so that the date fields in the request and the calendar used for deletion
            // refer to the same instant.
            val time = System.currentTimeMillis()
            try {
                val result = agentApi.getTasks(
                    TasksReq(
                        requestType = "GET_TASKS_BY_FILTER_OPTIMIZED",
                        avoidStatus = listOf(0,1,2,7,8,9,11),
                        idAgent = appSharedPreferences.getSharedPreference("idAgent")
                            .toLong(),
                        limit = NETWORK_PAGE_SIZE,
                        offset = offset,
                        year = time.year(),
                        month = time.month(),
                        day = time.day()
                    )
                )

                // LiveData .value writes and the flag changes below run on the main thread.
                withContext(Dispatchers.Main) {
                    when {

                        result.isSuccessful -> {
                            val body = result.body()
                            // A successful response with no body clears the flag but posts no
                            // state, so observers keep seeing the loading value.
                            if (body == null) isRequestInProgress = false
                            body?.let {
                                if (it.success){
                                    _networkErrors.value = Resource.success(Event(true))
                                    _count.value = it.count
                                    tasksCount = it.count
                                    appSharedPreferences.putSharedPreference(
                                        "taskCount",
                                        it.count.toString()
                                    )
                                    it.tasks.let { tasks->
                                        _list.value = tasks
                                        // withContext suspends until the cache work finishes, so
                                        // the offset advances only after this page is stored.
                                        withContext(Dispatchers.IO) {
                                            cache.updateOrInsertForSearch(tasks)
                                            // An empty first page means no tasks today: clear the cached ones for this day
                                            if (tasks.isEmpty() && offset == 0) {
                                                val calendar = Calendar.getInstance()
                                                calendar.timeInMillis = time
                                                cache.deleteAllTasksDate(calendar)
                                            } else {
                                                // Starts its own coroutine, so this block does not
                                                // wait for the second request to finish.
                                                getFullTasks(offset)
                                            }
                                        }
                                    }

                                    lastRequestedPage+= NETWORK_PAGE_SIZE
                                    isRequestInProgress = false
                                }else{
                                    isRequestInProgress = false
                                    // Known server error codes map to their messages. Unknown
                                    // codes use the entry for 520 and are logged to Crashlytics,
                                    // and the offset is not advanced, so the same page is
                                    // requested again next time.
                                    if (errors.errorsMap.containsKey(it.errorCode)) _networkErrors.value = Resource.error((Event(errors.errorsMap[it.errorCode])))
                                    else{
                                        _networkErrors.value = Resource.error((Event(errors.errorsMap[520])))
                                        FirebaseCrashlytics.getInstance().log("D/Unhandled error code: "+"Error code : ${it.errorCode} don't have handler string")
                                    }
                                }
                            }
                        }
                        else -> {
                            isRequestInProgress = false
                            // Here the HTTP status code is the lookup key, and unknown statuses
                            // use the entry for 500.
                            if (errors.errorsMap.containsKey(result.code())) _networkErrors.value = Resource.error((Event(errors.errorsMap[result.code()])))
                            else{
                                Timber.d("Error " + result.code())
                                _networkErrors.value = Resource.error((Event(errors.errorsMap[500])))
                                FirebaseCrashlytics.getInstance().log("D/Unhandled error code: "+"Error code : ${result.code()} don't have handler string")
                            }

                        }

                    }
                }


            } catch (e: CancellationException) {
                // Every catch clears the flag so that later boundary events can fetch again. The
                // catches use postValue because they may run on the IO thread.
                isRequestInProgress = false
                // Uses a literal marker string rather than an errorsMap entry, as the token case
                // below does.
                _networkErrors.postValue( Resource.error((Event("COROUTINE"))))
            } catch (e: TokenRevokeException) {
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error((Event("TOKEN"))))
                Timber.e(e)

            } catch (e: NoNetworkException) {
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error((Event(errors.errorsMap[650]))))

            } catch (e: HttpException) {
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error((Event(errors.errorsMap[520]))))

            } catch (e: Throwable) {
                Timber.e(e)
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error((Event(errors.errorsMap[610]))))

            }

        }

    }

    /**
     * Resets the paging state and reloads from offset 0. If a fetch is already running, the guard
     * in requestAndSaveData makes this reload a no-op while the counters stay reset.
     */
    fun refresh(){
        lastRequestedPage = 0
        tasksCount = 0
        requestAndSaveData(lastRequestedPage)

    }


    companion object {
        /**
         * Serves both as the request limit and as the offset step, so pages line up only while the
         * server returns at most this many tasks.
         */
        private const val NETWORK_PAGE_SIZE =10
    }
}
