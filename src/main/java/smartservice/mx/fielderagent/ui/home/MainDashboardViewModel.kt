/*
 * Exposes dashboard state held by DashboardRepository and a user-info use case as read-only
 * LiveData for the home screen, and turns screen actions into background coroutine calls on the
 * repositories. Data flows one way: the view calls a method, the method launches a coroutine that
 * asks a repository to load or send something, and the repository's LiveData, mirrored by the
 * fields here, carries the outcome back. None of the action methods returns a value or waits for
 * its work to finish. Most work runs in viewModelScope and is cancelled when the ViewModel is
 * cleared, while offline sync, device reporting and the reason catalogs use GlobalScope and keep
 * running after that.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import smartservice.mx.fielderagent.domain.GetUserInfoUseCase
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.AssetRepository
import smartservice.mx.fielderagent.repository.DashboardRepository
import smartservice.mx.fielderagent.repository.InventoryRepository
import smartservice.mx.fielderagent.repository.NewTaskRepository
import smartservice.mx.fielderagent.result.Result

import timber.log.Timber

class MainDashboardViewModel @Inject constructor(
    private val dashboardRepository: DashboardRepository,
    private val assetRepository: AssetRepository,
    private val inventoryRepository: InventoryRepository,
    private val newTaskRepository: NewTaskRepository,
    private val getUserInfoUseCase: GetUserInfoUseCase
) : ViewModel() {

    /**
     * Each identity map wraps a repository LiveData so observers get the same values unchanged but
     * cannot post to it, and the mapped LiveData only subscribes to its source while it has an
     * active observer.
     */
    val onDuty: LiveData<Boolean> = Transformations.map(dashboardRepository.onDuty) { it }
    val onDutyRes: LiveData<Resource<Any>> = Transformations.map(dashboardRepository.onDutyRes) { it }
    val name: LiveData<String> = Transformations.map(dashboardRepository.name) { it }
    val updateLocation: LiveData<Resource<Any>> = Transformations.map(dashboardRepository.updateLocationRes) { it }
    val countRoute: LiveData<String> = Transformations.map(dashboardRepository.routeCount) { it }
    val countTask: LiveData<String> = Transformations.map(dashboardRepository.taskCount) { it }
    val groupCount: LiveData<String> = Transformations.map(dashboardRepository.groupCount) { it }

    /**
     * The use case is invoked once, when the ViewModel is built, and this field stays bound to the
     * LiveData returned by that call.
     */
    val homeViewNetwork: LiveData<Result<Boolean>> = Transformations.map(getUserInfoUseCase(Any())) { it }
    val url: LiveData<String> = Transformations.map(dashboardRepository.url) { it }
    val task: LiveData<Event<Task>> = Transformations.map(dashboardRepository.currentTask) { it }
    val taskId: LiveData<String> = Transformations.map(dashboardRepository.currentTaskId) { it }
    val route: LiveData<Event<Route>> = Transformations.map(dashboardRepository.currentRoute) { it }
    val group: LiveData<Event<Group>> = Transformations.map(dashboardRepository.currentGroup) { it }
    val routeId: LiveData<String> = Transformations.map(dashboardRepository.currentRouteId) { it }
    val isOffline: LiveData<Boolean> = Transformations.map(dashboardRepository.isOffline) { it }
    val offlineCallRes: LiveData<Resource<Any>> = Transformations.map(dashboardRepository.offlineCallRes) { it }
    val count: LiveData<Resource<Any>> = Transformations.map(dashboardRepository.count) { it }
    val calendarCount: LiveData<Resource<Any>> = Transformations.map(dashboardRepository.calendarCount) { it }
    val notificationsCount: LiveData<Int> = Transformations.map(dashboardRepository.notificationCount) { it }
    val congratulationList: LiveData<Resource<Any>> = Transformations.map(dashboardRepository.congratulationRes) { it }
    val roles: LiveData<String> = Transformations.map(dashboardRepository.roles) { it }
    val geolocationLevel: LiveData<Int> = Transformations.map(dashboardRepository.geolocationLevel) { it }


    /** Drops the queued offline calls. */
    fun deleteUnsyncedRecords() {
        // Runs on the IO pool, so the caller returns at once and any result shows up only through
        // the repository's LiveData.
        viewModelScope.launch(Dispatchers.IO) {
            dashboardRepository.deleteUnsyncedRecords()
        }
    }

    fun getTodayCount() {
        viewModelScope.launch(Dispatchers.IO) {
            dashboardRepository.getTodayCount()
        }
    }

    fun getAllCounts() {
        viewModelScope.launch(Dispatchers.IO) {
            dashboardRepository.getAllCounts()
        }
    }

    fun getHomeView(){
        viewModelScope.launch(Dispatchers.IO) {
            dashboardRepository.getHomeView()
            // The LiveData returned by this second call is not kept, so homeViewNetwork keeps
            // following the one created at construction.
            getUserInfoUseCase.invoke(Any())
            Timber.tag("catalogDebug").d("Repository")
        }
    }

    fun updateOnDuty(){
        viewModelScope.launch(Dispatchers.IO) {
            // Always passes true, and no method here passes false.
            dashboardRepository.updateOnDuty(true)
        }
    }

    fun updateLocation(location: LatLng) {
        viewModelScope.launch(Dispatchers.IO) {
            dashboardRepository.updateLocation(location)
        }
    }

    fun getTask(id: String){
        viewModelScope.launch(Dispatchers.IO) {
            // The id must be a decimal string within Long range, for example "42" becomes 42L; any
            // other text makes toLong throw inside the coroutine before the repository is reached.
            dashboardRepository.getTask(id.toLong())
        }
    }

    fun getRoute(id: String){
        viewModelScope.launch(Dispatchers.IO) {
            // Same parsing rule as getTask: the string id is turned into a Long inside the
            // coroutine.
            dashboardRepository.getRoute(id.toLong())
        }
    }

    fun getGroup(id: String){
        viewModelScope.launch(Dispatchers.IO) {
            // Same parsing rule as getTask, applied to the group id.
            dashboardRepository.getGroup(id.toLong())
        }
    }

    fun offlineStatus(offlineStatus: Boolean){
        // No dispatcher is given, so the call starts on viewModelScope's main-thread dispatcher
        // rather than on IO like the other methods.
        viewModelScope.launch {
            dashboardRepository.setOfflineStatus(offlineStatus)
        }
    }

    fun offlineCalls(){
        // GlobalScope keeps this job alive after the ViewModel is cleared, and within it
        // sendOfflineTime starts only after offlineCall returns.
        GlobalScope.launch (Dispatchers.IO) {
            dashboardRepository.offlineCall()
            dashboardRepository.sendOfflineTime()
        }
    }


    fun deleteWeekly(){
        viewModelScope.launch(Dispatchers.IO) {
            dashboardRepository.deleteWeekly()
        }
    }

    fun getCongratulation(){
        viewModelScope.launch(Dispatchers.IO) {
            dashboardRepository.getCongratulation()
        }
    }

    fun getAssetStatus(idAccount: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            assetRepository.getAssetStatus(idAccount)
        }
    }

    fun getInventoryStatus(idAccount: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            inventoryRepository.getInventoryStatus(idAccount)
        }
    }

    fun sendAgentMobileInformation(
        deviceName: String,
        androidVersion: String,
        fielderVersion: String,
        batteryLevel: Int,
        locationFinePermissionGranted: Boolean,
        locationCoarsePermissionGranted: Boolean,
        locationBackgroundPermissionGranted: Boolean
    ) {
        // Runs on the Default pool in GlobalScope, so the report is not cancelled with the screen;
        // all seven values are captured when the method is called.
        GlobalScope.launch(Dispatchers.Default) {
            dashboardRepository.sendAgentMobileInformation(
                deviceName,
                androidVersion,
                fielderVersion,
                batteryLevel,
                locationFinePermissionGranted,
                locationCoarsePermissionGranted,
                locationBackgroundPermissionGranted
            )
        }
    }

    fun getTaskRejectReasons(){
        // Launched in GlobalScope without keeping the Job, so it cannot be cancelled from here,
        // and its results arrive only through the repository.
        GlobalScope.launch (Dispatchers.IO) {
            dashboardRepository.getTaskRejectReasons()
        }
    }

    fun getTaskPauseReasons(){
        // Same launch pattern as getTaskRejectReasons, fetching the pause reasons instead.
        GlobalScope.launch (Dispatchers.IO) {
            dashboardRepository.getTaskPauseReasons()
        }
    }

    /**
     * Runs synchronously on the caller's thread, resetting client, modules, company and selected
     * forms in that order before returning.
     */
    fun resetNewTaskObservers(){
        newTaskRepository.resetClient()
        newTaskRepository.resetModules()
        newTaskRepository.resetCompany()
        newTaskRepository.resetSelectedForms()
    }
}
