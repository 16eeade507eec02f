/*
 * Fetches canceled groups page by page from the agent API when the paged list runs out of local
 * rows, and stores each page through GroupDao. onZeroItemsLoaded, onItemAtEndLoaded and refresh
 * all lead to requestAndSaveData. A shared in-progress flag lets only one fetch run at a time, and
 * a pending flag queues at most one more fetch for after it. Results are reported through two
 * LiveData streams: networkErrors carries the loading, success or error state, and count carries
 * the server total.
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
import smartservice.mx.fielderagent.db.GroupDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.GroupsReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import timber.log.Timber

class GroupCanceledBoundaryCallback(
    private val agentApi: AgentApi,
    internal val cache: GroupDao,
    internal val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val scope: CoroutineScope,
    private val taskDao: TaskDao
): PagedList.BoundaryCallback<Group>() {

    companion object {
        /**
         * Rows asked for per request, and also the step by which the offset grows, so offsets run
         * 0, 15, 30.
         */
        private const val NETWORK_PAGE_SIZE = 15
    }
    /**
     * True from the start of requestAndSaveData until its response or failure is handled; while it
     * is true, further calls return at once.
     */
    private var isRequestInProgress = false
    /**
     * Holds a row offset, not a page number: after two successful fetches it is 30.
     */
    private var lastRequestedPage = 0
    /**
     * Set when the list end is reached during a fetch, so that one more fetch runs right after the
     * current one succeeds.
     */
    private var requested = false

    /**
     * Gets loading when each fetch starts, then success(true) or an error event looked up in
     * errors.errorsMap.
     */
    internal val _networkErrors = MutableLiveData<Resource<Any>>()
    val networkErrors: LiveData<Resource<Any>>
        get() = _networkErrors

    internal val _count= MutableLiveData<Int>()
    val count: LiveData<Int>
        get() = _count

    /**
     * An empty local list starts a fetch at the current offset.
     */
    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        requestAndSaveData()
    }

    override fun onItemAtEndLoaded(itemAtEnd: Group) {
             super.onItemAtEndLoaded(itemAtEnd)
        // One left from a failed request does not hold back a new one.
        if (!requested || !isRequestInProgress)    {
            // A call made during a fetch is queued as one pending request instead of being
            // started.
            if (isRequestInProgress) requested = true
            else {
                requestAndSaveData()
            }
        }
    }

    internal fun requestAndSaveData() {
        if (isRequestInProgress) return
        isRequestInProgress = true
        scope.launch(Dispatchers.IO) {
            // postValue is used because this code runs on an IO thread.
            _networkErrors.postValue(Resource.loading(null))
            try {
                val response = agentApi.getGroups(
                    GroupsReq(
                        "GET_GROUP_TASKS_BY_FILTER_OPTIMIZED",
                        listOf(6),
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        limit = NETWORK_PAGE_SIZE,
                        offset = lastRequestedPage


                    )
                )
                // The response is handled on the main thread so LiveData can use setValue; the
                // database write is moved back to IO and awaited before the offset advances.
                withContext(Dispatchers.Main){
                    if (response.isSuccessful){
                        val res = response.body()
                        if (res != null){
                            if (res.success) {
                                _count.setValue(res.count)
                                        withContext(Dispatchers.IO) {
                                            cache.updateOrInsertGroupsOptimized(res.groups)
                                        }
                                // The offset advances only after the rows are stored, so a failed
                                // fetch asks for the same offset again.
                                lastRequestedPage += NETWORK_PAGE_SIZE
                                isRequestInProgress = false
                                _networkErrors.value = Resource.success(true)
                                // The flag was cleared just above, so this queued call passes the
                                // guard.
                                if (requested) {
                                    requestAndSaveData()
                                    requested = false
                                }
                            } else {
                                isRequestInProgress = false
                                // Error codes in the body map to messages; an unknown code falls
                                // back to the 520 entry and is logged to Crashlytics.
                                if (errors.errorsMap.containsKey(res.errorCode)) {
                                    _networkErrors.value = Resource.error(Event(errors.errorsMap[res.errorCode]))
                                } else {
                                    _networkErrors.value = Resource.error(Event(errors.errorsMap[520]))
                                    FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                                }
                            }
                        } else {
                            // A successful HTTP response with no body clears the flag without
                            // posting any status.
                            isRequestInProgress = false
                        }
                    } else {
                        isRequestInProgress = false
                        // HTTP status codes use the same lookup, with the 500 entry as the
                        // fallback.
                        if (errors.errorsMap.containsKey(response.code())) {
                            _networkErrors.value = Resource.error(Event(errors.errorsMap[response.code()]))
                        } else {
                            _networkErrors.value = Resource.error(Event(errors.errorsMap[500]))
                            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                        }
                    }
                }

            } catch (e: NoNetworkException) {
                // The failure paths clear the flag without changing the offset, so the next
                // boundary event refetches the same rows.
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event (errors.errorsMap[650])))
                Timber.e(e)
            } catch (e: HttpException) {
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[520])))
            }
            catch(e: Throwable){
                Timber.e(e)
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[610])))
            }
        }
    }
    fun refresh(){
        // Starting again at offset 0 refetches the first page; if a fetch is already running,
        // requestAndSaveData returns without starting one.
        lastRequestedPage = 0
        requestAndSaveData()
    }

}
