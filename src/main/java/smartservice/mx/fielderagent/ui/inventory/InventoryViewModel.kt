/*
 * Exposes inventory data and operation results to a screen, and forwards the screen's actions to
 * the injected repositories. Results are never returned from the action methods. Each action
 * launches a coroutine on viewModelScope and ignores its result, so outcomes reach the UI only
 * through the repository LiveData streams, which this class re-exposes through getters. Coroutines
 * are cancelled when the ViewModel is cleared. Some calls run on Dispatchers.IO and others on
 * viewModelScope's default main dispatcher, so a repository call's thread depends on which method
 * started it.
 */
package smartservice.mx.fielderagent.ui.inventory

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
import smartservice.mx.fielderagent.model.task.Inventory
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository
import smartservice.mx.fielderagent.repository.InventoryRepository
import smartservice.mx.fielderagent.repository.NewTaskRepository
import smartservice.mx.fielderagent.repository.UploadS3Repository

/**
 * newTaskRepository is a plain constructor parameter, not a property, because it is read only
 * once, by the inventory initializer below.
 */
class InventoryViewModel @Inject constructor(
    private val repository: InventoryRepository,
    private val uploadS3Repository: UploadS3Repository,
    newTaskRepository: NewTaskRepository,
    private val modalSheetRepository: AssetsBottomModalSheetRepository
): ViewModel() {

    /**
     * Each map here and below uses an identity function, so values pass through unchanged. The
     * returned LiveData only forwards source updates while it has an active observer.
     */
    private val updateInventoryRes = Transformations.map(repository.updateInventoryRes) { updateInventoryRes -> updateInventoryRes }
    private val resultInventory = Transformations.map(uploadS3Repository.resultInventory) { result -> result }
    private val resultInventoryGallery = Transformations.map(uploadS3Repository.resultInventoryGallery) { resultGallery -> resultGallery }
    private val resultInventoryGalleryCode = Transformations.map(uploadS3Repository.resultInventoryGalleryCode) { resultGalleryCode -> resultGalleryCode }
    private val inventoryStatus = Transformations.map(repository.inventoryStatus) { inventoryStatus-> inventoryStatus }
    private val inventoryStatusSelected = Transformations.map(repository.inventoryStatusSelected) { inventoryStatusSelected-> inventoryStatusSelected }
    private val updateInventoryStatusRes = Transformations.map(repository.updateInventoryStatusRes) { updateInventoryStatusRes-> updateInventoryStatusRes }
    private val tasks = Transformations.map(repository.task) { task -> task }
    private val isOffline = Transformations.map(repository.isOffline) { offline -> offline }
    private val inventory = Transformations.map(newTaskRepository.inventory) { inventory -> inventory }
    private val assignRes = Transformations.map(modalSheetRepository.assignFunctRes) { assignRes -> assignRes }
    private val removeInventoryRes = Transformations.map(repository.removeInventoryRes) { removeInventoryRes -> removeInventoryRes }
    private val inventoryLogRes = Transformations.map(repository.inventoryLogRes) { inventoryLogRes -> inventoryLogRes }

    fun getUpdateInventoryRes(): LiveData<Resource<Any>> = updateInventoryRes
    /**
     * The upload results are wrapped in Event, unlike updateInventoryRes, which has no Event
     * wrapper.
     */
    fun getResultInventory(): LiveData<Event<Resource<Any>>> = resultInventory
    fun getResultInventoryGallery(): LiveData<Event<Resource<Any>>> = resultInventoryGallery
    fun getResultInventoryGalleryCode(): LiveData<Event<Resource<Any>>> = resultInventoryGalleryCode
    /**
     * This no-argument overload only returns the stream, while getInventoryStatus(idAccount)
     * further down triggers the load. Unlike getInventoryStatusSelected, this list is wrapped in
     * Event.
     */
    fun getInventoryStatus(): LiveData<Event<List<ModulesStatus>>> = inventoryStatus
    fun getInventoryStatusSelected(): LiveData<ModulesStatus> = inventoryStatusSelected
    fun getUpdateInventoryStatusRes(): LiveData<Resource<Any>> = updateInventoryStatusRes
    fun getTasks(): LiveData<Task> = tasks
    fun isOffline(): LiveData<Boolean> = isOffline
    fun getInventory(): LiveData<Inventory> = inventory
    fun getAssignRes(): LiveData<Resource<Any>> = assignRes
    fun getRemoveInventoryRes(): LiveData<Resource<Any>> = removeInventoryRes
    fun getInventoryLogRes(): LiveData<Resource<Any>> = inventoryLogRes

    /**
     * Launched without a dispatcher, so the repository call starts on the main thread. getTask and
     * the methods after it use Dispatchers.IO instead.
     */
    fun updateInventory(inventoryList: Inventory, position: Int, idTask: Long, inventoryIndex: Int, showLog: Boolean) {
        viewModelScope.launch {
            repository.updateInventory(inventoryList, position, idTask, inventoryIndex, showLog)
        }
    }

    /**
     * Takes the same five arguments as updateInventory and passes them to the repository in the
     * same order.
     */
    fun updateInventoryStatus(inventoryList: Inventory, position: Int, idTask: Long, inventoryIndex: Int, showLog: Boolean) {
        viewModelScope.launch {
            repository.updateInventoryStatus(inventoryList, position, idTask, inventoryIndex, showLog)
        }
    }

    /**
     * Each call starts an independent coroutine, so two uploads started back to back run
     * concurrently with no ordering between them.
     */
    fun uploadToS3(file: File, s3Path: String) {
        viewModelScope.launch {
            uploadS3Repository.uploadS3Inventory(file, s3Path)
        }
    }

    /**
     * Same pattern as uploadToS3, but routed to the repository's gallery upload.
     */
    fun uploadToS3Gallery(file: File, s3Path: String) {
        viewModelScope.launch {
            uploadS3Repository.uploadS3InventoryGallery(file, s3Path)
        }
    }

    /**
     * Same pattern again, routed to the repository's gallery-code upload.
     */
    fun uploadToS3GalleryCode(file: File, s3Path: String) {
        viewModelScope.launch {
            uploadS3Repository.uploadS3InventoryGalleryCode(file, s3Path)
        }
    }

    /**
     * The flag is passed through unchanged and runs on the main dispatcher, like the update and
     * upload calls.
     */
    fun offlineStatus(offlineStatus: Boolean) {
        viewModelScope.launch {
            repository.setOfflineStatus(offlineStatus)
        }
    }


    /**
     * Runs on Dispatchers.IO, and nothing is returned. Observers of getTasks() see whatever the
     * repository publishes.
     */
    fun getTask(idTask: Long) {
        viewModelScope.launch (Dispatchers.IO){
            repository.getTask(idTask)
        }
    }

    /**
     * Triggers the load whose stream the no-argument getInventoryStatus() overload exposes.
     */
    fun getInventoryStatus(idAccount: Long) {
        viewModelScope.launch (Dispatchers.IO){
            repository.getInventoryStatus(idAccount)
        }
    }

    /**
     * The three id lists go to the modal sheet repository unchanged, and the task is not copied
     * first.
     */
    fun addModule(task: Task, idAssets: List<Long>, idInventories: List<Long>, idForms: List<Long>) {
        viewModelScope.launch (Dispatchers.IO){
            modalSheetRepository.assignTaskFunctionalities(task, idAssets, idInventories, idForms)
        }
    }

    /**
     * Both ids are forwarded in the same order, inventory first, then task.
     */
    fun getInventoryLog(idInventory: Long, taskId: Long) {
        viewModelScope.launch (Dispatchers.IO){
            repository.getInventoryLog(idInventory, taskId)
        }
    }

    /**
     * Runs on Dispatchers.IO. The task and inventory id go to the repository unchanged.
     */
    fun removeInventory(task: Task, idInventory: Long) {
        viewModelScope.launch (Dispatchers.IO){
            repository.removeInventory(task, idInventory)
        }
    }
}
