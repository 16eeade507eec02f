/*
 * Supplies pending routes to RoutesPendingFragment. Posting to a trigger LiveData runs a map that
 * asks RoutesRepository for a PagedListing. The count, routes and network values each switchMap
 * onto their part of that listing, so all three follow the newest listing together.
 */
package smartservice.mx.fielderagent.ui.home.routes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.generics.PagedListing
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.repository.RoutesRepository

class RoutesPendingViewModel @Inject constructor(private val routesRepository: RoutesRepository) : ViewModel() {


    /**
     * Its value is only a trigger, and its content is never read. Each post, even of the same
     * value, runs the map again and so builds a new listing.
     */
    private val empty = MutableLiveData<String>()


    private val routePendingResult: LiveData<PagedListing<Route>> = Transformations.map(empty) {
        return@map routesRepository.getPendingRoutes(viewModelScope)
    }

    val count: LiveData<Int> = Transformations.switchMap(routePendingResult) { it.count }

    val routes: LiveData<PagedList<Route>> = Transformations.switchMap(routePendingResult) { it.pagedList }

    val network: LiveData<Resource<Any>> = Transformations.switchMap(routePendingResult) { it.networkState }



    fun getRoutesToday() {
        empty.postValue("")
    }

    fun refresh() {
        routesRepository.refreshPending()
    }

    /**
     * Runs on the IO dispatcher inside viewModelScope, so the update is cancelled if the view
     * model is cleared first.
     */
    fun updateDownload(idRoute: Long, download: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            routesRepository.updateRouteDownload(idRoute, download)
        }
    }

}
