/*
 * Pages pending tasks for an agent from the remote API into the local task table whenever the
 * paged list runs out of items. Both boundary hooks and refresh call requestAndSaveData. It skips
 * work in offline mode or while a request is active. Otherwise it sends a filtered request with
 * the current offset on the IO dispatcher, then switches to Main to publish the outcome. On
 * success it posts a success status and the count, upserts the tasks into the cache, exposes them
 * through list and advances the offset. Every failure path posts an error message looked up in
 * errors.errorsMap.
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

class TaskPendingBoundaryCallback(
    private val agentApi: AgentApi,
    /**
     * database cache
     */
    private val cache: TaskDao,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val scope: CoroutineScope
) : PagedList.BoundaryCallback<Task>() {

    companion object {
        /**
         * Sent as the page size with each request and also used as the step the offset grows by,
         * so successive requests start at 0, 30, 60 and so on.
         */
        private const val NETWORK_PAGE_SIZE = 30
    }

    /**
     * Prevents starting a new Api request while another one is still running
     */
    private var isRequestInProgress = false
    /**
     * Offset sent as the last request argument; it only advances after a successful response has
     * been written to the cache.
     */
    private var lastRequestedPage = 0

    private val _networkErrors = MutableLiveData<Resource<Any>>()

    /**
     * LiveData of network errors.
     */
    val networkErrors: LiveData<Resource<Any>>
        get() = _networkErrors

    /**
     * Api return a list
     */
    private val _list = MutableLiveData<List<Task>>()
    val list: LiveData<List<Task>>
        get() = _list

    /**
     * Api return a count
     */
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

        if (appSharedPreferences.isOffline()){
            return
        }

        // Keeps a second boundary event from launching a duplicate request; each outcome branch
        // below clears the flag once it has published its status.
        if (isRequestInProgress) return

        isRequestInProgress = true
        scope.launch(Dispatchers.IO) {
            // The loading status goes out before the network call so observers can show progress
            // while it runs.
            _networkErrors.postValue(Resource.loading(Event(true)))
            try {
                // The !! and toLong throw if the stored agent id is missing or not numeric; the
                // Throwable handler then reports the message stored under 610.
                val idAgent = appSharedPreferences.getSharedPreference("idAgent")!!.toLong()
                val filterType = listOf(0, 1, 2, 7, 8, 9, 11)

                val req = TasksReq(
                    "GET_TASKS_BY_FILTER",
                    null,
                    filterType,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    idAgent,
                    null,
                    NETWORK_PAGE_SIZE,
                    lastRequestedPage
                )
                val response = agentApi.getTasks(req)
                // LiveData setValue must run on the main thread, so results are published inside
                // this Main context, while the catch blocks use postValue instead.
                withContext(Dispatchers.Main){
                    if (response.isSuccessful) {
                        val res = response.body()
                        if (res != null) {
                            // A successful HTTP reply can still report failure in its body. Its
                            // errorCode selects the message, falling back to the 520 entry plus a
                            // Crashlytics log when the code has no entry.
                            if (res.success == false) {
                                isRequestInProgress = false
                                if (errors.errorsMap.containsKey(res.errorCode)) {
                                    _networkErrors.setValue(
                                        Resource.error(Event(errors.errorsMap[res.errorCode]))
                                    )
                                } else {
                                    _networkErrors.setValue(
                                        Resource.error(Event(errors.errorsMap[520]))
                                    )
                                    FirebaseCrashlytics.getInstance().log(
                                        "D/Unhandled error code: Error code : " + res.errorCode + " don't have handler string"
                                    )
                                }
                            } else {
                                _networkErrors.setValue(Resource.success(Event(true)))
                                _count.setValue(res.count)
                                // The upsert runs back on IO and finishes before list is set, so
                                // the cache already holds the page when observers react.
                                withContext(Dispatchers.IO) {
                                    cache.updateOrInsert(res.tasks)
                                }

                                _list.setValue(res.tasks)
                                lastRequestedPage = lastRequestedPage + NETWORK_PAGE_SIZE
                                isRequestInProgress = false
                            }
                        } else {
                            isRequestInProgress = false
                            _networkErrors.setValue(Resource.error(Event(errors.errorsMap[520])))
                        }
                    } else {
                        isRequestInProgress = false
                        // A non-successful HTTP status uses its own code as the map key, falling
                        // back to the 500 entry.
                        if (errors.errorsMap.containsKey(response.code())) {
                            //Error msg
                            _networkErrors.setValue(Resource.error(Event(errors.errorsMap[response.code()])))
                        } else {
                            Timber.d("Error ${response.code()}")
                            _networkErrors.setValue(Resource.error(Event(errors.errorsMap[500])))
                            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : " + response.code() + " don't have handler string")
                        }
                    }
                }
            } catch (e: NoNetworkException) {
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

    /**
     * Resets the offset to 0 before requesting, so the next successful page starts from the first
     * task again.
     */
    fun refresh() {
        lastRequestedPage = 0
        requestAndSaveData()
    }

}
