/*
 * Bridges an active-route screen to RouteActiveRepository by mirroring the repository's LiveData
 * and turning user actions into coroutine launches. Each exposed field mirrors a LiveData source
 * through an identity map, so it carries the same values. The action methods return nothing.
 * Callers observe the mirrored fields to see what the repository publishes. Most work runs on
 * Dispatchers.IO inside viewModelScope.
 */
package smartservice.mx.fielderagent.ui.home

import android.view.View
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.NewTaskRepository
import smartservice.mx.fielderagent.repository.RouteActiveRepository
import smartservice.mx.fielderagent.repository.UploadControl

/**
 * newTaskRepository and uploadControl are plain constructor parameters, not properties. They are
 * read only by the field initializers below and are not kept afterwards.
 */
class ActiveRouteViewModel @Inject constructor(
    private val routeActiveRepository: RouteActiveRepository,
    newTaskRepository: NewTaskRepository,
    uploadControl: UploadControl
) : ViewModel() {
    /**
     * Each identity map creates a separate LiveData with the same type as its source. It only
     * forwards values while it has an active observer.
     */
    val statusRes = Transformations.map(routeActiveRepository.taskChangeStatus) { it }
    val commentRes = Transformations.map(routeActiveRepository.commentRes) { it }
    val polylineRes = Transformations.map(routeActiveRepository.polylineRes) { it }
    val finishRoute = Transformations.map(routeActiveRepository.finishedRoute) { it }
    val cancelRoute = Transformations.map(routeActiveRepository.canceledRoute) { it }
    val returnRoute = Transformations.map(routeActiveRepository.returnRoute) { it }

    val isOffline = Transformations.map(routeActiveRepository.isOffline) { it }
    val offlineCallRes = Transformations.map(routeActiveRepository.offlineCallRes) { it }

    val task = Transformations.map(routeActiveRepository.task) { it }
    val updateTask = Transformations.map(routeActiveRepository.tasksUpdate) { it }

    val route = Transformations.map(routeActiveRepository.route) { it }

    val updateLocation = Transformations.map(routeActiveRepository.updateLocationRes) { it }

    /**
     * This field is the only one sourced from NewTaskRepository rather than RouteActiveRepository.
     */
    val taskTypeSelected = Transformations.map(newTaskRepository.taskTypeSelected) { it }
    val taskTypeRes = Transformations.map(routeActiveRepository.taskTypeRes) { it }

    val subTaskRes = Transformations.map(routeActiveRepository.subTaskRes) { it }
    val addLinkRes = Transformations.map(routeActiveRepository.addLinkRes) { it }

    /**
     * getUploadComplete() is called once, at construction, so this field stays bound to the
     * LiveData returned then.
     */
    val uploadUpdate = Transformations.map(uploadControl.getUploadComplete()) { it }

    fun updateTask(requestType: String, idTask: Long, latLong: LatLng?) {
        // Work launched in viewModelScope is cancelled when the ViewModel is cleared, so a request
        // still in progress at that moment is dropped.
        viewModelScope.launch(Dispatchers.IO) {
            routeActiveRepository.updateTaskStatus(requestType, idTask, latLong)
        }
    }

    fun forceFinishTask(requestType: String, idTask: Long, latLong: LatLng?) {
        viewModelScope.launch(Dispatchers.IO) {
            routeActiveRepository.forceFinishTask(requestType, idTask, latLong)
        }
    }

    fun uploadComment(comment: String, idTask: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            routeActiveRepository.uploadComment(comment, idTask)
        }

    }

    // Requests one polyline segment per consecutive pair of stops, then the final leg to the end point
    fun getPolyline(tasks: List<Task>, initialLocation: LatLng?, endLocation: LatLng?) {
        viewModelScope.launch(Dispatchers.IO) {
            // With no initial location, nothing is requested at all, not even the final leg. With
            // start S, tasks A and B, and end E, the calls are (S,A), (A,B), (B,E). With an empty
            // task list and a non-null end, the only call is (S,E).
            if (initialLocation != null) {
                var lastLatLong: LatLng = initialLocation
                tasks.forEach { task ->
                    val actualLatLong = task.startLocation.toLatLong()
                    routeActiveRepository.getPolyline(lastLatLong, actualLatLong)
                    // Advancing lastLatLong to this task's start makes the next segment begin
                    // where this one ended.
                    lastLatLong = task.startLocation.toLatLong()
                }
                if (endLocation != null) {
                    routeActiveRepository.getPolyline(lastLatLong, endLocation)
                }
            }
        }
    }

    fun getTaskById(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            routeActiveRepository.getTaskById(id)
        }
    }

    fun finishRoute(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            routeActiveRepository.finishRoute(id)
        }
    }

    fun startReturn(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            routeActiveRepository.startReturn(id)
        }
    }

    fun offlineStatus(offlineStatus: Boolean) {
        // With no dispatcher given, viewModelScope uses Dispatchers.Main.immediate, so
        // setOfflineStatus begins on the main thread.
        viewModelScope.launch {
            routeActiveRepository.setOfflineStatus(offlineStatus)
        }
    }

    fun offlineCalls() {
        // GlobalScope is not tied to the ViewModel, so these calls keep running after the screen's
        // ViewModel is cleared. sendOfflineTime starts only after offlineCall returns.
        GlobalScope.launch(Dispatchers.IO) {
            routeActiveRepository.offlineCall()
            routeActiveRepository.sendOfflineTime()
        }

    }

    fun getRouteByid(idRoute: Long) {
        // This also starts on the main dispatcher, unlike the IO-launched methods.
        viewModelScope.launch {
            routeActiveRepository.getRouteById(idRoute)
        }
    }

    fun updateLocation(location: LatLng?) {
        viewModelScope.launch(Dispatchers.IO) {
            routeActiveRepository.updateLocation(location)
        }
    }

    fun updateClientOrBranchLocation(location: LatLng?, task: Task, view: View) {
        viewModelScope.launch(Dispatchers.IO) {
            routeActiveRepository.updateClientOrBranchLocation(location, task, view)
        }
    }

    fun changeTaskType(task: Task, taskType: TaskType) {
        viewModelScope.launch(Dispatchers.IO) {
            routeActiveRepository.updateTaskType(task, taskType)
        }
    }

    fun createSubTask(
        task: Task,
        taskType: TaskType,
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        includeChanges: Boolean,
        includeForms: Boolean
    ) {
        // The date and time parts are forwarded exactly as received; no range check happens here.
        viewModelScope.launch(Dispatchers.IO) {
            routeActiveRepository.createSubTask(
                task,
                taskType,
                year,
                month,
                day,
                hour,
                minute,
                includeChanges,
                includeForms
            )
        }

    }

    fun addDocumentLink(task: Task, url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            routeActiveRepository.addDocumentLink(task, url)
        }
    }
}
