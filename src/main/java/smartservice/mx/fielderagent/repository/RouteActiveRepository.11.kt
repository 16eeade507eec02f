package smartservice.mx.fielderagent.repository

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
import smartservice.mx.fielderagent.model.ChangeTaskTypeReq
import smartservice.mx.fielderagent.model.CreateSubTaskReq
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import timber.log.Timber

@Singleton
class RouteActiveRepository @Inject constructor(private val agentApi: AgentApi,
                                                private val errors: Errors,
                                                private val appSharedPreferences: AppSharedPreferences,
                                                private val offlineCallDao: OfflineCallDao) {

    private val _task: MutableLiveData<Task?> = MutableLiveData()
    private val _taskTypeRes = MutableLiveData<Resource<Any>>()
    private val _subTaskRes = MutableLiveData<Resource<Any>>()

    suspend fun updateTaskType(task: Task, taskType: TaskType) {
        // Loading is posted first so observers see it before any success or error.
        _taskTypeRes.postValue(Resource.loading(null))
        val req = ChangeTaskTypeReq(idTask = task.idTask, idType = taskType.id)
        try {
            if (appSharedPreferences.isOffline()) {
                // Queue the change to be sent once the device is back online
                val offlineCall = OfflineCall(
                    call = Gson().toJson(req),
                    type = 13
                )
                // The request is stored as JSON with type 13; whatever replays the queue must read
                // that type back as a ChangeTaskTypeReq.
                offlineCallDao.insertOfflineCall(offlineCall)
                _taskTypeRes.postValue(Resource.success(Event(true)))
                // In offline mode the local task is updated right away, as if the server had
                // accepted the change, so the UI does not wait for the queued call.
                _task.postValue(handleTaskTypeUpdate(task.idTask,
                    TaskType(taskType.name, taskType.time, taskType.id, taskType.status, taskType.parent)))
            } else {
                val result = agentApi.changeTaskType(req)
                // Switching to Main lets the result be set with value instead of postValue, so the
                // status and the task are updated in order before observers run.
                withContext(Dispatchers.Main) {
                    if (result.isSuccessful) {
                        _taskTypeRes.value = Resource.success(Event(true))
                        _task.value = handleTaskTypeUpdate(task.idTask,
                            TaskType(taskType.name, taskType.time, taskType.id, taskType.status, taskType.parent))
                    } else {
                        // The HTTP status code is the lookup key, so a code missing from errorsMap
                        // yields an error event holding null.
                        _taskTypeRes.value = Resource.error(Event(errors.errorsMap[result.code()]))
                    }
                }
            }
        } catch (e: NoNetworkException) {
            _taskTypeRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        } catch (e: HttpException) {
            _taskTypeRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        } catch (t: Throwable) {
            Timber.e(t)
            // Any other failure is logged and mapped to the same message as a lost connection
            // (650), so callers see one generic network error.
            _taskTypeRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        }
    }

    suspend fun createSubTask(task: Task,
                              taskType: TaskType,
                              year: Int,
                              month: Int,
                              day: Int,
                              hour: Int,
                              minute: Int,
                              includeChanges: Boolean,
                              includeForms: Boolean) {
        _subTaskRes.postValue(Resource.loading(null))
        val req = CreateSubTaskReq(
            idTask = task.idTask,
            idType = taskType.id,
            year = year,
            month = month,
            day = day,
            hour = hour,
            minute = minute,
            includeChanges = includeChanges,
            includeForms = includeForms
        )
        try {
            // Unlike updateTaskType there is no offline branch here: with no connection the call
            // fails and the user gets the 650 error instead of a queued request.
            val result = agentApi.createSubTask(req)
            withContext(Dispatchers.Main) {
                if (result.isSuccessful) {
                    _subTaskRes.value = Resource.success(Event(true))
                } else {
                    _subTaskRes.value = Resource.error(Event(errors.errorsMap[result.code()]))
                }
            }
        } catch (e: NoNetworkException) {
            _subTaskRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        } catch (e: HttpException) {
            _subTaskRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        } catch (t: Throwable) {
            Timber.e(t)
            _subTaskRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        }
    }

    /**
     * Returns true as soon as one form is not "FINISHED"; returns false when forms is null or
     * empty.
     */
    private fun taskHasFormsWithoutFinishOrSendForReview(task: Task) : Boolean {
        task.forms?.forEach {
            if (it.status != "FINISHED") {
                return true
            }
        }
        return false
    }
}
