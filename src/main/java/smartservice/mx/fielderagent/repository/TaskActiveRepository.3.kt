package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.task.status.TaskStatusReq
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseTaskReason
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseTaskWithComment
import smartservice.mx.fielderagent.util.AppSharedPreferences
import timber.log.Timber

@Singleton
class TaskActiveRepository {
    private lateinit var agentApi: AgentApi
    private lateinit var appSharedPreferences: AppSharedPreferences
    private lateinit var taskDao : TaskDao
    private lateinit var offlineCallDao: OfflineCallDao

    private lateinit var isOffline: LiveData<Boolean>


    private lateinit var _pauseTask: MutableLiveData<Resource<Any>>

    /**
     * Posts loading first, then exactly one success or error: 101 for no network, 520 for an HTTP
     * error, 610 for anything else.
     */
    suspend fun pauseTask(requestType: String, idTask: Long, latLong: LatLng?, pauseTaskReason:PauseTaskReason?, comment: String?) {
        _pauseTask.postValue(Resource.loading(""))
        // The stored agent id must parse as a number; if it does not, toLong throws before the try
        // block, so no error value is posted.
        val idAgent = appSharedPreferences
            .getSharedPreference("idAgent").toLong()

        // Without a reason no pause details are sent; a missing comment becomes an empty string.
        val pauseTaksWithComment  = pauseTaskReason?.let{
            PauseTaskWithComment(
                it.idPauseTaskReason,
                idAgent,
                comment?: "",
                idTask
            )
        }

        val accountId =
            appSharedPreferences.getSharedPreference("idAgent").toLong()
        val dateNow = System.currentTimeMillis()
        val taskStatusReq = TaskStatusReq(
            "DO_UPDATE_TASK_STATUS",
            accountId,
            15,
            idTask,
            dateNow,
            appSharedPreferences.isOffline(),
            pauseTaskWithComment = pauseTaksWithComment)

        try {
            // Offline: queue the request and apply the change locally
            if (appSharedPreferences.isOffline()) {
                // The whole request is stored as JSON so it can be sent as is later; type 1 tags
                // the queued call as a task status update.
                val gson = Gson().toJson(taskStatusReq)
                val offlineCall = OfflineCall(apiCall = gson, type = 1)
                offlineCallDao.insertOfflineCall(offlineCall)
                // The local copy is updated right away so the caller sees the new state before the
                // queued call is sent.
                val task = handleUpdate(requestType, idTask)
                _pauseTask.postValue(Resource.success(Event(task)))
            } else {
                val response = agentApi.taskStatusUpdate(taskStatusReq)
                // Only the response handling is switched to the main thread; the network call
                // above runs on whatever dispatcher called pauseTask.
                withContext(Dispatchers.Main) {
                    handleResponse(response, requestType, idTask)
                }
            }
        } catch (noNetworkException: NoNetworkException) {
            _pauseTask.postValue(Resource.error(Event(101)))
        } catch (e: HttpException) {
            _pauseTask.postValue(Resource.error(Event(520)))
        } catch (t: Throwable) {
            Timber.e(t)
            _pauseTask.postValue(Resource.error(Event(610)))
        }
    }



    /**
     * The write runs on the IO dispatcher and the task is read back afterwards, so the returned
     * Task reflects the update.
     */
    private suspend fun handleUpdate(requestType: String, idTask: Long): Task {
        withContext(Dispatchers.IO) {
            saveTaskUpdate(requestType, idTask)
        }
        return taskDao.getTask(idTask)
    }

    /**
     * The task type is stored both as JSON and by its id.
     */
    private suspend fun handleTaskTypeUpdate(idTask: Long, taskType: TaskType): Task {
        withContext(Dispatchers.IO) {
            val gson = Gson().toJson(taskType)

            taskDao.updateTaskType(gson, taskType.id, idTask)
        }
        return taskDao.getTask(idTask)
    }

    private suspend fun handleStartTimeUpdate(idTask: Long, startTime: Long, startTimeFormatted: String): Task {
        withContext(Dispatchers.IO) {
            taskDao.updateStartTime(startTime, startTimeFormatted, idTask)
        }
        return taskDao.getTask(idTask)
    }

}
