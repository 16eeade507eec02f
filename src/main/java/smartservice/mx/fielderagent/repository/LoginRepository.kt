/*
 * Runs the agent's login, password recovery, tutorial-skip and privacy-acceptance calls, and
 * reports each outcome through its own LiveData of Resource values. Each suspend method follows
 * the same two steps: post a loading value, make the network call, and turn NoNetworkException,
 * HttpException and any other Throwable into the 650, 520 and 610 entries of errors.errorsMap. It
 * then switches to the main dispatcher to read the response and set success or error with
 * setValue. On success, login also stores tokens and the agent profile in AppSharedPreferences,
 * clears the local DAO caches when the username changes, sets feature flags and notifies the home,
 * dashboard and profile repositories. skipTutorial and updatePrivacy read the "idAgent" preference
 * written by login, so they only work after a login has stored it.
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.LoginApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.GroupDao
import smartservice.mx.fielderagent.db.NotificationDao
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.FirebaseTokenReq
import smartservice.mx.fielderagent.model.FunctionalityPurchase
import smartservice.mx.fielderagent.model.PrivacyReq
import smartservice.mx.fielderagent.model.SkipTutorialReq
import smartservice.mx.fielderagent.model.UserInfoReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.login.LoginReq
import smartservice.mx.fielderagent.model.login.LoginRes
import smartservice.mx.fielderagent.model.login.RecoverPasswordReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import timber.log.Timber

/**
 * One shared instance across injection sites, so every observer of a LiveData here sees the same
 * stream, and a new call replaces the value left by the previous one.
 */
@Singleton
class LoginRepository @Inject constructor(
    private val loginApi: LoginApi,
    private val agentApi: AgentApi,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val homeRepository: HomeActivityRepository,
    private val profileRepository: ProfileRepository,
    private val dashboardRepository: DashboardRepository,
    private val taskDao: TaskDao,
    private val notificationDao: NotificationDao,
    private val groupDao: GroupDao,
    private val routeDao: RouteDao
) {
    /**
     * Login outcome: loading, an error message, or a success Event whose string is "", "privacy",
     * "tutorial" or "both", telling the caller which onboarding steps are still pending.
     */
    private val _loginRes = MutableLiveData<Resource<Any>>()
    /**
     * Password-recovery outcome; success carries Event(true).
     */
    private val _recoverRes = MutableLiveData<Resource<Any>>()
    /**
     * Tutorial-skip outcome; the success Boolean is false when privacy acceptance is still pending
     * and true when login is complete.
     */
    private val _skipTutorial = MutableLiveData<Resource<Any>>()
    /**
     * Privacy-acceptance outcome; success carries Event(true).
     */
    private val _privacyRes = MutableLiveData<Resource<Any>>()
    /**
     * Read-only views of the mutable holders, so only this repository can publish results.
     */
    val loginRes: LiveData<Resource<Any>> get() = _loginRes
    val recoverRes: LiveData<Resource<Any>> get() = _recoverRes
    val skipTutorial: LiveData<Resource<Any>> get() = _skipTutorial
    val privacyRes: LiveData<Resource<Any>> get() = _privacyRes
    /**
     * Serializes the agent's roles and teams into JSON strings so they fit in string preferences.
     */
    private val gson = Gson()
    /**
     * Logs in, then loads user info and stores the session and profile. The result is published on
     * loginRes rather than returned. Errors raised after the login call, including from
     * getUserInfo, reach the second set of catch blocks.
     */
    suspend fun login(username: String, password: String) {
        // postValue is used because the caller may be on a background thread; later results use
        // setValue inside the main-dispatcher block.
        _loginRes.postValue(Resource.loading("l"))
        // Declared outside the try so it can be read afterwards; every catch below returns, so the
        // !! further down only runs after a successful assignment.
        var response: Response<LoginRes>? = null
        try {
            val loginReq = LoginReq(username = username, password = password)
            response = loginApi.loginAsync(loginReq)
        }
        catch(noNetwork: NoNetworkException) {
            // No connectivity: report the 650 message and stop before touching the response.
            _loginRes.postValue(Resource.error(Event(errors.errorsMap[650])))
            return
        }
        catch(http: HttpException) {
            // An HTTP failure thrown by the call maps to the 520 message.
            _loginRes.postValue(Resource.error(Event(errors.errorsMap[520])))
            return
        }
        catch (throwable: Throwable) {
            // Any other failure is logged and reported as 610.
            Timber.e(throwable)
            _loginRes.postValue(Resource.error(Event(errors.errorsMap[610])))
            return
        }
        try {
            // The main dispatcher is required for setValue, which delivers to active observers
            // immediately. The suspend API calls inside still run without blocking this thread.
            withContext(Dispatchers.Main) {
                if(response!!.isSuccessful) {
                    val res = response.body()
                    // A successful response with no body sets no new value, so observers keep the
                    // loading state.
                    if(res != null) {
                        if(res.success) {
                            // The tokens are stored before user info is requested, so later API
                            // calls can use them, and they stay stored even if the steps below
                            // fail.
                            appSharedPreferences.putSharedPreference("idToken", res.idToken)
                            appSharedPreferences.putSharedPreference("accessToken", res.accessToken)
                            appSharedPreferences.putSharedPreference("refreshToken", res.refreshToken)
                            Timber.d("Refresh token received")
                            // Any exception here escapes the withContext block and is reported by
                            // the outer catches, for example 650 with no network.
                            val userInfoResponse = agentApi.getUserInfo(UserInfoReq(username = username))
                            if(userInfoResponse.isSuccessful) {
                                val userInfo = userInfoResponse.body()
                                val idAgent = userInfo?.agent?.idAgent
                                val idAccount = userInfo?.account?.id
                                // The push token is registered only when both IDs are known,
                                // because the request needs both.
                                if(idAgent != null && idAccount != null) {
                                    // This listener completes asynchronously, often after loginRes
                                    // has already been set below, so token registration never
                                    // delays or affects the login result.
                                    FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
                                            if (!task.isSuccessful) {
                                                // If the instance ID cannot be fetched, registration
                                                // is skipped without reporting anything.
                                                return@addOnCompleteListener
                                            }
                                            val token = task.result?.token
                                            // Launched in GlobalScope on IO, so the upload is not
                                            // cancelled with the caller's scope.
                                            GlobalScope.launch(Dispatchers.IO) {
                                                try {
                                                    // A null token is sent as an empty string; any
                                                    // failure is only logged and does not change the
                                                    // login outcome.
                                                    agentApi.updateToken(
                                                        FirebaseTokenReq(
                                                            idAgent = idAgent,
                                                            token = token.orEmpty(),
                                                            idAccount = idAccount
                                                        )
                                                    )
                                                }
                                                catch (throwable: Throwable) {
                                                    Timber.e(throwable)
                                                }
                                            }
                                    }
                                }
                                // Only codes present in the purchase list are set to true; nothing
                                // here clears flags that were stored earlier.
                                userInfo?.account?.functionalityPurchases?.let {
                                    setModules(it)
                                }
                                // Falls back to level 1 when the account or its preferences are
                                // missing.
                                val level = userInfo?.account?.preferences?.typeOfGeolocationLevel ?: 1
                                appSharedPreferences.putSharedPreferenceInt("geolocationLevel", level)
                                // The whole profile block, including the login success result,
                                // runs only when the response contains an agent.
                                userInfo?.agent?.let { agent ->
                                    val preference = appSharedPreferences.getSharedPreference("username")
                                    // A different user logged in: drop the previous user's cached data
                                    if(preference != username) {
                                        taskDao.deleteAll()
                                        groupDao.deleteAll()
                                        routeDao.deleteAll()
                                        notificationDao.deleteAll()
                                        dashboardRepository.clearCurrent()
                                    }
                                    appSharedPreferences.putSharedPreference("name", agent.name)
                                    appSharedPreferences.putSharedPreference("lastName", agent.lastName)
                                    appSharedPreferences.putSharedPreference("idAccount", idAccount.toString())
                                    appSharedPreferences.putSharedPreference("idAgent", agent.idAgent.toString())
                                    appSharedPreferences.putSharedPreference("idUser", agent.idAgent.toString())
                                    appSharedPreferences.putSharedPreference("phone", agent.phone)
                                    appSharedPreferences.putSharedPreference("email", agent.email)
                                    appSharedPreferences.putSharedPreference("username", username)
                                    // Each new login starts online, and the on-duty state is taken
                                    // from the server's agent record.
                                    appSharedPreferences.isOffline(false)
                                    appSharedPreferences.isOnDuty(agent.onDuty)
                                    // Roles and teams are kept as JSON text; readers must parse
                                    // them back with Gson into the matching types.
                                    val rolesGson = gson.toJson(agent.roles)
                                    appSharedPreferences.putSharedPreference("roles", rolesGson)
                                    val teams = gson.toJson(agent.teams)
                                    appSharedPreferences.putSharedPreference("teams", teams)
                                    // Stores the profile image URL, or an empty string when none
                                    // is given, so a previous user's image is not left behind.
                                    userInfo?.agent?.profileImage?.let {
                                        appSharedPreferences.putSharedPreference("url", it)
                                    } ?: appSharedPreferences.putSharedPreference("url", "")
                                    // Tags crash reports with the agent id for this session.
                                    FirebaseCrashlytics.getInstance().setUserId(agent.idAgent.toString())
                                    // Picks the result from the two flags. If both are true, the
                                    // result is "" and the session is marked logged in. If the
                                    // tutorial is skipped but privacy is not accepted, the result
                                    // is "privacy". If the tutorial is pending but privacy is
                                    // accepted, the result is "tutorial". Otherwise it is "both".
                                    // In every case except the first, isLogin is left for
                                    // skipTutorial or updatePrivacy to set.
                                    if(agent.skipTutorial && agent.privacyPolicy) {
                                        Timber.tag("Debugprivacy").d("success")
                                        _loginRes.setValue(Resource.success(Event("")))
                                        appSharedPreferences.isLogin(true)
                                    }
                                    else if(agent.skipTutorial && !agent.privacyPolicy) {
                                        Timber.tag("Debugprivacy").d("privacy")
                                        _loginRes.setValue(Resource.success(Event("privacy")))
                                    }
                                    else if(!agent.skipTutorial && agent.privacyPolicy) {
                                        _loginRes.setValue(Resource.success(Event("tutorial")))
                                        Timber.tag("Debugprivacy").d("privacy")
                                    }
                                    else {
                                        Timber.tag("Debugprivacy").d("both")
                                        _loginRes.setValue(Resource.success(Event("both")))
                                    }
                                    // These notifications come after all preferences are written,
                                    // so the other repositories read this user's values.
                                    homeRepository.postUpdate()
                                    dashboardRepository.postNameUpdate()
                                    profileRepository.postUpdate()
                                }
                                // A response without an agent is reported as 520, even though the
                                // geolocation level and module flags may already have been saved.
                                if(userInfo?.agent == null) {
                                    _loginRes.setValue(Resource.error(Event(errors.errorsMap[520])))
                                }
                            }
                            else {
                                // If the user-info request fails, the tokens are already saved and
                                // _loginRes gets the 520 error message.
                                _loginRes.setValue(Resource.error(Event(errors.errorsMap[520])))
                                // Leaves only the withContext block; nothing follows it in the
                                // method, so login ends here.
                                return@withContext
                            }
                        }
                        else {
                            // A business failure uses the server's error code when a message
                            // exists for it. Unknown codes show the 520 message and are logged to
                            // Crashlytics so they can be spotted.
                            if(errors.errorsMap.containsKey(res.errorCode)) {
                                _loginRes.setValue(Resource.error(Event(errors.errorsMap[res.errorCode])))
                            }
                            else {
                                _loginRes.setValue(Resource.error(Event(errors.errorsMap[520])))
                                FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                            }
                        }
                    }
                    else return@withContext
                }
                else {
                    // For non-2xx responses, the HTTP status code is used directly as the key, for
                    // example errorsMap[401], without the containsKey fallback used by the other
                    // methods.
                    _loginRes.setValue(Resource.error(Event(errors.errorsMap[response.code()])))
                    return@withContext
                }
            }
        }
        catch(noNetwork: NoNetworkException) {
            _loginRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        }
        catch(http: HttpException) {
            _loginRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        }
        catch (throwable: Throwable) {
            Timber.e(throwable)
            _loginRes.postValue(Resource.error(Event(errors.errorsMap[610])))
        }
    }
    /**
     * Requests a password reset; the username is sent in the email field of the request.
     */
    suspend fun recoverPassword(username: String) {
        // Loading carries no payload here, unlike login's "l".
        _recoverRes.postValue(Resource.loading(null))
        var response: Response<CommonRes>? = null
        try {
            val recoverReq = RecoverPasswordReq(email = username)
            response = loginApi.recoverPassword(recoverReq)
        }
        catch(noNetwork: NoNetworkException) {
            _recoverRes.postValue(Resource.error(Event(errors.errorsMap[650])))
            return
        }
        catch(http: HttpException) {
            _recoverRes.postValue(Resource.error(Event(errors.errorsMap[520])))
            return
        }
        catch (throwable: Throwable) {
            Timber.e(throwable)
            _recoverRes.postValue(Resource.error(Event(errors.errorsMap[610])))
            return
        }
        try {
            withContext(Dispatchers.Main) {
                if(response!!.isSuccessful)  {
                    val res = response.body()
                    if(res != null) {
                        if(res.success) {
                            // Only success is reported; no preferences are changed by recovery.
                            _recoverRes.setValue(Resource.success(Event(true)))
                        }
                        else {
                            if(errors.errorsMap.containsKey(res.errorCode)) {
                                _recoverRes.setValue(Resource.error(Event(errors.errorsMap[res.errorCode])))
                            }
                            else {
                                _recoverRes.setValue(Resource.error(Event(errors.errorsMap[520])))
                                FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                            }

                        }
                    }
                }
                else {
                    // An unmatched HTTP status falls back to the 500 entry, unlike the 520
                    // fallback used for unmatched body error codes.
                    if(errors.errorsMap.containsKey(response.code())) {
                        _recoverRes.setValue(Resource.error(Event(errors.errorsMap[response.code()])))
                    }
                    else {
                        _recoverRes.setValue(Resource.error(Event(errors.errorsMap[500])))
                        FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                    }

                }
            }
        }
        catch(noNetwork: NoNetworkException) {
            _recoverRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        }
        catch(http: HttpException) {
            _recoverRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        }
        catch (throwable: Throwable) {
            Timber.e(throwable)
            _recoverRes.postValue(Resource.error(Event(errors.errorsMap[610])))
        }
    }
    /**
     * Marks the tutorial as skipped for the stored agent. The privacy argument tells whether
     * privacy acceptance is still pending, for example true after login reported "both".
     */
    suspend fun skipTutorial(privacy: Boolean) {
        _skipTutorial.postValue(Resource.loading(null))
        var response: Response<CommonRes>? = null
        try {
            // The stored id is read as text and parsed. A value that is not a number makes toLong
            // throw, and the generic catch reports that as 610.
            val skipReq = SkipTutorialReq(idAgent = appSharedPreferences.getSharedPreference("idAgent").toString().toLong())
            response = agentApi.skipTutorial(skipReq)
        }
        catch(noNetwork: NoNetworkException) {
            _skipTutorial.postValue(Resource.error(Event(errors.errorsMap[650])))
            return
        }
        catch(http: HttpException) {
            _skipTutorial.postValue(Resource.error(Event(errors.errorsMap[520])))
            return
        }
        catch (throwable: Throwable) {
            // Unlike login, this failure is not logged before being reported.
            _skipTutorial.postValue(Resource.error(Event(errors.errorsMap[610])))
            return

        }
        try {
            withContext(Dispatchers.Main) {
                if(response!!.isSuccessful)  {
                    val res = response.body()
                    if(res != null) {
                        if(res.success) {
                            // With privacy pending, success is Event(false) and the session stays
                            // not logged in until updatePrivacy succeeds. With privacy == false,
                            // the session is marked logged in and the result is Event(true).
                            if(privacy) _skipTutorial.setValue(Resource.success(Event(false)))
                            else {
                                appSharedPreferences.isLogin(true)
                                _skipTutorial.setValue(Resource.success(Event(true)))
                            }
                        }
                        else {
                            if(errors.errorsMap.containsKey(res.errorCode)) {
                                _skipTutorial.setValue(Resource.error(Event(errors.errorsMap[res.errorCode])))
                            }
                            else {
                                _skipTutorial.setValue(Resource.error(Event(errors.errorsMap[520])))
                                FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                            }
                        }
                    }
                }
                else {
                    // Same status-code lookup and 500 fallback as recoverPassword.
                    if(errors.errorsMap.containsKey(response.code())) {
                            _skipTutorial.setValue(Resource.error(Event(errors.errorsMap[response.code()])))
                    }
                    else {
                        _skipTutorial.setValue(Resource.error(Event(errors.errorsMap[500])))
                        FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                    }
                }
            }
        }
        catch(noNetwork: NoNetworkException) {
            _skipTutorial.postValue(Resource.error(Event(errors.errorsMap[650])))
        }
        catch(http: HttpException) {
            _skipTutorial.postValue(Resource.error(Event(errors.errorsMap[520])))
        }
        catch (throwable: Throwable) {
            _skipTutorial.postValue(Resource.error(Event(errors.errorsMap[610])))

        }
    }
    /**
     * Records privacy-policy acceptance for the stored agent and, on success, completes the login.
     */
    suspend fun updatePrivacy() {
        _privacyRes.postValue(Resource.loading(null))
        var response: Response<CommonRes>? = null
        try {
            // Relies on the "idAgent" preference written by login; a non-numeric value is reported
            // as 610 by the generic catch.
            val privacyReq = PrivacyReq(idAgent = appSharedPreferences.getSharedPreference("idAgent").toString().toLong())
            response = agentApi.updatePrivacy(privacyReq)
        }
        catch(noNetwork: NoNetworkException) {
            _privacyRes.postValue(Resource.error(Event(errors.errorsMap[650])))
            return
        }
        catch(http: HttpException) {
            _privacyRes.postValue(Resource.error(Event(errors.errorsMap[520])))
            return
        }
        catch (throwable: Throwable) {
            _privacyRes.postValue(Resource.error(Event(errors.errorsMap[610])))
            return

        }
        try {
            withContext(Dispatchers.Main) {
                if(response!!.isSuccessful)  {
                    val res = response.body()
                    if(res != null) {
                        if(res.success) {
                            // The value is set before isLogin(true) runs, so an observer reacting
                            // synchronously to this value may still read the session as not logged
                            // in.
                            _privacyRes.setValue(Resource.success(Event(true)))
                            appSharedPreferences.isLogin(true)
                        }
                        else {
                            if(errors.errorsMap.containsKey(res.errorCode)) {
                                _privacyRes.setValue(Resource.error(Event(errors.errorsMap[res.errorCode])))
                            }
                            else {
                                _privacyRes.setValue(Resource.error(Event(errors.errorsMap[520])))
                                FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                            }
                        }
                    }
                }
                else {
                    // HTTP failures use the status code when a message exists for it, and the 500
                    // entry otherwise.
                    if(errors.errorsMap.containsKey(response.code())) {
                        _privacyRes.setValue(Resource.error(Event(errors.errorsMap[response.code()])))
                    }
                    else {
                        _privacyRes.setValue(Resource.error(Event(errors.errorsMap[500])))
                        FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                    }
                }
            }
        }
        catch(noNetwork: NoNetworkException) {
            _privacyRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        }
        catch(http: HttpException) {
            _privacyRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        }
        catch (throwable: Throwable) {
            _privacyRes.postValue(Resource.error(Event(errors.errorsMap[610])))

        }
    }
    /**
     * Turns on a stored feature flag for each recognized functionality code. Unrecognized codes
     * are ignored, and a repeated code just sets the same flag to true again.
     */
    private fun setModules(list: List<FunctionalityPurchase>) {
        for (item in list) {
            when (item.functionality.customCode) {
                "ROUTE_OPTIMIZATION" -> appSharedPreferences.setFunctionality("ROUTE_OPTIMIZATION", true)
                "TAGS" -> appSharedPreferences.setFunctionality("TAGS", true)
                "FORMS" -> appSharedPreferences.setFunctionality("FORMS", true)
                "INVENTORY" -> appSharedPreferences.setFunctionality("INVENTORY", true)
                "ASSETS" -> appSharedPreferences.setFunctionality("ASSETS", true)
                "GROUPS" -> appSharedPreferences.setFunctionality("GROUPS", true)
            }
        }
    }
}
