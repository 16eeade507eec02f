/*
 * Supplies canceled routes as a paged list plus a network state, both taken from one listing that
 * RoutesRepository builds for this ViewModel's scope. getCanceledRoutes fires a private trigger
 * that the map turns into a new listing; switchMap then moves tasks and network onto that
 * listing's LiveData. refresh goes to the repository without replacing the listing.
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

class RoutesCanceledViewModel
@Inject constructor(
    private val routesRepository: RoutesRepository
) :ViewModel(){

    // Only emissions matter; each one creates a new listing, and the string value itself is
    // unused.
    private val empty = MutableLiveData<String>()
    private val taskTodayResult: LiveData<PagedListing<Route>>

    val tasks: LiveData<PagedList<Route>>
    val network : LiveData<Resource<Any>>

    init {
        taskTodayResult = Transformations.map(empty) {
            routesRepository.getCanceledRoutes(viewModelScope)
        }

        // Each new listing replaces the previous source, so only the latest load is observed.
        tasks = Transformations.switchMap(taskTodayResult) {it.pagedList}
        network = Transformations.switchMap(taskTodayResult) { it.networkState }
    }

    fun getCanceledRoutes(){
        empty.postValue("")
    }

    fun refresh(){
        // Keeps the current listing, so observers of tasks and network stay attached.
        routesRepository.refreshCanceled()
    }

}
