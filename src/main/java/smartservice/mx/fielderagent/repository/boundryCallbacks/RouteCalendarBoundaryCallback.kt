/*
 * Loads the routes of one calendar day from the agent API in pages, writes them into the route and
 * task tables, and reports progress and failures through LiveData. The paging library calls
 * onZeroItemsLoaded and onItemAtEndLoaded, and both go to requestAndSaveData. That method lets
 * only one request run at a time and moves the offset forward one page after each success. Each
 * route it receives is then fetched again in full by a coroutine that nobody waits for. refresh
 * sets the offset back to zero so the next load starts from the beginning of the day.
 */
package smartservice.mx.fielderagent.repository.boundryCallbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import java.util.Calendar
import java.util.concurrent.CancellationException

import com.google.firebase.crashlytics.FirebaseCrashlytics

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
import smartservice.mx.fielderagent.model.CalendarFilter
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
 * The filter's calendar, status and avoidStatus are read when each request is built, so a request
 * uses whatever the filter holds at that moment.
 */
class RouteCalendarBoundaryCallback(
    private val agentApi: AgentApi,
    private val cache: RouteDao,
    internal val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val scope: CoroutineScope,
    private val taskDao: TaskDao,
    private val filter: CalendarFilter
) : PagedList.BoundaryCallback<Route>() {

    companion object {
        /**
         * This value serves as both the request limit and the step added to the offset, so offsets
         * go 0, 30, 60 and count items rather than page numbers.
         */
        private const val NETWORK_PAGE_SIZE = 30
    }

    /**
     * Set before the coroutine starts and cleared on every exit path. A boundary callback that
     * arrives while a request is running is dropped, not queued.
     */
    private var isRequestInProgress = false
    /**
     * Despite the name, this holds an item offset that is sent as the request's offset field.
     */
    private var lastRequestedPage = 0
    /**
     * Carries loading, success and error states. Error payloads are wrapped in Event, either as a
     * message from errors.errorsMap or as a marker string.
     */
    private val _networkErrors = MutableLiveData<Resource<Any>>()
    val networkErrors: LiveData<Resource<Any>>
        get() = _networkErrors

    /**
     * Holds only the most recent page of routes, not all the pages loaded so far.
     */
    private val _list = MutableLiveData<List<Route>>()
    val list: LiveData<List<Route>>
        get() = _list

    /**
     * The total route count reported by the server. It is also saved under "routeCount" in shared
     * preferences.
     */
    private val _count = MutableLiveData<Int>()
    val count: LiveData<Int>
        get() = _count

    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        requestAndSaveData()
    }

    override fun onItemAtEndLoaded(itemAtEnd: Route) {
        super.onItemAtEndLoaded(itemAtEnd)
        requestAndSaveData()
    }

    // Fetches the full route in the background without waiting for it and stores it locally.
    private suspend fun getRouteById(routeId: Long) {
        // When the app is offline, nothing is fetched or logged.
        if (!appSharedPreferences.isOffline()) {
            // Because this uses GlobalScope, cancelling the injected scope does not stop the
            // fetch, and the suspend caller returns right after the launch.
            GlobalScope.launch {
                try {
                    val response = agentApi.getRouteById(
                        RouteReq(
                            idAgent = appSharedPreferences.getSharedPreference("idAgent")
                                .toLong(),
                            idRoute = routeId
                        )
                    )

                    withContext(Dispatchers.IO) {
                        if (response.isSuccessful && response.body()?.success == true) {
                            val res = response.body()!!
                            val route = res.route
                            withContext(Dispatchers.IO) {
                                // If the route now belongs to a different agent than the stored
                                // idAgent, the cached copy is deleted instead of updated.
                                if (res.route.agent.idAgent != appSharedPreferences.getSharedPreference(
                                        "idAgent"
                                    ).toLong()
                                ) {
                                    cache.deleteById(res.route.id)
                                } else {
                                    // The route's tasks are written before the route itself.
                                    taskDao.updateOrInsert(route.tasks)
                                    cache.updateOrInsertRoute(route)
                                }

                            }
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
     * The loop only starts one fetch per route, so all of them run at the same time.
     */
    private suspend fun getFullRoutes(routes: List<Route>) {
        for (route in routes) {
            getRouteById(route.id)
        }
    }

    private fun requestAndSaveData() {
        // An offline request returns without posting a loading state.
        if (appSharedPreferences.isOffline()) return
        if (isRequestInProgress) return

        isRequestInProgress = true
        scope.launch(Dispatchers.IO) {
            // postValue is needed here because this code runs on an IO thread.
            _networkErrors.postValue(Resource.loading(null))
            // The time is read once, so the request fields and the later cleanup of an empty day
            // use the same date.
            val date = filter.calendar.timeInMillis

            try {
                val response = agentApi.getRoutes(
                    RoutesReq(
                        offset = lastRequestedPage,
                        limit = NETWORK_PAGE_SIZE,
                        day = date.day(),
                        month = date.month(),
                        year = date.year(),
                        idAgent = appSharedPreferences.getSharedPreference("idAgent")
                            .toLong(),
                        requestType = "GET_ROUTES_BY_FILTER_OPTIMIZED",
                        status = filter.status,
                        avoidStatus = filter.avoidStatus
                    )
                )

                // Running on Main lets this block set values directly and change the request flag
                // from one thread.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        // A successful response with no body is reported as error 520.
                        val res = response.body() ?: run {
                            isRequestInProgress = false
                            _networkErrors.value = Resource.error(Event(errors.errorsMap[520]))
                            return@withContext
                        }
                        if (res.success) {
                            _networkErrors.value = Resource.success(Event(true))
                            appSharedPreferences.putSharedPreference(
                                "routeCount",
                                res.count.toString()
                            )
                            _count.value = res.count


                            // This IO block finishes before the code continues on Main, so the
                            // list and the offset change only after the cache writes are done.
                            withContext(Dispatchers.IO) {
                                cache.updateOrInsertRoutesOptimized(res.routes)

                                res.routes.forEach {
                                    // Each route's tasks are deleted before the new ones are
                                    // inserted, so tasks missing from the response do not stay
                                    // behind.
                                    taskDao.deleteRoute(it.id)
                                    taskDao.updateOrInsertForSearch(it.tasks)
                                }
                                getFullRoutes(res.routes)
                                // The cached routes for the date are cleared only when the first
                                // page comes back empty. An empty later page clears nothing.
                                if (res.routes.isEmpty() && lastRequestedPage == 0) {
                                    val calendar = Calendar.getInstance()
                                    calendar.timeInMillis = date
                                    cache.deleteAllRoutesDate(calendar)
                                }
                            }

                            _list.value = res.routes
                            // For example, after the first page the offset goes from 0 to 30, and
                            // the next end-of-list callback asks for items 30 to 59.
                            lastRequestedPage += NETWORK_PAGE_SIZE
                            isRequestInProgress = false

                        } else {
                            isRequestInProgress = false

                            // An error code the server reports inside a successful response is
                            // looked up in the map. An unknown code falls back to 520 and is
                            // logged to Crashlytics.
                            if (errors.errorsMap.containsKey(res.errorCode))
                                _networkErrors.value = Resource.error(
                                    Event(errors.errorsMap[res.errorCode])
                                )
                            else {
                                _networkErrors.value =
                                    Resource.error(Event(errors.errorsMap[520]))
                                FirebaseCrashlytics.getInstance()
                                    .log(
                                        "D/Unhandled error code: " +
                                                "Error code : " + res.errorCode + " don't have handler string"
                                    )
                            }
                        }
                    } else {
                        isRequestInProgress = false
                        // An HTTP status code is looked up the same way, but an unknown status
                        // falls back to 500.
                        if (errors.errorsMap.containsKey(response.code()))
                            _networkErrors.value =
                                Resource.error(Event(errors.errorsMap[response.code()]))
                        else {
                            _networkErrors.value =
                                Resource.error(Event(errors.errorsMap[500]))
                            FirebaseCrashlytics.getInstance()
                                .log(
                                    "D/Unhandled error code: " +
                                            "Error code : " + response.code() + " don't have handler string"
                                )
                        }
                    }
                }

            } catch (e: CancellationException) {
                // Cancellation and a revoked token post the marker strings "COROUTINE" and "TOKEN"
                // instead of mapped messages.
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event("COROUTINE")))
            } catch (e: TokenRevokeException) {
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event("TOKEN")))
                Timber.e(e)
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

    /**
     * After the reset, the next request fetches from offset 0. If that request returns no routes,
     * it also clears the cached routes for the date.
     */
    fun refresh() {
        lastRequestedPage = 0
        requestAndSaveData()
    }

}
