/*
 * Exposes the finished routes as a paged list plus a network-state stream. Each value posted to
 * the trigger makes the repository build a new PagedListing tied to viewModelScope. tasks and
 * network then switch to that listing's LiveData. Nothing loads until getFinishedTasks is called
 * and one of these streams is observed.
 */
package smartservice.mx.fielderagent.ui.home.routes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import javax.inject.Inject
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.generics.PagedListing
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.repository.RoutesRepository

class RoutesFinishedViewModel @Inject constructor( private val routesRepository: RoutesRepository
) : ViewModel() {

    /**
     * The trigger's content is irrelevant; each post, even of the same empty string, runs the map
     * again and builds a new listing.
     */
    private val empty = MutableLiveData<String>()

    private val taskTodayResult: LiveData<PagedListing<Route>> = Transformations.map(empty) {
        routesRepository.getRoutesFinished(viewModelScope)
    }

    /**
     * switchMap drops the previous listing's list once a new listing replaces it.
     */
    val tasks: LiveData<PagedList<Route>> = Transformations.switchMap(taskTodayResult) {
        it.pagedList
    }

    val network: LiveData<Resource<Any>> = Transformations.switchMap(taskTodayResult) {
        it.networkState
    }

    fun getFinishedTasks(): Unit{
        empty.postValue("")
    }

    /**
     * This reloads through the repository without reposting the trigger, so the current listing is
     * kept.
     */
    fun refresh():Unit{
        routesRepository.refreshFinished()
    }

}
