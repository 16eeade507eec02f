/*
 * Exposes today's dashboard tasks as LiveData, built lazily from a repository listing. Each value
 * set on the private trigger asks the repository for a new listing of today's tasks. networkState,
 * pagedList and count then switch to the matching stream of the latest listing, so they emit
 * nothing until getTasks has run. taskCount, isOffline and onDuty pass repository streams through
 * unchanged. The other calls run repository work on the IO dispatcher inside viewModelScope.
 */
package smartservice.mx.fielderagent.ui.home.dashboardPager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.generics.PagedListing
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.DashboardRepository
import javax.inject.Inject

class DashboardTasksViewModel @Inject constructor(private val dashboardRepository: DashboardRepository):
        ViewModel(){

    /**
     * Serves only as a trigger: its string value is never read, and each assignment counts.
     */
    private val empty = MutableLiveData<String>()

    /**
     * Runs only while one of the switchMaps below is observed. Each new trigger value builds a
     * fresh listing bound to viewModelScope, so calling getTasks twice makes every derived stream
     * drop the old listing.
     */
    private val repo: LiveData<PagedListing<Task>> = Transformations.map(empty){
        dashboardRepository.getTasksToday(viewModelScope)
    }

    val networkState: LiveData<Resource<Any>> = Transformations.switchMap(repo) { input: PagedListing<Task> ->
            input.networkState
    }

    val pagedList: LiveData<PagedList<Task>> = Transformations.switchMap(repo){ input: PagedListing<Task> ->
        input.pagedList

    }

    val count: LiveData<Int> = Transformations.switchMap(repo){ input: PagedListing<Task> ->
        input.count

    }

    val taskCount = Transformations.map(dashboardRepository.taskCount) { input: String ->
            input
    }

    val isOffline = Transformations.map(dashboardRepository.isOffline) { input: Boolean ->
        input
    }

    val onDuty = Transformations.map(dashboardRepository.onDuty) { input: Boolean ->
        input
    }

    /**
     * Must be called before networkState, pagedList or count can emit.
     */
    fun getTasks(){
        empty.value = ""
    }

    fun taskCount(){
        dashboardRepository.updateCount("taskCount")
    }

    fun updateDownload(idTask: Long, download: Boolean){
        // Runs off the main thread and is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO){
            dashboardRepository.updateDownload(idTask,download)
        }
    }

    fun refresh(){
        viewModelScope.launch (Dispatchers.IO){
            dashboardRepository.refreshTaskToday()
        }

    }

    fun getCount(){
        viewModelScope.launch (Dispatchers.IO){
            dashboardRepository.getTodayCount()
        }

    }
}
