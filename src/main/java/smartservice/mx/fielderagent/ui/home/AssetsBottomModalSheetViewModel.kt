/*
 * Exposes task-assignment data from two repositories and forwards the user's actions to them.
 * Every value it reads comes straight from a repository through an identity map, so the ViewModel
 * keeps no state of its own. Loading forms, looking up a task and assigning modules run as
 * coroutines on the IO dispatcher and return nothing to the caller.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.form.Form
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Asset
import smartservice.mx.fielderagent.model.task.Branch
import smartservice.mx.fielderagent.model.task.Inventory
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository
import smartservice.mx.fielderagent.repository.NewTaskRepository

class AssetsBottomModalSheetViewModel @Inject constructor(
    private val newTaskRepository: NewTaskRepository,
    private val bottomModalSheetRepository: AssetsBottomModalSheetRepository
) :
    ViewModel() {

    /**
     * The identity map leaves each value unchanged, but it yields a separate LiveData that only
     * pulls from the repository while it has an active observer.
     */
    val asset: LiveData<Asset> = Transformations.map(newTaskRepository.asset) { it }

    val inventory: LiveData<Inventory> = Transformations.map(newTaskRepository.inventory) { it }

    val forms: LiveData<List<Form>> = Transformations.map(newTaskRepository.forms) { it }

    val formSelected: LiveData<Form> = Transformations.map(bottomModalSheetRepository.form) { it }

    val assignRes: LiveData<Resource<Any>> = Transformations.map(bottomModalSheetRepository.assignFunctRes) { it }

    val task: LiveData<Task> = Transformations.map(bottomModalSheetRepository.task) { it }

    fun addModule(
        task: Task,
        idAssets: List<Long>,
        idInventories: List<Long>,
        idForms: List<Long>
    ) {
        // This runs on the IO dispatcher inside viewModelScope, so the call returns at once and
        // the work is cancelled if the ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            this@AssetsBottomModalSheetViewModel.bottomModalSheetRepository
                .assignTaskFunctionalities(
                    task,
                    idAssets,
                    idInventories,
                    idForms
                )
        }
    }

    fun loadForms() {
        viewModelScope.launch(Dispatchers.IO) {
            newTaskRepository.getForms()
        }
    }

    fun setBranch(branch: Branch) {
        // Unlike the other actions, this runs synchronously on the caller's thread.
        newTaskRepository.postBranche(branch)
    }

    fun getTaskById(id: Long) {
        viewModelScope.launch(Dispatchers.IO){
            bottomModalSheetRepository.getTaskById(id)
        }
    }
}
