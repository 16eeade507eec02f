/*
 * Processes the user-info reply that drives the home screen and publishes its outcome through
 * _homeViewNetwork. On success the whole reply is published; an agent status of 1 signs out,
 * otherwise duty state, account preferences, teams, roles, notification count and the running
 * route or task id are saved in shared preferences and mirrored into repository fields.
 * homeActivityRepository and agentInfoRepository are notified along the way. Failures become error
 * Events built from errors.errorsMap, with 520 as the fallback for body error codes and 500 for
 * HTTP statuses. Expired or revoked tokens, missing network and coroutine cancellation are also
 * turned into error Events instead of escaping.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import retrofit2.Response
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.api.TokenRevokeException
import smartservice.mx.fielderagent.model.Preferences
import smartservice.mx.fielderagent.model.UserInfoRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource

suspend fun DashboardRepository.handleHomeViewResponse(response: Response<UserInfoRes>){
    try {
        if (response.isSuccessful){
            response.body()?.let {
                if (it.success) {
                    _homeViewNetwork.value = Resource.success(Event(true))
                    _homeViewRes.value = it
                    // Status 1 signs the agent out and skips every preference update in the else
                    // branch.
                    if (it.agent.status==1){
                        signOut()
                    } else {
                        appSharedPreferences.isOnDuty(it.agent.onDuty)
                        _onDuty.value = it.agent.onDuty
                        _url.value = appSharedPreferences.getSharedPreference("url")
                        // Accounts without stored preferences use the defaults
                        val preferences = it.account.preferences ?: Preferences()
                        appSharedPreferences.putSharedPreferenceBool(
                            "allowAgentToCreateTasks",
                            preferences.allowAgentToCreateTasks
                        )
                        appSharedPreferences.putSharedPreferenceBool(
                            "allowAgentToAlwaysExecuteTasks",
                            preferences.allowAgentToAlwaysExecuteTasks
                        )
                        appSharedPreferences.putSharedPreferenceBool(
                            "allowAgentToDuplicateTasks",
                            preferences.allowAgentToDuplicateTasks
                        )
                        appSharedPreferences.putSharedPreferenceBool(
                            "allowAgentToChangeTypeTasks",
                            preferences.allowAgentChangeTypeTasks
                        )
                        appSharedPreferences.putSharedPreferenceBool(
                            "allowAgentRescheduleTasks", preferences.allowAgentRescheduleTasks
                        )
                        // The same level is published to _geolocationLevel further down.
                        appSharedPreferences.putSharedPreferenceInt(
                            "geolocationLevel",
                            preferences.typeOfGeolocationLevel
                        )
                        homeActivityRepository.updatePayment(it.account.nonPayment)
                        setModules(it.account.functionalityPurchases)
                        // Teams and roles are stored as gson JSON strings; _roles below reads back
                        // exactly the roles string written here.
                        appSharedPreferences.putSharedPreference(
                            "teams",
                            gson.toJson(it.agent.teams)
                        )
                        appSharedPreferences.putSharedPreference(
                            "roles",
                            gson.toJson(it.agent.roles)
                        )
                        // Called only after roles and geolocation level have been written to
                        // preferences.
                        homeActivityRepository.postRolesUpdate()
                        homeActivityRepository.postGeolocationLevelUpdate()
                        _roles.value = appSharedPreferences.getSharedPreference("roles")
                        _geolocationLevel.value = preferences.typeOfGeolocationLevel
                        _notificationCount.value = it.notificationsCount
                        agentInfoRepository.postNotificationsUpdate(it.notificationsCount)
                        // An id of 0 means nothing is running; a running route wins over a task.
                        // For example, route 0 with task 42 stores currentTaskId "42" and an empty
                        // currentRouteId, while route 7 stores currentRouteId "7" and clears
                        // currentTaskId.
                        if (it.idRouteOnExecution == 0) {
                            setCurrentRoute(0L)
                            if (it.idTaskOnExecution == 0) {
                                appSharedPreferences.putSharedPreference("currentTaskId", "")
                                setCurrentRoute(0L)
                            } else {
                                appSharedPreferences.putSharedPreference(
                                    "currentTaskId",
                                    it.idTaskOnExecution.toString()
                                )
                            }
                            appSharedPreferences.putSharedPreference("currentRouteId", "")
                            // In this branch _currentRouteId is not assigned; only the task id is
                            // republished.
                            _currentTaskId.value =
                                appSharedPreferences.getSharedPreference("currentTaskId")
                        } else {
                            appSharedPreferences.putSharedPreference(
                                "currentRouteId",
                                it.idRouteOnExecution.toString()
                            )
                            appSharedPreferences.putSharedPreference("currentTaskId", "")
                            _currentTaskId.value =
                                appSharedPreferences.getSharedPreference("currentTaskId")
                            _currentRouteId.value =
                                appSharedPreferences.getSharedPreference("currentRouteId")
                        }
                    }
                } else {
                    // Compares the HTTP reason phrase as exact text; a match reports the "TOKEN"
                    // error instead of a mapped message.
                    if (response.message()=="The incoming token has expired"){
                        _homeViewNetwork.postValue(Resource.error(Event("TOKEN")))
                    } else {
                        if (errors.errorsMap.containsKey(it.errorCode)){
                            _homeViewNetwork.value  = Resource.error(Event(errors.errorsMap[it.errorCode]))
                        } else {
                            // An unmapped body error code shows the message stored under 520 and
                            // is logged.
                            _homeViewNetwork.value = Resource.error(Event(errors.errorsMap[520]))
                            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${it.errorCode} don't have handler string")
                        }
                    }
                }
            }
        } else {
            if (errors.errorsMap.containsKey(response.code())){
                _homeViewNetwork.value = Resource.error(Event(errors.errorsMap[response.code()]))
            } else{
                // An unmapped HTTP status shows the message stored under 500 and is logged.
                _homeViewNetwork.value = Resource.error(Event(errors.errorsMap[500]))
                FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
            }
        }
    } catch (e: CancellationException){
        // Cancellation of the calling coroutine is reported as a "COROUTINE" error Event rather
        // than rethrown.
        _homeViewNetwork.postValue(Resource.error(Event("COROUTINE")))
    } catch (e: NoNetworkException){
        // The lack of a network connection is shown with the message stored under 650.
        _homeViewNetwork.postValue(Resource.error(Event(errors.errorsMap[650])))
    } catch (e: TokenRevokeException){
        // A revoked token yields the same "TOKEN" event as an expired one.
        _homeViewNetwork.postValue(Resource.error(Event("TOKEN")))
    }
}
