/*
 * Loads the signed-in agent's profile from the API, copies account preferences, roles, purchased
 * modules and the route or task in execution into shared preferences, and exposes the results as
 * LiveData. getAgentInfo is the main path: it returns early in offline mode, otherwise it turns a
 * successful response into LiveData posts and preference writes, and turns each failure into a
 * Result.Error whose message comes from errors.errorsMap or is a marker string. The notification
 * count is shared state that getAgentInfo, addNotification, updateSeenNotifications and
 * postNotificationsUpdate all overwrite or adjust. Several LiveData fields take their first value
 * from preferences when the instance is built.
 */
package smartservice.mx.fielderagent.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.HttpException

import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.api.TokenRevokeException
import smartservice.mx.fielderagent.db.GroupDao
import smartservice.mx.fielderagent.db.NotificationDao
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.FunctionalityPurchase
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.UpdateNotificationsReq
import smartservice.mx.fielderagent.model.UserInfoReq
import smartservice.mx.fielderagent.model.UserInfoRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.HomeActivityRepository
import smartservice.mx.fielderagent.repository.OfflineControl
import smartservice.mx.fielderagent.result.Result
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors

import timber.log.Timber

@Singleton
class AgentInfoRepository @Inject constructor(
    private val agentApi: AgentApi,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val taskDao: TaskDao,
    private val routeDao: RouteDao,
    private val offlineControl: OfflineControl,
    private val offlineCallDao: OfflineCallDao,
    private val homeActivityRepository: HomeActivityRepository,
    private val groupDao: GroupDao,
    private val notificationDao: NotificationDao,
) {

    /**
     * Used here only to turn the agent's roles into a JSON string before they are stored.
     */
    private val gson = Gson()

    /**
     * Starts with no value; addNotification treats that null as 0.
     */
    private val _notificationCount = MutableLiveData<Int>()
    val notificationCount: LiveData<Int> get() = _notificationCount


    /**
     * Seeded once from the stored "url" preference; nothing in this class posts to it afterwards.
     */
    private val _url = MutableLiveData<String>(
        appSharedPreferences.getSharedPreference("url")
    )
    val url: LiveData<String> get() = _url

    /**
     * Seeded from the stored duty flag; getAgentInfo rewrites that flag in preferences but does
     * not post here.
     */
    private val _onDuty = MutableLiveData<Boolean>(
        appSharedPreferences.isOnDuty()
    )
    val onDuty: LiveData<Boolean> get() = _onDuty


    private val _homeViewNetwork = MutableLiveData<Resource<Any>>()
    val homeViewNetwork: LiveData<Resource<Any>> get() = _homeViewNetwork

    private val _homeViewRes = MutableLiveData<UserInfoRes>()
    val homeViewRes: LiveData<UserInfoRes> get() = _homeViewRes

    private val _onDutyRes = MutableLiveData<Resource<Any>>()
    val onDutyRes: LiveData<Resource<Any>> = _onDutyRes

    private val _offDutyRes = MutableLiveData<Resource<Any>>()
    val offDutyRes: LiveData<Resource<Any>> = _offDutyRes

    /**
     * Holds an empty string when no task is in execution, because getAgentInfo stores "" and posts
     * the stored value back.
     */
    private val _currentTaskId = MutableLiveData<String>(
        appSharedPreferences.getSharedPreference("currentTaskId")
    )
    val currentTaskId: LiveData<String> get() = _currentTaskId

    private val _currentRouteId = MutableLiveData<String>(
        appSharedPreferences.getSharedPreference("currentRouteId")
    )
    val currentRouteId: LiveData<String> get() = _currentRouteId

    private val _currentTask = MutableLiveData<Event<Task>>()
    val currentTask: LiveData<Event<Task>> get() = _currentTask

    /**
     * setCurrentRoute(0) posts null here, so observers must accept a null event.
     */
    private val _currentRoute = MutableLiveData<Event<Route>>()
    val currentRoute: LiveData<Event<Route>> get() = _currentRoute

    private val _currentGroup = MutableLiveData<Event<Group>>()
    val currentGroup: LiveData<Event<Group>> get() = _currentGroup


    private val _offlineCallRes = MutableLiveData<Resource<Any>>()
    val offlineCallRes: LiveData<Resource<Any>> get() = _offlineCallRes

    private val _count = MutableLiveData<Resource<Any>>()
    val count: LiveData<Resource<Any>> get() = _count


    /**
     * Mirrors the account's allowAgentToCreateTasks preference and is false when the account has
     * no preferences object.
     */
    private val _createTask = MutableLiveData<Boolean>()
    val createTask: LiveData<Boolean> get() = _createTask


    /**
     * The Error message is either a marker ("TOKEN" for expired or revoked tokens, "COROUTINE" for
     * cancellation) or the text errors.errorsMap gives for a code. Callers can tell the cases
     * apart by that message.
     */
    suspend fun getAgentInfo(): smartservice.mx.fielderagent.result.Result<Boolean> {
        // Offline mode reports success without a request and leaves every LiveData and preference
        // as it was.
        if (appSharedPreferences.isOffline()) {
            return smartservice.mx.fielderagent.result.Result.Success(true)
        }
        try {
            val response = agentApi.getUserInfo(
                UserInfoReq(
                    "GET_AGENT_INFO",
                    appSharedPreferences.getSharedPreference("username")
                )
            )
            // Success needs three checks in turn: an HTTP 2xx status, a non-null body, and success
            // set in that body. Each failed check has its own error branch below.
            if (response.isSuccessful) {
                val res = response.body()
                if (res != null) {
                    if (res.success) {

                        // The whole response is posted before any preference is written, so
                        // observers of homeViewRes may run before the stored values change.
                        _homeViewRes.postValue(res)
                        appSharedPreferences.isOnDuty(res.agent.onDuty)

                        // preferences can be null; each boolean then falls back to false, and is
                        // both posted (createTask only) and stored.
                        _createTask.postValue(res.account.preferences?.allowAgentToCreateTasks ?: false)
                        appSharedPreferences.putSharedPreferenceBool(
                            "allowAgentToCreateTasks",
                            res.account.preferences?.allowAgentToCreateTasks ?: false
                        )
                        appSharedPreferences.putSharedPreferenceBool(
                            "allowAgentToAlwaysExecuteTasks",
                            res.account.preferences?.allowAgentToAlwaysExecuteTasks ?: false
                        )
                        appSharedPreferences.putSharedPreferenceBool(
                            "allowAgentToChangeTypeTasks",
                            res.account.preferences?.allowAgentChangeTypeTasks ?: false
                        )
                        // Falls back to level 1 when the account has no preferences.
                        appSharedPreferences.putSharedPreferenceInt(
                            "geolocationLevel",
                            res.account.preferences?.typeOfGeolocationLevel ?: 1
                        )

                        Timber.tag("useCase")
                            .d("Notification count " + res.notificationsCount.toString())
                        // Replaces the local count with the server's value, discarding any
                        // increments made by addNotification since the last fetch.
                        _notificationCount.postValue(res.notificationsCount)
                        homeActivityRepository.updatePayment(res.account.nonPayment)

                        // Only adds module flags; see setModules for what is skipped.
                        setModules(res.account.functionalityPurchases)

                        // Both update calls come after the roles and geolocationLevel preferences
                        // have been written.
                        var roles = gson.toJson((res.agent.roles))
                        appSharedPreferences.putSharedPreference(
                           "roles", roles
                        )
                        homeActivityRepository.postRolesUpdate()
                        homeActivityRepository.postGeolocationLevelUpdate()
                        // A route in execution wins over a task. Example: route 0 and task 42
                        // store currentTaskId "42" and currentRouteId "", and clear the route
                        // LiveData. Route 7 stores currentRouteId "7" and currentTaskId "", and
                        // leaves _currentRoute untouched.
                        if (res.idRouteOnExecution == 0) {
                            setCurrentRoute(0)
                            if (res.idTaskOnExecution == 0) {
                                appSharedPreferences.putSharedPreference("currentTaskId", "")
                                setCurrentRoute(0)
                            } else {
                                appSharedPreferences.putSharedPreference(
                                    "currentTaskId",
                                    res.idTaskOnExecution.toString()
                                )
                            }
                            appSharedPreferences.putSharedPreference("currentRouteId", "")
                            // The value is read back from preferences so that the LiveData holds
                            // exactly the stored string.
                            _currentTaskId.postValue(
                                appSharedPreferences.getSharedPreference(
                                    "currentTaskId"
                                )
                            )
                        } else {
                            // Route ids are stored as decimal strings, the same form
                            // setCurrentRoute posts.
                            appSharedPreferences.putSharedPreference("currentRouteId", res.idRouteOnExecution.toString())
                            appSharedPreferences.putSharedPreference("currentTaskId", "")
                            _currentTaskId.postValue(
                                appSharedPreferences.getSharedPreference(
                                    "currentTaskId"
                                )
                            )
                            _currentRouteId.postValue(
                                appSharedPreferences.getSharedPreference(
                                    "currentRouteId"
                                )
                            )
                        }
                        return smartservice.mx.fielderagent.result.Result.Success(true)
                    } else {

                        // Matched against the exact HTTP status message text; any other wording
                        // falls through to the errorCode lookup.
                        if (response.message() == "The incoming token has expired") {
                            return smartservice.mx.fielderagent.result.Result.Error(
                                Exception(
                                    "TOKEN"
                                )
                            )
                        }

                        // The body's errorCode is looked up first. Unknown codes are logged to
                        // Crashlytics and reported with the message stored under 520.
                        if (errors.errorsMap.containsKey(res.errorCode)) {
                            return smartservice.mx.fielderagent.result.Result.Error(
                                Exception(errors.errorsMap[res.errorCode])
                            )
                        } else {
                            FirebaseCrashlytics.getInstance()
                                .log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                            return smartservice.mx.fielderagent.result.Result.Error(
                                Exception(
                                    errors.errorsMap[520]
                                )
                            )
                        }
                    }
                } else {
                    // A 2xx response with an empty body is reported with the message stored under
                    // 610.
                    return smartservice.mx.fielderagent.result.Result.Error(
                        Exception(errors.errorsMap[610])
                    )
                }
            } else {
                // Non-2xx responses are keyed by HTTP status, so a status present in errorsMap
                // uses its own message. Any other status is logged and reported with the message
                // under 500.
                return if (errors.errorsMap.containsKey(response.code())) {
                    smartservice.mx.fielderagent.result.Result.Error(
                        Exception(
                            errors.errorsMap[response.code()]
                        )
                    )
                } else {
                    FirebaseCrashlytics.getInstance()
                        .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                    smartservice.mx.fielderagent.result.Result.Error(
                        Exception(
                            errors.errorsMap[500]
                        )
                    )
                }
            }
        } catch (e: CancellationException) {
            // Cancellation of the calling coroutine lands here and is returned as a "COROUTINE"
            // error instead of being rethrown.
            return smartservice.mx.fielderagent.result.Result.Error(
                Exception(
                    "COROUTINE"
                )
            )
        } catch (e: TokenRevokeException) {
            Timber.e(e)
            return smartservice.mx.fielderagent.result.Result.Error(
                Exception(
                    "TOKEN"
                )
            )
        } catch (e: NoNetworkException) {
            // A missing network connection is reported with the message under 650.
            Timber.e(e)
            return smartservice.mx.fielderagent.result.Result.Error(
                Exception(
                    errors.errorsMap[650]
                )
            )
        } catch (e: HttpException) {
            // A Retrofit HttpException thrown by the call is reported with the message under 520.
            Timber.e(e)
            return smartservice.mx.fielderagent.result.Result.Error(
                Exception(
                    errors.errorsMap[520]
                )
            )
        } catch (e: Throwable) {
            // Catches anything not matched above, such as a body field failing to parse, and
            // reports the message under 610. It must stay the last catch clause.
            Timber.e(e)
            return smartservice.mx.fielderagent.result.Result.Error(
                Exception(
                    errors.errorsMap[610]
                )
            )
        }
    }

    /**
     * Only the six listed custom codes set a flag, and only to true. Other codes are ignored, and
     * this method never turns a flag off.
     */
    private fun setModules(list: List<FunctionalityPurchase>) {
        list.forEach {
            when (it.functionality.customCode) {
                "ROUTE_OPTIMIZATION" -> appSharedPreferences.setFunctionality(
                    "ROUTE_OPTIMIZATION",
                    true
                )
                "TAGS" -> appSharedPreferences.setFunctionality(
                    "TAGS",
                    true
                )
                "FORMS" -> appSharedPreferences.setFunctionality(
                    "FORMS",
                    true
                )
                "INVENTORY" -> appSharedPreferences.setFunctionality(
                    "INVENTORY",
                    true
                )
                "ASSETS" -> appSharedPreferences.setFunctionality(
                    "ASSETS",
                    true
                )
                "GROUPS" -> appSharedPreferences.setFunctionality(
                    "GROUPS",
                    true
                )
            }
        }
    }

    /**
     * 0 means no route: the id becomes "" and the route event is cleared. Any other value only
     * posts the id as a string.
     */
    private fun setCurrentRoute(route: Long) {
        if (route == 0L) {
            _currentRouteId.postValue("")
            _currentRoute.postValue(null)
        } else {
            _currentRouteId.postValue(route.toString())
        }
    }

    /**
     * Adds one to the last value LiveData has set; a null count counts as 0, so the first call
     * posts 1.
     */
    fun addNotification() {

        Timber.tag("notificationThing")
            .d("Notification current " + _notificationCount.value.toString())

        _notificationCount.postValue((_notificationCount.value ?: 0) + 1)
    }

    private fun clearNotifications() {
        // Called only after the server confirms the notifications as seen.
        _notificationCount.postValue(0)
    }


    /**
     * The local count is cleared only when the HTTP status is 2xx and the body reports success.
     * Every failure is swallowed and leaves the count as it was.
     */
    suspend fun updateSeenNotifications() {
        try {
            // toLong() throws if the stored idAgent is not numeric; the Throwable clause below
            // catches that and logs it.
            val res = agentApi.updateNotificationsSeen(
                UpdateNotificationsReq(
                    null,
                    appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    1,
                    null
                )
            )
            if (res.isSuccessful) {
                res.body()?.let { response ->
                    if (response.success) {
                        clearNotifications()
                    }
                }
            }
        } catch (e: NoNetworkException) {
            // Network loss is logged at debug level only, with no retry.
            Timber.tag("notificationError").d("update seen notifications failed")
        } catch (e: HttpException) {
            // HTTP errors are ignored here
        } catch (e: Throwable) {
            // Any other failure, including a non-numeric idAgent, is logged and dropped.
            Timber.e(e)
        }

    }

    /**
     * Overwrites the count with an externally supplied value; no server call or preference write
     * is made.
     */
    fun postNotificationsUpdate(notificationsCount: Int) {
        _notificationCount.postValue(notificationsCount)
    }

}
