package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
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
import smartservice.mx.fielderagent.model.RescheduleTaskReq
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import timber.log.Timber

/**
 * Repository for the active task. Among other things it changes a task's type,
 * creates sub-tasks and reschedules tasks, posting each outcome to live data.
 */
@Singleton
class TaskActiveRepository(
    private val agentApi: AgentApi,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val offlineCallDao: OfflineCallDao,
    val isOffline: LiveData<Boolean>,
    private val _task: MutableLiveData<Task>,
    private val _taskTypeRes: MutableLiveData<Resource<Any>>,
    private val _subTaskRes: MutableLiveData<Resource<Any>>,
    private val _rescheduleRes: MutableLiveData<Resource<Any>>
) {
    suspend fun updateTaskType(
        task: Task,
        taskType: TaskType
    ){
        // Loading is posted before any database or network work, so observers see progress even
        // when the call ends in an exception.
        _taskTypeRes.postValue(Resource.loading(null))
        val changeTaskTypeRequest = ChangeTaskTypeReq(
            idTask = task.idTask,
            taskType = taskType.id.toLong()
        )
        try {
            // The offline decision comes from the stored preference, not from the isOffline live
            // data, so the two can disagree.
            if (appSharedPreferences.isOffline()){
                // Queue the change to be sent once the device is back online
                offlineCallDao.insertOfflineCall(
                    OfflineCall(
                        request = Gson().toJson(changeTaskTypeRequest),
                        mode = 13
                    )
                )
                // Success here means the change was queued, not that the server accepted it.
                _taskTypeRes.postValue(
                    Resource.success(
                        Event(true)
                    )
                )
            }
            else {
                val changeTaskTypeResponse = agentApi.changeTaskType(changeTaskTypeRequest)

                withContext(Dispatchers.Main) {
                    if (changeTaskTypeResponse.isSuccessful) {
                        _taskTypeRes.postValue(
                            Resource.success(
                                Event(true)
                            )
                        )
                    }
                    else{
                        // 552 is checked before the 500..599 range because it falls inside that
                        // range and would otherwise be reported as a generic server error.
                        if (changeTaskTypeResponse.code() == 552)
                            // Kotlin evaluates arguments first, so updateTaskType(task, taskType)
                            // runs again here before verifyToken is entered, and verifyToken
                            // receives its Unit result.
                            verifyToken(
                                this@TaskActiveRepository,
                                updateTaskType(task, taskType)
                            )
                        else
                            when(changeTaskTypeResponse.code()){
                                in 500..599 -> _taskTypeRes.postValue(
                                    Resource.error(Event(errors.errorsMap[520]))
                                )
                                else -> _taskTypeRes.postValue(
                                    Resource.error(Event(errors.errorsMap[651]))
                                )
                            }
                    }
                }
                // Returning here means the online path never reaches the local task update below,
                // even when the server reports success.
                return
            }
            // Only the offline path reaches this point, so the local task is updated right after
            // the change is queued. The new TaskType copies every field of the chosen type.
            _task.postValue(
                handleTaskTypeUpdate(
                    task.idTask,
                    TaskType(taskType.name, taskType.time, taskType.id, taskType.status, taskType.parent)
                )
            )
        }
        catch (e: NoNetworkException) {
            _taskTypeRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        }
        catch (e: HttpException){
            _taskTypeRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        }
        catch (t: Throwable) {
            // This also catches CancellationException, so a cancelled coroutine posts an error
            // instead of propagating the cancellation.
            Timber.e(t)
            _taskTypeRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        }
    }

    /**
     * Creates a sub-task starting at the given date and time. There is no offline queue here: the
     * request always goes to the server. includeChanges maps to isCheckList and includeForms maps
     * to isForms.
     */
    suspend fun createSubTask(
        task: Task,
        taskType: TaskType,
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        includeChanges: Boolean,
        includeForms: Boolean
    ) {
        _subTaskRes.postValue(Resource.loading(null))
        val subTaskRequest = CreateSubTaskReq(
            idTask = task.idTask,
            idTaskType = taskType.id,
            startYear = year,
            startMonth = month,
            startDay = day,
            startHour = hour,
            startMinute = minute,
            isCheckList = includeChanges,
            isForms = includeForms
        )
        try {
            val subTaskResponse = agentApi.createSubTask(subTaskRequest)

            withContext(Dispatchers.Main) {
                if (subTaskResponse.isSuccessful) {
                    _subTaskRes.postValue(
                        Resource.success(
                            Event(
                                true
                            )
                        )
                    )
                } else {
                    // Any 5xx maps to error 520. Every other non-successful code maps to 651.
                    when (subTaskResponse.code()) {
                        in 500..599 -> _subTaskRes.postValue(
                            Resource.error(Event(errors.errorsMap[520]))
                        )
                        else -> _subTaskRes.postValue(
                            Resource.error(Event(errors.errorsMap[651]))
                        )
                    }
                }
            }
        }
        catch (e: NoNetworkException) {
            _subTaskRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        }
        catch (e: HttpException) {
            _subTaskRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        }
        catch (t: Throwable) {
            Timber.e(t)
            _subTaskRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        }
    }

    /**
     * Reschedules the task and sends reason as the comments field. There is no offline queue and
     * no special handling of 552.
     */
    suspend fun rescheduleTask(
        task: Task,
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        reason: String
    ) {
        _rescheduleRes.postValue(Resource.loading(null))
        // The agent and account ids are read and converted with toLong() outside the try block. If
        // a stored value is not numeric, NumberFormatException reaches the caller and no error is
        // posted.
        val subTaskRequest = RescheduleTaskReq(
            idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
            idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
            idTask = task.idTask,
            startYear = year,
            startMonth = month,
            startDay = day,
            startHour = hour,
            startMinute = minute,
            comments = reason
        )
        try {
            val subTaskResponse = agentApi.rescheduleTask(subTaskRequest)
            withContext(Dispatchers.Main) {
                if (subTaskResponse.isSuccessful) {
                    _rescheduleRes.postValue(
                        Resource.success(
                            Event(
                                true
                            )
                        )
                    )
                } else {
                    // Failures here fall back to error 610 rather than 651 as in the other calls.
                    when (subTaskResponse.code()) {
                        in 500..599 -> _rescheduleRes.postValue(
                            Resource.error(Event(errors.errorsMap[520]))
                        )
                        else -> _rescheduleRes.postValue(
                            Resource.error(Event(errors.errorsMap[610]))
                        )
                    }
                }
            }
        } catch (e: NoNetworkException) {
            _rescheduleRes.postValue(Resource.error(Event(650)))
        } catch (e: HttpException) {
            _rescheduleRes.postValue(Resource.error(Event(520)))
        } catch (t: Throwable) {
            Timber.e(t)
            _rescheduleRes.postValue(Resource.error(Event(610)))
        }
    }
}
