/*
 * Connects the assign screen to NewTaskRepository: the user name, the current assignment selection
 * and the assignment result are exposed as LiveData mapped one to one from the repository.
 * assignTask starts the repository call in a coroutine.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.repository.NewTaskRepository

class NewTaskAssignViewModel @Inject constructor(
  private val repository: NewTaskRepository
) : ViewModel() {

  val name: LiveData<String> = Transformations.map(repository.name) { it }
  val currentAssign: LiveData<String> = Transformations.map(repository.spinnerSelected) { it }
  val assignRes: LiveData<Resource<Any>> = Transformations.map(repository.assignRes) { it }

  /**
   * Returns at once; the outcome arrives through assignRes, and the coroutine is cancelled if the
   * view model is cleared first.
   */
  fun assignTask(type: String) {
    viewModelScope.launch {
      repository.assignTask(type)
    }
  }
}
