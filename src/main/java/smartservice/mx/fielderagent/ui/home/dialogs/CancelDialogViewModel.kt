/*
 * Checks a cancellation comment and, when it is non-empty, asks the repository to change the
 * task's status on a background coroutine. Observers get the outcome through statusRes, which
 * passes the repository's taskChangeStatus through unchanged. validate carries a one-shot flag
 * only when the comment is empty.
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
import smartservice.mx.fielderagent.repository.CancelDialogRepository

class CancelDialogViewModel @Inject constructor(private val cancelDialogRepository: CancelDialogRepository) : ViewModel() {
    val statusRes: LiveData<Resource<Any>> = Transformations.map(cancelDialogRepository.taskChangeStatus){ res ->
        res
    }
    val validate: MutableLiveData<Event<Boolean>> = MutableLiveData<Event<Boolean>>()

    fun cancelTask(idTask: Long, comment: String) {
        if(comment.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                cancelDialogRepository.updateTaskStatus(idTask, comment)
            }
        } else {
            // This is set with value on the calling thread, so cancelTask must be called from the
            // main thread.
            validate.value = Event(true)
        }
    }
}
