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

/**
 * This boundary callback gets notified when user reaches to the edges of the list for example when
 * the database cannot provide any more data.
 * <p>
 * ignoring the item provided and its index if any, and dealing only with request page by page.
 */
class RouteSearchBoundaryCallback(
    private val agentApi: AgentApi,
    private val cache: RouteDao,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val scope: CoroutineScope,
    private val taskDao: TaskDao,
    private val filter: String,
    private val yearFrom: Int,
    private val monthFrom: Int,
    private val dayFrom: Int,
    private val yearTo: Int,
    private val monthTo: Int,
    private val dayTo: Int
    ) : PagedList.BoundaryCallback<Route>() {

    /**
     * Offset of the next request in items; reset only by refresh.
     */
    private var lastRequestedPage = 0
    private var isRequestInProgress = false

    private val _networkErrors = MutableLiveData<Resource<Any>>()

    /**
     * LiveData of network errors.
     */
    val networkErrors: LiveData<Resource<Any>>
        get() = _networkErrors

    private val _list = MutableLiveData<List<Route>>()

    /**
     * LiveData of the routes of the last loaded page.
     */
    val list: LiveData<List<Route>>
        get() = _list

    private val _count = MutableLiveData<Int>()

    /**
     * LiveData of the total route count reported by the backend.
     */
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
    override fun onItemAtEndLoaded(itemAtEnd: Route) {
        super.onItemAtEndLoaded(itemAtEnd)
        requestAndSaveData()
    }



    /**
     * Requests the next page of filtered routes and stores the routes and their tasks in the database.
     */
    private fun requestAndSaveData() {
        // Paging can fire onZeroItemsLoaded and onItemAtEndLoaded repeatedly while a page is
        // loading; this flag drops those calls so one offset is never fetched twice.
        if (isRequestInProgress) return

        isRequestInProgress = true

        scope.launch(Dispatchers.IO) {
            // postValue is used here because this runs on an IO thread; within the Main block
            // below, setValue is used instead.
            _networkErrors.postValue(Resource.loading(null))
            try {
            // The stored agent id must be a numeric string; otherwise toLong throws and the
            // Throwable branch reports error 610.
            val agentId = appSharedPreferences.getSharedPreference("idAgent").toLong()
                val routesReq =
                RoutesReq(
                    "GET_ROUTES_BY_FILTER_OPTIMIZED", year = yearFrom, month = monthFrom,
                    day = dayFrom, toYear = yearTo, toMonth = monthTo, toDay = dayTo, idAgent = agentId,
                    filter =  filter,limit = NETWORK_PAGE_SIZE, offset =  lastRequestedPage, avoidStatus = listOf(6))
            val response = agentApi.getRoutes(routesReq)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    // A successful response with no body returns here after clearing
                    // isRequestInProgress, so later boundary calls can request again.
                    val res = response.body() ?: run {
                        isRequestInProgress = false
                        return@withContext
                    }

                    if (res.success) {
                        _networkErrors.setValue( Resource.success(true) )
                        // The total count is also saved in shared preferences so it can be read
                        // without this callback.
                        appSharedPreferences.putSharedPreference("routeCount",res.count.toString())
                        _count.setValue(res.count)

                        // Database writes leave the main thread, yet the offset is advanced only
                        // after they finish, so a failed write keeps the same offset for the next
                        // attempt.
                        withContext(Dispatchers.IO) {
                            cache.updateOrInsertRoutesOptimized(res.routes)
                            for(element in res.routes){
                                // Each route's stored tasks are deleted before its tasks are
                                // inserted again, so tasks dropped on the backend do not stay in
                                // the database.
                                taskDao.deleteRoute(element.id)
                                taskDao.updateOrInsertForSearch(element.tasks)
                            }
                        }
                        _list.setValue(res.routes)
                        // lastRequestedPage is an item offset, not a page index: it is sent as
                        // offset and grows by NETWORK_PAGE_SIZE, so the third request asks for
                        // offset 60, limit 30.
                        lastRequestedPage += NETWORK_PAGE_SIZE
                        isRequestInProgress = false
                    } else {
                        isRequestInProgress = false
                        if (errors.errorsMap.containsKey( res.errorCode)) {
                            _networkErrors.setValue(
                                Resource.error( Event( errors.errorsMap[res.errorCode]))
                            )
                        }else{
                            // Unknown backend error codes fall back to the generic 520 message and
                            // are logged to Crashlytics so the missing mapping shows up.
                            _networkErrors.setValue( Resource.error( Event( errors.errorsMap[520])) )
                            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                        }
                    }
                }else{
                    isRequestInProgress = false
                    if (errors.errorsMap.containsKey( response.code())) {
                        _networkErrors.setValue( Resource.error(
                            Event(
                                errors.errorsMap[response.code()]
                            )
                        )
                        )
                    } else {
                        // HTTP status codes with no mapped message fall back to the 500 message.
                        _networkErrors.setValue( Resource.error( Event( errors.errorsMap[500])) )
                        FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                    }
                }
            }
            }catch (e: NoNetworkException){
                isRequestInProgress = false
                _networkErrors.postValue( Resource.error( Event(errors.errorsMap[650]) ) )
                Timber.e(e)
            }catch(e: HttpException){
                isRequestInProgress = false
                _networkErrors.postValue( Resource.error( Event(errors.errorsMap[520]) ) )
            }catch (e: Throwable){
                Timber.e(e)
                isRequestInProgress = false
                _networkErrors.postValue( Resource.error( Event(errors.errorsMap[610]) ) )
            }
        }
    }

    /**
     * Restarts paging from offset 0. If a request is already in progress, nothing is requested and
     * the reset offset is used by the next request.
     */
    fun refresh() {
        lastRequestedPage = 0
        requestAndSaveData()
    }

    companion object {

        /**
         * Number of routes requested per page.
         */
        private const val NETWORK_PAGE_SIZE = 30
    }
}
