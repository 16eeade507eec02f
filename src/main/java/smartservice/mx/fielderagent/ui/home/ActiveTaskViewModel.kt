/*
 * Connects the active-task screen to three repositories: it relays each user action to a
 * repository call and exposes the repositories' LiveData results for the UI to observe. Every
 * action method starts a coroutine and returns at once without a result; outcomes arrive later
 * through the matching LiveData property, such as statusRes for updateTask or pauseTaskRes for
 * pauseTask. The only state shared with the UI is the repository state behind those LiveData. Most
 * work runs on Dispatchers.IO inside viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
package smartservice.mx.fielderagent.ui.home

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseTaskReason
import smartservice.mx.fielderagent.repository.NewTaskRepository
import smartservice.mx.fielderagent.repository.TaskActiveRepository
import smartservice.mx.fielderagent.repository.TaskPauseRepository
import smartservice.mx.fielderagent.repository.UploadControl

/**
 * Only taskActiveRepository and taskPauseRepository are kept as fields; newTaskRepository and
 * uploadControl are used only while the LiveData properties below are built.
 */
class ActiveTaskViewModel @Inject constructor(
    private val taskActiveRepository: TaskActiveRepository,
    newTaskRepository: NewTaskRepository,
    private val taskPauseRepository: TaskPauseRepository,
    uploadControl: UploadControl
) : ViewModel() {

    /**
     * Each map with the identity lambda passes values through unchanged and exposes the source as
     * read-only LiveData. As with any Transformations.map result, values reach it only while it
     * has an active observer.
     */
    val statusRes: LiveData<Resource<Any>> = Transformations.map(taskActiveRepository.taskChangeStatus){ it }
    val commentRes: LiveData<Resource<Any>> = Transformations.map(taskActiveRepository.commentRes){ it }
    val polylineRes: LiveData<Resource<Any>> = Transformations.map(taskActiveRepository.polylineRes){ it }
    val isOffline: LiveData<Boolean> = Transformations.map(taskActiveRepository.isOffline){ it }
    val offlineCallRes: LiveData<Resource<Any>> = Transformations.map(taskActiveRepository.offlineCallRes){ it }
    val taskUpdate: LiveData<Task> = Transformations.map(taskActiveRepository.task){ it }
    val updateLocation: LiveData<Resource<Any>> = Transformations.map(taskActiveRepository.updateLocationRes){ it }
    val taskTypeSelected: LiveData<TaskType> = Transformations.map(newTaskRepository.taskTypeSelected){ it }
    val taskTypeRes: LiveData<Resource<Any>> = Transformations.map(taskActiveRepository.taskTypeRes){ it }
    val subTaskRes: LiveData<Resource<Any>> = Transformations.map(taskActiveRepository.subTaskRes){ it }
    val rescheduleTaskRes: LiveData<Resource<Any>> = Transformations.map(taskActiveRepository.rescheduleRes){ it }
    val addLinkRes: LiveData<Resource<Any>> = Transformations.map(taskActiveRepository.addLinkRes){ it }
    /**
     * Upload completion is wrapped in an Event, and the Long inside is handed to observers as is.
     */
    val uploadUpdate: LiveData<Event<Long>>  = Transformations.map(uploadControl.getUploadComplete()){it}
    val pauseTaskRes: LiveData<Resource<Any>> = Transformations.map(taskActiveRepository.pauseTask){ it }
    val pauseReasonsRes: LiveData<Resource<Any>> = Transformations.map(taskPauseRepository.pauseReasonsRes){ it }
    val pauseReasonSelected: LiveData<Event<PauseTaskReason>> = Transformations.map(taskPauseRepository.pauseReasonSelected) { it }
    /**
     * Exposes the pause repository itself, so callers can use members that this ViewModel does not
     * wrap, for example whatever feeds pauseReasonSelected.
     */
    val pauseRepository
        get() = taskPauseRepository

    /**
     * No dispatcher is given, so the coroutine starts on viewModelScope's default Main dispatcher
     * rather than IO; the loaded task arrives through taskUpdate.
     */
    fun getTaskById(idTask: Long){
        viewModelScope.launch {
            taskActiveRepository.getTaskById(idTask)
        }
    }

    fun updateTask(requestType: String,idTask: Long, latLong: LatLng?){
        viewModelScope.launch(Dispatchers.IO) {
            taskActiveRepository.updateTaskStatus(requestType, idTask, latLong)
        }
    }

    /**
     * A null reason, comment or location is passed on unchanged, and the repository decides how to
     * handle it.
     */
    fun pauseTask(requestType: String, idTask: Long, latLong: LatLng?, pauseTaskReason: PauseTaskReason?, comment: String?){
        viewModelScope.launch(Dispatchers.IO){
            taskActiveRepository.pauseTask(requestType, idTask, latLong, pauseTaskReason, comment)
        }
    }

    fun uploadComment(comment: String, idTask: Long){
        viewModelScope.launch(Dispatchers.IO){
            taskActiveRepository.uploadComment(comment, idTask)
        }
    }

    fun getPolyline(origin: LatLng, destination: LatLng){
        viewModelScope.launch(Dispatchers.IO){
            taskActiveRepository.getPolyline(origin, destination)
        }
    }

    fun offlineStatus(offlineStatus: Boolean){
        viewModelScope.launch {
            taskActiveRepository.setOfflineStatus(offlineStatus)
        }
    }

    /**
     * GlobalScope is not tied to this ViewModel, so these calls keep running after the screen is
     * cleared. sendOfflineTime starts only after offlineCall returns.
     */
    fun offlineCalls(){
        GlobalScope.launch (Dispatchers.IO){
            taskActiveRepository.offlineCall()
            taskActiveRepository.sendOfflineTime()
        }
    }

    /**
     * Runs synchronously on the caller's thread and returns the repository's result directly, with
     * no coroutine.
     */
    fun finishTask() = taskActiveRepository.finishTask()

    fun updateLocation(location: LatLng?){
        viewModelScope.launch (Dispatchers.IO){
            taskActiveRepository.updateLocation(location)
        }
    }

    /**
     * The View is handed to the repository from an IO-dispatcher coroutine.
     */
    fun updateClientOrBranchLocation(location: LatLng?, task: Task, view: View) {
        viewModelScope.launch(Dispatchers.IO) {
            taskActiveRepository.updateClientOrBranchLocation(location, task, view)
        }
    }

    fun changeTaskType(task: Task, taskType: TaskType) {
        viewModelScope.launch(Dispatchers.IO) {
            taskActiveRepository.updateTaskType(task, taskType)
        }
    }

    /**
     * The target date and time are passed as separate integer fields exactly as received; the
     * result appears on subTaskRes.
     */
    fun createSubTask(
        task: Task,
        taskType: TaskType,
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        includeChanges: Boolean,
        includeForms: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            taskActiveRepository.createSubTask(
                task,
                taskType,
                year,
                month,
                day,
                hour,
                minute,
                includeChanges,
                includeForms)
        }
    }

    fun addDocumentLink(task: Task, url: String) {
        viewModelScope.launch (Dispatchers.IO) {
            taskActiveRepository.addDocumentLink(task, url)
        }
    }

    /**
     * The new date, time and reason go unchanged to the repository, and the outcome is published
     * on rescheduleTaskRes.
     */
    fun rescheduleTask(
        task: Task,
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        reason: String) {
        viewModelScope.launch(Dispatchers.IO) {
            taskActiveRepository.rescheduleTask(task, year, month, day, hour, minute, reason)
        }
    }

    /**
     * The fetched reasons are published through pauseReasonsRes.
     */
    fun getPauseReasons() {
        viewModelScope.launch {
            taskPauseRepository.getTaskPauseReasons()
        }
    }

}
