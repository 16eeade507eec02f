/*
 * Fetches the agent's groups from the backend page by page whenever the paged list runs out of
 * stored items, and writes them to the local group cache. Both boundary events and refresh lead
 * into one request routine. That routine uses an in-progress flag, so a call made while a fetch is
 * pending is ignored, and an offset that grows by the page size after each successful page. The
 * request runs on the IO dispatcher, results are applied on the main thread, and cache writes go
 * back to IO. Observers get status through networkErrors and the server's total through count.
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
import smartservice.mx.fielderagent.util.getDateMaximum
import smartservice.mx.fielderagent.util.getDateMinimum
import timber.log.Timber
import java.util.Calendar
import java.util.concurrent.CancellationException

class GroupBoundaryCallback(
    private val agentApi: AgentApi, private val cache: GroupDao, private val errors: Errors, private val appSharedPreferences: AppSharedPreferences,
    private val scope: CoroutineScope, private val taskDao: TaskDao) :
    PagedList.BoundaryCallback<Group>() {

    companion object {
        /**
         * Used both as the request's page limit and as the step added to the offset after each
         * successful page.
         */
        private const val NETWORK_PAGE_SIZE = 10
    }
    /**
     * Offset sent with each request; it starts at 0 and becomes 10, 20, 30 after successive
     * successful pages, and refresh puts it back to 0.
     */
    private var lastRequestedPage = 0
    /**
     * Set before a fetch is launched and cleared on every result and exception branch; while it is
     * true, further boundary or refresh calls return without requesting.
     */
    private var isRequestInProgress = false

    /**
     * Database returned 0 items. We should query the backend for more items.
     */
    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        requestAndSaveData()
    }

    /**
     * User reached to the end of the list.
     */
    override fun onItemAtEndLoaded(itemAtEnd: Group) {
        super.onItemAtEndLoaded(itemAtEnd)
        requestAndSaveData()
    }

    /**
     * Emits loading at the start of each fetch, then either success or an error event taken from
     * the error table.
     */
    val networkErrors: LiveData<Resource<Any>>
        get() = _networkErrors
    /**
     * Total reported by the server on a successful response, also saved to preferences under
     * groupCount.
     */
    val count: LiveData<Int>
        get() = _count

    private val _networkErrors = MutableLiveData<Resource<Any>>()
    private val _count = MutableLiveData<Int>()
    private fun requestAndSaveData() {
        // In offline mode nothing is requested and the flag stays untouched, so a later call can
        // still fetch.
        if (appSharedPreferences.isOffline()) return
        if (isRequestInProgress) return

        isRequestInProgress = true
        scope.launch(Dispatchers.IO) {
            _networkErrors.postValue(Resource.loading(null))
            // One timestamp feeds both date bounds, so the minimum and maximum are taken from the
            // same instant.
            val time = System.currentTimeMillis()

            try {
                val response = agentApi.getGroups(
                    GroupsReq("GET_GROUP_TASKS_BY_FILTER_OPTIMIZED",
                        null, listOf(5,6,7),
                        getDateMinimum(time).timeInMillis, getDateMaximum(time).timeInMillis,
                        appSharedPreferences.getSharedPreference(
                            "idAgent").toLong(),
                        null,
                        NETWORK_PAGE_SIZE,
                        lastRequestedPage))
                // LiveData values are set directly below, which must happen on the main thread.
                withContext(Dispatchers.Main) {
                    when {
                        response.isSuccessful -> {
                            // A successful response with an empty body posts nothing, but it
                            // clears the in-progress flag so later pages can still be requested.
                            if (response.body() == null) isRequestInProgress = false
                            response.body()?.apply {
                                if (success) {
                                    _networkErrors.value = Resource.success<Any>(true)
                                    appSharedPreferences.putSharedPreference("groupCount", this.count.toString())
                                    _count.value = this.count
                                    // Keep the groups the agent belongs to, drop the others
                                    withContext(Dispatchers.IO) {
                                        groups.forEach { group ->
                                            var isAgentIn = false
                                            group.agents.forEach {
                                                // Membership is checked by comparing each agent's id
                                                // as text with the stored idAgent preference; a
                                                // group with no agents is therefore deleted from the
                                                // cache.
                                                if (it.idAgent.toString() == appSharedPreferences.getSharedPreference("idAgent")){
                                                    isAgentIn = true
                                                }
                                            }
                                            if (isAgentIn){
                                                cache.updateOrInsertGroupOptimized(group)
                                            }else{
                                                cache.deleteGroup(group.idGroup)
                                            }
                                        }
                                        if (groups.isEmpty() && lastRequestedPage == 0) {
                                            Calendar.getInstance().timeInMillis = time
                                        }
                                    }
                                    // Advances only after a successful page, so a failed request
                                    // retries the same offset next time.
                                    lastRequestedPage += NETWORK_PAGE_SIZE
                                    isRequestInProgress = false
                                } else {
                                    isRequestInProgress = false
                                    // Server error codes without an entry fall back to the 520
                                    // message and are logged to Crashlytics.
                                    if (errors.errorsMap.containsKey(errorCode)) {
                                        _networkErrors.value =
                                            Resource.error(Event(errors.errorsMap[errorCode]))
                                    } else {
                                        _networkErrors.value =
                                            Resource.error(Event(errors.errorsMap[520]))
                                        FirebaseCrashlytics.getInstance()
                                            .log("D/Unhandled error code: " + "Error code : $errorCode don't have handler string")
                                    }
                                }
                            }
                        }
                        else -> {
                            isRequestInProgress = false
                            // Unsuccessful replies are looked up by HTTP status, with the 500
                            // message as the fallback.
                            if (errors.errorsMap.containsKey(response.code())) {
                                _networkErrors.value =
                                    Resource.error(Event(errors.errorsMap[response.code()]))
                            } else {
                                _networkErrors.value =
                                    Resource.error(Event(errors.errorsMap[500]))
                                FirebaseCrashlytics.getInstance()
                                    .log("D/Unhandled error code: " + "Error code : ${response.code()} don't have handler string")
                            }
                        }
                    }
                }

            } catch (c: CancellationException) {
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event("COROUTINE")))
            } catch (e: NoNetworkException) {
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[650])))
                Timber.e(e)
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
        // Resetting the offset makes the next fetch start from the first page; if a fetch is still
        // pending, only the reset takes effect and no new request is made.
        lastRequestedPage = 0
        requestAndSaveData()
    }
}
