/*
 * When the local group list runs out, fetches the next page of groups from the agent API and
 * writes it into the local group table that feeds the PagedList. Fetches are serialized through
 * isRequestInProgress, and requested remembers at most one end-of-list trigger, which is replayed
 * after a successful page. Each fetch is reported through networkErrors as loading, then success
 * or error, and the server's total goes out through count. The offset advances by one page size
 * only after a successful page. refresh sets it back to zero before fetching again.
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

class GroupPendingBoundaryCallback (private val agentApi: AgentApi, private val cache:GroupDao, private val errors:Errors, private val appSharedPreferences: AppSharedPreferences, private val scope:CoroutineScope, private val taskDao: TaskDao):
    PagedList.BoundaryCallback<Group>(){

    /**
     * Set before the coroutine launches and cleared on every completion path, including empty
     * bodies and thrown exceptions, so a failure never leaves paging blocked.
     */
    private var isRequestInProgress = false
    /**
     * Item offset rather than page number: it starts at 0 and grows by 10 per successful page, so
     * the third request sends 20.
     */
    private var lastRequestedPage = 0
    private var requested = false
    private val _networkErrors = MutableLiveData<Resource<Any>>()
    private val _count = MutableLiveData<Int>()

    val networkErrors: LiveData<Resource<Any>>
        get() = _networkErrors

    val count: LiveData<Int>
        get() = _count

    /**
     * Database returned 0 items. We should query the backend for more items.
     */
    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        requestAndSaveData()
    }



    /**
     * When all items in the database were loaded, we need to query the backend for more items.
     */
    override fun onItemAtEndLoaded(itemAtEnd: Group) {
        super.onItemAtEndLoaded(itemAtEnd)

        // At most one end-of-list event is queued while a request runs. Further events are dropped
        // while it runs; the queued one is replayed after a successful response.
        if (requested && isRequestInProgress) return

        if (isRequestInProgress) {
            requested = true
        } else {
            requestAndSaveData()
        }


    }

    private fun requestAndSaveData() {

        // In offline mode the call returns without touching the flags or emitting any status.
        if(appSharedPreferences.isOffline()) return

        if (isRequestInProgress) return

        isRequestInProgress = true
        scope.launch(Dispatchers.IO) {
            _networkErrors.postValue(Resource.loading(null))
            try {
                // Sends the page size and the current offset. The stored agent id is parsed with
                // toLong, so a non-numeric value throws and ends in the Throwable handler.
                val response = agentApi.getGroups(GroupsReq("GET_GROUP_TASKS_BY_FILTER_OPTIMIZED",
                    null, listOf(5, 6, 7), null, null, appSharedPreferences.getSharedPreference("idAgent").toLong(), null, NETWORK_PAGE_SIZE, lastRequestedPage))
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        // A successful HTTP response with no body only releases the guard and
                        // emits no status, so observers stay on loading.
                        if (response.body() == null) isRequestInProgress = false
                        response.body()?.let { res ->
                            if (res.success) {
                                _count.value = res.count
                                withContext(Dispatchers.IO) {
                                    // Keep groups assigned to the current agent, drop the rest
                                    for (group in res.groups) {
                                        // A group counts as assigned when any of its agents
                                        // matches the stored agent id as text. For example, agent
                                        // 42 matches a stored "42".
                                        var isAssigned = false
                                        for (agent in group.agents) {
                                            if (agent.idAgent.toString() == appSharedPreferences.getSharedPreference("idAgent")) {
                                                isAssigned = true
                                            }
                                        }

                                        if (isAssigned) {
                                            cache.updateOrInsertGroupOptimized(group)
                                        } else {
                                            // Groups not assigned to this agent are removed from
                                            // the local table, so they drop out of the paged list.
                                            cache.deleteGroup(group.idGroup)
                                        }
                                    }
                                }
                                // These runs happen only after all database writes for the page
                                // have finished, because withContext suspends until the IO block
                                // completes.
                                lastRequestedPage += NETWORK_PAGE_SIZE
                                isRequestInProgress = false
                                _networkErrors.value = Resource.success(true)

                                // requestAndSaveData only launches a coroutine and returns at
                                // once, so clearing requested right after the call does not cancel
                                // the replayed fetch.
                                if (requested) {
                                    requestAndSaveData()
                                    requested = false
                                }
                            }else{
                                isRequestInProgress = false
                                // Application-level failures map errorCode to a message. Unknown
                                // codes fall back to the 520 entry and are logged to Crashlytics.
                                if (errors.errorsMap.containsKey(res.errorCode)) {
                                    _networkErrors.value = Resource.error(Event(errors.errorsMap[res.errorCode]))
                                } else {
                                    _networkErrors.value = Resource.error(Event(errors.errorsMap[520]))
                                    FirebaseCrashlytics.getInstance()
                                        .log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                                }
                            }
                        }
                    } else {
                        isRequestInProgress = false
                        // HTTP failure statuses are looked up by response code. Unknown codes fall
                        // back to the 500 entry.
                        if (errors.errorsMap.containsKey(response.code())) {
                            _networkErrors.value = Resource.error(Event(errors.errorsMap[response.code()]))
                        } else {
                            _networkErrors.value = Resource.error(Event(errors.errorsMap[500]))
                            FirebaseCrashlytics.getInstance()
                                .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                        }
                    }
                }
            } catch (noConnection: NoNetworkException) {
                // The catch blocks run on the IO dispatcher, so status updates there use postValue
                // instead of setting value.
                isRequestInProgress = false;
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[650])))
                Timber.e(noConnection)
            }
            catch (e:HttpException){
                isRequestInProgress = false;
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[520])))
            }
            catch (e1: Throwable) {
                Timber.e(e1)
                isRequestInProgress = false;
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[610])))
            }
        }
    }

    /**
     * The offset is reset even when a fetch is running. The call is then ignored by the guard, and
     * the running fetch moves the offset on from zero when it succeeds.
     */
    fun refresh() {
        lastRequestedPage = 0
        requestAndSaveData()
    }

    companion object {
        private const val NETWORK_PAGE_SIZE = 10
    }
}
