/*
 * Exposes canceled tasks as a paged list plus a network status, both drawn from one repository
 * listing. Posting to the trigger makes map call the repository with viewModelScope, and both
 * outputs switch to that listing's pagedList and networkState. Each trigger builds a new listing;
 * refresh only delegates to the repository.
 */
package smartservice.mx.fielderagent.ui.home.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.Transformations.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import javax.inject.Inject
import smartservice.mx.fielderagent.model.generics.PagedListing
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.TasksRepository

class TasksCanceledViewModel @Inject constructor(private val tasksRepository: TasksRepository)
    :ViewModel() {
    /**
     * Its value is ignored; any post re-runs the mapping and replaces the listing.
     */
    private val empty: MutableLiveData<String> = MutableLiveData()

    private val taskTodayResult: LiveData<PagedListing<Task>> = map(empty) {
         tasksRepository.getTasksCanceled(viewModelScope)
    }
    val tasks: LiveData<PagedList<Task>> = switchMap(
        taskTodayResult) { it.pagedList }
    val network: LiveData<Resource<Any>> = switchMap(taskTodayResult) { it.networkState }
    fun getTasksCanceled(){
        // Uses postValue, so it may be called off the main thread; the mapping runs on the main
        // thread later.
        empty.postValue("")
    }
    fun refresh(){
        tasksRepository.refreshCanceled()
    }
}
