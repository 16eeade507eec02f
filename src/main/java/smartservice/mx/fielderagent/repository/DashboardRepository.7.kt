package smartservice.mx.fielderagent.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.db.GroupDao
import smartservice.mx.fielderagent.db.NotificationDao
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.AgentMobileInfoReq
import smartservice.mx.fielderagent.model.AgentMobileInformation
import smartservice.mx.fielderagent.model.CongratulationReq
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseReasonsReq
import smartservice.mx.fielderagent.model.taskReasons.rejectTaskReasons.RejectReasonsReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.NetworkHelper

/**
 * Singleton, so every caller shares one _congratulationRes and a later request overwrites the
 * earlier result.
 */
@Suppress("PrivatePropertyName", "CheckResult")
@Singleton
class DashboardRepository @Inject constructor(
    private val agentApi: AgentApi, private val mContext: Context,
    private val homeActivityRepository: HomeActivityRepository,
    private val taskDao: TaskDao, private val groupDao: GroupDao,
    private val routeDao: RouteDao, private val offlineCallDao: OfflineCallDao,
    private val notificationDao: NotificationDao,
    private val appSharedPreferences: AppSharedPreferences
) {

    private val _congratulationRes: MutableLiveData<Resource<Any>> = MutableLiveData()

    val isOffline: LiveData<Boolean> = appSharedPreferences.isOfflineLiveData
    suspend fun getCongratulation() {
        // Loading is posted before the offline check, so when offline the observer stays in the
        // loading state and no result follows.
        _congratulationRes.postValue(Resource.loading(null))
        if (appSharedPreferences.isOffline()) {
            return
        }
        try {
            val congratulationReq = CongratulationReq(
                cIdAgent = appSharedPreferences.getSharedPreference("idAgent")
                    .toLong()
            )
            val response = agentApi.getCongratulations(congratulationReq)
            // The result block runs on Main, so it may set LiveData values directly.
            withContext(Dispatchers.Main) {
                getCongratulationBlock(response, this@DashboardRepository)
            }
        } catch (t: Throwable) {
            // failures are ignored
        }
    }

    suspend fun sendAgentMobileInformation(
        deviceName: String,
        androidVersion: String,
        fielderVersion: String,
        batteryLevel: Int,
        locationFinePermissionGranted: Boolean,
        locationCoarsePermissionGranted: Boolean,
        locationBackgroundPermissionGranted: Boolean
    ) {
        // Nothing is posted here, so callers get no signal when the send is skipped offline.
        if (appSharedPreferences.isOffline()) {
            return
        }
        try {
            val agentId = appSharedPreferences.getSharedPreference("idAgent").toLong()
            val agentMobileInformation = AgentMobileInformation(
                cAgrId = agentId,
                cFielderVersion = fielderVersion, cFielderModel = deviceName,
                cMobOSVersion = androidVersion, cBatteryLevel = batteryLevel,
                cLocationPermissionFine = locationFinePermissionGranted,
                cLocationPermissionCoarse = locationCoarsePermissionGranted,
                cLocationPermissionBackground = locationBackgroundPermissionGranted
            )
            val agentMobileInformationRequest = AgentMobileInfoReq(
                cParams = agentMobileInformation
            )
            val response = agentApi.sendAgentMobileInfo(agentMobileInformationRequest)
            withContext(Dispatchers.Main) {
                getSendAgentMobileInformationBlock(response, this@DashboardRepository)
            }
        } catch (t: Throwable) {
            // failures are ignored
        }
    }

    suspend fun getTaskRejectReasons() {
        // Only connectivity is checked here, not the stored offline flag used by the methods
        // above.
        if (!NetworkHelper.isConnected(mContext)) {
            return
        }
        try {
            // An unset or non-numeric "idAccount" throws inside the try, so the call is skipped
            // without a result.
            val accountId = appSharedPreferences.getSharedPreference("idAccount").toLong()
            val rejectReasonsRequest = RejectReasonsReq(
                cIdAccount = accountId
            )
            val response = agentApi.getRejectTaskReasons(rejectReasonsRequest)
            // Unlike the other calls, the result block runs on the IO dispatcher, not Main, so it
            // must not touch views directly.
            withContext(Dispatchers.IO) {
                getTaskRejectReasonsBlock(response, this@DashboardRepository)
            }
        } catch (e: Throwable) {
            // failures are ignored
        }
    }

    suspend fun getTaskPauseReasons() {
        if (!NetworkHelper.isConnected(mContext)) {
            return
        }
        try {
            val accountId = appSharedPreferences.getSharedPreference("idAccount").toLong()
            val rejectReasonsRequest = PauseReasonsReq(
                cIdAccount = accountId
            )
            val response = agentApi.getPauseTaskReasons(rejectReasonsRequest)
            // Same as the reject reasons call: the block runs on IO, not Main.
            withContext(Dispatchers.IO) {
                getTaskPauseReasonsBlock(response, this@DashboardRepository)
            }
        } catch (e: Throwable) {
            // failures are ignored
        }
    }

    /**
     * Stops location updates and resets counters before the wipe, so no update is written into
     * tables that are being emptied.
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
        // Cleared after the database wipes, so the stored ids are still readable while those run;
        // no later step in this method reads them.
        appSharedPreferences.delete()
        clearCurrent()
        try {
            // Runs last and alone in a try block, so a network failure here cannot stop the local
            // data and preferences from being cleared; it is only recorded to Crashlytics.
            FirebaseInstanceId.getInstance().deleteInstanceId()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(
                Exception("Logout Exception: no Internet connection", e)
            )
        }

    }

    companion object
}
