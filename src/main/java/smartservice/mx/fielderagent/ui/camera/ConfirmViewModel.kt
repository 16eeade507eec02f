/*
 * Starts photo uploads and relays the repository's results. updatePhoto encodes the file at
 * filePath inside viewModelScope and then passes it to the repository with origin, idTask,
 * location and the path. The outcome comes back through the repository's LiveData fields.
 */
package smartservice.mx.fielderagent.ui.camera

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.repository.CameraRepository
import smartservice.mx.fielderagent.util.FileUtils

class ConfirmViewModel @Inject constructor(
    private val cameraRepository: CameraRepository
) : ViewModel() {

    /**
     * The identity map re-exposes the repository LiveData unchanged and only forwards values while
     * it has an active observer.
     */
    val updateResponse: LiveData<Resource<Any>> =
        Transformations.map(cameraRepository.updatePhotoRes) {
            it
        }

    val updateProfileRes: LiveData<Resource<Any>> =
        Transformations.map(cameraRepository.updateProfilePhotoRes) {
            it
        }


    fun updatePhoto(filePath: String, origin: String, idTask: String, location: LatLng?) {
        // The job runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val base64File = FileUtils.encoder(filePath)
            cameraRepository.updatePhoto(base64File, origin, idTask, location, filePath)
        }
    }
}
