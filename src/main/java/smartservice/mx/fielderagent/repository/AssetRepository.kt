/*
 * Keeps a field agent's task assets in step with the server and exposes each outcome as LiveData
 * for the UI. Both update methods encode an optional question picture, build one UpdateAssetReq,
 * and then either send it or queue it as an OfflineCall; on server success or when queued, they
 * rewrite the task's stored asset list. Each call first publishes loading and then one success or
 * error code on its own result stream. Status lists and asset logs are fetched from the API and
 * posted, and the offline state is read from and written to OfflineControl.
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

import retrofit2.HttpException

import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.ModulesStatus
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.asset.GetAssetLogReq
import smartservice.mx.fielderagent.model.asset.GetAssetStatusReq
import smartservice.mx.fielderagent.model.asset.UpdateAssetReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Asset
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.FileUtils

import timber.log.Timber

/**
 * One shared instance, so every observer of these streams sees the results of calls made from any
 * screen.
 */
@Singleton
class AssetRepository @Inject constructor(
    private val fielderAgentApi: AgentApi,
    private val appSharedPreferences: AppSharedPreferences,
    private val error: Errors,
    private val offlineCallDao: OfflineCallDao,
    private val taskDao: TaskDao,
    private val offlineControl: OfflineControl

) {

    /**
     * Each update sets loading first and then success(true) or error(code); if the response body
     * is null, nothing follows the loading value.
     */
    private val _updateAssetRes : MutableLiveData<Resource<Any>> = MutableLiveData<Resource<Any>>()
    val updateAssetRes : LiveData<Resource<Any>>
        get() = _updateAssetRes

    private val _assetStatus = MutableLiveData<Event<List<ModulesStatus>>>()
    val assetStatus : LiveData<Event<List<ModulesStatus>>>
    get() = _assetStatus


    /**
     * Public and mutable so callers can observe it; postAssetStatusSelected writes it with
     * setValue, so that call must run on the main thread.
     */
    val assetStatusSelected = MutableLiveData<ModulesStatus>()
    private val _updateAssetStatusRes : MutableLiveData<Resource<Any>> = MutableLiveData<Resource<Any>>()
    val updateAssetStatusRes : LiveData<Resource<Any>>
        get() = _updateAssetStatusRes

    private val _assetLogRes = MutableLiveData<Resource<Any>>()
    val assetLogRes : LiveData<Resource<Any>>
    get() = _assetLogRes

    /**
     * An identity map of offlineControl.isOffline; like any mapped LiveData, it only tracks the
     * source while something observes it.
     */
    private val isOffline: LiveData<Boolean> = Transformations.map(offlineControl.isOffline){ it }

    suspend fun updateAsset(asset: Asset, position: Int, idTask: Long, index : Int, showLog : Boolean){
        _updateAssetRes.value = Resource.loading(Event("loading"))
        // A negative position means there is no question picture to attach. Otherwise the path is
        // checked and, if used, encoded into that question's value.
        if(position>=0) {
            val answer = asset.questions[position].picture ?: ""
            // An empty path or a bare "/" is skipped, so the question keeps its current value.
            if ((answer.isNotEmpty()) && answer != "/") {
                Timber.d("Picture Path " + answer)
                asset.questions[position].value = FileUtils.encoder(answer)
            }
        }
        // These conversions run before the try block, so anything they throw reaches the caller
        // and is not reported on updateAssetRes.
        val idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong()
        val idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()
        val time = Calendar.getInstance().timeInMillis
        // The copy is taken after the picture is encoded, so the request carries the encoded
        // value. A later change to asset does not alter req.
        val req = UpdateAssetReq(idTask = idTask,
            idAccount = idAccount,
            idAgent = idAgent,
            asset = asset.copy(),
            assetComplete = showLog,
            date = time,
            assetIndex = index)

        try {
            // The branch depends on the stored preference flag, not on the OfflineControl LiveData
            // that getAssetStatus checks.
            if (!appSharedPreferences.isOffline()) {
                val response = fielderAgentApi.updateAsset(req)
                // Switches to the main thread so the direct value writes below are allowed; the
                // task DAO calls in this block also run there.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        val res = response.body()
                        if (res != null) {
                            if (res.success) {
                                // Replaces the asset whose id matches within the stored list. For
                                // example, [A(id 1), B(id 2)] with an update to id 2 becomes [A,
                                // updated B], and the whole list is written back as JSON. With no
                                // match, the list is written back unchanged.
                                val task = taskDao.getTask(idTask)
                                val assets = task.assets?.toMutableList()
                                assets?.forEachIndexed { index, modulesStatus ->
                                    if (modulesStatus.id == asset.id) {
                                        assets[index] = asset
                                    }
                                }
                                // If the task has no asset list, assets is null and Gson writes
                                // the text "null".
                                val taskJson = Gson().toJson(assets)
                                taskDao.updateAssets(taskJson, idTask)
                                _updateAssetRes.value = Resource.success(Event(true))
                            } else {
                                _updateAssetRes.value = Resource.error(Event(500))
                            }
                        }
                    } else {
                        // Codes listed in errorsMap are forwarded to observers unchanged. Any
                        // other code is reported as 500 and logged to Crashlytics with the raw
                        // code.
                        if (error.errorsMap.containsKey(response.code())) {
                            _updateAssetRes.value = Resource.error(Event(response.code()))
                        } else {
                            _updateAssetRes.value = Resource.error(Event(500))
                            FirebaseCrashlytics.getInstance()
                                .log("D/" + "Unhandled error code: Error code : ${response.code()} don't have handler string")
                        }
                    }
                }
            } else {
                // Queue the request for later sync and update the local copy right away
                val json = Gson().toJson(req)
                // The serialized request is stored with type 6, so it can later be replayed as an
                // update-asset call.
                val offlineCall =
                    OfflineCall(call = json, type = 6)
                offlineCallDao.insertOfflineCall(offlineCall)
                // The local list is updated and success is reported right away, although the
                // server has not yet received the change.
                val task = taskDao.getTask(idTask)
                val assets = task.assets?.toMutableList()
                assets?.forEachIndexed { index, modulesStatus ->
                    if (modulesStatus.id == asset.id) {
                        assets[index] = asset
                    }
                }
                val taskJson = Gson().toJson(assets)
                val taskDaoRes = taskDao.updateAssets(taskJson, idTask)
                Timber.tag("setTask").d("task repo = $taskDaoRes")
                _updateAssetRes.value = Resource.success(Event(true))
            }

        }catch (noNetworkException: NoNetworkException){
            _updateAssetRes.postValue(Resource.error(Event(101)))
        }
        catch (e : HttpException){
            _updateAssetRes.postValue(Resource.error(Event(520)))
        }
        catch (t: Throwable) {
            Timber.e(t)
            _updateAssetRes.postValue(Resource.error(Event(610)))
        }
    }

    /**
     * Follows the same steps, endpoint and offline queue type as updateAsset, but publishes to
     * updateAssetStatusRes, so status changes and ordinary edits are observed apart.
     */
    suspend fun updateAssetStatus(asset: Asset, position: Int, idTask: Long, index : Int, showLog : Boolean){
        _updateAssetStatusRes.value = Resource.loading(Event("loading"))
        if(position>=0) {
            val answer = asset.questions[position].picture ?: ""
            if (answer.isNotEmpty() && answer != "/") {
                Timber.d("Picture Path $answer")
                asset.questions[position].value = FileUtils.encoder(answer)
            }
        }
        val idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong()
        val idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()
        val time = Calendar.getInstance().timeInMillis
        val req = UpdateAssetReq(idTask = idTask,
            idAccount = idAccount,
            idAgent = idAgent,
            asset = asset.copy(),
            assetComplete = showLog,
            date = time,
            assetIndex = index)
        try{
            if (!appSharedPreferences.isOffline()) {
                val response = fielderAgentApi.updateAsset(req)
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        val res = response.body()
                        if (res != null) {
                            if (res.success) {

                                val task = taskDao.getTask(idTask)
                                val assets = task.assets?.toMutableList()
                                assets?.forEachIndexed { index, modulesStatus ->
                                    if (modulesStatus.id == asset.id) {
                                        assets[index] = asset
                                    }
                                }
                                val taskJson = Gson().toJson(assets)
                                taskDao.updateAssets(taskJson, idTask)
                                _updateAssetStatusRes.value = Resource.success(Event(true))
                            } else {
                                _updateAssetStatusRes.value = Resource.error(Event(500))
                            }
                        }
                    } else {
                        if (error.errorsMap.containsKey(response.code())) {
                            _updateAssetStatusRes.value = Resource.error(Event(response.code()))
                        } else {
                            _updateAssetStatusRes.value = Resource.error(Event(500))
                            FirebaseCrashlytics.getInstance()
                                .log("D/" + "Unhandled error code: Error code : ${response.code()} don't have handler string")
                        }
                    }
                }
            } else {
                // Queue the request for later sync and update the local copy right away
                val json = Gson().toJson(req)
                val offlineCall =
                    OfflineCall(call = json, type = 6)
                offlineCallDao.insertOfflineCall(offlineCall)

                val task=taskDao.getTask(idTask)
                val assets = task.assets?.toMutableList()
                assets?.forEachIndexed { index, modulesStatus ->
                    if (modulesStatus.id == asset.id) {
                        assets[index] = asset
                    }
                }
                val taskJson = Gson().toJson(assets)
                val taskDaoRes=taskDao.updateAssets(taskJson, idTask)
                Timber.tag("setTask").d("task repo = $taskDaoRes")
                _updateAssetStatusRes.value = Resource.success(Event(true))
            }
        }catch (noNetworkException: NoNetworkException){
            _updateAssetStatusRes.postValue(Resource.error(Event(101)))
        }
        catch (e : HttpException){
            _updateAssetStatusRes.postValue(Resource.error(Event(520)))
        }
        catch (t: Throwable) {
            Timber.e(t)
            _updateAssetStatusRes.postValue(Resource.error(Event(610)))
        }
    }

    fun isOffline() = isOffline

    private val _task = MutableLiveData<Task>()
    val task : LiveData<Task>
        get() = _task

    /**
     * Reads the stored task and posts it, so this can run off the main thread.
     */
    suspend fun getTask(idTask : Long){
        val task = taskDao.getTask(idTask)
        _task.postValue(task)
    }

    /**
     * Exits silently when OfflineControl reports offline. A value that has not been set yet (null)
     * counts as online.
     */
    suspend fun getAssetStatus(accountId : Long){

        if(offlineControl.isOffline.value==true){
            return
        }
        try{
            val req = GetAssetStatusReq(idAccountTask = accountId)
            val response = fielderAgentApi.getAssetStatus(req)
            // Failures here post nothing: an unsuccessful response is only logged and an exception
            // only goes to Timber, so observers keep their last list.
            if(response.isSuccessful){
                val res = response.body()
                if(res!=null){
                    _assetStatus.postValue(Event(res.modulesStatus))
                }
            }
            else{
                Timber.tag("types").e(response.message())
            }
        }catch(e : Exception){
            Timber.e(e)
        }
    }

    fun postAssetStatusSelected(assetStatus: ModulesStatus){
        assetStatusSelected.value = assetStatus
    }

    /**
     * Forwards to OfflineControl, whose isOffline stream feeds the mapped isOffline above and the
     * check in getAssetStatus.
     */
    fun setOfflineStatus(isOffline : Boolean){
        offlineControl.setOfflineStatus(isOffline)
    }

    /**
     * Has no offline check and relies on the exceptions below; all writes use postValue, so this
     * can run on any thread.
     */
    suspend fun getAssetLog(idAsset : Long, taskId: Long){
        _assetLogRes.postValue(Resource.loading(Event("loading")))
        try{
            val req = GetAssetLogReq(idTask = taskId,assetId = idAsset)
            val response = fielderAgentApi.getAssetLog(req)
            // Only the posting runs on the IO dispatcher, because the response has already
            // arrived; postValue hands delivery to the main thread.
            withContext(Dispatchers.IO) {
                if(response.isSuccessful){
                    val res = response.body()
                    if(res!=null){
                        if(res.success){
                            // A successful reply without an asset is reported as error 108 instead
                            // of success with null.
                            if(res.asset!=null){
                                _assetLogRes.postValue(Resource.success(Event(res.asset)))

                            }else{
                                _assetLogRes.postValue(Resource.error(Event(108)))
                            }
                        }else{
                            _assetLogRes.postValue(Resource.error(Event(500)))
                        }
                    }
                }else{
                    // Uses the same forwarding rule as the update methods: known codes pass
                    // through, and unknown ones become 500 and are logged.
                    if(error.errorsMap.containsKey(response.code())){
                        _assetLogRes.postValue(Resource.error(Event(response.code())))
                    }else{
                        _assetLogRes.postValue(Resource.error(Event(500)))
                        FirebaseCrashlytics.getInstance().log("D/"+"Unhandled error code: Error code : ${response.code()} don't have handler string")
                    }
                }
            }
        }catch (e : NoNetworkException){
            _assetLogRes.postValue(Resource.error(Event(650)))
        }
        catch(e : HttpException){
            _assetLogRes.postValue(Resource.error(Event(520)))
        }catch(t : Throwable){
            Timber.e(t)
            _assetLogRes.postValue(Resource.error(Event(610)))
        }
    }
}
