/*
 * Exposes asset-management state to the UI and forwards user actions to four repositories (assets,
 * S3 uploads, new tasks and the assign-functionalities sheet). Each public field maps a repository
 * LiveData one-to-one, and each method starts a coroutine in viewModelScope, so pending work is
 * cancelled when the ViewModel is cleared. None of the methods return a value, and the screen
 * reads repository state through the mapped fields instead.
 */
package smartservice.mx.fielderagent.ui.assetsManagement

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import smartservice.mx.fielderagent.model.ModulesStatus
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Asset
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.AssetRepository
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository
import smartservice.mx.fielderagent.repository.NewTaskRepository
import smartservice.mx.fielderagent.repository.UploadS3Repository

/**
 * newTaskRepository is not kept as a property because it is read only once, while building the
 * asset field.
 */
class AssetsManagementViewModel @Inject constructor(
    private val repository: AssetRepository,
    private val uploadS3Repository: UploadS3Repository,
    newTaskRepository: NewTaskRepository,
    private val modalSheetRepository: AssetsBottomModalSheetRepository
): ViewModel() {

    /**
     * The identity map passes each value through unchanged, and the resulting LiveData reads from
     * its source only while it has an active observer.
     */
    val updateAssetRes = Transformations.map(repository.updateAssetRes){
        it
    }
    val resultAsset = Transformations.map(uploadS3Repository.resultAsset){
        it
    }
    val resultAssetGallery = Transformations.map(uploadS3Repository.resultAssetGallery){
        it
    }
    val resultAssetGalleryCode = Transformations.map(uploadS3Repository.resultAssetGalleryCode){
        it
    }
    val assetStatus = Transformations.map(repository.assetStatus){
        it
    }
    val assetStatusSelected = Transformations.map(repository.assetStatusSelected){
        it
    }
    val updateAssetStatusRes = Transformations.map(repository.updateAssetStatusRes){
        it
    }
    val tasks = Transformations.map(repository.task){
        it
    }
    /**
     * isOffline() is called once, at construction, so later calls to offlineStatus act only
     * through whatever that returned LiveData reflects.
     */
    val isOffline = Transformations.map(repository.isOffline()){
        it
    }
    val asset = Transformations.map(newTaskRepository.asset){
        it
    }
    val assignRes = Transformations.map(modalSheetRepository.assignFunctRes){
        it
    }
    val assetLogRes = Transformations.map(repository.assetLogRes){
        it
    }

    /**
     * No dispatcher is given, so this starts on viewModelScope's main dispatcher. Any move off the
     * main thread must happen inside the repository.
     */
    fun updateAsset(asset: Asset,position: Int, idTask: Long, index: Int, showLog: Boolean){
        viewModelScope.launch {
            repository.updateAsset(asset,position,  idTask, index, showLog)
        }
    }
    fun updateAssetStatus(asset: Asset,position: Int, idTask: Long, index: Int, showLog: Boolean){
        viewModelScope.launch {
            repository.updateAssetStatus(asset, position, idTask, index, showLog)
        }
    }
    /**
     * The trailing comma in the call below is legal Kotlin and passes only two arguments.
     */
    fun uploadToS3(file: File, s3Path: String){
        viewModelScope.launch {
            uploadS3Repository.uploadS3Asset(file,s3Path,)
        }
    }

    fun uploadToS3Gallery(file: File, s3Path: String){
        viewModelScope.launch {
            uploadS3Repository.uploadS3AssetGallery(file,s3Path)
        }
    }
    fun uploadToS3GalleryCode(file: File, s3Path: String){
        viewModelScope.launch {
            uploadS3Repository.uploadS3AssetGalleryCode(file,s3Path)
        }
    }

    fun getTask(idTask: Long){
        // Dispatchers.IO moves the task lookup off the main thread, unlike the update and upload
        // methods.
        viewModelScope.launch (Dispatchers.IO){
            repository.getTask(idTask)
        }
    }

    fun getAssetStatus(idAccount: Long){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAssetStatus(idAccount)
        }
    }

    fun offlineStatus(offlineStatus: Boolean){
        viewModelScope.launch {
            repository.setOfflineStatus(offlineStatus)
        }
    }

    /**
     * The three id lists are passed straight to the repository.
     */
    fun addModule(task: Task, idAssets: List<Long>, idInventories: List<Long>, idForms: List<Long>){
        viewModelScope.launch (Dispatchers.IO){
            modalSheetRepository.assignTaskFunctionalities(task,idAssets,idInventories,idForms)
        }
    }

    fun getAssetLog(idAsset: Long, taskId: Long){
        viewModelScope.launch (Dispatchers.IO){
            repository.getAssetLog(idAsset,taskId)
        }
    }
}
