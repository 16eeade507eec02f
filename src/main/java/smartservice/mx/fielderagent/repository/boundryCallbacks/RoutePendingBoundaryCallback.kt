/*
 * Keeps a local route cache filled page by page from the agent API, as a paging boundary callback
 * that fires when the cached list is empty or its last item is shown. Both signals lead to
 * requestAndSaveData, which fetches the next offset window of routes in statuses 1, 2 and 3. It
 * then writes the routes and their tasks to the cache, publishes the total count and the page, and
 * starts a per-route detail fetch for each one. isRequestInProgress and requested make sure only
 * one page request runs at a time, with at most one more queued behind it. Progress and failures
 * reach observers through networkErrors as loading, success or error Resources.
 */
package smartservice.mx.fielderagent.repository.boundryCallbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.RoutesReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.route.RouteReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors

import timber.log.Timber

class RoutePendingBoundaryCallback(
        private val agentApi: AgentApi,
        private val cache: RouteDao,
        private val errors: Errors,
        private val appSharedPreferences: AppSharedPreferences,
        private val scope: CoroutineScope,
        private val taskDao: TaskDao) : PagedList.BoundaryCallback<Route>(){

    /**
     * Reports request state: loading when a request starts, success after a page is cached, or an
     * error event looked up in errors.errorsMap.
     */
    private val _networkErrors = MutableLiveData<Resource<Any>>()
    /**
     * Holds the routes of the most recently fetched page only, not the whole list.
     */
    private val _list = MutableLiveData<List<Route>>()
    /**
     * Total number of matching routes as reported by the server, set on each successful page.
     */
    private val _count = MutableLiveData<Int>()

    val networkErrors: LiveData<Resource<Any>>
        get() = _networkErrors

    val list: LiveData<List<Route>>
        get() = _list

    val count: LiveData<Int>
        get() = _count

    /**
     * Item offset rather than a page number. It starts at 0 and grows by NETWORK_PAGE_SIZE after
     * each successful page, so the requests use offsets 0, 10, 20 and so on.
     */
    private var lastRequestedPage = 0
    /**
     * Set before a request launches and cleared on every exit path except offline, so a stuck true
     * value would block all later loading.
     */
    private var isRequestInProgress = false
    // Set when the end of the list is reached while a request is still running
    private var requested = false

    companion object{
        private const val NETWORK_PAGE_SIZE = 10
    }

    @ExperimentalCoroutinesApi
    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        requestAndSaveData()
    }

    @ExperimentalCoroutinesApi
    override fun onItemAtEndLoaded(itemAtEnd: Route) {
        super.onItemAtEndLoaded(itemAtEnd)
        // Only one deferred request is remembered; further end-of-list signals while busy are
        // dropped. One left from a failed request does not hold back a new one.
        if(!requested || !isRequestInProgress){
            if(isRequestInProgress)
                requested = true
            else{
                requestAndSaveData()
            }
        }
    }

    @ExperimentalCoroutinesApi
    private suspend fun getRouteById(id : Long){
        if(!appSharedPreferences.isOffline()){
            // Runs outside the injected scope, so cancelling that scope does not stop these detail
            // fetches.
            GlobalScope.launch{
                var routeReq : RouteReq
                // Any failure, including an idAgent preference that does not parse as a Long, is
                // only logged and leaves the cache untouched.
                try {
                    routeReq = RouteReq(
                            idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                            idRoute = id
                    )
                    val response = agentApi.getRouteById(routeReq)
                    withContext(Dispatchers.IO){
                        if (response.isSuccessful){
                            val res = response.body()
                            if (res != null && res.success){
                                val route = res.route
                                withContext(Dispatchers.IO){
                                    // A route now assigned to another agent is removed from the
                                    // cache and not written again.
                                    if (res.route.agent.idAgent!= appSharedPreferences.getSharedPreference("idAgent").toLong())
                                        cache.deleteById(res.route.id)
                                    else {
                                        // Tasks are written before the route that owns them.
                                        taskDao.updateOrInsert(route.tasks)
                                        cache.updateOrInsertRoute(route)
                                    }
                                }
                            }
                        }
                    }
                }catch (e : NoNetworkException){
                    Timber.e(e)
                }catch (e : HttpException){
                    Timber.e(e)
                }catch (e : Throwable){
                    Timber.e(e)
                }
            }
        }
    }

    @ExperimentalCoroutinesApi
    internal suspend fun getFullRoutes(routes : List<Route>){
        routes.forEach {
            getRouteById(it.id)
        }
    }

    @ExperimentalCoroutinesApi
    internal fun requestAndSaveData(){
        if (appSharedPreferences.isOffline()) {
            return
        }
        if(isRequestInProgress){
            return
        }
        isRequestInProgress = true
        scope.launch(Dispatchers.IO) {
            // Uses postValue because this runs on an IO thread; the branches inside
            // withContext(Dispatchers.Main) can assign value directly.
            _networkErrors.postValue(Resource.loading(null))
            try {
                val idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()
                val statusList = listOf(1,2,3)
                // The page is chosen by offset = lastRequestedPage and limit = NETWORK_PAGE_SIZE.
                // For example, after two successful pages this asks for items 20 to 29.
                val routeReq = RoutesReq(
                        requestType = "GET_ROUTES_BY_FILTER_OPTIMIZED",
                        idAgent = idAgent,
                        status = statusList,
                        limit = NETWORK_PAGE_SIZE,
                        offset = lastRequestedPage
                )
                val response = agentApi.getRoutes(routeReq)
                withContext(Dispatchers.Main){
                    when {
                        response.isSuccessful -> {
                            val res = response.body()
                            // A successful response with an empty body changes nothing but
                            // clears isRequestInProgress, so later requests can run.
                            if (res == null) isRequestInProgress = false
                            if (res != null) {
                                if (res.success) {
                                    _count.value = res.count
                                    //Update caches
                                    withContext(Dispatchers.IO){
                                        cache.updateOrInsertRoutesOptimized(res.routes)
                                        res.routes.forEach {
                                            // Each route's cached tasks are removed before its
                                            // current tasks are inserted, so tasks the server no
                                            // longer returns do not remain.
                                            taskDao.deleteRoute(it.id)
                                            taskDao.updateOrInsertForSearch(it.tasks)
                                        }
                                        getFullRoutes(res.routes)
                                    }

                                    _list.value = res.routes
                                    // The offset advances only on success, so a failed page is
                                    // requested again at the same offset next time.
                                    lastRequestedPage += NETWORK_PAGE_SIZE
                                    isRequestInProgress = false
                                    _networkErrors.value = Resource.success(Event(true))
                                    // The queued request runs only after isRequestInProgress is
                                    // cleared, otherwise the guard would drop it. It uses the
                                    // offset that was just advanced, so it fetches the following
                                    // page.
                                    if(requested){
                                        requestAndSaveData()
                                        requested = false
                                    }
                                } else {
                                    isRequestInProgress = false
                                    // Server-side error codes are looked up in errorsMap. Unknown
                                    // codes fall back to the 520 entry and are logged to
                                    // Crashlytics.
                                    if(errors.errorsMap.containsKey(res.errorCode))
                                        _networkErrors.value = Resource.error(Event(errors.errorsMap[res.errorCode]))
                                    else{
                                        _networkErrors.value = Resource.error(Event(errors.errorsMap[520.toInt()]))
                                        FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                                    }
                                }
                            }
                        }
                        else -> {
                            isRequestInProgress = false
                            // Failed HTTP responses are looked up by status code. Unknown codes
                            // fall back to the 500 entry and are logged.
                            if(errors.errorsMap.containsKey(response.code())){
                                _networkErrors.value = Resource.error(Event(errors.errorsMap[response.code()]))
                            } else{
                                _networkErrors.value = Resource.error(Event(errors.errorsMap[500.toInt()]))
                                FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                            }
                        }
                    }

                }
            }catch (noInternet : NoNetworkException){
                // The catch blocks may run off the main thread, so they use postValue. Each one
                // clears the in-progress flag so that later boundary signals can start a request.
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[650.toInt()])))
                Timber.e(noInternet)
            } catch(http : HttpException){
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[520])))
            }catch(t : Throwable){
                Timber.e(t)
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[610.toInt()])))
            }
        }
    }

    fun refresh() {
        // Restarts paging at offset 0. If a request is already running, this call's request is
        // skipped by the guard.
        lastRequestedPage = 0
        requestAndSaveData()
    }
}
