/*
 * Checks a cancellation comment and, if it is non-empty, has the repository update the task's
 * status on an IO coroutine; an empty comment posts Event(true) on validate instead. Results come
 * back through statusRes, which is the repository's taskChangeStatus LiveData passed through
 * unchanged.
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
import smartservice.mx.fielderagent.repository.CancelRouteTaskDialogRepository

class CancelTaskRouteDialogViewModel @Inject constructor(private val cancelRouteTaskDialogRepository: CancelRouteTaskDialogRepository) :
    ViewModel() {

    val validate = MutableLiveData<Event<Boolean>>()
    val statusRes: LiveData<Resource<Any>> =
        Transformations.map(cancelRouteTaskDialogRepository.taskChangeStatus) { it }

    /**
     * validate is set with setValue, so a call with an empty comment must come from the main
     * thread; a non-empty comment returns at once and reports only through statusRes.
     */
    fun cancelTask(idTask: Long, comment: String) {
        if (comment.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                cancelRouteTaskDialogRepository.updateTaskStatus(idTask, comment)
            }
        } else {
            validate.value = Event(true)
        }
    }
}
