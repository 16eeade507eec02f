/*
 * Keeps the signed-in agent's profile as LiveData seeded from shared preferences, and runs the
 * agent API calls for changing the password, editing the profile, loading agent info and changing
 * the agent condition. Each call that reports back first emits a loading Resource, awaits the API
 * on the caller's context, then switches to the main dispatcher to turn the result into success or
 * an errorsMap message. Successful profile edits and agent-info loads write their data to shared
 * preferences first, then republish it here and call update methods on the home and dashboard
 * repositories. signOut clears the local tables and preferences.
 */
package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.GroupDao
import smartservice.mx.fielderagent.db.NotificationDao
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.AgentProfile
import smartservice.mx.fielderagent.model.ChangeAgentConditionReq
import smartservice.mx.fielderagent.model.ChangePasswordReq
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.UserInfoReq
import smartservice.mx.fielderagent.model.UserInfoRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.profile.EditProfileReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors

import timber.log.Timber

/**
 * As a singleton, every observer shares the same LiveData instances, so a value emitted by one
 * screen's call reaches all screens watching that field.
 */
@Singleton
class ProfileRepository @Inject constructor(private val fielderAgentApi: AgentApi, private val appSharedPreferences: AppSharedPreferences,
                                            private val error: Errors, private val homeRepository: HomeActivityRepository, private val dashboardRepository: DashboardRepository,
                                            private val taskDao: TaskDao, private val notificationDao: NotificationDao, private val groupDao: GroupDao, private val routeDao: RouteDao,
                                            private val offlineCallDao: OfflineCallDao, private val agentApi: AgentApi){

    val url: LiveData<String>
        get() = _url
    val changePasswordRes = MutableLiveData<Resource<Any>>()
    /**
     * These four fields are read from preferences only when the repository is constructed; they
     * change afterwards only through postValues or postUpdate.
     */
    val name = MutableLiveData(appSharedPreferences.getSharedPreference("name"))
    val lastName = MutableLiveData(appSharedPreferences.getSharedPreference("lastName"))
    val email = MutableLiveData(appSharedPreferences.getSharedPreference("email"))
    val phone = MutableLiveData(appSharedPreferences.getSharedPreference("phone"))
    /**
     * Depends on declaration order: name and lastName are initialized above, so their values
     * already exist when this string is built at construction.
     */
    val fullName = MutableLiveData("${name.value} ${lastName.value}")
    val updatePhotoRes = MutableLiveData<Resource<Any>>()
    private val _url = MutableLiveData<String>(appSharedPreferences.getSharedPreference("url"))
    /**
     * Used only in getHomeView, to store the agent's teams and roles lists as JSON strings in
     * preferences.
     */
    private val gson = Gson()

    private val _homeViewNetwork = MutableLiveData<Resource<Any>>()
    val homeViewNetwork: LiveData<Resource<Any>>
        get() = _homeViewNetwork


    /**
     * Holds the last UserInfoRes whose success flag was true, while homeViewNetwork carries only
     * the request status.
     */
    private val _homeViewRes = MutableLiveData<UserInfoRes>()
    val homeViewRes: LiveData<UserInfoRes>
        get() = _homeViewRes


    private val _logoutRes = MutableLiveData<Resource<Any>>()
    val logoutRes: LiveData<Resource<Any>>
        get() = _logoutRes

    private val _updateProfileRes = MutableLiveData<Resource<Any>>()
    val updateProfileRes: LiveData<Resource<Any>>
        get() = _updateProfileRes



    suspend fun changePassword(params:ChangePasswordReq){
        // Assigning value directly must happen on the main thread, so callers have to start this
        // function there.
        changePasswordRes.value = Resource.loading(Event("loading"))
        try {
            val response = fielderAgentApi.changePasswordAsync(params)
            // The .value assignments below must run on the main thread, which is why they run
            // inside this block.
            withContext(Dispatchers.Main){
                when {
                    response.isSuccessful -> {
                        val res: CommonRes? = response.body()
                        // A null body emits nothing, so observers keep seeing the loading state.
                        res?.let {
                            if (it.success) {
                                changePasswordRes.value = Resource.success(Event(it))
                            } else {
                                // On a body with success false, its errorCode is the lookup key,
                                // and codes missing from errorsMap fall back to the entry at key
                                // 500.
                                if (error.errorsMap.containsKey(it.errorCode)) {
                                    changePasswordRes.value = Resource.error(Event(error.errorsMap[it.errorCode]))
                                    } else {
                                        changePasswordRes.value = Resource.error(Event(error.errorsMap[500]))
                                        FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                                    }
                                }
                            }
                        }
                    else -> {
                        // For a non-2xx response the HTTP status is the key; for example a 404
                        // that is in errorsMap gets that message, otherwise the 500 entry is used
                        // and the code is logged to Crashlytics.
                        if (error.errorsMap.containsKey(response.code())) {
                            changePasswordRes.value = Resource.error(Event(error.errorsMap[response.code()]))
                            } else {
                                changePasswordRes.value = Resource.error(Event(error.errorsMap[500]))
                                FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                            }
                        }
                    }
            }
        } catch (e: NoNetworkException) {
            // The catch blocks use postValue because they may run off the main thread; each
            // exception type maps to a fixed errorsMap key (650, 520, or 610 for anything else),
            // and Throwable comes last so the two specific types are matched first.
            changePasswordRes.postValue(Resource.error(Event(error.errorsMap[650])))
        } catch (e: HttpException) {
            changePasswordRes.postValue(Resource.error(Event(error.errorsMap[520])))
        } catch (e: Throwable) {
            Timber.e(e)
        changePasswordRes.postValue(Resource.error(Event(error.errorsMap[610])))
        }
    }

    suspend fun updateProfile(name: String, lastName: String, email: String, phoneNumber: String) {
        _updateProfileRes.value = Resource.loading(Event("loading"))
        try {
            // toLong throws on a non-numeric or empty idAgent; the Throwable catch then emits the
            // 610 entry and the request is never sent.
            val agent= AgentProfile(
                appSharedPreferences.getSharedPreference("idAgent").toLong(),
                name,
                lastName,
                email,
                phoneNumber
            )

            val req= EditProfileReq(null, agent, 1, null)
            val response = fielderAgentApi.updateProfileAsync(req)
            withContext(Dispatchers.Main){
                when {
                    response.isSuccessful -> {
                        val res: CommonRes? = response.body()
                        res?.let {
                            // Success is emitted first, then preferences are written, and
                            // postValues runs only after that because it reads the values back
                            // from preferences.
                            if (it.success) {
                                _updateProfileRes.value = Resource.success(Event(it))
                                appSharedPreferences.putSharedPreference("name", name)
                                appSharedPreferences.putSharedPreference("lastName", lastName)
                                appSharedPreferences.putSharedPreference("phone", phoneNumber)
                                appSharedPreferences.putSharedPreference("email", email)
                                postValues()
                                homeRepository.postUpdate()
                                dashboardRepository.postNameUpdate()
                            } else {
                                // Unlike changePassword, a body with success false always maps to
                                // the 500 entry, and its errorCode is ignored.
                                _updateProfileRes.value = Resource.error(Event(error.errorsMap[500]))
                            }
                        }
                    }
                    else -> {
                        if (error.errorsMap.containsKey(response.code())) {
                            _updateProfileRes.value =
                                Resource.error(Event(error.errorsMap[response.code()]))
                        } else {
                            _updateProfileRes.value = Resource.error(Event(error.errorsMap[500]))
                            FirebaseCrashlytics.getInstance()
                                .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                        }
                    }
                }
            }
        } catch (e: NoNetworkException) {
            _updateProfileRes.postValue(Resource.error(Event(error.errorsMap[650])))
        } catch (e: HttpException) {
            _updateProfileRes.postValue(Resource.error(Event(error.errorsMap[520])))
        } catch (e: Throwable) {
            Timber.e(e)
            _updateProfileRes.postValue(Resource.error(Event(error.errorsMap[610])))
        }
    }

    /**
     * Stops location updates and resets the counters, then reports logout before clearing local
     * data, so observers can react while the deletions are still running.
     */
    suspend fun signOut() {
        homeRepository.locationUpdates(false)
        homeRepository.resetAllCounts()
        _logoutRes.postValue(Resource.success(Event(true)))
        // Empties all five local tables, then preferences, then the dashboard's current state.
        taskDao.deleteAll()
        groupDao.deleteAll()
        routeDao.deleteAll()
        notificationDao.deleteAll()
        offlineCallDao.deleteAll()
        appSharedPreferences.delete()
        dashboardRepository.clearCurrent()
        try{
            // Failures here are recorded to Crashlytics and not rethrown, so the local sign-out
            // stays complete even without a connection.
            FirebaseInstanceId.getInstance().deleteInstanceId()
        }catch (e : Exception){
            FirebaseCrashlytics.getInstance().recordException(Exception("Logout Exception: no Internet connection", e))
        }


    }

    /**
     * Reads back what updateProfile just stored; with name "Ana" and lastName "Ruiz" fullName
     * becomes "Ana Ruiz", and postValue allows calls from any thread.
     */
    private fun postValues(){
        fullName.postValue(appSharedPreferences.getSharedPreference("name").toString()+ " " +appSharedPreferences.getSharedPreference("lastName").toString())
        name.postValue(appSharedPreferences.getSharedPreference("name"))
        lastName.postValue(appSharedPreferences.getSharedPreference("lastName"))
        email.postValue(appSharedPreferences.getSharedPreference("email"))
        phone.postValue(appSharedPreferences.getSharedPreference("phone"))
    }

    /**
     * Does what postValues does and also republishes the profile image url, so other components
     * can refresh every profile field from preferences.
     */
    fun postUpdate(){
        fullName.postValue(appSharedPreferences.getSharedPreference("name").toString()+ " " +appSharedPreferences.getSharedPreference("lastName").toString())
        email.postValue(appSharedPreferences.getSharedPreference("email"))
        _url.postValue(appSharedPreferences.getSharedPreference("url"))
        name.postValue(appSharedPreferences.getSharedPreference("name"))
        lastName.postValue(appSharedPreferences.getSharedPreference("lastName"))
        phone.postValue(appSharedPreferences.getSharedPreference("phone"))
    }

    suspend fun getHomeView() {
        // Posting instead of assigning lets this loading state be set from any thread, unlike the
        // other calls.
        _homeViewNetwork.postValue(Resource.loading(null))
        try {
            // Asks for agent info by the stored username, with the request type "GET_AGENT_INFO".
            val req=
                UserInfoReq(
                    "GET_AGENT_INFO",
                    appSharedPreferences.getSharedPreference("username")
                )
            val response = fielderAgentApi.getUserInfo(req)
            withContext(Dispatchers.Main) {
                when {
                    response.isSuccessful -> {
                        val res: UserInfoRes? = response.body()
                        res?.let {
                            if (it.success) {
                                // The success Resource wraps the response itself, not an Event, so
                                // consumers of this LiveData read it differently from the other
                                // results.
                                _homeViewNetwork.value = Resource.success(res)
                                _homeViewRes.value = res
                                // The profile image url is stored first so the _url assignment
                                // further down can read it back from preferences.
                                appSharedPreferences.putSharedPreference(
                                    "url",
                                    res.agent.profileImage
                                )
                                appSharedPreferences.putSharedPreference("teams", gson.toJson(res.agent.teams))
                                // When the account has no preferences object, both task
                                // permissions are stored as false.
                                appSharedPreferences.putSharedPreferenceBool("allowAgentToCreateTasks", res.account.preferences?.allowAgentToCreateTasks?:false)
                                appSharedPreferences.putSharedPreferenceBool("allowAgentToChangeTypeTasks", res.account.preferences?.allowAgentChangeTypeTasks?:false)
                                // Roles are stored before the home and dashboard repositories are
                                // told to update their roles.
                                appSharedPreferences.putSharedPreference("roles",gson.toJson(res.agent.roles))
                                //aqui se agrega roles
                                homeRepository.postRolesUpdate()
                                dashboardRepository.postRolesUpdate()
                                // The geolocation level defaults to 1 when the account preferences
                                // do not supply one, and the home repository is told once it is
                                // stored.
                                appSharedPreferences.putSharedPreferenceInt("geolocationLevel",res.account.preferences?.typeOfGeolocationLevel?:1)
                                homeRepository.postGeolocationLevelUpdate()

                                // _url is set from preferences and not from the response, so it
                                // matches what the url update calls on the other repositories will
                                // also find.
                                _url.value = appSharedPreferences.
                                getSharedPreference("url")
                                dashboardRepository.postUrlUpdate()
                                homeRepository.postUrlUpdate()
                            } else {
                                if (error.errorsMap.containsKey(it.errorCode)) {
                                    _homeViewNetwork.value = Resource.error(Event(error.errorsMap[it.errorCode]))
                                    } else {
                                        // Unknown body error codes fall back to the 520 entry
                                        // here, while unknown HTTP status codes below fall back to
                                        // 500.
                                        _homeViewNetwork.value = Resource.error(Event(error.errorsMap[520]))
                                        FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${it.errorCode} don't have handler string")
                                    }
                                }
                            }
                        }
                    else -> {
                        if (error.errorsMap.containsKey(response.code())) {
                            _homeViewNetwork.value = Resource.error(Event(error.errorsMap[response.code()]))
                            } else {
                                _homeViewNetwork.value = Resource.error(Event(error.errorsMap[500]))
                                FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                            }
                        }
                    }
            }
        } catch (e: NoNetworkException) {
            _homeViewNetwork.postValue(Resource.error(Event(error.errorsMap[650])))
        } catch (e: HttpException) {
            _homeViewNetwork.postValue(Resource.error(Event(error.errorsMap[520])))
        } catch (e: Throwable) {
            // Unlike the other calls, this branch does not log the exception with Timber.
            _homeViewNetwork.postValue(Resource.error(Event(error.errorsMap[610])))
        }
    }

    /**
     * Sends the condition change and reports no result: no LiveData is updated on success, on
     * failure or on an exception.
     */
    suspend fun changeAgentCondition(params: ChangeAgentConditionReq){
        try {
            val response = fielderAgentApi.changeAgentConditionAsync(params)
            withContext(Dispatchers.Main){
                when {
                    response.isSuccessful -> {
                        val res= response.body()
                        res?.let {
                            if (it.success) {
                                //No results here
                            } else {
                                //Error codes not required here
                            }
                        }
                    }
                    else -> {
                        // Known HTTP error codes are skipped without action; only codes missing
                        // from errorsMap are logged to Crashlytics.
                        if (error.errorsMap.containsKey(response.code())) {
                        } else {
                            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                        }
                    }
                }
            }
        } catch (e: NoNetworkException) {

        } catch (e: HttpException) {

        } catch (e: Throwable) {
            // Network and HTTP exceptions are dropped silently; only other throwables are logged
            // with Timber.
            Timber.e(e)
        }
    }

}
