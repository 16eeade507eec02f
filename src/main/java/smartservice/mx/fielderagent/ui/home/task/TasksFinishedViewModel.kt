/*
 * Turns a trigger value into a paged listing of finished tasks. Each value posted to empty makes
 * taskTodayResult ask the repository for a new listing. tasks and network then switch to that
 * listing's pagedList and networkState.
 */
package smartservice.mx.fielderagent.ui.home.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import javax.inject.Inject
import smartservice.mx.fielderagent.model.generics.PagedListing
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.TasksRepository

class TasksFinishedViewModel @Inject constructor(private val tasksRepository: TasksRepository) : ViewModel() {
    private val empty = MutableLiveData<String>()
    /**
     * Runs once per posted value, even when the string repeats, and builds a listing scoped to
     * viewModelScope.
     */
    private val taskTodayResult: LiveData<PagedListing<Task>> = Transformations.map(empty) { tasksRepository.getTasksFinished(viewModelScope) }

    val tasks: LiveData<PagedList<Task>> = Transformations.switchMap(taskTodayResult) { it.pagedList }
    val network: LiveData<Resource<Any>> = Transformations.switchMap(taskTodayResult){it.networkState}

    fun getTasksFinished(){
        // The string carries no data; posting it only fires the mapping.
        empty.postValue("")
    }
    fun refresh() {
        // Goes straight to the repository and keeps the current listing rather than building a new
        // one.
        tasksRepository.refreshFinished()
    }
}
