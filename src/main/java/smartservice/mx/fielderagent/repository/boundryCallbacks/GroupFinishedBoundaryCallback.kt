/*
 * Fetches groups from the server page by page whenever the paged list runs out of local rows,
 * stores each page through the group DAO, and reports progress and failures to observers. Paging
 * calls the two boundary hooks, and both lead into one request routine that launches on the IO
 * dispatcher. A busy flag and a pending flag keep only one request running, with at most one
 * queued behind it. The offset advances by the page size after each successful page and goes back
 * to zero only through refresh.
 */
package smartservice.mx.fielderagent.repository.boundryCallbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException
import retrofit2.Response

import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.GroupDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.GroupsReq
import smartservice.mx.fielderagent.model.GroupsRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors

import timber.log.Timber

class GroupFinishedBoundaryCallback(
    private val agentApi: AgentApi,
    private val cache: GroupDao,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val scope : CoroutineScope,
    private val taskDao : TaskDao
) : PagedList.BoundaryCallback<Group>() {

    /**
     * Carries a loading, success or error state for each request. Error payloads are looked up in
     * errors.errorsMap and wrapped in Event.
     */
    private val _networkErrors = MutableLiveData<Resource<Any>>()
    val networkErrors: LiveData<Resource<Any>>
        get() = _networkErrors

    /**
     * Posted with the server's count from each successful response.
     */
    private val _count = MutableLiveData<Int>()
    val count: LiveData<Int>
        get() = _count

    /**
     * Holds a row offset sent to the server, not a page number: after three successful pages it is
     * 45.
     */
    private var lastRequestedPage = 0
    /**
     * Cleared on every exit path of the coroutine, including each catch branch. A path that left
     * it set would block all later loads.
     */
    private var isRequestInProgress = false

    // Set when the end is reached while a request is running; triggers one follow-up request
    private var requested = false

    /**
     * Starts the first load when the local cache has no groups.
     */
    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        requestAndSaveData()
    }

    override fun onItemAtEndLoaded(itemAtEnd: Group) {
        super.onItemAtEndLoaded(itemAtEnd)
        // While a follow-up is already pending, further end-of-list signals are dropped so at most
        // one extra request is queued. One left from a failed request does not hold back a new one.
        if(requested.not() || !isRequestInProgress){
            if (isRequestInProgress) {
                requested = true
                return
            }
            requestAndSaveData()
        }
    }

    private fun requestAndSaveData()
    {

        // The flag is set here, on the calling thread, before the coroutine runs. A second call
        // made before the launched block starts therefore also returns.
        if (isRequestInProgress) return
        isRequestInProgress = true
        scope.launch(Dispatchers.IO) {
                try {
                    _networkErrors.postValue(Resource.loading(null))
                    // The stored agent id string is parsed as a Long. A non-numeric value throws
                    // and ends in the Throwable branch with code 610.
                    val myId = appSharedPreferences.getSharedPreference("idAgent").toLong()
                    // Asks for NETWORK_PAGE_SIZE groups starting at the current offset, with the
                    // other filter arguments sent as fixed values.
                    val response: Response<GroupsRes> = agentApi.getGroups(
                        GroupsReq(
                            "GET_GROUP_TASKS_BY_FILTER_OPTIMIZED",
                            listOf(5),
                            null,
                            null,
                            null,
                            myId,
                            null,
                            limit = NETWORK_PAGE_SIZE,
                            offset = lastRequestedPage
                        )
                    )
                    if (response.isSuccessful) {
                        val item = response.body()
                        // A successful response with no body clears the busy flag and ends without
                        // posting any state, so observers are left on loading.
                        if(item == null) {
                            isRequestInProgress = false
                            return@launch
                        }
                            if (item.success) {
                                    _count.postValue(item.count)
                                // Rows are written before the offset moves. If the write throws,
                                // the next request asks for the same offset again.
                                cache.updateOrInsertGroupsOptimized(item.groups)
                                lastRequestedPage += NETWORK_PAGE_SIZE
                                isRequestInProgress = false
                                _networkErrors.postValue(Resource.success(true))
                                // The busy flag is already false at this point, so the follow-up
                                // actually launches. The pending flag is cleared after the launch.
                                if(requested){
                                    requestAndSaveData()
                                    requested = false
                                }
                            } else {
                                isRequestInProgress = false
                                // A server-reported error code that has a mapped message is posted
                                // as is. Unmapped codes fall back to 520 and are logged to
                                // Crashlytics.
                                if (errors.errorsMap.containsKey(item.errorCode)) {
                                    _networkErrors.postValue(Resource.error(Event(errors.errorsMap[item.errorCode])))
                                    return@launch
                                } else {
                                    _networkErrors.postValue(Resource.error(Event(errors.errorsMap[520])))
                                    FirebaseCrashlytics.getInstance()
                                        .log("D/Unhandled error code: Error code : ${item.errorCode} don't have handler string")
                                    return@launch
                                }
                            }
                    } else {
                        isRequestInProgress = false
                        // HTTP status codes are looked up the same way, falling back to 500 when
                        // unmapped.
                        if (errors.errorsMap.containsKey(response.code())) {
                            _networkErrors.postValue(Resource.error(Event(errors.errorsMap[response.code()])))
                            return@launch
                        } else {
                            _networkErrors.postValue(Resource.error(Event(errors.errorsMap[500])))
                            FirebaseCrashlytics.getInstance()
                                .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                            return@launch
                        }
                    }
                } catch (e: NoNetworkException) {
                    // A missing connection maps to code 650.
                    isRequestInProgress = false
                    _networkErrors.postValue(Resource.error(Event(errors.errorsMap[650])))
                    Timber.e(e)
                } catch (e: HttpException) {
                    // An HttpException maps to code 520.
                    isRequestInProgress = false
                    _networkErrors.postValue(Resource.error(Event(errors.errorsMap[520])))
                } catch (e: Throwable) {
                    // Any other failure is logged and maps to code 610.
                    Timber.e(e)
                    isRequestInProgress = false
                    _networkErrors.postValue(Resource.error(Event(errors.errorsMap[610])))
                }
        }
    }

    /**
     * If a request is already running, nothing new is launched. That running request's success
     * then adds 15 to the reset offset, leaving it at 15.
     */
    fun refresh(){
        lastRequestedPage = 0
        requestAndSaveData()
    }
    companion object {
        /**
         * Rows asked for per request, and the step the offset moves after each successful page.
         */
        private const val NETWORK_PAGE_SIZE = 15
    }
}
