/*
 * Changes a task's status to 1 and attaches a cancellation comment. When the app is not flagged
 * offline it calls the agent API right away; otherwise it stores the request as JSON to be sent
 * later. Both paths end the same way: they set the task's local status, clear the current task in
 * the dashboard, the detail repository and shared preferences, then publish the stored task.
 * Observers learn of results and failures only through taskChangeStatus, which moves from loading
 * to either success or an error message looked up in the errors map.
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

class CancelDialogRepository @Inject constructor(
    private val agentApi: AgentApi,
    private val errors: Errors, private val appSharedPreferences: AppSharedPreferences,
    private val taskDao: TaskDao,
    private val dashboardRepository: DashboardRepository,
    private val offlineCallDao: OfflineCallDao,
    private val taskDetailRepository: TaskDetailRepository
) {
    /**
     * Mutable backing field; callers observe the read-only taskChangeStatus, and only this class
     * writes to it.
     */
    private val _taskChangeStatus = MutableLiveData<Resource<Any>>()
    val taskChangeStatus: LiveData<Resource<Any>> = _taskChangeStatus

    /**
     * updates task status
     * @param idTask task id
     * @param comment comment for cancellation
     * */
    suspend fun updateTaskStatus(idTask: Long, comment: String) {
        // postValue is used because the caller may be on any thread; the loading state is
        // published before any work so observers see it first.
        _taskChangeStatus.postValue(Resource.loading(null))
        // toLong throws if the stored value is not numeric, and because this runs before the try
        // block, that failure reaches the caller instead of taskChangeStatus.
        val idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()
        // Captured once at call time, so a queued offline request keeps this timestamp rather than
        // the time it is finally sent.
        val fin = System.currentTimeMillis()
        val taskStatusReq = TaskStatusReq(
            requestType = "DO_UPDATE_TASK_STATUS",
            idAgent = idAgent,
            taskStatus = 1,
            idTask = idTask,
            date = fin,
            false,
            comment = comment
        )
        // The branch depends on the stored offline flag, not on a live connection check, so the
        // online path can still hit NoNetworkException below.
        if (!appSharedPreferences.isOffline()) {
            try {
                val taskStatusRes = agentApi.taskStatusUpdate(taskStatusReq)
                // Switching to Main lets the branches below assign value directly, which LiveData
                // allows only on the main thread.
                withContext(Dispatchers.Main) {
                    if (taskStatusRes.isSuccessful) {
                        // With a null body no new value is set, so observers keep seeing the
                        // loading state.
                        taskStatusRes.body()?.let {
                            if (!it.success) {
                                // The API's own error code picks the message; an unknown code
                                // falls back to the 520 entry and is logged to Crashlytics.
                                if (errors.errorsMap.containsKey(it.errorCode)
                                ) {
                                    _taskChangeStatus.value =
                                        Resource.error(Event(errors.errorsMap[it.errorCode]))
                                } else {
                                    _taskChangeStatus.value =
                                        Resource.error(Event(errors.errorsMap[520]))
                                    val err =
                                        "Error code : ${it.errorCode} don't have handler string"
                                    FirebaseCrashlytics.getInstance().log("D/Unhandled error code: $err")

                                }
                            } else {
                                // Two updates in this order leave the stored status at 1.
                                taskDao.updateStatus(5, idTask)
                                taskDao.updateStatus(1, idTask)
                                dashboardRepository.setCurrentTask(0)
                                taskDetailRepository.clearValue()
                                appSharedPreferences.putSharedPreference("currentTaskId", "")
                                _taskChangeStatus.value =
                                    Resource.success(Event(taskDao.getTask(idTask)))
                            }
                        }
                    } else {
                        // Here the HTTP status code is the key; for example, a 404 with no entry
                        // in the map falls back to the 500 entry.
                        if (errors.errorsMap.containsKey(taskStatusRes.code())
                        ) {
                            _taskChangeStatus.value =
                                Resource.error(Event(errors.errorsMap[taskStatusRes.code()]))
                        } else {
                            _taskChangeStatus.value =
                                Resource.error(Event(errors.errorsMap[500]))
                            val err = "Error code : ${taskStatusRes.code()} don't have handler string"
                            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: $err")
                        }
                    }
                }
            } catch (e: NoNetworkException) {
                _taskChangeStatus.postValue(
                    Resource.error(Event(errors.errorsMap[650]))
                )
            } catch (e: HttpException) {
                _taskChangeStatus.postValue(Resource.error(Event(errors.errorsMap[520])))
            } catch (e: Throwable) {
                // Any other failure is logged and mapped to the 610 entry; the catches go from
                // specific to general, so the two above take precedence.
                Timber.e(e)
                _taskChangeStatus.postValue(Resource.error(Event(errors.errorsMap[610])))
            }
        } else {
            // queue the request to be sent once the device is back online
            val offlineCall = OfflineCall(
                call = Gson().toJson(taskStatusReq),
                type = 1
            )
            offlineCallDao.insertOfflineCall(offlineCall)
            withContext(Dispatchers.Main) {
                // Same local changes as the online success path, run on Main in this branch as
                // well.
                taskDao.updateStatus(5, idTask)
                taskDao.updateStatus(1, idTask)
                taskDetailRepository.clearValue()
            }
            // These lines run outside the Main block, so the final result below must be sent with
            // postValue.
            dashboardRepository.setCurrentTask(0)
            appSharedPreferences.putSharedPreference("currentTaskId", "")
            // The task is read locally here, so its status is whatever the DAO holds after the
            // local update above.
            _taskChangeStatus.postValue(Resource.success(Event(taskDao.getTask(idTask))))
        }
    }
}
