/*
 * Repository behind a single task's detail view. It loads a task, changes its status, rejects it
 * with a reason, fetches rejection reasons, creates subtasks and attaches document links. Each
 * operation publishes its progress and outcome as a Resource on its own LiveData pair, usually
 * posting loading first and then success or error. When preferences mark the agent offline, write
 * requests are serialized with Gson into OfflineCall rows, and the local Task row and
 * pending-to-accept counters are updated at once. Online, the API response goes to a handler run
 * on Main or IO, and each failure kind maps to a numeric error code.
 */
package smartservice.mx.fielderagent.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import retrofit2.HttpException
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.CreateSubTaskReq
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.ServiceFile
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.task.TaskIdReq
import smartservice.mx.fielderagent.model.task.status.TaskStatusReq
import smartservice.mx.fielderagent.model.taskReasons.rejectTaskReasons.RejectReasonsReq
import smartservice.mx.fielderagent.model.taskReasons.rejectTaskReasons.RejectTaskList
import smartservice.mx.fielderagent.model.taskReasons.rejectTaskReasons.RejectTaskReason
import smartservice.mx.fielderagent.model.taskReasons.rejectTaskReasons.RejectTaskWithComment
import smartservice.mx.fielderagent.model.uploadFileReq.FileTask
import smartservice.mx.fielderagent.model.uploadFileReq.UploadFileReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.NetworkHelper
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a singleton, so every consumer from the same component shares these LiveData fields
 * and the values they last received.
 */
@Singleton
class TaskDetailRepository @Inject constructor(
    private val agentApi: AgentApi,
    internal val errors: Errors,
    internal val appSharedPreferences: AppSharedPreferences,
    internal val taskDao: TaskDao,
    internal val dashboardRepository: DashboardRepository,
    internal val homeActivityRepository: HomeActivityRepository,
    private val offlineCallDao: OfflineCallDao,
    private val offlineControl: OfflineControl,
    private val mContext: Context
) {
    /**
     * Each result stream is a mutable backing field paired with a read-only LiveData getter.
     * Backing fields marked internal can be written from anywhere in the module, while other
     * modules only observe.
     */
    internal val _taskChangeStatus = MutableLiveData<Resource<Any>>()
    val taskChangeStatus: LiveData<Resource<Any>> get() = _taskChangeStatus

    internal val _rejectTask = MutableLiveData<Resource<Any>>()
    val rejectTask: LiveData<Resource<Any>> get() = _rejectTask

    internal val _rejectReasonsRes = MutableLiveData<Resource<Any>>()
    val rejectReasonsRes: LiveData<Resource<Any>> get() = _rejectReasonsRes

    /**
     * Identity map over offlineControl.isOffline, exposing it as a derived LiveData that only
     * propagates while it has an active observer.
     */
    val isOffline = map(offlineControl.isOffline) {
        it
    }

    private val _offlineCallRes = MutableLiveData<Resource<Any>>()
    val offlineCallRes: LiveData<Resource<Any>> get() = _offlineCallRes

    /**
     * Current task for the detail view; it is set from the API path, the database fallbacks, the
     * offline link update and clearValue.
     */
    internal val _task = MutableLiveData<Task>()
    val task: LiveData<Task> get() = _task

    internal val _subTaskRes = MutableLiveData<Resource<Any>>()
    val subTaskRes: LiveData<Resource<Any>> get() = _subTaskRes

    internal val _addLinkRes = MutableLiveData<Resource<Any>>()
    val addLinkRes: LiveData<Resource<Any>> get() = _addLinkRes

    /**
     * Public and mutable, unlike the other streams; postRejectReasonSelected writes it with
     * setValue.
     */
    val rejectReasonSelected = MutableLiveData<Event<RejectTaskReason>>()

    /**
     * The offline preference short-circuits to the cached row. Online, any exception from the
     * request or handler falls back to the same TaskDao row, so the view still gets a task when
     * the server is unreachable or returns an error.
     */
    suspend fun getTaskById(taskId: Long){
        if(appSharedPreferences.isOffline()){
            // setValue is used here, which LiveData only accepts on the main thread; the fallbacks
            // below use postValue instead.
            _task.value = taskDao.getTask(taskId)
            return
        }
        try {
            // idAgent is stored as a string preference and parsed with toLong, which throws on a
            // non-numeric value; that throw is caught by the Throwable branch below.
            val res = agentApi.getTasksByIdAsync(
                TaskIdReq(idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                idTask = taskId))
            withContext(Dispatchers.IO){
                handleGetTaskByIdResponse(res, taskId)
            }
        } catch (e: NoNetworkException) {
            _task.postValue(taskDao.getTask(taskId))
        } catch (e: HttpException) {
            _task.postValue(taskDao.getTask(taskId))
        } catch (t: Throwable){
            Timber.e(t)
            _task.postValue(taskDao.getTask(taskId))
        }
    }

    /**
     * Builds a TaskStatusReq from requestType, then either sends it or queues it offline. Outcomes
     * go to taskChangeStatus: loading first, then an error code or a success carrying a Task.
     */
    suspend fun updateTaskStatus(requestType: String, idTask: Long, latLong: LatLng?, startTimeFormatted: String?) {
            _taskChangeStatus.postValue(Resource.loading(""))

            // Accept sends status 4, remote accept 5 and on-way 6, with coordinates only for
            // on-way (null when latLong is null). Reject sends its own request type without a
            // status, and any other requestType yields a default TaskStatusReq().
            val req = when(requestType) {
                "DO_ACCEPT_TASK" -> TaskStatusReq("DO_UPDATE_TASK_STATUS", idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    idTask = idTask, taskStatus = 4, date = System.currentTimeMillis(),
                    offline = appSharedPreferences.isOffline())
                "DO_ACCEPT_REMOTE_TASK" -> TaskStatusReq("DO_UPDATE_TASK_STATUS", idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    idTask = idTask, taskStatus = 5, date = System.currentTimeMillis(),
                    offline = appSharedPreferences.isOffline())
                "DO_ON_WAY_TASK" -> TaskStatusReq("DO_UPDATE_TASK_STATUS", idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    idTask = idTask, taskStatus = 6, date = System.currentTimeMillis(),
                    offline = appSharedPreferences.isOffline(), latitude = latLong?.latitude?.toString(),
                    longitude = latLong?.longitude?.toString())
                "DO_REJECT_TASK" -> TaskStatusReq(
                    "DO_REJECT_TASK", idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    idTask = idTask, date = System.currentTimeMillis(),
                    offline = appSharedPreferences.isOffline())
                else -> TaskStatusReq()
            }

            // This check runs before both the online and offline branches, so when not on duty
            // nothing is sent or queued and only error 601 is posted.
            if(requestType == "DO_ON_WAY_TASK"){
                if(!appSharedPreferences.isOnDuty()){
                    _taskChangeStatus.postValue(Resource.error(Event(601)))
                    return
                }
            }

            // Online, the response is processed on Main. Offline, the request is saved as JSON
            // with type 1 and the local task is updated straight away.
            if(!appSharedPreferences.isOffline()) {
                try {
                    val res = agentApi.taskStatusUpdate(req)
                    withContext(Dispatchers.Main){
                        updateTaskStatusResult(res, requestType, startTimeFormatted, idTask)
                    }
                } catch (e: NoNetworkException) {
                    // Network, HTTP and other failures map to codes 101, 520 and 610; only the
                    // last is logged.
                    _taskChangeStatus.postValue(Resource.error(Event(101)))
                } catch (e: HttpException) {
                    _taskChangeStatus.postValue(Resource.error(Event(520)))
                } catch (t: Throwable) {
                    Timber.e(t)
                    _taskChangeStatus.postValue(Resource.error(Event(610)))
                }
            }else {
                Timber.d("Offline")
                val json = Gson().toJson(req)
                val call = OfflineCall(call = json, type = 1)
                offlineCallDao.insertOfflineCall(call)
                // Only accepts and rejects change the pending-to-accept counters. A start day
                // equal to today decrements the today counter, for example "3" becomes "2", and
                // any other day decrements the global one; each write is followed by a repost of
                // that count.
                if(requestType ==  "DO_ACCEPT_TASK" || requestType == "DO_REJECT_TASK"){
                    if(!startTimeFormatted.isNullOrEmpty()){
                        val diff = isTaskForToday(startTimeFormatted)
                        if(diff == 0L){
                            val temp = appSharedPreferences.getSharedPreference("todayPendingTasksToAcceptCount").toInt() - 1
                            appSharedPreferences.putSharedPreference("todayPendingTasksToAcceptCount", temp.toString())
                            homeActivityRepository.postTodayPendingTasksCount()
                        } else {
                            val temp = appSharedPreferences.getSharedPreference("pendingTasksToAcceptCount").toInt() - 1
                            appSharedPreferences.putSharedPreference("pendingTasksToAcceptCount", temp.toString())
                            homeActivityRepository.postGlobalCounts()
                        }
                    }
                }
                 // Non-reject updates return the refreshed task from the database; a reject still
                 // updates local state but reports an empty Task().
                 if(requestType != "DO_REJECT_TASK") {
                    val newTask = handleUpdate(requestType, idTask)
                    _taskChangeStatus.postValue(Resource.success(Event(newTask)))
                } else {
                     handleUpdate(requestType, idTask)
                     _taskChangeStatus.postValue(Resource.success(Event(Task())))
                }
            }
    }

    /**
     * Sends a DO_REJECT_TASK request, attaching a RejectTaskWithComment only when a reason is
     * given, and reports through rejectTask rather than taskChangeStatus.
     */
    suspend fun rejectTask(requestType: String, idTask: Long, startTimeFormatted: String?, rejectTaskReason: RejectTaskReason?, comment: String?){
        _rejectTask.postValue(Resource.loading(""))
        val idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()
        // A null comment becomes an empty string; without a reason the request carries no comment
        // object at all.
        val rejectTaskWithComment = if(rejectTaskReason != null) RejectTaskWithComment(rejectTaskReason.idRejectTaskReason, idAgent, comment?: "", idTask) else null
        val req = TaskStatusReq(
            "DO_REJECT_TASK", idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
            idTask = idTask, date = System.currentTimeMillis(),
            offline = appSharedPreferences.isOffline(), rejectTaskComment = rejectTaskWithComment)

        // This mirrors updateTaskStatus. Offline rejections are queued as type 1, the same
        // type as status updates, because both use TaskStatusReq.
        if(!appSharedPreferences.isOffline()) {
            try {
                val res = agentApi.taskStatusUpdate(req)
                withContext(Dispatchers.Main) {
                    rejectTaskResult(res, startTimeFormatted, requestType, idTask)
                }
            } catch (e: NoNetworkException) {
                _rejectTask.postValue(Resource.error(Event(101)))
            } catch (e: HttpException) {
                _rejectTask.postValue(Resource.error(Event(520)))
            } catch (t: Throwable) {
                Timber.e(t)
                _rejectTask.postValue(Resource.error(Event(610)))
            }
        } else {
            Timber.d("Offline")
            val json = Gson().toJson(req)
            val call = OfflineCall(call = json, type = 1)
            offlineCallDao.insertOfflineCall(call)
            // Same counter bookkeeping as the offline branch of updateTaskStatus, but without the
            // requestType check, since every call here is a rejection.
            if(!startTimeFormatted.isNullOrEmpty() ){
                val diff = isTaskForToday(startTimeFormatted!!)
                if(diff == 0L){
                    val temp = appSharedPreferences.getSharedPreference("todayPendingTasksToAcceptCount").toInt() - 1
                    appSharedPreferences.putSharedPreference("todayPendingTasksToAcceptCount", temp.toString())
                    homeActivityRepository.postTodayPendingTasksCount()
                } else {
                    val temp = appSharedPreferences.getSharedPreference("pendingTasksToAcceptCount").toInt() - 1
                    appSharedPreferences.putSharedPreference("pendingTasksToAcceptCount", temp.toString())
                    homeActivityRepository.postGlobalCounts()
                }
            }
            // The refreshed task returned by handleUpdate is discarded; observers receive an empty
            // Task().
            handleUpdate(requestType, idTask)
            _rejectTask.postValue(Resource.success(Event(Task())))
        }
    }

    /**
     * Fetches rejection reasons for the account stored as idAccount. Errors here are posted as
     * messages looked up in errors.errorsMap, not as raw codes.
     */
    suspend fun getTaskRejectReasons(){
        _rejectReasonsRes.postValue(Resource.loading(""))
        try {
            var res = emptyList<RejectTaskList>()
            // Connectivity is tested with NetworkHelper instead of the offline preference, so this
            // fallback also applies when the agent is nominally online but has no connection.
            if(!NetworkHelper.isConnected(mContext)){
                // Without connection, fall back to the reasons cached in preferences
                val strRes = appSharedPreferences.getSharedPreference("rejectReasons")
                // When nothing is cached, success is posted with an empty list rather than an
                // error.
                if(strRes != "")  res = Gson().fromJson(appSharedPreferences.getSharedPreference("rejectReasons"), Array<RejectTaskList>::class.java).asList()
                _rejectReasonsRes.postValue(Resource.success(Event(res)))
                return
            }
            val tempRes = agentApi.getRejectTaskReasons(
                RejectReasonsReq(idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong()))
            withContext(Dispatchers.IO){
               handleGetTaskRejectReasonsResponse(tempRes)
            }
        } catch (e: NoNetworkException) {
            // Unlike the other handlers in this method, a generic Throwable is not logged.
            _rejectReasonsRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        } catch (e: HttpException) {
            _rejectReasonsRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        } catch (t: Throwable){
            _rejectReasonsRes.postValue(Resource.error(Event(errors.errorsMap[610])))
        }
    }

    /**
     * Runs handleUpdateStatus on the IO dispatcher and then returns the task row as it stands
     * afterwards, so the result reflects the local status change.
     */
    internal suspend fun handleUpdate(requestType: String, idTask: Long): Task {
        withContext(Dispatchers.IO) {
            handleUpdateStatus(requestType, idTask)
        }
        return taskDao.getTask(idTask)
    }

    /**
     * Delegates to offlineControl, whose isOffline stream backs the mapped isOffline above.
     */
    fun setOfflineStatus(isOffline: Boolean){
        offlineControl.setOfflineStatus(isOffline)
    }

    /**
     * Posts null, so observers of task must handle a null value.
     */
    fun clearValue(){
        _task.postValue(null)
    }

    /**
     * Maps the picked date and time fields directly into CreateSubTaskReq; includeChanges is sent
     * as isCheckList and includeForms as isForms.
     */
    suspend fun createSubTask(task: Task, taskType: TaskType, year: Int, month: Int, day: Int, hour: Int, minute: Int, includeChanges: Boolean, includeForms: Boolean) {
        _subTaskRes.postValue(Resource.loading(null))
        val req = CreateSubTaskReq(idTask = task.idTask,
            idTaskType = taskType.id, startYear =  year, startMonth = month,
            startDay = day, startHour = hour, startMinute = minute,
            isCheckList = includeChanges, isForms = includeForms)
        try {
            val res = agentApi.createSubTask(req)
            withContext(Dispatchers.Main) {
                handleCreateSubTaskResponse(res)
            }
        } catch (e: NoNetworkException){
            _subTaskRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        } catch (e: HttpException){
            _subTaskRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        } catch (e: Throwable){
            Timber.e(e)
            // Any other failure is logged and reported with the same message key as a network
            // error.
            _subTaskRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        }
    }

    // Days elapsed from the given start time until now; 0 means the task is for today
    internal fun isTaskForToday(timeFormatted: String): Long {
        // Input must match day-month-year with a 24-hour time. Any other format makes parse throw
        // DateTimeParseException, and the offline callers above do not catch it.
        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")
        val expTime = LocalDateTime.parse(timeFormatted, formatter)
        val toDay = LocalDateTime.now()
        // Only calendar dates are compared: a start at 23:59 on the previous day still gives 1, a
        // start later today gives 0, and future days give negative values.
        return ChronoUnit.DAYS.between(expTime.toLocalDate(), toDay.toLocalDate())
    }

    /**
     * Attaches a document URL to a task. The ServiceFile is the local representation added to the
     * cached task, while UploadFileReq is what the server or offline queue receives.
     */
    suspend fun addDocumentLink(task: Task, url: String) {
        _addLinkRes.postValue(Resource.loading(null))
        val file = ServiceFile(
            idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
            idTask = task.idTask,
            fileUrl = url
        )
        val req = UploadFileReq(requestType = "DO_UPLOAD_TASK_DOCUMENT",
            idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
            idTask = task.idTask,
            idAccount =  appSharedPreferences.getSharedPreference("idAccount").toLong(),
            filesTask = arrayListOf(FileTask(null, null, url, null, true))
        )
        try {
            // Offline, the upload is queued as type 16. Success is posted before the local
            // task is updated, so observers may see success before the new link appears.
            if (appSharedPreferences.isOffline()) {
                val offlineJson = Gson().toJson(req)
                val offlineCall = OfflineCall(call = offlineJson,
                    type = 16)
                offlineCallDao.insertOfflineCall(offlineCall)
                // This try also wraps the offline path, so a failure in handleLinkUpdate posts an
                // error after success was already posted.
                _addLinkRes.postValue(Resource.success(Event(true)))
                val updatedTask = handleLinkUpdate(task, file)
                // Offline, the task stream is refreshed here directly with the locally updated
                // row.
                _task.postValue(updatedTask)
                return
            }
            val res = agentApi.uploadFile(req)
            withContext(Dispatchers.Main) {
                handleAddDocumentLinkResponse(res, task, file)
            }
        } catch (e: NoNetworkException) {
            _addLinkRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        } catch (e: HttpException) {
            _addLinkRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        } catch (e: Throwable) {
            Timber.e(e)
            _addLinkRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        }
    }

    /**
     * Builds the file list from the passed-in task's serviceFiles plus the new file, stores it on
     * the row read from the database, and writes that row back. The return value is a fresh read
     * taken after the IO block completes.
     */
    internal suspend fun handleLinkUpdate(task: Task, file: ServiceFile): Task {
        withContext(Dispatchers.IO) {
            val dbTask = taskDao.getTask(task.idTask)
            // A null list is treated as empty, so the first link yields a one-element list.
            val serviceFiles = task.serviceFiles?.toMutableList() ?: mutableListOf()
            serviceFiles.add(file)
            dbTask.serviceFiles = serviceFiles.toList()
            taskDao.updateOrInsert(dbTask)
        }
        return taskDao.getTask(task.idTask)
    }

    /**
     * Uses setValue, so this must be called on the main thread.
     */
    fun postRejectReasonSelected(reason: RejectTaskReason){
        rejectReasonSelected.value = Event(reason)
    }
}
