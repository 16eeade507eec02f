package smartservice.mx.fielderagent.repository

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import androidx.lifecycle.MutableLiveData

import retrofit2.HttpException

import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.task.status.TaskStatusReq
import smartservice.mx.fielderagent.util.AppSharedPreferences

import timber.log.Timber

/** Updates task status and handles task info.
 * Uses [agentApi] for requests and [appSharedPreferences] for the offline status.
 *
 * @see [handleUpdate]
 * @see [taskDao] [routeDao]
 * */
@Singleton
class RouteActiveRepository @Inject constructor(
    private val agentApi: AgentApi,
    val appSharedPreferences: AppSharedPreferences,
    val offlineCallDao: OfflineCallDao,
    val routeDao: RouteDao,
    val taskDao: TaskDao
) {
    private val _taskChangeStatus = MutableLiveData<Resource<Any>>()

    fun setCurrentTaskId(idTask: Long) =
        appSharedPreferences.putSharedPreference("currentTaskId", idTask.toString())

    /**
     * Only the SOLVED/status write is moved to the IO dispatcher; the task reload and route-status
     * update below run on the caller's dispatcher.
     */
    private suspend fun handleUpdate(requestType: String, idTask: Long): Task {
        withContext(Dispatchers.IO) {
            if (requestType == Constants.TYPE_SCHEDULED) {
                routeDao.updateAssignment(AssignmentState.SOLVED.state, idTask)
            } else {
                handleUpdateRequest(requestType, idTask, taskDao)
            }
        }
        // Reload after the update so the returned task and the route status reflect the value just
        // written.
        val task = taskDao.getTask(idTask)
        Timber.d("Task $task")
        routeDao.updateTaskRouteStatus(task)
        return task
    }

    private suspend fun handleTaskTypeUpdate(idTask: Long, taskType: TaskType): Task {
        withContext(Dispatchers.IO) {
            // The task type is stored twice: as Gson JSON and by its id, so both columns change
            // together.
            taskDao.updateTaskType(Gson().toJson(taskType), taskType.id, idTask)
        }
        val task = taskDao.getTask(idTask)
        Timber.d("Task $task")
        routeDao.updateTaskRouteStatus(task)
        return task
    }

    /** Sends a task status update, storing it as an offline call when offline. */
    suspend fun forceFinishTask(requestType: String, idTask: Long, latLong: LatLng?) {
        // postValue is used because this may run off the main thread; observers may only see the
        // latest of several quick posts.
        _taskChangeStatus.postValue(Resource.loading(null))
        // Both preference reads are parsed with toLong and throw if the value is not numeric; that
        // lands in the Throwable branch as error 610.
        val taskStatus = TaskStatusReq(
            "DO_UPDATE_TASK_STATUS",
            appSharedPreferences.getSharedPreference("idAgent").toLong(),
            2,
            idTask,
            System.currentTimeMillis(),
            appSharedPreferences.isOffline(),
            latLong?.latitude?.toString(),
            latLong?.longitude?.toString(),
            appSharedPreferences.getSharedPreference("idAccount").toLong()
        )
        try {
            // Offline mode queues the serialized request with callType 1 and applies the change
            // locally at once, so the UI reports success before the server has it.
            if (appSharedPreferences.isOffline()) {
                val callBody = Gson().toJson(taskStatus)
                offlineCallDao.insertOfflineCall(
                    OfflineCall(
                        callBody = callBody,
                        callType = 1
                    )
                )
                val task = handleUpdate(requestType, idTask)
                _taskChangeStatus.postValue(Resource.success(Event(task)))
            } else {
                val response = agentApi.taskStatusUpdate(taskStatus)
                // The result handler is switched to the main dispatcher.
                withContext(Dispatchers.Main) {
                    forceFinishTaskResult(response, requestType, idTask)
                }
            }

        } catch (e: NoNetworkException) {
            // Error codes map the failure kind: 101 no network, 520 HTTP error, 610 anything else.
            _taskChangeStatus.postValue(Resource.error(Event(101)))
        } catch (e: HttpException) {
            _taskChangeStatus.postValue(Resource.error(Event(520)))
        } catch (t: Throwable) {
            Timber.e(t)
            _taskChangeStatus.postValue(Resource.error(Event(610)))
        }
    }

}
