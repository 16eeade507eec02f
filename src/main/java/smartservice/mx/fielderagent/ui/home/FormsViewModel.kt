/*
 * Exposes repository results to a form screen as LiveData and forwards user actions to four
 * repositories through coroutines. Each public LiveData passes a repository LiveData through
 * unchanged. The action methods return nothing, and their results arrive later on those streams.
 * Most actions run on Dispatchers.IO inside viewModelScope, so they are cancelled when the view
 * model is cleared.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.form.Form
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository
import smartservice.mx.fielderagent.repository.FormRepository
import smartservice.mx.fielderagent.repository.NewTaskRepository
import smartservice.mx.fielderagent.repository.UploadS3Repository

class FormsViewModel @Inject constructor(
    private val formRepository: FormRepository,
    private val uploadS3Repository: UploadS3Repository,
    private val newTaskRepository: NewTaskRepository,
    private val bottomModalSheetRepository: AssetsBottomModalSheetRepository
) : ViewModel() {

    /**
     * The identity map adds no transformation, and the mapped LiveData only pulls from its source
     * while it has an active observer.
     */
    val formRes = Transformations.map(formRepository.formRes) {
       it
    }

    val isOffline = Transformations.map(formRepository.isOffline){
        it
    }

    val tasks = Transformations.map(formRepository.task){
        it
    }

    val cameraType = Transformations.map(formRepository.cameraType){
        it
    }

    /**
     * These three upload streams pair one-to-one with uploadToS3, uploadToS3Gallery and
     * uploadToS3GalleryCode below.
     */
    val resultForm = Transformations.map(uploadS3Repository.resultForm){
        it
    }

    val resultFormGallery = Transformations.map(uploadS3Repository.resultFormGallery){
        it
    }

    val resultFormGalleryCode = Transformations.map(uploadS3Repository.resultFormGalleryCode){
        it
    }

    val forms = Transformations.map(newTaskRepository.forms) {
        it
    }

    val formSelected = Transformations.map(bottomModalSheetRepository.form) {
        it
    }
    val assignRes = Transformations.map(bottomModalSheetRepository.assignFunctRes){
        it
    }

    val formUpdateRes = Transformations.map(formRepository.formUpdateRes) {
        it
    }


    /**
     * Completion is not reported here; any outcome must come through a repository stream such as
     * formRes.
     */
    fun finishForm(form: Form,idTask: Long){
        viewModelScope.launch(Dispatchers.IO){
            formRepository.finishedForm(form,idTask)
        }
    }

    fun updateForm(form: Form,idTask: Long,signaturePosition:Int){
        // Launched in GlobalScope, so this update keeps running after the view model is cleared,
        // unlike every other call in this class.
        GlobalScope.launch(Dispatchers.IO){
            formRepository.updateForm(form,idTask,signaturePosition)
        }
    }

    fun uploadToS3(file: File,s3Path: String){
        // With no dispatcher given, the coroutine starts on viewModelScope's main dispatcher, and
        // any switch to a background thread is left to uploadS3Form.
        viewModelScope.launch{
            uploadS3Repository.uploadS3Form(file, s3Path)
        }
    }

    fun uploadToS3Gallery(file: File,s3Path: String){
        viewModelScope.launch{
            uploadS3Repository.uploadS3FormGallery(file, s3Path)
        }
    }

    fun uploadToS3GalleryCode(file: File,s3Path: String){
        viewModelScope.launch{
            uploadS3Repository.uploadS3FormGalleryCode(file, s3Path)
        }
    }

    /**
     * This also runs on the main dispatcher; the new value reaches observers through isOffline.
     */
    fun offlineStatus(offlineStatus:Boolean){
        viewModelScope.launch{
            formRepository.setOfflineStatus(offlineStatus)
        }
    }

    fun getTask(idTask:Long){
        viewModelScope.launch(Dispatchers.IO){
            formRepository.getTask(idTask)
        }
    }

    fun refreshTask(idTask: Long){
        viewModelScope.launch(Dispatchers.IO){
            formRepository.getTaskById(idTask)
        }
    }
    fun addModule(
        task: Task,
        idAssets: List<Long>,
        idInventories: List<Long>,
        idForms: List<Long>
    ) {
        // The assignment outcome is published through assignRes rather than returned.
        viewModelScope.launch (Dispatchers.IO){
            bottomModalSheetRepository.assignTaskFunctionalities(task, idAssets, idInventories, idForms)
        }

    }

    // Separate JVM name so it does not clash with the getter of the forms property
    @JvmName("getForms_2")
    fun getForms() {
        // The loaded list is delivered through the forms LiveData.
        viewModelScope.launch (Dispatchers.IO){
            newTaskRepository.getForms()
        }

    }
}
