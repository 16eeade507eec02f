package smartservice.mx.fielderagent.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.data.AgentInfoRepository
import smartservice.mx.fielderagent.db.GroupDao
import smartservice.mx.fielderagent.db.NotificationDao
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.UserInfoRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.task.TaskIdReq
import smartservice.mx.fielderagent.model.task.TaskIdRes
import smartservice.mx.fielderagent.repository.boundryCallbacks.GroupBoundaryCallback
import smartservice.mx.fielderagent.repository.boundryCallbacks.RouteBoundaryCallback
import smartservice.mx.fielderagent.repository.boundryCallbacks.TaskTodayBoundaryCallback
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import timber.log.Timber

/**
 * A single instance is shared, so every screen observing these LiveData fields sees the same
 * values.
 */
@Singleton
class DashboardRepository @Inject constructor(
    private val agentApi: AgentApi,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val taskDao: TaskDao,
    private val routeDao: RouteDao,
    private val offlineControl: OfflineControl,
    private val offlineCallDao: OfflineCallDao,
    private val homeActivityRepository: HomeActivityRepository,
    private val agentInfoRepository: AgentInfoRepository,
    private val groupDao: GroupDao,
    private val notificationDao: NotificationDao,
    private val s3Repository: UploadS3Repository,
    private val mContext: Context
)
{
    /**
     * These are assigned from outside and stay null until then.
     */
    var groupBoundaryCallback: GroupBoundaryCallback? = null
    var routeBoundaryCallback: RouteBoundaryCallback? = null
    var taskBoundaryCallback: TaskTodayBoundaryCallback? = null
    private val gson = Gson()

    /**
     * Mirrors offlineControl.isOffline as a read-only LiveData, passing each value through
     * unchanged.
     */
    val isOffline: LiveData<Boolean> = Transformations.map(offlineControl.isOffline) { it }

    /**
     * Like the other preference-backed fields, this is read once when the singleton is built.
     * Later changes to preferences are not reflected unless the value is set again.
     */
    private val _url = MutableLiveData<String>(appSharedPreferences.getSharedPreference("url"))
    val url: LiveData<String> get() = _url

    private val _onDuty = MutableLiveData<Boolean>(appSharedPreferences.isOnDuty())
    val onDuty: LiveData<Boolean> get() = _onDuty

    private val _routeCount = MutableLiveData<String>(appSharedPreferences.getSharedPreference("routeCount"))
    val routeCount: LiveData<String> get() = _routeCount

    private val _groupCount = MutableLiveData<String>(appSharedPreferences.getSharedPreference("routeCount"))
    val groupCount: LiveData<String> get() = _groupCount

    private val _taskCount = MutableLiveData<String>(appSharedPreferences.getSharedPreference("taskCount"))
    val taskCount: LiveData<String> get() = _taskCount

    private val _homeViewNetwork = MutableLiveData<Resource<Any>>()
    val homeViewNetwork: LiveData<Resource<Any>>
            get() { return _homeViewNetwork }

    private val _homeViewRes = MutableLiveData<UserInfoRes>()
    val homeViewRes: LiveData<UserInfoRes>
        get() { return _homeViewRes }

    private val _onDutyRes = MutableLiveData<Resource<Any>>()
    val onDutyRes: LiveData<Resource<Any>>
            get() { return _onDutyRes }

    private val _offDutyRes = MutableLiveData<Resource<Any>>()
    val offDutyRes: LiveData<Resource<Any>>
        get() { return _offDutyRes }

    private val _congratulationRes = MutableLiveData<Resource<Any>>()
    val congratulationRes: LiveData<Resource<Any>>
        get() { return _congratulationRes }

    val name = MutableLiveData<String>(appSharedPreferences.getSharedPreference("name"))


    private val _updateLocationRes = MutableLiveData<Resource<Any>>()
    val updateLocationRes: LiveData<Resource<Any>>
        get() { return _updateLocationRes }

    private val _currentTaskId = MutableLiveData<String>(appSharedPreferences.getSharedPreference("currentTaskId"))
    val currentTaskId: LiveData<String> get() = _currentTaskId

    private val _currentRouteId = MutableLiveData<String>(appSharedPreferences.getSharedPreference("currentRouteId"))
    val currentRouteId: LiveData<String> get() = _currentRouteId

    /**
     * Wrapped in Event so each loaded task is handled as a single occurrence rather than on every
     * re-observation.
     */
    private val _currentTask = MutableLiveData<Event<Task>>()
    val currentTask: LiveData<Event<Task>>
        get() { return _currentTask }

    private val _currentRoute = MutableLiveData<Event<Route>>()
    val currentRoute: LiveData<Event<Route>>
        get() { return _currentRoute }

    private val _currentGroup = MutableLiveData<Event<Group>>()
    val currentGroup: LiveData<Event<Group>>
        get() { return _currentGroup }

    private val _offlineCallRes = MutableLiveData<Resource<Any>>()
    val offlineCallRes: LiveData<Resource<Any>>
        get() { return _offlineCallRes }

    private val _count = MutableLiveData<Resource<Any>>()
    val count: LiveData<Resource<Any>>
        get() { return _count }

    private val _calendarCount = MutableLiveData<Resource<Any>>()
    val calendarCount: LiveData<Resource<Any>>
        get() { return _calendarCount }

    private val _notificationCount = MutableLiveData<Int>()
    val notificationCount: LiveData<Int>
        get() { return _notificationCount }

    private val _roles = MutableLiveData<String>(appSharedPreferences.getSharedPreference("roles"))
    val roles: LiveData<String> get() = _roles

    private val _geolocationLevel = MutableLiveData<Int>(appSharedPreferences.getSharedPreferenceInt("geolocationLevel"))
    val geolocationLevel: LiveData<Int> get() = _geolocationLevel

    companion object {
        /**
         * The number of rows loaded per page from the local database.
         */
        private const val DATABASE_PAGE_SIZE = 20
    }

    /**
     * Loads one task and publishes it on currentTask. Online, it fetches from the API and stores
     * the result locally. Offline, it reads only from the local database. Every online failure is
     * just logged and nothing is posted, so observers get no signal that the request failed.
     */
    suspend fun getTask(id: Long) {
        // The branch follows the offline flag stored in preferences, not the isOffline LiveData
        // above.
        if (!appSharedPreferences.isOffline()) {
            try {
                // The agent id is parsed with toLong() inside the try. A missing or non-numeric
                // stored id throws a NumberFormatException, which the final Throwable catch logs.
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
                        // A successful response with no task ends the call quietly and nothing is
                        // posted.
                        val task = res.idTask ?: return
                        // The task is saved before it is posted, so the database already holds it
                        // when observers react.
                        taskDao.updateOrInsert(listOf(task))
                        Timber.d("saved ${Unit}")
                        // postValue is used because this suspend function may run off the main
                        // thread. Several quick posts can merge, and only the last one is
                        // delivered.
                        _currentTask.postValue(Event(task))
                    }
                }
            } catch (networkError: NoNetworkException) {
                Timber.e(networkError)
            } catch (httpError: HttpException) {
                Timber.e(httpError)
            } catch (error: Throwable) {
                // The order matters: NoNetworkException and HttpException are logged separately
                // before this catch-all handles anything else.
                Timber.e(error)
            }
        } else {
            // Offline: serve the task from the local database
            val task = taskDao.getTask(id)
            _currentTask.postValue(Event(task))
        }
    }

}
