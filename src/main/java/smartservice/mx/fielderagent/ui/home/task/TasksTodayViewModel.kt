/*
 * Exposes today's tasks from TasksRepository as three LiveData streams: the paged list, the
 * network state and the item count. Each stream switches on taskTodayResult, which maps every post
 * to the trigger empty into a new repository listing. No listing exists until getTasksToday is
 * called. refresh leaves the current listing in place and relies on the repository to push new
 * data through it.
 */
package smartservice.mx.fielderagent.ui.home.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.generics.PagedListing
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.TasksRepository

class TasksTodayViewModel @Inject constructor(private val tasksRepository: TasksRepository) : ViewModel()  {


    /**
     * Acts only as a trigger: the posted string is ignored, and each post makes the repository
     * produce a fresh listing.
     */
    private val empty = MutableLiveData<String>()

    //-------------------------------------Repository result-------------------------------------
    private val taskTodayResult: LiveData<PagedListing<Task>> = Transformations.map(empty) { tasksRepository.getTasksToday(viewModelScope) }

    //-------------------------------------Live Data -------------------------------------

    val tasks: LiveData<PagedList<Task>> = Transformations.switchMap(taskTodayResult) { it.pagedList }
    val network: LiveData<Resource<Any>> = Transformations.switchMap(taskTodayResult) { it.networkState }
    val count: LiveData<Int> = Transformations.switchMap(taskTodayResult){it.count }


    /**
     * postValue can be called from any thread and delivers the value asynchronously on the main
     * thread.
     */
    fun getTasksToday(){empty.postValue("")}

    fun refresh() {
        tasksRepository.refreshToday()
    }

    /**
     * Runs on the IO dispatcher in viewModelScope, so the update is cancelled if the view model is
     * cleared first.
     */
    fun updateDownload(idTask:Long, download: Boolean) {
        viewModelScope.launch (Dispatchers.IO) {
            tasksRepository.updateDownload(idTask, download)
        }
    }

}
