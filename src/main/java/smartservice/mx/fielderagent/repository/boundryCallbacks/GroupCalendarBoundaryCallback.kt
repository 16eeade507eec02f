/*
 * Fetches calendar groups page by page from the backend into the local cache whenever a paged list
 * runs out of stored groups for the filter's date. Both boundary callbacks and refresh funnel into
 * requestAndSaveData, which is guarded by isRequestInProgress and skipped in offline mode. Each
 * request uses lastRequestedPage as the offset, then keeps groups that include the current agent,
 * deletes the rest, and advances the offset only on success. Request state and the total count are
 * published through LiveData for observers.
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

import retrofit2.HttpException

import com.google.firebase.crashlytics.FirebaseCrashlytics

import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.GroupDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.CalendarFilter
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.GroupsReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.getDateMaximum
import smartservice.mx.fielderagent.util.getDateMinimum

import timber.log.Timber

/**
 * This boundary callback gets notified when user reaches to the edges of the list such that the
 * database cannot provide any more data.
 * <p>
 * The boundary callback might be called multiple times for the same direction so it ignores new
 * calls while a request is still in progress.
 */
class GroupCalendarBoundaryCallback(
    private val agentApi: AgentApi,
    val cache: GroupDao,
    val errors: Errors,
    val appSharedPreferences: AppSharedPreferences,
    private val scope: CoroutineScope,
    private val taskDao: TaskDao,
    private val filter: CalendarFilter
) : PagedList.BoundaryCallback<Group>() {

    // offset of the next page to request; advanced by NETWORK_PAGE_SIZE when a request succeeds.
    private var lastRequestedPage = 0

    // avoid triggering multiple requests in the same time
    private var isRequestInProgress = false

    /**
     * Carries loading, success and error states for every request, not only failures.
     */
    private val _networkErrors = MutableLiveData<Resource<Any>>()

    /**
     * LiveData of network errors.
     */
    val networkErrors: LiveData<Resource<Any>>
        get() = _networkErrors

    /**
     * Also persisted under the "groupCount" preference whenever a successful page arrives.
     */
    private val _count = MutableLiveData<Int>()

    /**
     * LiveData of the total group count reported by the backend.
     */
    val count: LiveData<Int>
        get() = _count

    /**
     * database returned 0 items. We should query the backend for more items.
     */
    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        // An empty database starts the fetch at whatever offset lastRequestedPage holds, which is
        // 0 on a fresh instance.
        requestAndSaveData()
    }

    /**
     * When all items in the database were loaded, we need to query the backend for more items.
     */
    override fun onItemAtEndLoaded(itemAtEnd: Group) {
        super.onItemAtEndLoaded(itemAtEnd)
        requestAndSaveData()
    }

    /**
     * The guard flag is set before launching and cleared on every exit path, so boundary calls
     * that overlap a running request are dropped rather than queued.
     */
    private fun requestAndSaveData() {
        if(appSharedPreferences.isOffline()) return
        if (isRequestInProgress) return
        isRequestInProgress = true
        scope.launch(Dispatchers.IO) {
            // postValue is used here because this block runs on the IO dispatcher.
            _networkErrors.postValue(Resource.loading(null))
            // The filter date is read once, so the request bounds and the later bulk deletion
            // refer to the same instant.
            val debutDate = filter.calendar.timeInMillis
            try {
                val rest = agentApi.getGroups(
                    GroupsReq(
                        "GET_GROUP_TASKS_BY_FILTER_OPTIMIZED",
                        status = filter.status,
                        avoidStatus = filter.avoidStatus,
                        fromDate = getDateMinimum(debutDate).timeInMillis,
                        toDate = getDateMaximum(debutDate).timeInMillis,
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        limit = NETWORK_PAGE_SIZE,
                        offset = lastRequestedPage
                    )
                )
                // Switching to Main lets the LiveData be set directly with value and keeps the
                // flag updates on the main thread.
                withContext(Dispatchers.Main) {
                    if (!rest.isSuccessful) {
                        isRequestInProgress = false
                        // HTTP failures map the status code through errorsMap; unmapped codes fall
                        // back to the entry keyed 500 and are logged to Crashlytics.
                        if (errors.errorsMap.containsKey(rest.code()))
                            _networkErrors.value = Resource.error(
                                Event(
                                    errors.errorsMap[rest.code()]
                                )
                            )
                        else {
                            _networkErrors.value =
                                Resource.error(Event(errors.errorsMap[500]))
                            FirebaseCrashlytics.getInstance()
                                .log("D/Unhandled error code: Error code : ${rest.code()} don't have handler string")
                        }
                    } else {
                        val res = rest.body()
                        // A successful response with no body only releases the guard, so a later
                        // boundary call can try the same offset again.
                        if (res == null) isRequestInProgress = false
                        res?.let {
                            if (it.success) {
                                _networkErrors.value = Resource.success(true)
                                appSharedPreferences.putSharedPreference("groupCount", it.count.toString())
                                _count.value = it.count
                                // Database writes move back to IO while the main coroutine waits,
                                // so the offset is advanced only after the page is stored.
                                withContext(Dispatchers.IO){
                                    for (group in res.groups) {
                                        var isYourGroup = false
                                        for (agent in group.agents) {
                                            // A group counts as the agent's own when any member's
                                            // idAgent, as a string, equals the stored "idAgent"
                                            // preference.
                                            if (agent.idAgent.toString() == appSharedPreferences.getSharedPreference("idAgent")) {
                                                isYourGroup = true
                                            }
                                        }
                                        if (isYourGroup) {
                                            cache.updateOrInsertGroupOptimized(
                                                group
                                            )
                                        } else {
                                            // Groups without the agent are removed from the cache
                                            // instead of being skipped, so groups the agent left
                                            // disappear locally.
                                            cache.deleteGroup(
                                                group.idGroup
                                            )
                                        }
                                    }
                                    // An empty first page means the backend has no groups for that
                                    // date, so every cached group for that date is cleared; later
                                    // empty pages only mark the end of the list.
                                    if (res.groups.isEmpty() && lastRequestedPage == 0) {
                                        val calendar = Calendar.getInstance()
                                        calendar.timeInMillis = debutDate
                                        cache.deleteAllGroupsDate(calendar)
                                    }
                                }
                                // With a page size of 30, successive successes request offsets 0,
                                // 30, 60 and so on; any failure leaves the offset unchanged, so
                                // the same page is requested again.
                                lastRequestedPage += NETWORK_PAGE_SIZE
                                isRequestInProgress = false
                            } else {
                                isRequestInProgress = false
                                // A response with success set to false is looked up by its
                                // errorCode, falling back to the entry keyed 520 with a
                                // Crashlytics log.
                                if (errors.errorsMap.containsKey(it.errorCode))
                                    _networkErrors.value =
                                        Resource.error(
                                            Event(
                                                errors.errorsMap[res.errorCode]
                                            )
                                        )
                                else {
                                    _networkErrors.value =
                                        Resource.error(Event(errors.errorsMap[520]))
                                    FirebaseCrashlytics.getInstance()
                                        .log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                                }
                            }
                        }
                    }
                }
            }catch (e:CancellationException){
                // Cancellation releases the guard and reports a "COROUTINE" error event instead of
                // a mapped message.
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event("COROUTINE")))
            } catch (e: NoNetworkException) {
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[650])))
                Timber.e(e)
            }catch (e: HttpException){
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[520])))
            }catch (e: Throwable) {
                // Any other failure is logged through Timber and reported with the entry keyed
                // 610.
                Timber.e(e)
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[610])))
            }
        }

    }

    /**
     * The offset is reset even when a request is already running, in which case the new request is
     * ignored and the running one keeps its old offset.
     */
    fun refresh(){
        lastRequestedPage = 0
        requestAndSaveData()
    }

    companion object {
        /**
         * Used both as the request limit and as the offset step after each successful page.
         */
        private const val NETWORK_PAGE_SIZE = 30
    }
}
