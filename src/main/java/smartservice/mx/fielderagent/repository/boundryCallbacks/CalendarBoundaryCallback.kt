/*
 * Loads a calendar day's tasks from the agent API in pages of 10 and writes them into the local
 * task cache, so the paged list built on that cache grows as the user scrolls. When the list is
 * empty or its end is reached, requestAndSaveData sends a filtered request at the current offset.
 * It publishes loading, success or error state and the status counts through LiveData, stores the
 * page, and then starts getFullTasks for the same offset. The in-progress flag, the offset and the
 * current job are shared state, and refresh cancels the job and restarts from offset zero.
 */
package smartservice.mx.fielderagent.repository.boundryCallbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.CalendarFilter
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

/**
 * The filter supplies the day and the status rules for every request, and the scope owns all
 * launched jobs.
 */
class CalendarBoundaryCallback(
    private val agentApi: AgentApi,
    val cache: TaskDao,
    val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val scope: CoroutineScope,
    private val filter: CalendarFilter
) : PagedList.BoundaryCallback<Task>() {

    companion object {
        /**
         * This is both the request limit and the step of the offset, so successive requests use
         * offsets 0, 10, 20 and so on.
         */
        private const val NETWORK_PAGE_SIZE = 10
    }

    /**
     * Set before a request job is launched and cleared on every outcome branch inside it; a
     * cancelled job leaves it set, so refresh clears it itself.
     */
    var isRequestInProgress = false

    // keep the last requested page.
    // When the request is successful, increment the page number.
    var lastRequestedPage: Int = 0

    /**
     * Held only so that refresh can cancel a running request.
     */
    private var requestJob: Job? = null

    /**
     * Emits loading when a request starts, success(true) after a good page, or an error event
     * wrapping a message looked up in errorsMap.
     */
    private val _networkErrors = MutableLiveData<Resource<Any>>()
    val networkErrors: LiveData<Resource<Any>>
        get() = _networkErrors

    /**
     * LiveData of the last page of [Task] objects received from the API.
     */
    private val _list = MutableLiveData<List<Task>>()
    val list: LiveData<List<Task>>
        get() = _list

    /**
     * The three counts come from the latest successful response and are left unchanged on any
     * failure.
     */
    private val _countPending = MutableLiveData<Int>()
    val countPending: LiveData<Int>
        get() = _countPending

    private val _countFinished = MutableLiveData<Int>()
    val countFinished: LiveData<Int>
        get() = _countFinished

    private val _countCanceled = MutableLiveData<Int>()
    val countCanceled: LiveData<Int>
        get() = _countCanceled

    /**
     * Called when the cache has no rows for the query, so the first page is requested at the
     * current offset.
     */
    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        requestAndSaveData()
    }

    override fun onItemAtEndLoaded(itemAtEnd: Task) {
        super.onItemAtEndLoaded(itemAtEnd)
        // Fetches the next page at the stored offset; the guard in requestAndSaveData drops calls
        // made while a request runs.
        requestAndSaveData()
    }

    /**
     * Sends a second request type for the same offset and writes the result through
     * updateOrInsert. It is skipped in offline mode, never touches the flag or LiveData, and only
     * logs failures.
     */
    internal fun getFullTasks(currentOffset: Int) {
        if (appSharedPreferences.isOffline()) return
        scope.launch(Dispatchers.IO) {
            // The filter's date is reduced to milliseconds and split into year, month and day by
            // the util extensions.
            val calendar = filter.calendar.timeInMillis
            try {
                val response = agentApi.getTasks(
                    TasksReq(
                        requestType = "GET_TASKS_BY_FILTER",
                        status = filter.status,
                        avoidStatus = filter.avoidStatus,
                        year = calendar.year(),
                        month = calendar.month(),
                        day = calendar.day(),
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        limit = NETWORK_PAGE_SIZE,
                        offset = currentOffset
                    )
                )
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        val res = response.body()
                        // Nothing is cached unless the body is present and reports success.
                        if (res?.success == true) {
                            withContext(Dispatchers.IO){
                                cache.updateOrInsert(res.tasks)
                            }
                        }
                    }
                }
            } catch (ex: NoNetworkException) {
                Timber.e(ex)
            } catch (ex: HttpException) {
                Timber.e(ex)
            } catch (ex: Throwable) {
                Timber.e(ex)
            }
        }
    }

    /**
     * Requests tasks from the API and saves them.
     * This function is not reentrant, meaning that every time it is called,
     * it checks whether there is an ongoing request.
     * If there is, the function does not launch a new request.
     */
    private fun requestAndSaveData() {
        // Ignoring overlapping boundary calls keeps one page from being requested twice with the
        // same offset.
        if (isRequestInProgress) return

        isRequestInProgress = true
        requestJob = scope.launch(Dispatchers.IO) {
            // postValue is used because this line runs on an IO thread.
            _networkErrors.postValue(Resource.loading(null))
            val calendar = filter.calendar.timeInMillis
            try {
                val response = agentApi.getTasks(
                    TasksReq(
                        requestType = "GET_TASKS_BY_FILTER_OPTIMIZED",
                        status = filter.status,
                        avoidStatus = filter.avoidStatus,
                        year = calendar.year(),
                        month = calendar.month(),
                        day = calendar.day(),
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        limit = NETWORK_PAGE_SIZE,
                        offset = lastRequestedPage
                    )
                )
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        // A successful response with no body clears the flag and returns without
                        // publishing, so networkErrors stays at loading.
                        val res = response.body() ?: run {
                            isRequestInProgress = false
                            return@withContext
                        }
                        if (res.success == true) {
                            _networkErrors.value = Resource.success(true)
                            _countPending.value = res.countPendingTasks
                            _countFinished.value = res.countFinishedTasks
                            _countCanceled.value = res.countCanceledTasks

                            // The offset is not yet advanced here, so getFullTasks receives the
                            // same offset as this page; it launches its own job and does not hold
                            // up this block.
                            withContext(Dispatchers.IO) {
                                // when it gets a successful response, insert the next page to the db.
                                cache.updateOrInsertForSearch(res.tasks)
                                // get full objects with all online details
                                getFullTasks(lastRequestedPage)
                            }
                            _list.value = res.tasks
                            // Advancing only after the page is stored means a failed request
                            // retries the same offset, for example 10 stays 10 until it succeeds.
                            lastRequestedPage += NETWORK_PAGE_SIZE
                            isRequestInProgress = false
                        } else {
                            isRequestInProgress = false
                            // The server's error code is looked up first; a code with no entry
                            // falls back to key 520 and is logged to Crashlytics.
                            if (errors.errorsMap.containsKey(res.errorCode)) {
                                _networkErrors.value =
                                    Resource.error(Event(errors.errorsMap[res.errorCode]))
                            } else {
                                _networkErrors.value =
                                    Resource.error(Event(errors.errorsMap[520]))
                                FirebaseCrashlytics.getInstance()
                                    .log("D/Unhandled error code: Error code : " + res.errorCode + " don't have handler string")
                            }

                        }
                    } else {
                        isRequestInProgress = false
                        // Here the HTTP status code is the key, and an unknown status falls back
                        // to key 500.
                        if (errors.errorsMap.containsKey(response.code())) {
                            _networkErrors.value =
                                Resource.error(Event(errors.errorsMap[response.code()]))
                        } else {
                            Timber.d("Error ${response.code()}")
                            _networkErrors.value =
                                Resource.error(Event(errors.errorsMap[500]))
                            FirebaseCrashlytics.getInstance()
                                .log("D/Unhandled error code: Error code : " + response.code() + " don't have handler string")
                        }
                    }
                }
            } catch (ex: NoNetworkException) {
                // Each failure type clears the flag and posts an error under its own key, 650, 520
                // or 610, via postValue because this runs off the main thread.
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[650])))
            } catch (ex: HttpException) {
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[520])))
            } catch (ex: CancellationException) {
                // Rethrowing lets a cancelled job end quietly without posting an error or clearing
                // the flag.
                throw ex
            } catch (ex: Throwable) {
                Timber.e(ex)
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[610])))
            }
        }
    }

    /**
     * Restarts paging from the first page, for example after the filter's date changes.
     */
    fun refresh() {
        // A request still in progress is cancelled, so the new request starts from offset 0.
        requestJob?.cancel()
        isRequestInProgress = false
        lastRequestedPage = 0
        requestAndSaveData()
    }


}
