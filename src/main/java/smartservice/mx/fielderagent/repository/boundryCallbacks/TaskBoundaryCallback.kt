/*
 * Loads tasks from AgentApi into the TaskDao cache whenever a Paging list runs out of cached
 * items, and reports the outcome through LiveData. An empty cache or reaching the last loaded item
 * both call requestAndSaveData. That method fetches one page at the current offset, writes it to
 * the cache, publishes the count and page, advances the offset and posts loading, success or error
 * states. Each successful page also starts getFullTasks at the same offset, a separate request
 * whose failures are only logged. isRequestInProgress and lastRequestedPage are mutable state
 * shared by these paths, and refresh resets the offset to zero.
 */
package smartservice.mx.fielderagent.repository.boundryCallbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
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
import timber.log.Timber

/**
 * The injected scope runs every network call; this class never cancels the jobs it launches.
 */
class TaskBoundaryCallback(
    private val agentApi: AgentApi,
    private val cache: TaskDao,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val scope: CoroutineScope
) : PagedList.BoundaryCallback<Task>() {
    companion object {
        /**
         * Used both as the request limit and as the offset step, so the offset counts items rather
         * than pages.
         */
        private const val NETWORK_PAGE_SIZE = 10
    }

    // keep track of requests so we don't make multiple identical ones
    private var isRequestInProgress = false

    // track the last request index
    private var lastRequestedPage = 0

    // LiveData of network errors.
    private val _networkErrors = MutableLiveData<Resource<Any>>()
    /**
     * Despite the name, it carries loading and success states as well as errors. Error payloads
     * are either an errorsMap entry or the markers "COROUTINE" and "TOKEN".
     */
    val networkErrors: LiveData<Resource<Any>>
        get() = _networkErrors

    private val _list = MutableLiveData<List<Task>>()
    val list: LiveData<List<Task>>
        get() = _list


    /**
     * The total task count reported by the server; each successful page also stores it in
     * preferences under "taskCount".
     */
    private val _count = MutableLiveData<Int>()
    val count: LiveData<Int>
        get() = _count

    /** Database returned 0 items. We should query the backend for more items  **/
    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        requestAndSaveData()
    }

    /** User reached to the end of the list **/
    override fun onItemAtEndLoaded(itemAtEnd: Task) {
        super.onItemAtEndLoaded(itemAtEnd)
        requestAndSaveData()
    }

    /**
     * Takes an explicit offset and never touches isRequestInProgress, the offset or networkErrors,
     * so it can run beside requestAndSaveData without affecting paging state. Its tasks are saved
     * through updateOrInsert rather than the search variant.
     */
    fun getFullTasks(currentOffset: Int) {
        // if we're offline, quit here
        if(appSharedPreferences.isOffline())return

        // launch returns at once, so a caller running on the IO dispatcher does not wait for this
        // request.
        scope.launch(Dispatchers.IO) {
            try {
                val request = agentApi.getTasks(
                    TasksReq(
                        requestType = "GET_TASKS_BY_FILTER",
                        // task status codes to leave out
                        avoidStatus = listOf(0, 1, 2, 7, 8, 9, 11),
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        limit = NETWORK_PAGE_SIZE, offset = currentOffset
                    )
                )
                // update/insert results
                withContext(Dispatchers.Main) {
                    if (request.isSuccessful) {
                        request.body()?.let {
                            if (it.success) {
                                // The DAO write is moved back to IO from the main-thread block.
                                withContext(Dispatchers.IO) {
                                    cache.updateOrInsert(
                                        it.tasks
                                    )
                                }
                            }
                        }

                    }


                }
            } catch (exception: Throwable) {
                // Every branch only logs, so a failed fetch leaves the cache unchanged and nothing
                // observable reports it.
                when (exception) {
                    is CancellationException -> {
                        Timber.e(exception)

                    }

                    is TokenRevokeException -> {
                        Timber.e(exception)
                    }
                    is NoNetworkException -> {
                        Timber.e(exception)
                    }
                    is HttpException -> {
                        Timber.e(exception)


                    }
                    else -> {
                        Timber.e(exception)

                    }
                }
            }
        }
    }

    /**
     * Sends a page request unless the app is offline or a request is already running. When offline
     * it returns without posting any state, so observers keep the last one.
     */
    private fun requestAndSaveData() {
        // if we're offline, quit here
        if(appSharedPreferences.isOffline())return
        // make sure to keep only one request in progress
        if (isRequestInProgress) return

        // Set on the calling thread before launching, so a second boundary event that arrives
        // before the coroutine starts is rejected.
        isRequestInProgress = true

        scope.launch(Dispatchers.IO) {
            // postValue is used because this runs on an IO thread. The main-thread block below can
            // call setValue directly.
            _networkErrors.postValue(Resource.loading(Event(true)))

            try {
                val request = agentApi.getTasks(
                    TasksReq(
                        requestType = "GET_TASKS_BY_FILTER_OPTIMIZED",
                        // task status codes to leave out
                        avoidStatus = listOf(0, 1, 2, 7, 8, 9, 11),
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        limit = NETWORK_PAGE_SIZE,
                        offset = lastRequestedPage
                    )
                )
                // update/insert results
                withContext(Dispatchers.Main) {
                    // The response is handled on the main thread, so the flag, offset and LiveData
                    // updates there all happen on one thread.
                    if (request.isSuccessful) {
                        val body = request.body()
                        // A successful HTTP response with no body clears the flag but posts no
                        // success or error, so networkErrors stays in the loading state.
                        if (body == null) isRequestInProgress = false


                        body?.let {
                            if (it.success) {
                                _count.setValue(it.count)
                                appSharedPreferences.putSharedPreference("taskCount", it.count.toString())
                                withContext(Dispatchers.IO){
                                    cache.updateOrInsertForSearch(
                                        it.tasks
                                    )
                                    // Called before the offset is advanced, so both requests use
                                    // the same offset. For example, the first page fetches items 0
                                    // to 9 twice, once for each DAO method.
                                    getFullTasks(lastRequestedPage)
                                }

                                // list holds only the newest page and is not accumulated. After it
                                // is posted the offset moves from 0 to 10, so the next boundary
                                // event asks for items 10 to 19.
                                _list.setValue(it.tasks)
                                // increase page
                                lastRequestedPage += NETWORK_PAGE_SIZE
                                isRequestInProgress = false
                                _networkErrors.setValue(Resource.success(Event(true)))
                            } else {
                                // A body with success false is mapped by its errorCode. Codes
                                // missing from errorsMap fall back to the 520 entry and are logged
                                // to Crashlytics.
                                isRequestInProgress = false
                                if (errors.errorsMap.containsKey(it.errorCode)) {
                                    _networkErrors.setValue(Resource.error(Event(errors.errorsMap[it.errorCode])))

                                } else {
                                    _networkErrors.setValue(
                                        Resource.error(
                                            Event(
                                                errors.errorsMap[520]
                                            )
                                        )
                                    )
                                    FirebaseCrashlytics.getInstance()
                                        .log(
                                            "D/Unhandled error code: Error code : ${it.errorCode} " +
                                                    "don't have handler string"
                                        )

                                }
                            }
                        }


                    } else {
                        isRequestInProgress = false
                        // A non-2xx response is mapped by its HTTP status. For example, a 404 with
                        // no entry posts errorsMap[500] and logs the code.
                        if (errors.errorsMap.containsKey(request.code())) {
                            _networkErrors.setValue(
                                Resource.error(
                                    Event(
                                        errors.errorsMap[request.code()]

                                    )
                                )
                            )
                        } else {
                            Timber.d("Error ${request.code()}")
                            _networkErrors.setValue(
                                Resource.error(
                                    Event(
                                        errors.errorsMap[500]
                                    )
                                )
                            )
                            FirebaseCrashlytics.getInstance().log(
                                "D/Unhandled error code: Error code : ${request.code()} " +
                                        "don't have handler string"
                            )

                        }
                        return@withContext
                    }


                }


            } catch (exception: Throwable) {

                // Every branch clears the flag so the next boundary event can retry. The offset
                // was not advanced, so a retry asks for the same page. postValue is used because
                // the catch runs on the IO dispatcher.
                when (exception) {
                    is CancellationException -> {
                        // Cancellation is reported with the "COROUTINE" marker rather than an
                        // errorsMap entry.
                        isRequestInProgress = false
                        _networkErrors.postValue(
                            Resource.error(
                                Event("COROUTINE")
                            )
                        )


                    }
                    is TokenRevokeException -> {
                        isRequestInProgress = false
                        // A revoked token posts the "TOKEN" marker, which observers can tell apart
                        // from mapped messages.
                        _networkErrors.postValue(Resource.error(Event("TOKEN")))
                        Timber.e(exception)

                    }
                    is NoNetworkException -> {
                        // Mapped to the 650 entry of errorsMap.
                        isRequestInProgress = false
                        _networkErrors.postValue(
                            Resource.error(
                                Event(

                                    errors.errorsMap[650]

                                )
                            )
                        )


                    }
                    is HttpException -> {
                        // An HttpException thrown by the API call uses the 520 entry, whatever its
                        // status code.
                        isRequestInProgress = false
                        _networkErrors.postValue(
                            Resource.error(
                                Event(
                                    errors.errorsMap[520]

                                )
                            )
                        )

                    }
                    else -> {
                        // Any other exception is logged and then reported with the 610 entry.
                        Timber.e(exception)

                        isRequestInProgress = false
                        _networkErrors.postValue(
                            Resource.error(
                                Event(
                                    errors.errorsMap[610]

                                )
                            )
                        )


                    }
                }
            }
        }
    }

    /**
     * Only the offset is reset; the cache and the flag are left as they are. If a request is
     * running, this call's fetch is dropped, but the next boundary event starts again from 0.
     */
    fun refresh(){
        // start over from the first page.
        lastRequestedPage = 0
        // post new data.
        requestAndSaveData()
    }
}
