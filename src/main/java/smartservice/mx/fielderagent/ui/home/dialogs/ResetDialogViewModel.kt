/*
 * Checks the reset reason and starts the repository's status update off the main thread, exposing
 * the repository's status stream to the dialog.
 */
package smartservice.mx.fielderagent.ui.home.dialogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.ResetDialogRepository

class ResetDialogViewModel @Inject constructor(private val resetDialogRepository: ResetDialogRepository) : ViewModel() {
    /**
     * An identity map: it passes each value through unchanged but gives the UI a read-only
     * LiveData over the repository's stream.
     */
    val statusRes: LiveData<Resource<Any?>> = Transformations.map(resetDialogRepository.taskChangeStatus) { it }
    val validate: MutableLiveData<Event<Boolean>> = MutableLiveData<Event<Boolean>>()

    /**
     * Like the cancel dialog, an empty reason is not sent; it fires a validation event instead.
     */
    fun resetTask(task: Task, comment: String) {
        // Only a zero-length string is refused; a reason made only of spaces is still sent.
        if (comment.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                resetDialogRepository.updateTaskStatus(task, comment)
            }
        } else {
            // Set through value, so this must run on the main thread, as the dialog's click
            // listener does.
            validate.value = Event(true)
        }
    }
}
