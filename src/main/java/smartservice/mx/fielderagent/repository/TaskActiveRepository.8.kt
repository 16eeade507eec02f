package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.ServiceFile
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.uploadFileReq.FileTask
import smartservice.mx.fielderagent.model.uploadFileReq.UploadFileReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import timber.log.Timber

/**
 * Repository for the active task. Covers attaching a document link to a task,
 * merging that link into the stored task, and publishing a refreshed task to observers.
 */
@Singleton
class TaskActiveRepository @Inject constructor(
    private val agentApi: AgentApi,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val taskDao: TaskDao,
    private val offlineCallDao: OfflineCallDao
)  {

    val isOffline: LiveData<Boolean> = appSharedPreferences.isOfflineLiveData
    private val _addLinkRes: MutableLiveData<Resource<Any>> = MutableLiveData()
    private val _task: MutableLiveData<Task> = MutableLiveData()

    suspend fun addDocumentLink(task: Task, url: String) {
        _addLinkRes.postValue(Resource.loading(null))
        val serviceFile = ServiceFile(
            idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
            idTask = task.idTask,
            sync = true,
            link = url
        )
        val uploadFile = UploadFileReq(
            agentAction = "DO_UPLOAD_TASK_DOCUMENT",
            idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
            idTask = task.idTask,
            idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
            fileTask = arrayListOf(
                FileTask(
                    sync = true,
                    dropbox = url
                )
            )
        )
        try {
            if (appSharedPreferences.isOffline()) {
                // Queue the upload and update the local task right away
                val json = Gson().toJson(uploadFile)
                val offlineCall = OfflineCall(
                    content = json,
                    websiteAction = 16
                )
                // The offline branch reports success as soon as the call is queued, before any
                // server confirmation.
                offlineCallDao.insertOfflineCall(offlineCall)
                _addLinkRes.postValue(Resource.success(Event(true)))
                _task.postValue(handleLinkUpdate(task, serviceFile))
            } else {
                val response = agentApi.uploadFile(uploadFile)
                // Switches to Main so LiveData.value can be set directly; setting value off the
                // main thread throws, which is why the offline branch uses postValue instead.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        _addLinkRes.value = Resource.success(Event(true))
                        _task.value = handleLinkUpdate(task, serviceFile)
                    } else {
                        // A status code with no entry in errorsMap yields a null message in the
                        // error event.
                        _addLinkRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
                    }
                }
            }
        } catch (e: NoNetworkException) {
            // No network and unexpected failures map to the same 650 error; HTTP failures thrown
            // as exceptions map to 520.
            _addLinkRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        } catch (throwable: HttpException) {
            _addLinkRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        } catch (t: Throwable) {
            Timber.e(t)
            _addLinkRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        }
    }

    private suspend fun handleLinkUpdate(task: Task, serviceFile: ServiceFile): Task {
        withContext(Dispatchers.IO) {
            val freshTask = taskDao.getTask(task.idTask)
            // The list is built from the passed-in task's files, not from freshTask's, so files
            // stored only in the database copy are replaced by the caller's list plus the new
            // link.
            val mutableList = task.serviceFiles?.toMutableList() ?: arrayListOf()
            mutableList.add(serviceFile)
            freshTask.serviceFiles = mutableList.toList()
            taskDao.updateOrInsert(freshTask)
        }
        // Re-reads after the write so observers get the task as stored; this read runs on the
        // caller's dispatcher, not inside the IO block.
        return taskDao.getTask(task.idTask)
    }


    /**
     * Posts the given task as-is without touching the database.
     */
    fun refreshTask(task: Task) {
        _task.postValue(task)
    }

}
