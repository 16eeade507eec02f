/*
 * Connects the profile sheet to CameraRepository: it passes through the repository's upload result
 * stream and starts gallery uploads.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.CameraRepository
import smartservice.mx.fielderagent.util.FileUtils

class ProfileBottomModalSheetViewModel @Inject constructor(
    private val cameraRepository: CameraRepository
): ViewModel() {

    /**
     * The identity map forwards each value unchanged, giving the sheet a LiveData that follows the
     * repository's.
     */
    val profileGalleryRes: LiveData<Resource<Any>> =
        Transformations.map(cameraRepository.profileGalleryRes) {
            it
        }

    fun uploadPicture(filePath: String?,origin: String, task: Task) {

        // GlobalScope ties this coroutine to neither the view model nor the sheet, so the upload
        // keeps running after the sheet closes. A null path is encoded as "", while the raw,
        // possibly null path is still passed last.
        GlobalScope.launch {
            cameraRepository.galleryPicture(FileUtils.encoder(filePath ?: ""), origin, task.idTask.toString(),filePath)
        }
    }
}
