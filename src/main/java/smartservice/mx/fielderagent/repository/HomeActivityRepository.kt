/*
 * Keeps the home screen's shared state as LiveData fields, seeded from AppSharedPreferences when
 * the repository is built. Those fields only change when one of the post or update methods is
 * called. Every write goes through postValue, so callers may be on any thread, and observers get
 * the value later on the main thread. Results for gallery errors, other errors, upload completion
 * and logout are posted as Resource values that wrap an Event. executeAll starts background
 * coroutines that walk today's tasks, routes and groups from the DAOs, fetch each one from
 * AgentApi and write successful bodies back to the database.
 */
package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.db.GroupDao
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.GroupByIdReq
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.route.RouteReq
import smartservice.mx.fielderagent.model.task.TaskIdReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.model.generics.Event

/**
 * Singleton scope gives every injected user the same instance, so all observers share these
 * LiveData fields.
 */
@Singleton
class HomeActivityRepository @Inject constructor(
    private val fielderAgentApi: AgentApi,
    private val appSharedPreferences: AppSharedPreferences,
    private val errors: Errors,
    private val taskDao: TaskDao,
    private val routeDao: RouteDao,
    private val groupDao: GroupDao
) {

    /**
     * Preferences are read once here; later changes to them stay invisible until the matching post
     * method re-reads them.
     */
    private val _url = MutableLiveData<String>(appSharedPreferences.getSharedPreference("url"))
    /**
     * The two preferences are joined with one space, so "first" and "last" give "first last";
     * postUpdate rebuilds the name the same way.
     */
    private val _fullName =
        MutableLiveData<String>(appSharedPreferences.getSharedPreference("name") + " " + appSharedPreferences.getSharedPreference("lastName"))
    private val _email = MutableLiveData<String>(appSharedPreferences.getSharedPreference("email"))
    private val _onDuty = MutableLiveData<Boolean>(appSharedPreferences.isOnDuty())
    /**
     * This field has no initial value, so observers see nothing until locationUpdates is called.
     */
    private val _locationUpdate = MutableLiveData<Event<Boolean>>()
    /**
     * nonPayment and notifications also start unset and are only filled by updatePayment and
     * updateNotifications.
     */
    private val _nonPayment = MutableLiveData<Int>()
    private val _notifications = MutableLiveData<Int>()
    private val _roles = MutableLiveData<String>(appSharedPreferences.getSharedPreference("roles"))
    private val _geolocationLevel = MutableLiveData<Int>(appSharedPreferences.getSharedPreferenceInt("geolocationLevel"))
    private val _galleryErrorRes = MutableLiveData<Resource<Any>>()
    private val _anotherErrorRes = MutableLiveData<Resource<Any>>()
    private val _uploadGalleryComplete = MutableLiveData<Resource<Any>>()
    /**
     * The counts are kept as the strings read from preferences, which is why resetAllCounts posts
     * "0" as text.
     */
    private val _todayPendingTasksToAcceptCount =
        MutableLiveData<String>(appSharedPreferences.getSharedPreference("todayPendingTasksToAcceptCount"))
    private val _pendingTasksToAcceptCount =
        MutableLiveData<String>(appSharedPreferences.getSharedPreference("pendingTasksToAcceptCount"))
    private val _pendingRoutesToAcceptCount =
        MutableLiveData<String>(appSharedPreferences.getSharedPreference("pendingRoutesToAcceptCount"))
    private val _pendingGroupsCount =
        MutableLiveData<String>(appSharedPreferences.getSharedPreference("pendingGroupsCount"))
    private val _logoutRes = MutableLiveData<Resource<Any>>()

    val url: LiveData<String>
        get() = _url

    val fullName: LiveData<String>
        get() = _fullName

    val email: LiveData<String>
        get() = _email

    val onDuty: LiveData<Boolean>
        get() = _onDuty

    val locationUpdate: LiveData<Event<Boolean>>
        get() = _locationUpdate

    val nonPayment: LiveData<Int>
        get() = _nonPayment

    val notifications: LiveData<Int>
        get() = _notifications

    val roles: LiveData<String>
        get() = _roles

    val geolocationLevel: LiveData<Int>
        get() = _geolocationLevel

    val galleryErrorRes: LiveData<Resource<Any>>
        get() = _galleryErrorRes

    val anotherErrorRes: LiveData<Resource<Any>>
        get() = _anotherErrorRes

    val uploadGalleryComplete: LiveData<Resource<Any>>
        get() = _uploadGalleryComplete

    val todayPendingTasksToAcceptCount: LiveData<String>
        get() = _todayPendingTasksToAcceptCount

    val pendingTasksToAcceptCount: LiveData<String>
        get() = _pendingTasksToAcceptCount

    val pendingRoutesToAcceptCount: LiveData<String>
        get() = _pendingRoutesToAcceptCount

    val pendingGroupsCount: LiveData<String>
        get() = _pendingGroupsCount

    val logoutRes: LiveData<Resource<Any>>
        get() = _logoutRes

    /**
     * Refreshes only email, url and full name; if several posts land before the main thread
     * dispatches, observers receive only the last value.
     */
    fun postUpdate() {
        _email.postValue(appSharedPreferences.getSharedPreference("email"))
        _url.postValue(appSharedPreferences.getSharedPreference("url"))
        _fullName.postValue(appSharedPreferences.getSharedPreference("name") + " " + appSharedPreferences.getSharedPreference("lastName"))
    }

    fun postUrlUpdate() {
        _url.postValue(appSharedPreferences.getSharedPreference("url"))
    }

    /**
     * Takes the value from the caller, while updateBound re-reads isOnDuty from preferences
     * instead.
     */
    fun postOnDutyUpdate(onDuty: Boolean) {
        _onDuty.postValue(onDuty)
    }

    fun postRolesUpdate() {
        _roles.postValue(appSharedPreferences.getSharedPreference("roles"))
    }

    fun postGeolocationLevelUpdate() {
        _geolocationLevel.postValue(appSharedPreferences.getSharedPreferenceInt("geolocationLevel"))
    }

    fun postTodayPendingTasksCount() {
        _todayPendingTasksToAcceptCount.postValue(appSharedPreferences.getSharedPreference("todayPendingTasksToAcceptCount"))
    }

    /**
     * Today's pending count is refreshed separately by postTodayPendingTasksCount and is not part
     * of this group.
     */
    fun postGlobalCounts() {
        _pendingTasksToAcceptCount.postValue(appSharedPreferences.getSharedPreference("pendingTasksToAcceptCount"))
        _pendingRoutesToAcceptCount.postValue(appSharedPreferences.getSharedPreference("pendingRoutesToAcceptCount"))
        _pendingGroupsCount.postValue(appSharedPreferences.getSharedPreference("pendingGroupsCount"))
    }

    /**
     * Only the in-memory values are zeroed; the preferences stay as they were, so a later
     * postGlobalCounts brings the stored numbers back unless they were changed too.
     */
    fun resetAllCounts() {
        _todayPendingTasksToAcceptCount.postValue("0")
        _pendingTasksToAcceptCount.postValue("0")
        _pendingRoutesToAcceptCount.postValue("0")
        _pendingGroupsCount.postValue("0")
    }

    /**
     * A new Event is created on every call, so the same boolean posted twice still arrives as two
     * distinct values.
     */
    fun locationUpdates(updates: Boolean) {
        _locationUpdate.postValue(Event(updates))
    }

    fun updateBound() {
        _onDuty.postValue(appSharedPreferences.isOnDuty())
    }

    fun updatePayment(days: Int) {
        _nonPayment.postValue(days)
    }

    fun updateNotifications(notificationCount: Int) {
        _notifications.postValue(notificationCount)
    }

    /**
     * The array order is [errorsFound, max], so 3 errors against a maximum of 10 gives [3, 10];
     * observers must read index 0 as found and index 1 as max.
     */
    fun setGalleryError(errorsFound: Int, max: Int) {
        val integers = arrayOf(errorsFound, max)
        _galleryErrorRes.postValue(Resource.error(smartservice.mx.fielderagent.model.generics.Event(integers)))
    }

    /**
     * Uses the same [errorsFound, max] layout as setGalleryError but posts to a separate stream.
     */
    fun setAnotherError(errorsFound: Int, max: Int) {
        val integers = arrayOf(errorsFound, max)
        _anotherErrorRes.postValue(Resource.error(smartservice.mx.fielderagent.model.generics.Event(integers)))
    }

    /**
     * Posts a success that wraps Event(true), the same shape postLogoutUpdate uses for logout.
     */
    fun postUploadGalleryComplete() {
        _uploadGalleryComplete.postValue(Resource.success(smartservice.mx.fielderagent.model.generics.Event(true)))
    }

    fun postLogoutUpdate() {
        _logoutRes.postValue(Resource.success(smartservice.mx.fielderagent.model.generics.Event(true)))
    }

    // Refreshes today's tasks, routes and groups from the server in parallel
    fun executeAll() {
        // The launch is not tied to any lifecycle, and the three async results are never awaited;
        // each update method catches failures inside its own loop.
        GlobalScope.launch(Dispatchers.IO) {
            async { updateTask() }
            async { updateRoute() }
            async { updateGroup() }
        }
    }

    /**
     * Each of today's tasks is fetched by its id together with idAgent, which comes from
     * preferences and is converted with toLong on every iteration.
     */
    suspend fun updateTask() {
        val tasksTodayList = taskDao.getTasksTodayList()
        try {
            for (task in tasksTodayList) {
                val response = fielderAgentApi.getTasksByIdAsync(
                    TaskIdReq(
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        idTask = task.idTask
                    )
                )
                // Unsuccessful responses are skipped without notice; updateTaskAll runs only when
                // both the body and its idTask are non-null.
                if (response.isSuccessful) {
                    val res = response.body()
                    res?.idTask?.let {
                        taskDao.updateTaskAll(it)
                    }
                }
            }
        } catch (e: Throwable) {
            // Any throwable ends the loop for the remaining tasks; tasks already written stay
            // updated, and the failure is not reported.
            null
        }
    }

    /**
     * Same flow as updateTask, driven by routeDao.getRoutesTodayList and keyed by route.id.
     */
    suspend fun updateRoute() {
        val routesTodayList = routeDao.getRoutesTodayList()
        try {
            for (route in routesTodayList) {
                val response = fielderAgentApi.getRouteById(
                    RouteReq(
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        idRoute = route.id
                    )
                )
                if (response.isSuccessful) {
                    val res = response.body()
                    // updateRoute runs only when the body and its route are non-null.
                    res?.route?.let {
                        routeDao.updateRoute(it)
                    }
                }
            }
        } catch (e: Throwable) {
            // A failure here stops only this route loop; the task and group coroutines run on.
            null
        }
    }

    /**
     * Same flow again for groups, keyed by group.idGroup through getGroups.
     */
    suspend fun updateGroup() {
        val groupsTodayList = groupDao.getGroupsTodayList()
        try {
            for (group in groupsTodayList) {
                val response = fielderAgentApi.getGroups(
                    GroupByIdReq(
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        idGroup = group.idGroup
                    )
                )
                if (response.isSuccessful) {
                    val res = response.body()
                    // updateGroup runs only when the body and its groupTask are non-null.
                    res?.groupTask?.let {
                        groupDao.updateGroup(it)
                    }
                }
            }
        } catch (e: Throwable) {
            // Swallowed like the other two, so a group that fails to update leaves no trace in any
            // LiveData.
            null
        }
    }

}
