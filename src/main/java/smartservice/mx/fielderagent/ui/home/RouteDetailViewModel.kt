/*
 * Bridges route-detail data from the repository to the UI and sends user actions back to it. Each
 * LiveData field maps its repository source unchanged, so new values appear only after repository
 * calls launched here. Most work runs in viewModelScope and is cancelled when the ViewModel is
 * cleared; offline sync uses GlobalScope instead.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.RouteDetailRepository

class RouteDetailViewModel @Inject constructor(internal val routeDetailRepository: RouteDetailRepository) :
    ViewModel() {


    /**
     * The identity map passes repository values through unchanged.
     */
    val polyline =
        Transformations.map(
            routeDetailRepository.polylineRes
        ) { it }

    val statusRes =
        Transformations.map(
            routeDetailRepository.routeChangeStatus
        ) { it }

    val isOffline =
        Transformations.map(
            routeDetailRepository.isOffline
        ) { it }

    val offlineCallRes =
        Transformations.map(
            routeDetailRepository.offlineCallRes
        ) { it }

    val cancelRoute =
        Transformations.map(
            routeDetailRepository.canceledRoute
        ) { it }

    val route =
        Transformations.map(
            routeDetailRepository.route
        ) { it }

    fun updateRoute(requestType: String, idRoute: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            routeDetailRepository.updateRouteStatus(requestType, idRoute)
        }
    }

    // Requests one polyline segment per task, each starting where the previous one ended.
    fun getPolyline(tasks: List<Task>, initialLocation: LatLng?) {
        // With start L0 and tasks A then B, it requests L0→A, then A→B; a null initialLocation
        // sends no request. The calls run one after another in a single coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            initialLocation?.let { location ->
                var previousLatLining = location
                tasks.forEach { task ->
                    val lg = task.startLocation.toLatLong()
                    routeDetailRepository.getPolyline(previousLatLining, lg)
                    previousLatLining = task.startLocation.toLatLong()
                }
            }
        }
    }

    fun offlineCalls() {
        // GlobalScope keeps this running after the ViewModel is cleared; the two calls run in
        // order in one coroutine.
        GlobalScope.launch(Dispatchers.IO) {
            routeDetailRepository.offlineCall()
            routeDetailRepository.sendOfflineTime()

        }
    }

    fun offlineStatus(offlineStatus: Boolean) {
        // With no dispatcher given, this runs on viewModelScope's main dispatcher.
        viewModelScope.launch { routeDetailRepository.setOfflineStatus(offlineStatus) }

    }

    fun getRouteByid(idRoute: Long) {
        viewModelScope.launch {
            routeDetailRepository.getRouteById(idRoute)
        }
    }

    fun clearRoute() {
        // Runs at once on the calling thread.
        routeDetailRepository.clearValue()
    }

}
