/*
 * Sends inventory changes, inventory-status lookups, inventory-log lookups and inventory removals
 * to the agent API, and reports each outcome through its own LiveData of Resource values that wrap
 * Event payloads. The two update methods encode a question picture and build one request from
 * stored account and agent ids. They then either call the API and, on success, rewrite the task's
 * inventory JSON in the local task table, or queue the request as an offline call and apply the
 * same local rewrite at once. Failures become numeric codes: HTTP codes known to Errors pass
 * through, and other cases use fixed codes chosen per exception type. Both update methods set
 * LiveData values directly, so they must be called on the main thread; the lookup and removal
 * methods post their values instead.
 */
package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.ModulesStatus
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.inventory.GetInventoryLogReq
import smartservice.mx.fielderagent.model.inventory.GetInventoryStatusReq
import smartservice.mx.fielderagent.model.inventory.RemoveInventoryReq
import smartservice.mx.fielderagent.model.inventory.UpdateInventoryReq
import smartservice.mx.fielderagent.model.task.Inventory
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.FileUtils
import timber.log.Timber

/**
 * Held as a single instance, so every caller observes the same LiveData fields and the same shared
 * offline state.
 */
@Singleton
class InventoryRepository @Inject constructor(
    private val fielderAgentApi: AgentApi,
    private val appSharedPreferences: AppSharedPreferences,
    private val error: Errors,
    private val offlineCallDao: OfflineCallDao,
    private val taskDao: TaskDao,
    private val offlineControl: OfflineControl
) {

    /**
     * Result of updateInventory: loading first, then success, an error code, or nothing more when
     * the response body is null.
     */
    private val _updateInventoryRes = MutableLiveData<Resource<Any>>()
    val updateInventoryRes: LiveData<Resource<Any>> get() = _updateInventoryRes

    private val _inventoryStatus = MutableLiveData<Event<List<ModulesStatus>>>()
    val inventoryStatus: LiveData<Event<List<ModulesStatus>>> get() = _inventoryStatus
    /**
     * Public and mutable, so it can be written directly or through postInventoryStatusSelected.
     */
    val inventoryStatusSelected = MutableLiveData<ModulesStatus>()

    private val _updateInventoryStatusRes = MutableLiveData<Resource<Any>>()
    val updateInventoryStatusRes: LiveData<Resource<Any>> get() = _updateInventoryStatusRes

    private val _inventoryLogRes = MutableLiveData<Resource<Any>>()
    val inventoryLogRes: LiveData<Resource<Any>> get() = _inventoryLogRes

    private val _removeInventoryRes = MutableLiveData<Resource<Any>>()
    val removeInventoryRes: LiveData<Resource<Any>> get() = _removeInventoryRes

    /**
     * Identity mapping that exposes the offline flag of OfflineControl as read-only LiveData.
     */
    val isOffline: LiveData<Boolean> = Transformations.map(offlineControl.isOffline) { it }

    private val _task = MutableLiveData<Task>()
    val task: LiveData<Task> get() = _task


    /**
     * Updates one inventory of a task, encoding the picture of the question at position first
     * unless position is negative; inventoryIndex and showLog are passed unchanged into the
     * request as inventoryIndex and inventoryComplete.
     */
    suspend fun updateInventory(
        inventory: Inventory,
        position: Int,
        idTask: Long,
        inventoryIndex: Int,
        showLog: Boolean
    ) {

        // Uses setValue, so the caller must be on the main thread.
        _updateInventoryRes.value = Resource.loading(Event("loading"))

        //region Encode the picture into the question value before update inventory
        if (position >= 0) {

            // This runs before the try block, so a position at or past the end of questions throws
            // straight to the caller and no error code is set.
            val question = inventory.questions[position]
            val picturePath = question.picture ?: ""

            // An empty path or the single "/" leaves the question value unchanged, so only a real
            // file path is encoded.
            if (picturePath.isNotEmpty()) {
                if (picturePath != "/") {
                    Timber.d("Picture Path $picturePath")
                    // This changes the caller's inventory object in place, so the locally saved
                    // copy also holds the encoded value.
                    question.value = FileUtils.encoder(picturePath)
                }
            }

        }
        //endregion

        //region insert data
        val idAccount = appSharedPreferences.getSharedPreference("idAccount")
            .toLong()
        // Both ids come from shared preferences; the request is built from them together with the
        // current time in milliseconds.
        val idAgent =
            appSharedPreferences.getSharedPreference("idAgent").toLong()
        val timestamp = Calendar.getInstance().timeInMillis
        //endregion

        val req = UpdateInventoryReq(
            date = timestamp,
            idAccount = idAccount,
            idAgent = idAgent,
            idTask = idTask,
            inventories = inventory.copy(),
            inventoryIndex = inventoryIndex,
            inventoryComplete = showLog
        )

        try {

            // The online or offline choice here comes from shared preferences, while
            // getInventoryStatus checks OfflineControl instead.
            if (!appSharedPreferences.isOffline()) {
                val response = fielderAgentApi.updateInventory(req)

                // The result handling switches to the main thread because it uses setValue.
                withContext(Dispatchers.Main) {
                    if (!response.isSuccessful) {
                        // Codes known to Errors are reported as they are; for example a code
                        // missing from errorsMap becomes 500 and is logged to Crashlytics.
                        if (error.errorsMap.keys.contains(response.code())) _updateInventoryRes.value =
                            Resource.error(Event(response.code()))
                        else {
                            _updateInventoryRes.value = Resource.error(Event(500))

                            FirebaseCrashlytics.getInstance()
                                .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")

                        }

                        return@withContext
                    }

                    // A null body returns without setting a value, so observers keep seeing the
                    // loading state.
                    val res = response.body() ?: return@withContext
                    if (!res.success) {
                        _updateInventoryRes.value = Resource.error(Event(500))
                        return@withContext
                    }

                    // Update inventories task db
                    val inventoryList =
                        taskDao.getTask(idTask).inventories?.toMutableList()
                    // Replaces every entry whose id matches; if no entry matches, the stored list
                    // is written back unchanged.
                    inventoryList?.forEachIndexed { index, itemInventory ->
                        if (itemInventory.id == inventory.id) {
                            inventoryList[index] = inventory
                        }
                    }

                    // If the task has no inventories, the list is null and Gson writes the text
                    // null as the stored value.
                    val inventoriesJson = Gson().toJson(inventoryList)

                    taskDao.updateInventory(inventoriesJson, idTask)
                    _updateInventoryRes.value = Resource.success(Event(true))

                }
            } else {
                // offline call
                val offlineCallReq = Gson().toJson(req)

                // The whole request is kept as JSON so it can be sent later; updateInventoryStatus
                // queues the same call type.
                offlineCallDao.insertOfflineCall(OfflineCall(0, offlineCallReq, 7))

                val task = taskDao.getTask(idTask)

                // Update inventories task db
                val inventoryList = task.inventories?.toMutableList()
                inventoryList?.forEachIndexed { index, itemInventory ->
                    if (itemInventory.id == inventory.id) {
                        inventoryList[index] = inventory
                    }
                }

                val inventoriesJson = Gson().toJson(inventoryList)

                // The return value of updateInventory is only logged; success is reported whatever
                // that value is.
                taskDao.updateInventory(inventoriesJson, idTask).let {
                    Timber.tag("setTask").d("task repo = $it")
                    _updateInventoryRes.value = Resource.success(Event(true))
                }
            }

        } catch (hdroid: NoNetworkException) {
            // The catch blocks use postValue because the failure may surface off the main thread;
            // the codes are 101 for no network, 520 for an HTTP exception and 610 for anything
            // else.
            _updateInventoryRes.postValue(Resource.error(Event(101)))
        } catch (httpex: retrofit2.HttpException) {
            //520
            _updateInventoryRes.postValue(Resource.error(Event(520)))
        } catch (throwable: Throwable) {
            //610
            Timber.e(throwable)
            _updateInventoryRes.postValue(Resource.error(Event(610)))
        }
    }

    /**
     * Runs the same steps as updateInventory and sends the same request to the same API call, but
     * reports only on updateInventoryStatusRes.
     */
    suspend fun updateInventoryStatus(
        inventory: Inventory,
        position: Int,
        idTask: Long,
        inventoryIndex: Int,
        showLog: Boolean
    ) {

        // Uses setValue, so the caller must be on the main thread, as with updateInventory.
        _updateInventoryStatusRes.value = Resource.loading(Event("loading"))

        //region Encode the picture into the question value before update inventory
        if (position >= 0) {

            // This is outside the try block, so an index out of range is thrown to the caller.
            val question = inventory.questions[position]
            val picturePath = question.picture ?: ""

            if (picturePath.isNotEmpty()) {
                if (picturePath != "/") {
                    Timber.d("Picture Path $picturePath")
                    question.value = FileUtils.encoder(picturePath)
                }
            }

        }
        //endregion

        //region insert data
        val idAccount = appSharedPreferences.getSharedPreference("idAccount")
            .toLong()
        val idAgent =
            appSharedPreferences.getSharedPreference("idAgent").toLong()
        val timestamp = Calendar.getInstance().timeInMillis
        //endregion

        val req = UpdateInventoryReq(
            date = timestamp,
            idAccount = idAccount,
            idAgent = idAgent,
            idTask = idTask,
            inventories = inventory.copy(),
            inventoryIndex = inventoryIndex,
            inventoryComplete = showLog
        )

        try {

            if (!appSharedPreferences.isOffline()) {
                // The request carries inventoryComplete taken from showLog, the same as in
                // updateInventory.
                val response = fielderAgentApi.updateInventory(req)

                withContext(Dispatchers.Main) {

                    if (!response.isSuccessful) {
                        if (error.errorsMap.keys.contains(response.code())) _updateInventoryStatusRes.value =
                            Resource.error(Event(response.code()))
                        else {
                            _updateInventoryStatusRes.value = Resource.error(Event(500))

                            FirebaseCrashlytics.getInstance()
                                .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")

                        }

                        return@withContext
                    }

                    // A null body leaves the status result at loading.
                    val res = response.body() ?: return@withContext
                    if (!res.success) {
                        _updateInventoryStatusRes.value = Resource.error(Event(500))
                        return@withContext
                    }


                    // Update inventories task db
                    val inventoryList =
                        taskDao.getTask(idTask).inventories?.toMutableList()
                    inventoryList?.forEachIndexed { index, itemInventory ->
                        if (itemInventory.id == inventory.id) {
                            inventoryList[index] = inventory
                        }
                    }

                    val inventoriesJson = Gson().toJson(inventoryList)

                    taskDao.updateInventory(inventoriesJson, idTask)


                    _updateInventoryStatusRes.value = Resource.success(Event(true))
                }
            } else {
                // offline call
                val offlineCallReq = Gson().toJson(req)

                // Queued with the same call type as updateInventory, so a later replay cannot tell
                // the two apart by type.
                offlineCallDao.insertOfflineCall(OfflineCall(0, offlineCallReq, 7))

                val task = taskDao.getTask(idTask)

                // Update inventories task db
                val inventoryList = task.inventories?.toMutableList()
                inventoryList?.forEachIndexed { index, itemInventory ->
                    if (itemInventory.id == inventory.id) {
                        inventoryList[index] = inventory
                    }
                }

                val inventoriesJson = Gson().toJson(inventoryList)

                taskDao.updateInventory(inventoriesJson, idTask).let {
                    Timber.tag("setTask").d("task repo = $it")
                    _updateInventoryStatusRes.value = Resource.success(Event(true))
                }
            }

        } catch (hdroid: NoNetworkException) {
            // The no-network code is 101 here, while the log and removal methods use 650.
            _updateInventoryStatusRes.postValue(Resource.error(Event(101)))
        } catch (httpex: retrofit2.HttpException) {
            //520
            _updateInventoryStatusRes.postValue(Resource.error(Event(520)))
        } catch (throwable: Throwable) {
            //610
            Timber.e(throwable)
            _updateInventoryStatusRes.postValue(Resource.error(Event(610)))
        }
    }

    /**
     * Fetches the module status list for an account and posts it wrapped in an Event, so each
     * emission can be handled once.
     */
    suspend fun getInventoryStatus(accountId: Long) {

        // Skips the request entirely when OfflineControl reports offline; no value is posted, so
        // observers keep their previous list.
        if (offlineControl.isOffline.value == true) return

        try {
            val reqGetStatus = GetInventoryStatusReq(idAccountTask = accountId)
            val response = fielderAgentApi.getInventoryStatus(reqGetStatus)
            // A failed response is only logged; no error state is posted to observers.
            if (response.isSuccessful) {

                val res = response.body()

                res?.let { inventoryStatusRes ->
                    _inventoryStatus.postValue(Event(inventoryStatusRes.modulesStatus))
                }
            } else {
                Timber.tag("types").e(response.message())
            }
        } catch (e: Exception) {
            // Only Exception subclasses are caught here, unlike the other methods, which catch
            // Throwable.
            Timber.e(e)
        }
    }

    /**
     * Uses setValue, so the caller must be on the main thread.
     */
    fun postInventoryStatusSelected(inventoryStatus: ModulesStatus) {
        inventoryStatusSelected.value = inventoryStatus
    }

    /**
     * Passes the flag to OfflineControl, which is also the source of isOffline and of the early
     * return in getInventoryStatus.
     */
    fun setOfflineStatus(isOffline: Boolean) = offlineControl.setOfflineStatus(isOffline)

    suspend fun getTask(idTask: Long) {
        // Posts the task row read from the local table, so any thread may call this.
        _task.postValue(taskDao.getTask(idTask))
    }


    /**
     * Fetches the change log of one inventory in a task and posts the outcome on inventoryLogRes.
     */
    suspend fun getInventoryLog(
        idInventory: Long,
        taskId: Long
    ) {
        _inventoryLogRes.postValue(Resource.loading(Event("loading")))
        try {
            val res = fielderAgentApi.getInventoryLog(
                GetInventoryLogReq(
                    idTask = taskId,
                    inventoryId = idInventory
                )
            )

            // Every result is sent with postValue, so running this block on the IO dispatcher is
            // valid.
            withContext(Dispatchers.IO) {
                if (res.isSuccessful) {
                    // A null body posts nothing, so observers stay at loading.
                    res.body()?.let { getInventoryLogRes ->
                        if (getInventoryLogRes.success) {
                            // A successful reply without an inventory is reported as 109; a reply
                            // whose success flag is false becomes 500.
                            if (getInventoryLogRes.inventory != null) _inventoryLogRes.postValue(
                                Resource.success(
                                    Event(getInventoryLogRes.inventory)
                                )
                            )
                            else _inventoryLogRes.postValue(Resource.error(Event(109)))
                        } else _inventoryLogRes.postValue(Resource.error(Event(500)))
                    }

                } else {
                    // The same mapping as the update methods: known HTTP codes pass through,
                    // others become 500 and are logged.
                    if (error.errorsMap.keys.contains(res.code()))
                        _inventoryLogRes.postValue(Resource.error(Event(res.code())))
                    else {
                        _inventoryLogRes.postValue(Resource.error(Event(500)))

                        FirebaseCrashlytics.getInstance()
                            .log("D/Unhandled error code: Error code : ${res.code()} don't have handler string")
                    }
                }
            }
        } catch (hdroid: NoNetworkException) {
            //650
            _inventoryLogRes.postValue(Resource.error(Event(650)))
        } catch (httpex: retrofit2.HttpException) {
            //520
            _inventoryLogRes.postValue(Resource.error(Event(520)))
        } catch (throwable: Throwable) {
            //610
            Timber.e(throwable)
            _inventoryLogRes.postValue(Resource.error(Event(610)))
        }
    }

    /**
     * Asks the server to remove one inventory from a task, then stores the task the server
     * returns.
     */
    suspend fun removeInventory(task: Task, idInventory: Long) {
        // The loading state carries null instead of an Event, unlike the other methods.
        _removeInventoryRes.postValue(Resource.loading(null))
        // idAccount is the logged-in account from preferences, while idAccountTask is the account
        // stored on the task.
        val req = RemoveInventoryReq(
            idAccount = appSharedPreferences.getSharedPreference("idAccount")
                .toLong(),
            idAccountTask = task.idAccount,
            idTask = task.idTask,
            inventoryId = idInventory
        )
        try {
            val res = fielderAgentApi.removeTaskInventory(req)

            withContext(Dispatchers.IO) {
                if (!res.isSuccessful) {
                    Timber.d(res.message())
                    // Unlike the other methods, the Event here carries the value mapped in
                    // errorsMap, not the numeric code itself.
                    if (error.errorsMap.keys.contains(res.code())) _removeInventoryRes.postValue(
                        Resource.error(Event(error.errorsMap[res.code()]))
                    )
                    else {
                        // A code unknown to Errors falls back to the entry for 500; if 500 has no
                        // entry, the Event carries null.
                        _removeInventoryRes.postValue(Resource.error(Event(error.errorsMap[500])))
                        FirebaseCrashlytics.getInstance()
                            .log("D/Unhandled error code: Error code : ${res.code()} don't have handler string")
                    }

                    return@withContext
                }

                // An empty body ends the call with nothing posted, so observers stay at loading.
                if (res.body() == null) return@withContext

                val response = res.body()!!
                if (!response.success) {
                    // Here the error code comes from the response body, not from the HTTP status.
                    if (error.errorsMap.keys.contains(response.errorCode)) _removeInventoryRes.postValue(
                        Resource.error(Event(error.errorsMap[response.errorCode]))
                    )
                    else {
                        _removeInventoryRes.postValue(Resource.error(Event(error.errorsMap[500])))

                        FirebaseCrashlytics.getInstance()
                            .log("D/Unhandled error code: Error code : ${res.body()!!.errorCode} don't have handler string")
                    }

                    return@withContext
                }

                // When the server returns the task, it is saved locally and its inventories
                // replace those of the caller's task object; if no task is returned, nothing is
                // stored but success is still reported.
                response.task?.let { taskResponse ->
                    taskDao.updateOrInsert(taskResponse)
                    task.inventories = taskResponse.inventories
                }

                _removeInventoryRes.postValue(Resource.success(Event(true)))

            }
        } catch (hdroid: NoNetworkException) {
            //650
            _removeInventoryRes.postValue(Resource.error(Event(error.errorsMap[650])))
        } catch (httpex: retrofit2.HttpException) {
            //520
            _removeInventoryRes.postValue(Resource.error(Event(error.errorsMap[520])))
        } catch (throwable: Throwable) {
            //610
            Timber.e(throwable)
            _removeInventoryRes.postValue(Resource.error(Event(error.errorsMap[610])))
        }

    }

}
