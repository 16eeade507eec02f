/*
 * Checks an emergency comment and, if it is non-empty, sends it to the repository with the task id
 * and a location on an IO coroutine; an empty comment posts Event(true) on validate instead. The
 * outcome reaches observers through statusRes, which passes the repository's emergency LiveData
 * through unchanged.
 */
package smartservice.mx.fielderagent.ui.home.dialogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.repository.RouteActiveRepository

class IncidentViewModel @Inject constructor(private val routeActiveRepository: RouteActiveRepository):
    ViewModel() {

    val validate = MutableLiveData<Event<Boolean>>()
    val statusRes : LiveData<Resource<Any>> =
        Transformations.map(routeActiveRepository.emergency) { it }

    /**
     * An empty comment never reaches the repository, and because validate uses setValue, that call
     * must come from the main thread.
     */
    fun sendEmergency(idTask : Long, comment : String, latLng: LatLng) {
        if (comment.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                routeActiveRepository.sendEmergency(idTask, comment, latLng)
            }
        } else {
           validate.value = Event(true)
        }
    }
}
