/*
 * Serves today's routes to the dashboard: getRoutes sets a trigger LiveData, which maps to a
 * repository result whose network state, paged list and count are exposed through switchMap. The
 * other methods start repository updates in the view model's coroutine scope.
 */
package smartservice.mx.fielderagent.ui.home.dashboardPager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.repository.DashboardRepository

class DashboardRoutesViewModel @Inject constructor(private val dashboardRepository: DashboardRepository) :  ViewModel() {

    private val empty=MutableLiveData<String>()
    /**
     * Runs the repository call each time the trigger gets a value, and only while a derived field
     * is observed.
     */
    private val repo=Transformations.map(empty){
        dashboardRepository.getRoutesToday(viewModelScope)
            }

    val networkState=Transformations.switchMap(repo){it.networkState}

    val pagedList=Transformations.switchMap(repo){it.pagedList}

    val count=Transformations.switchMap(repo){it.count}

    /**
     * The three derived fields emit nothing until this is called, and each call replaces their
     * source.
     */
    fun getRoutes(){
        empty.value=""
    }

    fun updateCount(){
        viewModelScope.launch {
            dashboardRepository.updateCount("routeCount")
        }
    }

    fun refresh(){
        viewModelScope.launch(Dispatchers.IO) {
            dashboardRepository.refreshToday()
        }
    }

    fun updateDownload(idRoute:Long,download:Boolean){
        viewModelScope.launch(Dispatchers.IO) {
            dashboardRepository.updateRouteDownload(idRoute, download)
        }
    }
}
