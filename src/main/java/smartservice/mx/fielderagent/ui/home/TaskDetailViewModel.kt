/*
 * Exposes the task-detail state held by the repositories as read-only LiveData and forwards screen
 * actions to those repositories in coroutines. Each exposed field is an identity
 * Transformations.map of a repository or upload-control stream, so observers see the same values
 * but get no mutable handle. Actions launch in viewModelScope and are cancelled when the view
 * model is cleared. Status updates, rejections, sub-task creation and link additions run on
 * Dispatchers.IO. Offline status, task lookup and reject reasons use the scope's default main
 * dispatcher. No method returns a result, so callers must observe the fields to see outcomes.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.taskReasons.rejectTaskReasons.RejectTaskReason
import smartservice.mx.fielderagent.repository.NewTaskRepository
import smartservice.mx.fielderagent.repository.TaskDetailRepository
import smartservice.mx.fielderagent.repository.UploadControl

class TaskDetailViewModel @Inject constructor(private val taskDetailRepository: TaskDetailRepository, newTaskRepository: NewTaskRepository, uploadControl: UploadControl) : ViewModel() {
    /**
     * Hands out the injected repository itself, which bypasses the read-only wrapping of the
     * fields below.
     */
    val repository get() = taskDetailRepository
    /**
     * An identity map only observes its source while the mapped LiveData has active observers, so
     * nothing flows until the screen subscribes.
     */
    val isOffline: LiveData<Boolean> = Transformations.map(taskDetailRepository.isOffline){it}
    val statusRes: LiveData<Resource<Any>> = Transformations.map(taskDetailRepository.taskChangeStatus){it}
    val taskUpdate: LiveData<Task> = Transformations.map(taskDetailRepository.task){it}
    val taskTypeSelected: LiveData<TaskType> = Transformations.map(newTaskRepository.taskTypeSelected){it}
    val subTaskRes: LiveData<Resource<Any>> = Transformations.map(taskDetailRepository.subTaskRes){it}
    val addLinkRes: LiveData<Resource<Any>> = Transformations.map(taskDetailRepository.addLinkRes){it}
    val uploadUpdate: LiveData<Event<Long>> = Transformations.map(uploadControl.getUploadComplete()){it}
    val rejectTaskRes: LiveData<Resource<Any>> = Transformations.map(taskDetailRepository.rejectTask){it}
    val rejectReasonsRes: LiveData<Resource<Any>> = Transformations.map(taskDetailRepository.rejectReasonsRes){it}
    val rejectReasonSelected: LiveData<Event<RejectTaskReason>> = Transformations.map(taskDetailRepository.rejectReasonSelected){it}

    /**
     * Returns at once; whatever updateTaskStatus produces must be read from the repository-backed
     * fields, since nothing comes back here.
     */
    fun updateTask(requestType: String, idTask: Long, latLong: LatLng?, startTimeFormatted: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            taskDetailRepository.updateTaskStatus(requestType, idTask, latLong, startTimeFormatted)
        }
    }

    /**
     * The reason and comment are nullable and are passed through unchanged, so any check for a
     * missing reason happens in the repository, not here.
     */
    fun rejectTask(requestType: String, idTask: Long, startTimeFormatted: String?, rejectTaskReason: RejectTaskReason?, comment: String?){
        viewModelScope.launch(Dispatchers.IO) {
            taskDetailRepository.rejectTask(requestType, idTask, startTimeFormatted, rejectTaskReason, comment)
        }
    }

    fun offlineStatus(offlineStatus: Boolean) {
        viewModelScope.launch {
            taskDetailRepository.setOfflineStatus(offlineStatus)
        }
    }

    /**
     * Runs on viewModelScope's main dispatcher, unlike the IO-bound launches around it.
     */
    fun getTaskById(idTask: Long) {
        viewModelScope.launch {
            taskDetailRepository.getTaskById(idTask)
        }
    }
    /**
     * Runs synchronously on the caller's thread, without a coroutine, so it is not cancelled with
     * viewModelScope.
     */
    fun clearTask(){
        taskDetailRepository.clearValue()
    }

    /**
     * The date and time arrive as separate integers and are forwarded without validation.
     */
    fun createSubTask(task: Task, taskType: TaskType, year: Int, month: Int, day: Int, hour: Int, minute: Int, includeChanges: Boolean, includeForms: Boolean){
        viewModelScope.launch(Dispatchers.IO) {
            taskDetailRepository.createSubTask(task,taskType, year, month, day, hour, minute, includeChanges, includeForms)
        }
    }

    fun addDocumentLink(task: Task, url: String){
        viewModelScope.launch(Dispatchers.IO) {
            taskDetailRepository.addDocumentLink(task, url)
        }
    }

    fun getRejectReasons(){
        viewModelScope.launch {
            taskDetailRepository.getTaskRejectReasons()
        }
    }
}
