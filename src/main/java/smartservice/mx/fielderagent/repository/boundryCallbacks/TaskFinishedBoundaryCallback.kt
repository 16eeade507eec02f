/*
 * Loads tasks from the agent API into the TaskDao cache whenever the paged task list runs out of
 * cached items, then re-fetches each recent task one by one. Both paging callbacks go through
 * requestAndSaveData. It skips the call while another request runs or the app is offline, and it
 * advances an item offset by the page size after each successful page. Loading, error and success
 * states, the server's total count and the latest page go out through LiveData. refresh resets the
 * offset to zero and requests again.
 */
package smartservice.mx.fielderagent.repository.boundryCallbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import java.util.Calendar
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
import smartservice.mx.fielderagent.model.task.TaskIdReq
import smartservice.mx.fielderagent.model.task.TasksReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class TaskFinishedBoundaryCallback(
    private val agentApi: AgentApi,
    val cache: TaskDao,
    val errors: Errors,
    val appSharedPreferences: AppSharedPreferences,
    private val scope: CoroutineScope) : PagedList.BoundaryCallback<Task>() {

    /**
     * Set before the coroutine starts, so a second callback that arrives first is rejected. Every
     * exit path in requestAndSaveData clears it, including a null body and each catch.
     */
    var isRequestInProgress = false
    /**
     * Holds an item offset, not a page index: after two successful loads it is 30, and that value
     * is sent as the offset.
     */
    var lastRequestedPage = 0
    /**
     * Carries loading, error or success for observers. Error payloads come from errors.errorsMap
     * lookups by code.
     */
    private val _networkErrors = MutableLiveData<Resource<Any>>()
    private val _list = MutableLiveData<List<Task>>()
    private val _count = MutableLiveData<Int>()

    val networkErrors: LiveData<Resource<Any>>
        get() = _networkErrors

    val list: LiveData<List<Task>>
        get() = _list

    val count: LiveData<Int>
        get() = _count

    /**
     * An empty cache triggers a load starting at the current offset.
     */
    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        requestAndSaveData()
    }

    /**
     * If a request is already running, this end-of-list signal is dropped, not queued.
     */
    override fun onItemAtEndLoaded(itemAtEnd: Task) {
        super.onItemAtEndLoaded(itemAtEnd)
        requestAndSaveData()

    }

    /**
     * Starts a separate coroutine in scope, so the caller continues before the fetch ends. It does
     * nothing while offline. A failed response or success == false leaves the cache unchanged, and
     * exceptions are only logged.
     */
    private suspend fun getTaskById(taskId: Long) {
        if(!appSharedPreferences.isOffline()) {
            scope.launch {
                try {
                    val taskIdReq = TaskIdReq(
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        idTask = taskId
                    )

                    val orderResponse = agentApi.getTasksByIdAsync(taskIdReq)

                    withContext(Dispatchers.IO) {
                        if (!orderResponse.isSuccessful) {
                            return@withContext
                        }
                        val res = orderResponse.body() ?: return@withContext
                        if (!res.success) {
                            return@withContext
                        }
                        val task = res.idTask
                        // A missing task on the server is removed from the local cache
                        if (task == null) {
                            cache.deleteById(taskId)
                            return@withContext
                        }
                        withContext(Dispatchers.IO) {
                            cache.updateOrInsert(task)
                        }
                        // Tasks reassigned to another agent are removed from the local cache
                        if (task.idAgent != appSharedPreferences.getSharedPreference("idAgent")
                                .toLong()
                        ) {
                            cache.deleteById(task.idTask)
                        }
                    }
                } catch (e: NoNetworkException) {
                    Timber.e(e)
                } catch (e: HttpException) {
                    Timber.e(e)
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }
        }

    }

    /**
     * Builds a cutoff at midnight seven days back. On day 10 of the year, DAY_OF_YEAR becomes 3 at
     * 00:00:00.000. With Calendar's default leniency, a result below 1 rolls into the previous
     * year.
     */
    suspend fun getFullTasks(tasks: List<Task>){
        // Start of the day, one week ago
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = calendar.getMinimum(Calendar.HOUR_OF_DAY)
        calendar[Calendar.MINUTE] = calendar.getMinimum(Calendar.MINUTE)
        calendar[Calendar.SECOND] = calendar.getMinimum(Calendar.SECOND)
        calendar[Calendar.MILLISECOND] = calendar.getMinimum(Calendar.MILLISECOND)
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 7)
        val l = calendar.timeInMillis
        for(task in tasks){
            // Only tasks starting at or after the cutoff are refreshed individually.
            if(task.startTime >= l){
                getTaskById(task.idTask)
            }
        }
    }

    private fun requestAndSaveData() {
        // Returns silently, so no loading state is posted for a skipped call.
        if (isRequestInProgress || appSharedPreferences.isOffline()) return

        isRequestInProgress = true

        scope.launch(Dispatchers.IO) {
            // postValue is needed here because this runs on an IO thread.
            _networkErrors.postValue(Resource.loading(null))

            try {

                // The limit is the page size and the offset is lastRequestedPage. The filter
                // string and list value are sent as they stand.
                val taskReq = TasksReq(
                    "GET_TASKS_BY_FILTER_OPTIMIZED",
                    listOf(2),
                    idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    limit = NETWORK_PAGE_SIZE,
                    offset = lastRequestedPage)

                val tasksResponse = agentApi.getTasks(taskReq)
                // Switching to Main lets the LiveData fields be set through .value and keeps flag
                // updates on the main thread.
                withContext(Dispatchers.Main) {
                    if (!tasksResponse.isSuccessful) {
                        isRequestInProgress = false
                        // HTTP codes missing from errorsMap fall back to the 500 entry and are
                        // logged to Crashlytics.
                        if(errors.errorsMap.containsKey(tasksResponse.code())) {
                            _networkErrors.value = Resource.error(Event(errors.errorsMap[tasksResponse.code()]))
                        }
                        else {
                            Timber.d("Error ${tasksResponse.code()}")
                            _networkErrors.value = Resource.error(Event(errors.errorsMap[500]))
                            FirebaseCrashlytics.getInstance()
                                .log("D/Unhandled error code: Error code : ${tasksResponse.code()} don't have handler string")
                        }
                        return@withContext
                    }

                    // A null body clears the flag but posts no error, so observers stay in the
                    // loading state.
                    val res = tasksResponse.body() ?: run {
                        isRequestInProgress = false
                        return@withContext
                    }
                    // Server-reported failures use res.errorCode. Unknown codes fall back to the
                    // 520 entry.
                    if (!res.success) {
                        isRequestInProgress = false
                        if(errors.errorsMap.containsKey(res.errorCode))
                            _networkErrors.value = Resource.error(Event(errors.errorsMap[res.errorCode]))
                        else {
                            _networkErrors.value = Resource.error(Event(errors.errorsMap[520]))
                            FirebaseCrashlytics.getInstance()
                                .log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                        }
                        return@withContext
                    }

                    _count.value = res.count

                    // getFullTasks only launches child coroutines, so _list is set before those
                    // per-task updates finish.
                    withContext(Dispatchers.IO){
                        cache.updateOrInsertForSearch(res.tasks)
                        getFullTasks(res.tasks)
                    }

                    _list.value = res.tasks
                    // The offset advances only on success, so a failed page is retried at the same
                    // offset.
                    lastRequestedPage = lastRequestedPage + NETWORK_PAGE_SIZE

                    isRequestInProgress = false
                    _networkErrors.value = Resource.success(true)
                }
            } catch (e: NoNetworkException) {
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[650])))
            } catch (e: HttpException){
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[520])))
            } catch (e: Throwable){
                Timber.e(e)
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[610])))
            }
        }
    }

    /**
     * If a request is already running, only the offset is reset and no new request starts.
     */
    fun refresh() {
        lastRequestedPage = 0
        requestAndSaveData()
    }

    companion object {
        /**
         * Serves as both the request limit and the offset step.
         */
        private const val NETWORK_PAGE_SIZE = 15
    }
}
