/*
 * Forwards attachment actions for a task to three collaborators. Photo and file uploads go to the
 * camera repository, error counts and gallery completion go to the home repository, and file
 * completion goes to the upload control. The gallery result and the refreshed task are exposed as
 * identity-mapped LiveData from the camera repository. Uploads start in GlobalScope while the task
 * lookup uses viewModelScope, so only the lookup is tied to this ViewModel's lifetime.
 */
package smartservice.mx.fielderagent.ui.home

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.CameraRepository
import smartservice.mx.fielderagent.repository.HomeActivityRepository
import smartservice.mx.fielderagent.repository.UploadControl
import smartservice.mx.fielderagent.util.FileUtils

class AttachmentBottomModalSheetViewModel @Inject constructor(
    private val cameraRepository: CameraRepository,
    private val homeRepository: HomeActivityRepository,
    private val uploadControl: UploadControl
) : ViewModel() {

    val galleryRes: LiveData<Resource<Any>> = Transformations.map(cameraRepository.galleryRes) { it }
    val task: LiveData<Task> = Transformations.map(cameraRepository.task) { it }


    fun uploadPicture(filePath: String?, origin: String, task: Task) {
        // This uses GlobalScope on the default dispatcher, so the encoding and upload keep running
        // after the ViewModel is cleared.
        GlobalScope.launch {
            // A null path reaches the encoder as an empty string, but galleryPicture still
            // receives the original nullable filePath.
            val base64 = FileUtils.encoder(filePath ?: "")
            cameraRepository.galleryPicture(
                base64,
                origin,
                task.idTask.toString(),
                filePath
            )
        }
    }

    fun uploadFileOffline(
        fileName: String,
        fileMime: String,
        origin: String,
        task: Task,
        uri: Uri
    ) {
        GlobalScope.launch {
            cameraRepository.uploadFileOffline(
                fileName,
                fileMime,
                origin,
                task.idTask.toString(),
                uri
            )
        }
    }


    fun setGalleryError(
        errorsFound: Int,
        max: Int
    ) {
        // The counts are passed through unchanged, with no check here that errorsFound stays
        // within max.
        homeRepository.setGalleryError(errorsFound, max)
    }

    fun setAnotherError(
        errorsFound: Int,
        max: Int
    ) {
        homeRepository.setAnotherError(errorsFound, max)
    }

    fun notifyUploadGalleryComplete() {
        homeRepository.postUploadGalleryComplete()
    }

    fun notifyUploadFilesComplete(idTask: Long) {
        uploadControl.notifyUploadFilesComplete(idTask)
    }

    fun getTaskById(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            cameraRepository.getTaskById(id)
        }
    }
}
