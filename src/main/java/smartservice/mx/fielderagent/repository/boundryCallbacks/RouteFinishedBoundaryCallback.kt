/*
 * Loads routes with status 5 for the current agent from the network in pages of NETWORK_PAGE_SIZE
 * whenever a paged list reaches an empty or end boundary, and writes each page into the route and
 * task caches. Both boundary events and refresh lead into requestAndSaveData, which a single
 * in-progress flag guards so that only one fetch runs at a time. The running offset and that flag
 * are state shared between calls, and refresh rewinds the offset to zero before it fetches.
 * Results and failures go out through three LiveData streams: loading, success or an error event;
 * the total count; and the most recent page.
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
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.RoutesReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import timber.log.Timber

class RouteFinishedBoundaryCallback (
    private val agentApi: AgentApi,
    private val cache: RouteDao,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val scope: CoroutineScope,
    private val taskDao: TaskDao
) : PagedList.BoundaryCallback<Route>() {

    companion object {
        /**
         * Serves both as the request limit and as the step the offset advances by after each
         * successful page.
         */
        private const val NETWORK_PAGE_SIZE = 30
    }

    /**
     * This is an item offset rather than a page index: it starts at 0 and grows by 30 per
     * successful page, so the third request asks for offset 60.
     */
    private var lastRequestedPage = 0
    /**
     * Each exit path of requestAndSaveData shown here resets this to false, and a boundary event
     * that arrives while it is true is dropped.
     */
    private var isRequestInProgress = false

    private val _networkErrors = MutableLiveData<Resource<Any>>()
    private val _list = MutableLiveData<List<Route>>()
    private val _count = MutableLiveData<Int>()

    val networkErrors: LiveData<Resource<Any>>
        get() = _networkErrors

    val list: LiveData<List<Route>>
        get() = _list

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

    private fun requestAndSaveData() {
        // The check and set happen on the calling thread before the coroutine starts, so repeated
        // boundary callbacks do not launch overlapping fetches.
        if (isRequestInProgress) return
        isRequestInProgress = true

        scope.launch(Dispatchers.IO) {
            // This runs on the IO dispatcher, so postValue is used rather than setValue.
            _networkErrors.postValue(Resource.loading(null))
            try {
                // A stored id that is not a number throws here and lands in the generic Throwable
                // branch.
                val idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()
                // TYPE ROUTE FINISHED
                val request = RoutesReq(
                    requestType = "GET_ROUTES_BY_FILTER_OPTIMIZED",
                    status = listOf(5),
                    idAgent = idAgent,
                    limit = NETWORK_PAGE_SIZE,
                    offset = lastRequestedPage
                )
                val response = agentApi.getRoutes(request)

                // Switching to Main lets the result branches call setValue directly on the
                // LiveData.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        // A successful response with no body clears the in-progress flag and
                        // returns here, so a later boundary event or refresh can start a new
                        // request.
                        val res = response.body() ?: run {
                            isRequestInProgress = false
                            return@withContext
                        }
                        (if (res.success) {

                            _count.value = res.count
                            // Database writes move back off the main thread, and _list and the
                            // offset are updated only after they finish.
                            withContext(Dispatchers.IO) {
                                cache.updateOrInsertRoutesOptimized(res.routes)
                                for (route: Route in res.routes) {
                                    taskDao.updateOrInsertForSearch(route.tasks)
                                }
                            }
                            // Holds only the page just received, not the accumulated list.
                            _list.value = res.routes

                            lastRequestedPage += NETWORK_PAGE_SIZE
                            isRequestInProgress = false
                            _networkErrors.value = Resource.success(true)
                        } else {
                            isRequestInProgress = false
                            // Server-reported codes are looked up in errors.errorsMap. An unknown
                            // code falls back to entry 520 and is logged to Crashlytics, so the
                            // missing mapping shows up.
                            if (errors.errorsMap.containsKey(res.errorCode)) {
                                _networkErrors.setValue(Resource.error(Event(errors.errorsMap[res.errorCode])))
                            } else {
                                _networkErrors.setValue(Resource.error(Event(errors.errorsMap[520])))
                                FirebaseCrashlytics.getInstance()
                                    .log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                            }
                        })
                    } else {
                        isRequestInProgress = false
                        // The same lookup applies to the HTTP status, with entry 500 as the
                        // fallback.
                        if (errors.errorsMap.containsKey(response.code())) {
                            _networkErrors.setValue(Resource.error(Event(errors.errorsMap[response.code()])))
                        } else {
                            _networkErrors.setValue(Resource.error(Event(errors.errorsMap[500])))
                            FirebaseCrashlytics.getInstance()
                                .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                        }
                    }
                }
            } catch (e: NoNetworkException) {
                // Exceptions thrown on the IO side are caught outside withContext, so these
                // branches use postValue.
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
     * Resets the offset so the next fetch starts again from the first page.
     */
    fun refresh() {
        lastRequestedPage = 0
        requestAndSaveData()
    }

}
