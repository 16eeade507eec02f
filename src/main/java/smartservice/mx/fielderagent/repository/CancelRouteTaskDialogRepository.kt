/*
 * Cancels a route task by sending a status-change request with status 1 and an optional comment.
 * When the app is offline, it instead stores the serialized request as an offline call. Progress
 * and outcome are published through taskChangeStatus: loading first, then either an error message
 * or success carrying the updated task. On success in either path, the local task is set to status
 * 1, the route repository receives the cancelled task, and the current task is cleared in the
 * dashboard and in shared preferences.
 */
package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import javax.inject.Inject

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
import smartservice.mx.fielderagent.model.task.status.TaskStatusReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors

import timber.log.Timber

class CancelRouteTaskDialogRepository @Inject constructor(
    private val agentApi: AgentApi,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val taskDao: TaskDao,
    private val dashboardRepository: DashboardRepository,
    private val offlineCallDao: OfflineCallDao,
    private val routeActiveRepository: RouteActiveRepository

) {

    /**
     * Backing field. It is written with postValue from the calling coroutine, and with value only
     * inside the Main-dispatcher block, where main-thread assignment is allowed.
     */
    private val _taskChangeStatus = MutableLiveData<Resource<Any>>()
    val taskChangeStatus: LiveData<Resource<Any>> get() = _taskChangeStatus

    // Función para cancelar la tarea con un comentario
    suspend fun updateTaskStatus(idTask: Long, comment: String?) {
        _taskChangeStatus.postValue(Resource.loading(null))

        val idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()
        // Epoch milliseconds at the moment of the request; the offline path stores this same
        // timestamp.
        val dateTime = System.currentTimeMillis()
        val req = TaskStatusReq(
            "DO_UPDATE_TASK_STATUS",
            idAgent,
            1,  // Cancelado
            idTask,
            dateTime,
            false,
            comment = comment
        )

        // Si es offline, guardamos la acción, si es online, hacemos la petición
        if (!appSharedPreferences.isOffline()) {
            try {
                val response = agentApi.taskStatusUpdate(req)
                withContext(Dispatchers.Main) {
                    // HTTP-level failure. A code with a mapped message uses that message; any
                    // other code falls back to the message for 500 and is logged to Crashlytics.
                    if (!response.isSuccessful) {
                        if (errors.errorsMap.containsKey(response.code()))
                            _taskChangeStatus.value = Resource.error(Event(errors.errorsMap[response.code()]))
                        else {
                            _taskChangeStatus.value = Resource.error(Event(errors.errorsMap[500]))
                            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: " +
                                    "Error code : " + response.code() + " don't have handler string")
                        }
                        return@withContext
                    }
                    // A successful response with an empty body returns without emitting, so
                    // observers stay on the loading state.
                    val res = response.body() ?: return@withContext
                    // Application-level failure reported in the body's errorCode. Unmapped codes
                    // fall back to the message for 520 and are logged.
                    if (!res.success) {
                        if (errors.errorsMap.containsKey(res.errorCode))
                            _taskChangeStatus.value = Resource.error(Event(errors.errorsMap[res.errorCode]))
                        else {
                            _taskChangeStatus.value = Resource.error(Event(errors.errorsMap[520]))
                            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: " +
                                    "Error code : " + res.errorCode + " don't have handler string")
                        }
                        return@withContext
                    }
                    // The task passes through status 5 and ends at 1, matching the status sent in
                    // the request.
                    taskDao.updateStatus(5, idTask)
                    taskDao.updateStatus(1, idTask)
                    // Read back after the updates, so the route repository and observers get the
                    // task with its new status.
                    val task = taskDao.getTask(idTask)

                    routeActiveRepository.updateCancelTask(task)
                    dashboardRepository.setCurrentTask(0L)
                    appSharedPreferences.putSharedPreference("currentTaskId", "")
                    _taskChangeStatus.value = Resource.success(Event(task))
                }
            } catch (e: NoNetworkException) {
                // Failures from the call or the Main block map to fixed messages: 650 for no
                // network, 520 for an HTTP exception, and 610 for anything else, which is also
                // logged.
                _taskChangeStatus.postValue(Resource.error(Event(errors.errorsMap[650])))
            } catch (e: HttpException) {
                _taskChangeStatus.postValue(Resource.error(Event(errors.errorsMap[520])))
            } catch (e: Throwable) {
                Timber.e(e)
                _taskChangeStatus.postValue(Resource.error(Event(errors.errorsMap[610])))
            }
        } else {
            // Guardamos la llamada offline para realizar la acción más tarde
            val jsonReq = Gson().toJson(req)
            // Offline: the JSON request is queued as type 1, and local state is changed at once.
            // Success is posted without any server confirmation, and only status 1 is set here.
            offlineCallDao.insertOfflineCall(OfflineCall(call = jsonReq, type = 1))
            taskDao.updateStatus(1, idTask)
            dashboardRepository.setCurrentTask(0L)
            appSharedPreferences.putSharedPreference("currentTaskId", "")
            val task = taskDao.getTask(idTask)
            routeActiveRepository.updateCancelTask(task)
            _taskChangeStatus.postValue(Resource.success(Event(task)))
        }
    }
}
