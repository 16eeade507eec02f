/*
 * Resets a task's execution status and reports each stage through a LiveData of Resource states.
 * updateTaskStatus posts loading, builds one TaskStatusReq, and then either sends it to AgentApi
 * or, when offline, stores it as JSON in an OfflineCall row. On online success or after queuing
 * offline, it sets the task's local status to 4, clears the current task and detail data, and
 * posts the reloaded task. Failures become Resource.error events whose messages come from
 * Errors.errorsMap, looked up by HTTP or body error code with fixed fallback keys. Callers observe
 * taskChangeStatus and must call updateTaskStatus from a coroutine.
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
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.task.status.TaskStatusReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors

import timber.log.Timber

class ResetDialogRepository @Inject constructor(
    private val agentApi: AgentApi,
    val errors: Errors,
    val appSharedPreferences: AppSharedPreferences,
    val taskDao: TaskDao,
    val dashboardRepository: DashboardRepository,
    private val offlineCallDao: OfflineCallDao,
    val taskDetailRepository: TaskDetailRepository
) {

    /**
     * Only this class writes the backing field, and observers get the read-only taskChangeStatus
     * below.
     */
    private val _taskChangeStatus: MutableLiveData<Resource<Any?>> = MutableLiveData()
    val taskChangeStatus: LiveData<Resource<Any?>>
        get() = _taskChangeStatus

    suspend fun updateTaskStatus(task: Task, comment: String) {
        // postValue is used because the coroutine may be on a background thread at this point.
        _taskChangeStatus.postValue(Resource.loading(null))

        // The same request serves both paths. A missing or non-numeric "idAgent" preference throws
        // here, outside the try, so the exception reaches the caller after loading has been
        // posted.
        val req = TaskStatusReq(
            requestType = "DO_RESET_EXECUTION_TASK",
            idAgent = appSharedPreferences.getSharedPreference("idAgent")!!.toLong(),
            taskStatus = task.status,
            idTask = task.idTask,
            comment = comment,
            date = System.currentTimeMillis(),
            offline = appSharedPreferences.isOffline()
        )
        if (!appSharedPreferences.isOffline()) {
            try {
                val res = agentApi.taskStatusUpdate(req)
                res.let { response ->
                    withContext(Dispatchers.Main) {
                        // The block runs on Main so that the direct .value assignments are
                        // allowed. An unmapped HTTP code, such as 418 with no entry, falls back to
                        // the message for 500 and is logged to Crashlytics.
                        if (!response.isSuccessful) {
                            if (errors.errorsMap.containsKey(response.code()))
                                _taskChangeStatus.value =
                                    Resource.error(Event(errors.errorsMap[response.code()]))
                            else {
                                _taskChangeStatus.value = Resource.error(Event(errors.errorsMap[500]))

                                FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                            }
                            return@withContext
                        }
                        // A 2xx reply can still fail through body.success. Unmapped body codes
                        // fall back to key 520, and a null body returns with no further state
                        // posted.
                        response.body()?.let { body ->
                            if (!body.success) {
                                if (errors.errorsMap.containsKey(body.errorCode))
                                    _taskChangeStatus.value =
                                        Resource.error(Event(errors.errorsMap[body.errorCode]))

                                else {
                                    _taskChangeStatus.value =
                                        Resource.error(Event(errors.errorsMap[520]))

                                    FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${body.errorCode} don't have handler string")
                                }
                                return@withContext

                            }
                        } ?: run {
                            return@withContext
                        }
                        // This is reached only for a 2xx reply whose body reports success. The
                        // local cleanup then runs before the success value is set.
                        taskDao.updateStatus(4, task.idTask)
                        dashboardRepository.setCurrentTask(0)
                        taskDetailRepository.clearValue()
                        appSharedPreferences.putSharedPreference("currentTaskId", "")
                        // The success event carries the task reloaded from the DAO, so it reflects
                        // the status just written.
                        _taskChangeStatus.value = Resource.success(
                            Event(
                                taskDao.getTask(task.idTask)
                            )
                        )
                    }
                }
            } catch (e1: NoNetworkException) {
                // The specific exceptions are caught before Throwable, so each maps to its own
                // message key (650, 520, 610). They use postValue because they can fire off the
                // main thread.
                _taskChangeStatus.postValue(Resource.error(Event(errors.errorsMap[650])))

            } catch (e2: HttpException) {
                _taskChangeStatus.postValue(Resource.error(Event(errors.errorsMap[520])))

            } catch (e3: Throwable) {
                Timber.e(e3)
                _taskChangeStatus.postValue(Resource.error(Event(errors.errorsMap[610])))

            }
        } else {
            // Offline: store the request as an offline call
            val json = Gson().toJson(req)
            // The request is serialized whole so it can be sent later; the task's local status is
            // changed here as in the online path.
            offlineCallDao.insertOfflineCall(
                OfflineCall(
                    call = json,
                    type = 1
                )
            )
            // The queued request is stored first, so the local status change happens only once the
            // call is saved for later sending.
            withContext(Dispatchers.Main) {
                taskDao.updateStatus(4, task.idTask)
                taskDetailRepository.clearValue()
            }

            dashboardRepository.setCurrentTask(0)
            appSharedPreferences.putSharedPreference("currentTaskId", "")
            _taskChangeStatus.postValue(
                Resource.success(
                    Event(
                        taskDao.getTask(task.idTask)
                    )
                )
            )
        }
    }

}
