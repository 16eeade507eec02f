/*
 * Loads an agent's routes from the backend in pages of ten whenever the paged list runs out of
 * cached rows. It stores each page and its tasks in the local database, then asks for every
 * route's full detail in separate background coroutines. Both paging hooks and refresh funnel into
 * requestAndSaveData, which keeps a busy flag and a running offset between calls so only one page
 * request runs at a time. Progress, failures, the latest page and the server's total count are
 * published through LiveData, and nothing is fetched while preferences report offline mode.
 */
package smartservice.mx.fielderagent.repository.boundryCallbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.api.TokenRevokeException
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.RoutesReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.route.RouteReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.day
import smartservice.mx.fielderagent.util.month
import smartservice.mx.fielderagent.util.year
import timber.log.Timber

/**
 * Page requests run in the given scope, while full-route fetches run in GlobalScope, so cancelling
 * scope does not stop those fetches.
 */
class RouteBoundaryCallback(
    private val agentApi: AgentApi,
    private val cache: RouteDao,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val scope: CoroutineScope,
    private val taskDao: TaskDao
) : PagedList.BoundaryCallback<Route>() {

    /**
     * Carries a loading state when a page request starts, a success Event on a good response, or
     * an error Event holding either a message from errors.errorsMap or a fixed tag string.
     */
    private val _networkErrors = MutableLiveData<Resource<Any>>()
    val networkErrors: LiveData<Resource<Any>>
        get() = _networkErrors

    /**
     * Holds only the routes of the most recent page and is replaced on each success, not
     * accumulated.
     */
    private val _list = MutableLiveData<List<Route>>()
    val list: LiveData<List<Route>>
        get() = _list

    /**
     * Total route count reported by the server, also saved to preferences under "routeCount".
     */
    private val _count = MutableLiveData<Int>()
    val count: LiveData<Int>
        get() = _count
    // keep the last requested page. When the request is successful, increment the page number.
    private var lastRequestedPage = 0
    /**
     * Set before a page request launches and cleared after a successful page and in each error
     * branch, so boundary calls that arrive while a request runs are dropped rather than queued.
     */
    private var isRequestInProgress = false
    companion object {
        /**
         * The request passes a literal limit of 10, so this step and that limit must change
         * together for offsets to line up.
         */
        private const val NETWORK_PAGE_SIZE = 10
    }
    /**
     * Database returned 0 items. We should query the backend for more items.
     */
    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        // If a request is already running or the app is offline, this call does nothing and no
        // retry is scheduled.
        requestAndSaveData()
    }
    /**
     * When all items in the database were loaded, we need to query the backend for
     * more items.
     */
    override fun onItemAtEndLoaded(itemAtEnd: Route) {
        super.onItemAtEndLoaded(itemAtEnd)
        requestAndSaveData()
    }

    /**
     * Returns as soon as the coroutine is launched, and its result is never awaited; every failure
     * is only logged.
     */
    private suspend fun getRouteById(id: Long) {
        if (!appSharedPreferences.isOffline()) {
            GlobalScope.launch {
                try {
                    // The stored idAgent text goes through toLong, so a non-numeric value throws
                    // and ends up in the Throwable branch.
                    val req = RouteReq(
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        idRoute = id
                    )
                    val response = agentApi.getRouteById(req)
                    withContext(Dispatchers.IO) {
                        if (response.isSuccessful) {
                            val res = response.body()
                            res?.let {
                                if (it.success) {
                                    val route = it.route
                                    withContext(Dispatchers.IO) {
                                        // If the full route now belongs to a different agent, its
                                        // cached row is deleted and not written back.
                                        if (it.route.agent.idAgent != appSharedPreferences.getSharedPreference(
                                                "idAgent"
                                            ).toLong()
                                        ) {
                                            cache.deleteById(it.route.id)
                                        } else {
                                            // Tasks are written before the route row that owns
                                            // them.
                                            taskDao.updateOrInsert(route.tasks)
                                            cache.updateOrInsertRoute(route)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (e: NoNetworkException) {
                    Timber.e(e)
                } catch (e: HttpException) {
                    Timber.e(e)
                } catch (throwable: Throwable) {
                    Timber.e(throwable)
                }
            }
        }
    }

    /**
     * Each getRouteById call only launches a coroutine, so this returns before any fetch
     * completes; for three routes, three independent requests are started.
     */
    suspend fun getFullRoutes(routes: List<Route>) {
        routes.forEach { route ->
            getRouteById(route.id)
        }
    }

    private fun requestAndSaveData() {
        if (this.appSharedPreferences.isOffline()) return
        if (isRequestInProgress) return
        isRequestInProgress = true
        scope.launch(Dispatchers.IO) {
            _networkErrors.postValue(Resource.loading(null))
            val currentTime: Long = System.currentTimeMillis()
            try {
                val idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()
                val day: Int = currentTime.day()
                val month: Int = currentTime.month()
                val year: Int = currentTime.year()
                // The offset counts routes already requested: 0 on the first call, 10 after one
                // successful page, and 20 after two.
                val offset = lastRequestedPage
                val routeStatus = listOf(1, 2, 3)

                val request = RoutesReq(
                    requestType = "GET_ROUTES_BY_FILTER_OPTIMIZED",
                    status = routeStatus,
                    idAgent = idAgent,
                    year = year,
                    month = month,
                    day = day,
                    limit = 10,
                    offset = offset
                )

                val response = agentApi.getRoutes(request)
                // Switching to Main allows the LiveData fields to be set through value, which
                // LiveData permits only on the main thread.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        val res = response.body()
                        res?.let {
                            if (it.success) {
                                _networkErrors.value = Resource.success(Event(true))
                                appSharedPreferences.putSharedPreference("routeCount", it.count.toString())
                                _count.value = it.count
                                // Until these database writes finish, _list and the offset stay
                                // unchanged.
                                withContext(Dispatchers.IO) {
                                    cache.updateOrInsertRoutesOptimized(it.routes)
                                    it.routes.forEach { route ->
                                        taskDao.deleteRoute(route.id)
                                        taskDao.updateOrInsertForSearch(route.tasks)
                                    }
                                    // An empty first page clears cached routes through
                                    // deleteAllRoutesDate, using a Calendar set to the request
                                    // time. An empty later page still goes to the else branch,
                                    // which receives an empty list.
                                    if (it.routes.isEmpty() && offset == 0) {
                                        val startDay: Calendar = Calendar.getInstance()
                                        startDay.timeInMillis = currentTime
                                        cache.deleteAllRoutesDate(startDay)
                                    } else {
                                       // The offset advances right after this call, without
                                       // waiting for the detail fetches it starts.
                                       getFullRoutes(it.routes)
                                    }
                                }
                                _list.value = it.routes
                                // Example: after a successful page at offset 10, the next boundary
                                // call requests offset 20.
                                lastRequestedPage += NETWORK_PAGE_SIZE
                                isRequestInProgress = false
                            } else {
                                isRequestInProgress = false
                                // For a body that reports failure, its errorCode is the lookup
                                // key. Unknown codes fall back to entry 520 and are logged to
                                // Crashlytics.
                                if (errors.errorsMap.containsKey(it.errorCode)) {
                                    _networkErrors.value =
                                        Resource.error(Event(errors.errorsMap[it.errorCode]))
                                } else {
                                    _networkErrors.value =
                                        Resource.error(
                                            Event(
                                                errors.errorsMap[520]
                                            )
                                        )
                                    FirebaseCrashlytics.getInstance().log(
                                        "D/Unhandled error code: Error code : ${it.errorCode} don't have handler string"
                                    )
                                }
                            }
                        }
                    } else {
                        isRequestInProgress = false
                        // For a non-success HTTP response, the status code is the lookup key.
                        // Unknown codes fall back to entry 500.
                        if (errors.errorsMap.containsKey(response.code())) {
                            _networkErrors.value =
                                Resource.error(Event(errors.errorsMap[response.code()]))
                        } else {
                            _networkErrors.value =
                                Resource.error(
                                    Event(
                                        errors.errorsMap[500]
                                    )
                                )
                            FirebaseCrashlytics.getInstance().log(
                                "D/Unhandled error code: Error code : ${response.code()} don't have handler string"
                            )
                        }
                    }
                }
            } catch (e: CancellationException) {
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event("COROUTINE")))
            } catch (e: TokenRevokeException) {
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event("TOKEN")))
                Timber.e(e)
            } catch (e: NoNetworkException) {
                isRequestInProgress = false
                _networkErrors.postValue(
                    Resource.error(Event(
                        errors.errorsMap[
                                650])))
                Timber.e(e)
            } catch (e: HttpException) {
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(
                    errors.errorsMap[
                            520])))
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(
                    errors.errorsMap[
                            610])))
            }
        }
    }

    /**
     * Resets the offset to 0 before requesting. If a request is already running, only the reset
     * happens, and that request still adds 10 when it succeeds. Example: refreshing during a
     * request at offset 20 leaves the next request at offset 10.
     */
    fun refresh() {
        lastRequestedPage = 0
        requestAndSaveData()
    }
}
