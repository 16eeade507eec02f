/*
 * Links a task screen to its repositories: the LiveData fields pass repository and upload-control
 * streams through unchanged, and each action method starts a coroutine in viewModelScope and
 * returns at once. Results reach the UI only through those streams, not as return values. The one
 * value set here is the validate event, posted when a cancel comment is empty.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseTaskReason
import smartservice.mx.fielderagent.repository.SimpleTaskRepository
import smartservice.mx.fielderagent.repository.TaskPauseRepository
import smartservice.mx.fielderagent.repository.UploadControl

class SimpleTaskViewModel @Inject constructor(
    private val simpleTaskRepository: SimpleTaskRepository,
    private val taskPauseRepository: TaskPauseRepository,
    uploadControl: UploadControl
) : ViewModel() {

    val statusRes: LiveData<Resource<Any>>

    val commentRes: LiveData<Resource<Any>>

    val taskUpdate: LiveData<Task>

    val addLinkRes: LiveData<smartservice.mx.fielderagent.model.generics.Resource<Any>>

    val uploadUpdate: LiveData<Event<Long>>

    val takeTaskRes: LiveData<Resource<Any>>

    val validate: MutableLiveData<Event<Boolean>> = MutableLiveData()


    init {
        // Identity maps keep each field tied to the source's live stream rather than to a
        // snapshot, so later posts from the repositories reach observers.
        statusRes = Transformations.map(simpleTaskRepository.taskChangeStatus) { it }
        commentRes = Transformations.map(simpleTaskRepository.commentRes) { it }
        taskUpdate = Transformations.map(simpleTaskRepository.task) { it }
        addLinkRes = Transformations.map(simpleTaskRepository.addLinkRes) { it }
        uploadUpdate = Transformations.map(uploadControl.getUploadComplete()) { it }
        takeTaskRes = Transformations.map(simpleTaskRepository.takeTaskRes) { it }
    }

    fun getPauseRepository(): TaskPauseRepository {
        return taskPauseRepository
    }

    /**
     * Property initializers and init blocks run in source order, so these two are assigned after
     * the six fields set in init.
     */
    val pauseReasonsRes: LiveData<smartservice.mx.fielderagent.model.generics.Resource<Any>> =
        Transformations.map(taskPauseRepository.pauseReasonsRes) { it }

    val pauseReasonSelected: LiveData<Event<PauseTaskReason>> =
        Transformations.map(taskPauseRepository.pauseReasonSelected) { it }

    fun updateTaskStatus(
        idTask: Long,
        requestType: String,
        latLong: LatLng?,
        pauseTaskReason: PauseTaskReason?,
        comment: String?
    ) {
        // Runs on IO and is not awaited, and it is cancelled when the ViewModel is cleared. The
        // repository takes requestType before idTask, the reverse of this method's parameter
        // order.
        viewModelScope.launch(Dispatchers.IO) {
            simpleTaskRepository.updateTaskStatus(
                requestType,
                idTask,
                latLong,
                pauseTaskReason,
                comment
            )
        }
    }

    fun cancelTask(idTask: Long, comment: String) {
        // For example, cancelTask(5, "") sends nothing and posts Event(true) to validate. A
        // comment of only spaces is not empty, so it still goes to the repository.
        if (comment.isNotEmpty())
            viewModelScope.launch(Dispatchers.IO) {
                simpleTaskRepository.cancelTask(idTask, comment)
            }
        else
            validate.value = Event(true)

    }

    fun uploadComment(comment: String, idTask: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            simpleTaskRepository.uploadComment(comment, idTask)
        }
    }

    fun getTaskById(idTask: Long) {
        // No dispatcher is given here or in getPauseReasons, so both start on viewModelScope's
        // main-thread dispatcher.
        viewModelScope.launch {
            simpleTaskRepository.getTaskById(idTask)
        }
    }

    fun addDocumentLink(task: Task, url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            simpleTaskRepository.addDocumentLink(task, url)
        }
    }

    fun getPauseReasons() {
        viewModelScope.launch {
            taskPauseRepository.getTaskPauseReasons()
        }
    }

    fun takeTask(idTask: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            simpleTaskRepository.takeTask(idTask)
        }
    }

}
