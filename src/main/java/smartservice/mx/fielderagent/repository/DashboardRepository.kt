/*
 * Singleton repository that connects the dashboard screens to the agent REST API, the Room DAOs
 * and the values kept in shared preferences. UI state lives in MutableLiveData fields, seeded from
 * shared preferences at construction and updated with postValue, so the suspend methods can run on
 * any dispatcher. Online methods usually post loading, call agentApi, pass the Response to a
 * handler on the main dispatcher and turn each exception type into an entry of errors.errorsMap.
 * The offline flag in appSharedPreferences picks between reading the DAOs and calling the network.
 * The paged listing builders create the boundary callbacks that the refresh methods later use, and
 * offlineCall replays the queue of requests saved while offline, one at a time.
 */
package smartservice.mx.fielderagent.repository

import android.content.Context
import android.net.Uri
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.api.TokenRevokeException
import smartservice.mx.fielderagent.data.AgentInfoRepository
import smartservice.mx.fielderagent.db.GroupDao
import smartservice.mx.fielderagent.db.NotificationDao
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.AgentMobileInfoReq
import smartservice.mx.fielderagent.model.AgentMobileInformation
import smartservice.mx.fielderagent.model.ChangeTaskTypeReq
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.CongratulationReq
import smartservice.mx.fielderagent.model.CountReq
import smartservice.mx.fielderagent.model.CountWithoutTodayTasksReq
import smartservice.mx.fielderagent.model.FormReq
import smartservice.mx.fielderagent.model.FunctionalityPurchase
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.GroupByIdReq
import smartservice.mx.fielderagent.model.GroupUpdateReq
import smartservice.mx.fielderagent.model.LocationUpdateReq
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.OnDutyReq
import smartservice.mx.fielderagent.model.OnlineReq
import smartservice.mx.fielderagent.model.PictureReq
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.RouteEmergencyReq
import smartservice.mx.fielderagent.model.RouteStatusReq
import smartservice.mx.fielderagent.model.S3Call
import smartservice.mx.fielderagent.model.UpdateNotificationReq
import smartservice.mx.fielderagent.model.UserInfoReq
import smartservice.mx.fielderagent.model.UserInfoRes
import smartservice.mx.fielderagent.model.asset.UpdateAssetReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.PagedListing
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.inventory.UpdateInventoryReq
import smartservice.mx.fielderagent.model.route.RouteReq
import smartservice.mx.fielderagent.model.task.CommentReq
import smartservice.mx.fielderagent.model.task.TakeTaskOnGroupReq
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.task.TaskIdReq
import smartservice.mx.fielderagent.model.task.TaskIdRes
import smartservice.mx.fielderagent.model.task.status.TaskStatusReq
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseReasonsReq
import smartservice.mx.fielderagent.model.taskReasons.rejectTaskReasons.RejectReasonsReq
import smartservice.mx.fielderagent.model.uploadFileReq.UploadFileReq
import smartservice.mx.fielderagent.repository.boundryCallbacks.GroupBoundaryCallback
import smartservice.mx.fielderagent.repository.boundryCallbacks.RouteBoundaryCallback
import smartservice.mx.fielderagent.repository.boundryCallbacks.TaskTodayBoundaryCallback
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.FileUtils
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.day
import smartservice.mx.fielderagent.util.getDateMaximum
import smartservice.mx.fielderagent.util.getDateMinimum
import smartservice.mx.fielderagent.util.month
import smartservice.mx.fielderagent.util.year
import timber.log.Timber

/**
 * One instance is shared through injection, so every screen that observes these LiveData fields
 * sees the same state. Fields marked internal can be reached by other code in the module,
 * including the handler objects that receive this repository as an argument.
 */
@Suppress("PrivatePropertyName", "CheckResult")
@Singleton
class DashboardRepository @Inject constructor(
    internal val agentApi: AgentApi,
    internal val errors: Errors,
    internal val appSharedPreferences: AppSharedPreferences,
    internal val taskDao: TaskDao,
    internal val routeDao: RouteDao,
    private val offlineControl: OfflineControl,
    internal val offlineCallDao: OfflineCallDao,
    internal val homeActivityRepository: HomeActivityRepository,
    internal val agentInfoRepository: AgentInfoRepository,
    private val groupDao: GroupDao,
    private val notificationDao: NotificationDao,
    private val s3Repository: UploadS3Repository,
    private val mContext: Context
)
{
    /**
     * Each is assigned when its listing is built (getGroupToday, getRoutesToday, getTasksToday);
     * the matching refresh method needs that to have run first.
     */
    private lateinit var groupBoundaryCallback: GroupBoundaryCallback
    /**
     * Reading one of these before its builder has run throws UninitializedPropertyAccessException.
     * Each rebuild replaces the field, so refresh always acts on the callback of the most recent
     * listing.
     */
    private lateinit var routeBoundaryCallback: RouteBoundaryCallback
    private lateinit var taskBoundaryCallback: TaskTodayBoundaryCallback
    /**
     * Shared Gson instance for module code; offlineCall parses its queued requests with a new Gson
     * each time.
     */
    internal val gson = Gson()

    /**
     * Identity map of the offline flag kept by OfflineControl. A LiveData from Transformations.map
     * only gets a value while it is observed, so it can still be null; getTasksToday falls back to
     * the stored preference in that case.
     */
    val isOffline: LiveData<Boolean> = Transformations.map(offlineControl.isOffline) { it }

    /**
     * Seeded once from the "url" preference; postUrlUpdate reads the preference again after it
     * changes.
     */
    internal val _url = MutableLiveData<String>(appSharedPreferences.getSharedPreference("url"))
    val url: LiveData<String> get() = _url

    /**
     * Starts from the stored duty state. Every failure path of updateOnDuty and updateOffDuty, and
     * cancel(), post the stored value again, so a switch the user flipped goes back to what was
     * last saved.
     */
    internal val _onDuty = MutableLiveData<Boolean>(appSharedPreferences.isOnDuty())
    val onDuty: LiveData<Boolean> get() = _onDuty

    /**
     * The three counts are strings because they are copied from preferences. updateCount reads
     * them again, and the refresh methods post DB counts when offline.
     */
    private val _routeCount = MutableLiveData<String>(appSharedPreferences.getSharedPreference("routeCount"))
    val routeCount: LiveData<String> get() = _routeCount

    private val _groupCount = MutableLiveData<String>(appSharedPreferences.getSharedPreference("groupCount"))
    val groupCount: LiveData<String> get() = _groupCount

    private val _taskCount = MutableLiveData<String>(appSharedPreferences.getSharedPreference("taskCount"))
    val taskCount: LiveData<String> get() = _taskCount

    /**
     * Gets loading, then on failure an error Event that holds either a marker string ("COROUTINE",
     * "TOKEN") or a message from errorsMap.
     */
    internal val _homeViewNetwork = MutableLiveData<Resource<Any>>()
    val homeViewNetwork: LiveData<Resource<Any>>
            get() { return _homeViewNetwork }

    internal val _homeViewRes = MutableLiveData<UserInfoRes>()
    val homeViewRes: LiveData<UserInfoRes>
        get() { return _homeViewRes }

    /**
     * On-duty and off-duty results are kept apart even though both go to the same endpoint, so
     * each flow observes only its own outcome.
     */
    internal val _onDutyRes = MutableLiveData<Resource<Any>>()
    val onDutyRes: LiveData<Resource<Any>>
            get() { return _onDutyRes }

    internal val _offDutyRes = MutableLiveData<Resource<Any>>()
    val offDutyRes: LiveData<Resource<Any>>
        get() { return _offDutyRes }

    internal val _congratulationRes = MutableLiveData<Resource<Any>>()
    val congratulationRes: LiveData<Resource<Any>>
        get() { return _congratulationRes }

    /**
     * Exposed as MutableLiveData directly, unlike the other fields, so callers can also write it;
     * postNameUpdate reloads it from the "name" preference.
     */
    val name = MutableLiveData<String>(appSharedPreferences.getSharedPreference("name"))


    internal val _updateLocationRes = MutableLiveData<Resource<Any>>()
    val updateLocationRes: LiveData<Resource<Any>>
        get() { return _updateLocationRes }

    /**
     * The current task id is kept as a string, and the empty string means there is none (see
     * setCurrentTask).
     */
    internal val _currentTaskId = MutableLiveData<String>(appSharedPreferences.getSharedPreference("currentTaskId"))
    val currentTaskId: LiveData<String> get() = _currentTaskId

    internal val _currentRouteId = MutableLiveData<String>(appSharedPreferences.getSharedPreference("currentRouteId"))
    val currentRouteId: LiveData<String> get() = _currentRouteId

    /**
     * Events posted by getTask, both online and offline.
     */
    private val _currentTask = MutableLiveData<Event<Task>>()
    val currentTask: LiveData<Event<Task>>
        get() { return _currentTask }

    internal val _currentRoute = MutableLiveData<Event<Route>>()
    val currentRoute: LiveData<Event<Route>>
        get() { return _currentRoute }

    private val _currentGroup = MutableLiveData<Event<Group>>()
    val currentGroup: LiveData<Event<Group>>
        get() { return _currentGroup }

    /**
     * Progress of the offline replay: loading for each queued call sent, success once the queue is
     * empty, and an error when a call fails.
     */
    private val _offlineCallRes = MutableLiveData<Resource<Any>>()
    val offlineCallRes: LiveData<Resource<Any>>
        get() { return _offlineCallRes }

    /**
     * Result of today's count request; getTodayCount posts loading first, even when it then
     * returns because the app is offline.
     */
    internal val _count = MutableLiveData<Resource<Any>>()
    val count: LiveData<Resource<Any>>
        get() { return _count }

    internal val _calendarCount = MutableLiveData<Resource<Any>>()
    val calendarCount: LiveData<Resource<Any>>
        get() { return _calendarCount }

    /**
     * Has no initial value until postNotificationsUpdate is called.
     */
    internal val _notificationCount = MutableLiveData<Int>()
    val notificationCount: LiveData<Int>
        get() { return _notificationCount }

    internal val _roles = MutableLiveData<String>(appSharedPreferences.getSharedPreference("roles"))
    val roles: LiveData<String> get() = _roles

    /**
     * Read with getSharedPreferenceInt, unlike the string-based fields above.
     */
    internal val _geolocationLevel = MutableLiveData<Int>(appSharedPreferences.getSharedPreferenceInt("geolocationLevel"))
    val geolocationLevel: LiveData<Int> get() = _geolocationLevel

    companion object {
        private const val DATABASE_PAGE_SIZE = 20
    }

    /**
     * Online, the task is fetched by id, stored with updateOrInsert and only then posted, so
     * observers that read the DB find it. A response that is unsuccessful, not marked success or
     * has a null idTask posts nothing, and exceptions are only logged, so the observer gets no
     * Event then. Offline, the stored row is posted straight away.
     */
    suspend fun getTask(id: Long) {
        if (!appSharedPreferences.isOffline()) {
            try {
                // A non-numeric "idAgent" preference makes toLong throw NumberFormatException,
                // which the final Throwable catch logs.
                val req = TaskIdReq(
                    newVersionApp = null,
                    idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    idTask = id,
                    source = 1,
                    version = null
                )
                val response = agentApi.getTasksByIdAsync(req)
                if (response.isSuccessful) {
                    val res = response.body()
                    if (res?.success == true) {
                        val task = res.idTask ?: return
                        taskDao.updateOrInsert(listOf(task))
                        Timber.d("saved ${Unit}")
                        _currentTask.postValue(Event(task))
                    }
                }
            } catch (networkError: NoNetworkException) {
                Timber.e(networkError)
            } catch (httpError: HttpException) {
                Timber.e(httpError)
            } catch (error: Throwable) {
                Timber.e(error)
            }
        } else {
            // Offline: serve the task from the local database
            val task = taskDao.getTask(id)
            _currentTask.postValue(Event(task))
        }
    }

    /**
     * Offline posts the stored route. Online, the parsed response goes to handleRouteResponse on
     * the main dispatcher. Every exception, including NumberFormatException from parseLong on a
     * bad "idAgent", ends the call without posting anything.
     */
    suspend fun getRoute(id: Long) {
        if (appSharedPreferences.isOffline()) {
            val route = routeDao.getRoute(id)
            _currentRoute.postValue(Event(route))
        } else{
            try {
                val req = RouteReq(idAgent = java.lang.Long.parseLong(appSharedPreferences.getSharedPreference("idAgent")), idRoute = id)
                val response = agentApi.getRouteById(req)
                withContext(Dispatchers.Main) {
                    handleRouteResponse(response)
                }
            } catch (e: NoNetworkException) {
            } catch (e: HttpException) {
            } catch (e: Throwable) {
                // Failures while loading the route are ignored
            }
        }
    }


    /**
     * Offline posts the stored group. Online, a successful body is posted as an Event first, then
     * the group's tasks are upserted and then the group, so an observer can get the Event before
     * the rows are written.
     */
    suspend fun getGroup(id: Long) {
        if (appSharedPreferences.isOffline()) {
            val group = groupDao.getGroupByIdInt(id)
            _currentGroup.postValue(Event(group))
        } else {
            try {
                // Arguments are positional, so their order has to match the GroupByIdReq
                // constructor; the agent id comes second and the group id third.
                val req = GroupByIdReq(
                    null, java.lang.Long.parseLong
                        (appSharedPreferences.getSharedPreference("idAgent")), id, 1, null
                )
                val response = agentApi.getGroups(req)
                if (response.isSuccessful) {
                    response.body()?.let { res ->
                        if (res.success) {
                            _currentGroup.postValue(Event(res.groupTask))
                            taskDao.updateOrInsertForTaskOnGroup(res.groupTask.tasks)
                            groupDao.updateOrInsertGroup(res.groupTask)
                        }
                    }
                }
            } catch (e: NoNetworkException) {
                // Network and HTTP failures return quietly; only other throwables are logged.
                return
            } catch (e: HttpException) {
                return
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    /**
     * The four post*Update methods use postValue, so they can be called from background threads;
     * they are applied on the main thread later.
     */
    fun postUrlUpdate() {
        this._url.postValue(appSharedPreferences.getSharedPreference("url"))
    }

    fun postNameUpdate() {
        this.name.postValue(appSharedPreferences.getSharedPreference("name"))
    }

    fun postRolesUpdate() {
        this._roles.postValue(appSharedPreferences.getSharedPreference("roles"))
    }

    fun postNotificationsUpdate(notificationsCount: Int) {
        this._notificationCount.postValue(notificationsCount)
    }

    /**
     * Drops every queued offline call, so the changes they hold are never sent.
     */
    suspend fun deleteUnsyncedRecords() = offlineCallDao.deleteAll()

    /**
     * Launches on a new IO scope that no lifecycle owns and returns at once, before the rows are
     * gone; only the task table is cleared.
     */
    fun deleteAll() {
        CoroutineScope(Dispatchers.IO).launch {
            taskDao.deleteAll()
        }
    }

    /**
     * Offline returns without posting anything, so homeViewNetwork keeps its last value. Catches
     * are checked from the top, so the Throwable branch gets only what the earlier ones did not
     * match. The imported java.util.concurrent.CancellationException is the same type
     * kotlinx.coroutines uses for cancellation, so a cancelled job is reported with the
     * "COROUTINE" marker.
     */
    suspend fun getHomeView() {
        if (appSharedPreferences.isOffline()) return
        _homeViewNetwork.postValue(Resource.loading(null))
        try {
            val userInfoReq = UserInfoReq("GET_AGENT_INFO", appSharedPreferences.getSharedPreference("username"))
            val response = agentApi.getUserInfo(userInfoReq)
            withContext(Dispatchers.Main) {
                handleHomeViewResponse(response)
            }
        } catch (e: CancellationException) {
            _homeViewNetwork.postValue(Resource.error(Event("COROUTINE")))
        } catch (e: TokenRevokeException) {
            _homeViewNetwork.postValue(Resource.error(Event("TOKEN")))
            Timber.e(e)
        } catch (e: NoNetworkException) {
            _homeViewNetwork.postValue(Resource.error(Event(errors.errorsMap.get(650))))
            Timber.e(e)
        } catch (e: HttpException) {
            _homeViewNetwork.postValue(Resource.error(Event(errors.errorsMap.get(520))))
            Timber.e(e)
        } catch (e: Throwable) {
            _homeViewNetwork.postValue(Resource.error(Event(errors.errorsMap.get(610))))
            Timber.e(e)
        }
    }

    /**
     * Posts loading, sends the requested state and lets handleUpdateOnDutyResponse apply a
     * response. On failure the stored duty state is posted again along with an error:
     * NoNetworkException uses key 650, HttpException and any other Exception use 520, and only
     * non-Exception throwables use 610.
     */
    suspend fun updateOnDuty(onService: Boolean) {
        _onDutyRes.postValue(Resource.loading(null))
        try {
            val req = OnDutyReq(
                idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                onService = onService)
            val response = agentApi.updateOnDuty(req)

            withContext(Dispatchers.Main) {
                // Hands off to handleUpdateOnDutyResponse on the main thread, after the network
                // call has returned.
                handleUpdateOnDutyResponse(response, onService)
            }
        } catch (exception: NoNetworkException) {
            _onDuty.postValue(appSharedPreferences.isOnDuty())
            _onDutyRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        } catch (exception: HttpException) {
            _onDuty.postValue(appSharedPreferences.isOnDuty())
            _onDutyRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        } catch (exception: Exception) {
            _onDuty.postValue(appSharedPreferences.isOnDuty())
            _onDutyRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        } catch (exception: Throwable) {
            _onDuty.postValue(appSharedPreferences.isOnDuty())
            _onDutyRes.postValue(Resource.error(Event(errors.errorsMap[610])))
        }
    }

    /**
     * Uses the same endpoint as updateOnDuty, but also sends idOffServiceOption, which is null
     * unless the caller gives an option. Results go to offDutyRes, while the stored duty state
     * still goes back to onDuty on failure.
     */
    suspend fun updateOffDuty(onService: Boolean, idOffService: Int? = null) {
        _offDutyRes.postValue(Resource.loading(null))
        try {
            val req = OnDutyReq(
                idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                onService = onService,
                idOffServiceOption = idOffService)
            val response = agentApi.updateOnDuty(req)

            withContext(Dispatchers.Main) {
                handleUpdateOffDutyResponse(response, onService)
            }
        } catch (exception: NoNetworkException) {
            _onDuty.postValue(appSharedPreferences.isOnDuty())
            _offDutyRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        } catch (exception: HttpException) {
            _onDuty.postValue(appSharedPreferences.isOnDuty())
            _offDutyRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        } catch (exception: Throwable) {
            _onDuty.postValue(appSharedPreferences.isOnDuty())
            _offDutyRes.postValue(Resource.error(Event(errors.errorsMap[610])))
        }
    }

    /**
     * Loading is posted before the offline check, so offline leaves updateLocationRes in loading.
     */
    suspend fun updateLocation(latLgn: LatLng?) {
        _updateLocationRes.postValue(Resource.loading(null))
        if (appSharedPreferences.isOffline()) {
            return
        } else {
            try {
                // A null latLgn sends both coordinates as the string "null", because toString on a
                // null Double? returns "null". The date is the device clock in milliseconds.
                val req = LocationUpdateReq(
                    idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    date = System.currentTimeMillis(),
                    idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                    latitude = latLgn?.latitude.toString(),
                    longitude = latLgn?.longitude.toString(),
                )
                val response = agentApi.updateLocation(req)
                withContext(Dispatchers.Main) {
                    handleUpdateLocationResponse(response)
                }

            } catch (exception: NoNetworkException) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[650])))
            } catch (exception: HttpException) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[520])))
            } catch (exception: Throwable) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[610])))
            }
        }

    }
    /**
     * Sets the value directly, so it has to be called on the main thread; it reverts onDuty to the
     * stored state at once.
     */
    fun cancel() {
        _onDuty.value = appSharedPreferences.isOnDuty()
    }

    /**
     * Each call builds a new TaskTodayBoundaryCallback and replaces the field, so refreshTaskToday
     * acts on the listing built last. The offline choice is fixed when the list is built: a list
     * built offline never fetches from the network until getTasksToday is called again.
     */
    @MainThread
    fun getTasksToday(scope: CoroutineScope):
            PagedListing<Task> {
        val tasksToday = taskDao.getTasksToday()
        taskBoundaryCallback = TaskTodayBoundaryCallback(agentApi, taskDao, errors,
            appSharedPreferences, scope)
        val networkErrors = taskBoundaryCallback.networkErrors
        lateinit var pagedList: LiveData<PagedList<Task>>
        lateinit var count: LiveData<Int>
        // The stored flag is used while the offline state is still unknown
        val offline = isOffline.value ?: appSharedPreferences.isOffline()
        // The count comes from the callback even offline, when the callback is not attached to the
        // list.
        count = taskBoundaryCallback.count
        if (offline) {
            // Without a boundary callback the pages come only from the DB query, 20 rows at a
            // time.
            pagedList = LivePagedListBuilder(tasksToday, 20).build()
        } else {
            pagedList = LivePagedListBuilder(tasksToday, 20)
                .setBoundaryCallback(taskBoundaryCallback)
                .build()
        }
        return PagedListing(
            pagedList = pagedList,
            networkState = networkErrors,
            count = count
        )
    }

    /**
     * Offline posts the DB count as text (3 rows today posts "3") and returns. Online it refreshes
     * through the boundary callback and then requests the server counts.
     */
    suspend fun refreshTaskToday() {
        if(appSharedPreferences.isOffline()) {
            val count = taskDao.getCountToday()
            (_taskCount.postValue(count.toString()))
            return
        }
        taskBoundaryCallback.refresh()
        getTodayCount()

    }

    /**
     * Same shape as getTasksToday, but the offline choice reads only the stored preference and
     * never isOffline.
     */
    @MainThread
    fun getRoutesToday(scope: CoroutineScope):
            PagedListing<Route> {
        val routesToday = routeDao.getRoutesToday()
        routeBoundaryCallback = RouteBoundaryCallback(agentApi,routeDao, errors,
            appSharedPreferences, scope, taskDao)
        val networkErrors = routeBoundaryCallback.networkErrors
        val pagedList:LiveData<PagedList<Route>>
        val count: LiveData<Int> = routeBoundaryCallback.count
        if (appSharedPreferences.isOffline()) {
            pagedList = LivePagedListBuilder(routesToday, 20).build()
        } else {
            pagedList = LivePagedListBuilder(routesToday, 20)
                .setBoundaryCallback(routeBoundaryCallback)
                .build()
        }
        return PagedListing(
            pagedList = pagedList,
            networkState = networkErrors,
            count = count
        )
    }
    /**
     * The route version of refreshTaskToday: the DB count offline, or the callback refresh
     * followed by getTodayCount.
     */
    suspend fun refreshToday() {
        if(appSharedPreferences.isOffline()){
            val count = routeDao.getRoutesTodayCount()
            _routeCount.postValue(count.toString())
            return
        }
        routeBoundaryCallback.refresh()
        getTodayCount()
    }

    /**
     * Any name other than "routeCount" or "taskCount", including a misspelled one, reloads
     * groupCount. Uses .value, so it has to run on the main thread.
     */
    fun updateCount(variable: String) {
        if(variable == "routeCount"){
            _routeCount.value = appSharedPreferences.getSharedPreference("routeCount")
        }else if (variable == "taskCount"){
            _taskCount.value = appSharedPreferences.getSharedPreference("taskCount")
        }else{
            _groupCount.value = appSharedPreferences.getSharedPreference("groupCount")
        }
    }

     /**
      * An id of 0 clears the id to "" and posts a null Event. Any other id is stored as decimal
      * text, 42 becomes "42", and currentTask is not touched.
      */
     fun setCurrentTask(task:Long) {
        if(task == 0.toLong()){
            _currentTaskId.postValue( "")
            _currentTask.postValue(null)
        }else{
            _currentTaskId.postValue (task.toString())
        }
    }

    fun setCurrentRoute(route:Long) {
        // An id of 0 means no current route. The route event stays: it is handled once, and a
        // route opened from a notification must not be replaced before the dashboard observes it.
        if(route == 0.toLong()){
            _currentRouteId.postValue( "")
        }else{
            _currentRouteId.postValue (route.toString())
        }
    }
    /**
     * Sets the download flag of the task row with this id.
     */
    suspend fun updateDownload(idTask:Long, download: Boolean){
        taskDao.updateDownload(download, idTask)
    }
    /**
     * Same for a route row; the parameter named idTask holds the route id.
     */
    suspend fun updateRouteDownload(idTask:Long, download: Boolean){
        routeDao.updateDownload(download, idTask)
    }
    /**
     * Every status change, to offline or back online, stores the current time in "offlineMillis",
     * and sendOfflineTime measures from that mark.
     */
    fun setOfflineStatus(isOffline:Boolean){
        offlineControl.setOfflineStatus(isOffline)
        appSharedPreferences.putSharedPreference("offlineMillis", System.currentTimeMillis().toString())
    }

    /**
     * Sends how long has passed since the last status change. With "offlineMillis" = 1000 and a
     * current time of 61000, offlineTime is 60000. A missing or non-numeric value counts as 0, so
     * the interval then equals the current epoch time. The response is not read.
     */
    suspend fun sendOfflineTime() {
        try {
            val millis = System.currentTimeMillis()
            val lastMillis = appSharedPreferences.getSharedPreference("offlineMillis")
            val time = lastMillis.toLongOrNull() ?:0
            val internal = millis - time
            agentApi.sendOfflineTime(OnlineReq(
                idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                date = millis,
                offlineTime = internal
            ))
        }catch (noNetworkException: NoNetworkException){
            // no connection: nothing is sent
        }catch (httpEx: HttpException){
            // server rejected the request: ignored
        }catch (e: Throwable) {
            Timber.e(e)
        }
    }

    //region offline request
    // Replays the next queued offline call and recurses until the queue is empty.
    suspend fun offlineCall() {
        // Only the first element of the list is used. An empty list means the queue is done, and a
        // success Event is posted.
        val list = offlineCallDao.getNextCall()
        if (list.isEmpty()) {
            _offlineCallRes.postValue(Resource.success(Event(true)))
            return
        }
        val offlineCall = list[0]
        val requestType = offlineCall.type
        try {
            // Types 10, 11 and 12 are file uploads to S3
            if (requestType == 10 || requestType == 11 || requestType == 12) {
                // The stored JSON gives the local file path and the destination path. A failed
                // upload posts an error and returns with the call still queued; the return keeps
                // S3 calls out of the generic response handling below.
                val s3Call: S3Call = Gson().fromJson(offlineCall.call, S3Call::class.java)
                val file = File(s3Call.phonePath)
                val uploaded = s3Repository.uploadS3(file, s3Call.savedPath)
                if (uploaded) {
                    Timber.tag("offlineRequest").d("Request tye: %s SUCCESS", requestType)
                    offlineCallDao.deleteOfflineCall(offlineCall)
                    offlineCall()
                } else {
                    Timber.tag("offlineRequest").d("Request tye: %s FAIL", requestType)
                    // The error key depends on connectivity at that moment: 650 when disconnected,
                    // 520 otherwise.
                    if (!NetworkHelper.isConnected(mContext))
                        _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
                    else
                        _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[520])))
                }
                return
            }
            // Types not listed below leave result null, so they reach the failure branch, post an
            // error and stay queued.
            var result: Response<CommonRes>? = null
            when (requestType) {
                1 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, TaskStatusReq::class.java)
                    result = agentApi.taskStatusUpdate(`object`)
                }
                2 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, RouteStatusReq::class.java)
                    result = agentApi.routeStatusUpdate(`object`)
                }
                3 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, CommentReq::class.java)
                    result = agentApi.uploadComment(`object`)
                }
                4 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    // A queued picture without a path cannot be rebuilt, so the entry is deleted
                    // and the next one is replayed.
                    val path = offlineCall.path
                    if (!path.isNullOrEmpty()) {
                        val `object` = Gson().fromJson(offlineCall.call, PictureReq::class.java)
                        // The file content is read only at replay time, so the picture must still
                        // exist at that path when the queue is processed.
                        `object`.fileBytes = FileUtils.encoder(path)
                        result = agentApi.uploadPicture(`object`)
                    } else {
                        offlineCallDao.deleteOfflineCall(offlineCall)
                        offlineCall()
                        return
                    }
                }
                5 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, GroupUpdateReq::class.java)
                    result = agentApi.updateGroup(`object`)
                }
                6 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, UpdateAssetReq::class.java)
                    result = agentApi.updateAsset(`object`)
                }
                7 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, UpdateInventoryReq::class.java)
                    result = agentApi.updateInventory(`object`)
                }
                8 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, FormReq::class.java)
                    result = agentApi.finishForm(`object`)
                }
                9 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, RouteEmergencyReq::class.java)
                    result = agentApi.sendEmergency(`object`)
                }
                13 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, ChangeTaskTypeReq::class.java)
                    result = agentApi.changeTaskType(`object`)
                }
                14 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, UpdateNotificationReq::class.java)
                    result = agentApi.updateNotificationSeen(`object`)
                }
                15 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    // The stored path is a Uri string. Its content is read through processFile,
                    // using the first file's name, and encoded into fileBin of the first filesTask
                    // entry. A null fileName (the !! operator) or an empty filesTask list throws,
                    // which the Exception catch reports while the call stays queued.
                    val uri = offlineCall.path?.let { Uri.parse(it) }
                    if (uri != null) {
                        val `object` = Gson().fromJson(offlineCall.call, UploadFileReq::class.java)
                        `object`.filesTask[0].fileBin = FileUtils.encoderFromBytes(
                            FileUtils.processFile(
                                mContext,
                                uri,
                                `object`.filesTask[0].fileName!!
                            )
                        )
                        result = agentApi.uploadFile(`object`)
                    } else {
                        offlineCallDao.deleteOfflineCall(offlineCall)
                        offlineCall()
                        return
                    }
                }
                // Type 16 sends the stored request as it is, without reading any local file.
                16 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, UploadFileReq::class.java)
                    result = agentApi.uploadFile(`object`)
                }
                17 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, TakeTaskOnGroupReq::class.java)
                    result = agentApi.takeTaskOnGroup(`object`)
                }
                else -> {

                }
            }
            withContext(Dispatchers.Main) {
                // Only a response whose body reports success counts. Anything else, including no
                // response, keeps the call queued.
                if (result?.body()?.success == true) {
                    Timber.tag("offlineRequest").d("Request tye: %s SUCCESS", requestType)
                    // The entry is deleted before the next call, so getNextCall returns the
                    // following entry and not the same one again.
                    offlineCallDao.deleteOfflineCall(offlineCall)
                    offlineCall()
                } else {
                    Timber.tag("offlineRequest").d("Request tye: %s FAIL", requestType)
                    if (!NetworkHelper.isConnected(mContext))
                        _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
                    else
                        _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[520])))
                }
            }
        } catch (e: FileNotFoundException) {
            offlineCallDao.deleteOfflineCall(offlineCall)
            offlineCall()
        } catch (e: NoNetworkException) {
            _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        } catch (e: HttpException) {
            // Unlike the other failure paths, a connected HttpException uses errors key 500.
            Timber.tag("offlineRequest").d("Request tye: %s FAIL", requestType)
            if (!NetworkHelper.isConnected(mContext))
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
            else
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[500])))
        } catch (e: Exception) {
            // Exception and Throwable are handled the same way: logged, error posted, entry kept
            // for a later replay.
            Timber.e(e as Throwable)
            Timber.tag("offlineRequest").d("Request tye: %s FAIL", requestType)
            if (!NetworkHelper.isConnected(mContext))
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
            else
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        } catch (t: Throwable) {
            Timber.e(t)
            Timber.tag("offlineRequest").d("Request tye: %s FAIL", requestType)
            if (!NetworkHelper.isConnected(mContext))
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
            else
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        }
    }
    //endregion

    /**
     * @return a paged listing of today's groups; the boundary callback is only attached when online
     */
    fun getGroupToday(scope: CoroutineScope): PagedListing<Group> {
        // Like the other two builders, it replaces the stored callback and fixes the offline
        // choice when it is built.
        val groupDB = groupDao.getGroupsToday()
        groupBoundaryCallback =
            GroupBoundaryCallback(
                agentApi,
                groupDao,
                errors,
                appSharedPreferences,
                scope,
                taskDao
            )
        val refreshState = groupBoundaryCallback.networkErrors
        val count = groupBoundaryCallback.count
        val livePagedList =
            if (appSharedPreferences.isOffline())
                LivePagedListBuilder(groupDB, 20).build()
            else
                LivePagedListBuilder(groupDB, 20)
                    .setBoundaryCallback(groupBoundaryCallback)
                    .build()
        // Positional arguments, so the order has to stay list, network state, count, as
        // PagedListing takes them.
        return PagedListing(
           /* data = */ livePagedList,
           /* networkErrors = */ refreshState,
           /* count = */ count
        )
    }

    // refreshes today's groups, or only their local count when offline
    suspend fun refreshGroupToday() {
        if (appSharedPreferences.isOffline()) {
            _groupCount.postValue(groupDao.getGroupsTodayCount().toString())
        } else {
            // The callback refresh runs first, then the count request, the same order as the task
            // and route refreshes.
            groupBoundaryCallback.refresh()
            // refresh the task count
            getTodayCount()
        }
    }

    /**
     * The four purges run one after another; if one throws, the ones after it do not run. What
     * counts as weekly is defined by each DAO.
     */
    suspend fun deleteWeekly() {
        taskDao.deleteWeekly()
        routeDao.deleteWeekly()
        groupDao.deleteWeekly()
        notificationDao.deleteWeekly()
    }

    /**
     * Sets the enabled modules to shared preferences
     */
    internal fun setModules(functionalityPurchases: List<FunctionalityPurchase>) {
        // Only ever writes true for the six known codes and ignores all others. A module missing
        // from a later list is not turned off here; the flags go only when preferences are
        // cleared, as in signOut.
        functionalityPurchases.forEach {
            when (it.functionality.customCode) {
                "ROUTE_OPTIMIZATION" -> appSharedPreferences.setFunctionality("ROUTE_OPTIMIZATION", true)
                "TAGS" -> appSharedPreferences.setFunctionality("TAGS", true)
                "FORMS" -> appSharedPreferences.setFunctionality("FORMS", true)
                "INVENTORY" -> appSharedPreferences.setFunctionality("INVENTORY", true)
                "ASSETS" -> appSharedPreferences.setFunctionality("ASSETS", true)
                "GROUPS" -> appSharedPreferences.setFunctionality("GROUPS", true)
                else -> {
                }
            }
        }
    }

    /**
     * Counts for the current instant: year, month and day taken from the device clock, plus
     * startDay and endDay from getDateMinimum and getDateMaximum of the same timestamp. A response
     * is handed to DashboardRepositoryGetTodayCount on the main dispatcher, and failures map to
     * error keys 650, 520 or 610.
     */
    suspend fun getTodayCount() {
        _count.postValue(Resource.loading(null))
        val date = System.currentTimeMillis()
        // Offline returns after loading has already been posted, so observers keep seeing loading
        // until another call sets _count.
        if (appSharedPreferences.isOffline()) return

        try {
            val res = agentApi.getCount(
                CountReq(
                    idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    year = date.year(),
                    month = date.month(),
                    day = date.day(),
                    startDay = getDateMinimum(date).timeInMillis,
                    endDay = getDateMaximum(date).timeInMillis
                )
            )

            withContext(Dispatchers.Main) {
                DashboardRepositoryGetTodayCount(res, this@DashboardRepository).invokeSuspend()
            }

        } catch (noNetworkEx: NoNetworkException) {
            _count.postValue(Resource.error(Event(errors.errorsMap[650])))
        } catch (serverEx: HttpException) {
            _count.postValue(Resource.error(Event(errors.errorsMap[520])))
        } catch (t: Throwable) {
            _count.postValue(Resource.error(Event(errors.errorsMap[610])))
        }

    }

    /**
     * Offline, the counts come from homeActivityRepository's local posts. Online, one request
     * carries the agent and today's date, and its response goes to handleAllCountsResponse on the
     * main dispatcher.
     */
    suspend fun getAllCounts() {
        if (appSharedPreferences.isOffline()) {
            homeActivityRepository.postTodayPendingTasksCount()
            homeActivityRepository.postGlobalCounts()
            return
        }
        try {
            val date = System.currentTimeMillis()

            val countResponse = agentApi.getCountWithoutTodayTasks(
                CountWithoutTodayTasksReq(
                    idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    year = date.year(),
                    month = date.month(),
                    day = date.day()
                )
            )

            // These counts go to calendarCount; unsuccessful responses and exceptions leave it
            // unchanged, so a failed refresh shows the previous value.
            withContext(Dispatchers.Main) {
                handleAllCountsResponse(countResponse)
            }
        } catch (t: Throwable) {
        }
    }

    // clears the current task and route ids and resets the offline status
    fun clearCurrent() {
        // postValue lets signOut call this from a background coroutine after preferences have been
        // deleted.
        _currentTaskId.postValue("")
        _currentRouteId.postValue("")
        offlineControl.resetOfflineStatus()
    }

    /**
     * Loading is posted before the offline check, so offline and every failure leave
     * congratulationRes in loading.
     */
    suspend fun getCongratulation() {
        _congratulationRes.postValue(Resource.loading(null))
        if (appSharedPreferences.isOffline()) {
            return
        }
        try {
            val congratulationReq = CongratulationReq(
                idAgent = appSharedPreferences.getSharedPreference("idAgent")
                    .toLong()
            )
            val response = agentApi.getCongratulations(congratulationReq)
            withContext(Dispatchers.Main) {
                handleCongratulationResponse(response)
            }
        } catch (t: Throwable) {
            // failures are ignored
        }
    }

    /**
     * Skipped when offline. The fine, coarse and background permission flags fill the precise,
     * approximate and background fields. The response goes to
     * DashboardRepositorySendAgentMobileInformation on the main dispatcher, and errors are
     * dropped.
     */
    suspend fun sendAgentMobileInformation(
        deviceName: String,
        androidVersion: String,
        fielderVersion: String,
        batteryLevel: Int,
        locationFinePermissionGranted: Boolean,
        locationCoarsePermissionGranted: Boolean,
        locationBackgroundPermissionGranted: Boolean
    ) {
        if (appSharedPreferences.isOffline()) {
            return
        }
        try {
            val agentId = appSharedPreferences.getSharedPreference("idAgent").toLong()
            val agentMobileInformation = AgentMobileInformation(
                idAgent = agentId,
                fielderVersion = fielderVersion, deviceName = deviceName,
                deviceSystemVersion = androidVersion, battery = batteryLevel,
                locationPrecisePermission = locationFinePermissionGranted,
                locationApproximatePermission = locationCoarsePermissionGranted,
                locationBackgroundPermission = locationBackgroundPermissionGranted
            )
            val agentMobileInformationRequest = AgentMobileInfoReq(
                agentMobileInformation = agentMobileInformation
            )
            val response = agentApi.sendAgentMobileInfo(agentMobileInformationRequest)
            withContext(Dispatchers.Main) {
                DashboardRepositorySendAgentMobileInformation(response, this@DashboardRepository).invokeSuspend()
            }
        } catch (t: Throwable) {
            // failures are ignored
        }
    }

    /**
     * Gated by live connectivity from NetworkHelper, not by the stored offline flag, and the
     * response handler runs on the IO dispatcher, not the main one.
     */
    suspend fun getTaskRejectReasons() {
        if (!NetworkHelper.isConnected(mContext)) {
            return
        }
        try {
            val accountId = appSharedPreferences.getSharedPreference("idAccount").toLong()
            val rejectReasonsRequest = RejectReasonsReq(
                idAccount = accountId
            )
            val response = agentApi.getRejectTaskReasons(rejectReasonsRequest)
            withContext(Dispatchers.IO) {
                DashboardRepositoryGetTaskRejectReasons(response, this@DashboardRepository).invokeSuspend()
            }
        } catch (e: Throwable) {
            // failures are ignored
        }
    }

    /**
     * Same flow as getTaskRejectReasons, for pause reasons; the local name rejectReasonsRequest
     * holds a PauseReasonsReq.
     */
    suspend fun getTaskPauseReasons() {
        if (!NetworkHelper.isConnected(mContext)) {
            return
        }
        try {
            val accountId = appSharedPreferences.getSharedPreference("idAccount").toLong()
            val rejectReasonsRequest = PauseReasonsReq(
                idAccount = accountId
            )
            val response = agentApi.getPauseTaskReasons(rejectReasonsRequest)
            withContext(Dispatchers.IO) {
                DashboardRepositoryGetTaskPauseReasons(response, this@DashboardRepository).invokeSuspend()
            }
        } catch (e: Throwable) {
            // failures are ignored
        }
    }

    /**
     * Order matters: location updates stop and counts reset before the tables and the offline
     * queue are cleared, then preferences are deleted and the current ids reset. The Firebase
     * instance id is deleted last, and if that throws any Exception it is recorded to Crashlytics,
     * so sign-out still finishes locally.
     */
    internal suspend fun signOut() {
        homeActivityRepository.locationUpdates(false)
        homeActivityRepository.resetAllCounts()
        homeActivityRepository.postLogoutUpdate()
        taskDao.deleteAll()
        groupDao.deleteAll()
        routeDao.deleteAll()
        notificationDao.deleteAll()
        offlineCallDao.deleteAll()
        appSharedPreferences.delete()
        clearCurrent()
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(
                Exception("Logout Exception: no Internet connection", e)
            )
        }

    }
}
