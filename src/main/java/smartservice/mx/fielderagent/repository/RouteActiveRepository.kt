package smartservice.mx.fielderagent.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.MapsApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.route.RouteReq
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.ResourceProvider
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton so every screen observes the same LiveData instances; values posted by one caller
 * reach all observers.
 */
@Singleton
class RouteActiveRepository @Inject constructor(
    private val agentApi: AgentApi,
    internal val errors: Errors,
    internal val appSharedPreferences: AppSharedPreferences,
    internal val taskDao: TaskDao,
    internal val dashboardRepository: DashboardRepository,
    cameraRepository: CameraRepository,
    private val mapsApi: MapsApi,
    internal val routeDao: RouteDao,
    internal val offlineCallDao: OfflineCallDao,
    private val offlineControl: OfflineControl,
    private val resourceProvider: ResourceProvider,
    private val s3Repository: UploadS3Repository,
    private val mContext: Context
) {

    /**
     * Each underscore field is internal so helper functions in this package can post to it, while
     * the public getter exposes it read-only.
     */
    internal val _taskChangeStatus = MutableLiveData<Resource<Any>>()
    val taskChangeStatus: LiveData<Resource<Any>>
        get() = _taskChangeStatus

    internal val _commentRes = MutableLiveData<Resource<Any>>()
    val commentRes: LiveData<Resource<Any>>
        get() = _commentRes
    internal val _polylineRes = MutableLiveData<Resource<Any>>()
    val polylineRes: LiveData<Resource<Any>>
        get() = _polylineRes

    //variables de actualizacion en vivo
    internal val _task = MutableLiveData<Task>()
    val task: LiveData<Task>
        get() = _task

    internal val _finishedRoute = MutableLiveData<Resource<Any>>()
    val finishedRoute: LiveData<Resource<Any>>
        get() = _finishedRoute

    internal val _canceledRoute = MutableLiveData<Resource<Any>>()
    val canceledRoute: LiveData<Resource<Any>>
        get() = _canceledRoute

    internal val _returnRoute = MutableLiveData<Resource<Any>>()
    val returnRoute: LiveData<Resource<Any>>
        get() = _returnRoute

    //variables de modo offline
    val isOffline = Transformations.map(offlineControl.isOffline) { it }

    private val _offlineCallRes = MutableLiveData<Resource<Any>>()
    val offlineCallRes: LiveData<Resource<Any>>
        get() = _offlineCallRes

    /**
     * Wrapped in Event so a task list update is consumed once and not replayed on configuration
     * change.
     */
    private val _tasksUpdate = MutableLiveData<Event<List<Task>>>()
    val tasksUpdate: LiveData<Event<List<Task>>>
        get() = _tasksUpdate

    internal val _emergency = MutableLiveData<Resource<Any>>()
    val emergency: LiveData<Resource<Any>>
        get() = _emergency

    internal val _route = MutableLiveData<Route>()
    val route: LiveData<Route>
        get() = _route

    internal val _updateLocationRes = MutableLiveData<Resource<Any>>()
    val updateLocationRes: LiveData<Resource<Any>>
        get() = _updateLocationRes

    internal val _taskTypeRes = MutableLiveData<Resource<Any>>()
    val taskTypeRes: LiveData<Resource<Any>>
        get() = _taskTypeRes

    internal val _subTaskRes = MutableLiveData<Resource<Any>>()
    val subTaskRes: LiveData<Resource<Any>>
        get() = _subTaskRes

    internal val _addLinkRes = MutableLiveData<Resource<Any>>()
    val addLinkRes: LiveData<Resource<Any>>
        get() = _addLinkRes

    // Loads the route from the server; when offline or on any failure, falls back to the local copy.
    suspend fun getRouteById(routeId: Long) {
        // The offline flag short-circuits the network call entirely; routeDao.getRoute may post
        // null if the route was never cached.
        if (appSharedPreferences.isOffline) {
            _route.postValue(routeDao.getRoute(routeId))
        } else {
            try {
                // The agent id comes from shared preferences and is force-unwrapped, so a missing
                // id throws here and lands in the Throwable branch, which then serves the cached
                // route.
                val response =
                    agentApi.getRouteById(
                        RouteReq(
                            null,
                            appSharedPreferences.getSharedPreference("idAgent")!!.toLong(),
                            routeId,
                            1,
                            null
                        )
                    )
                // processRouteResponse runs on the IO dispatcher because it may touch Room and
                // SharedPreferences; it receives this repository so it can post to its internal
                // LiveData.
                withContext(Dispatchers.IO) {
                    processRouteResponse(response, this@RouteActiveRepository, routeId)
                }
            } catch (e: NoNetworkException) {
                // A connectivity failure before any response falls back to the cached route from
                // the local database, so observers of route still get a value.
                _route.postValue(routeDao.getRoute(routeId))
            } catch (e: HttpException) {
                // A non-2xx server reply is treated like being offline: the locally stored route
                // is posted instead of an error.
                _route.postValue(routeDao.getRoute(routeId))
            } catch (e: Throwable) {
                // Only unexpected failures are logged; the fallback is the same, so route never
                // carries an error state from this method.
                Timber.e(e)
                _route.postValue(routeDao.getRoute(routeId))
            }
        }
    }
}
