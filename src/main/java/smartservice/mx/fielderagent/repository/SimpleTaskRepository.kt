/*
 * Runs an agent's task actions: status changes, cancellation, comments, document links, taking a
 * group task and fetching one task. Each action first posts a loading Resource to its LiveData. If
 * the app is offline, it serializes the request with Gson, queues it as an OfflineCall and updates
 * the local Task through TaskDao. Otherwise it calls AgentApi and hands the response to a helper
 * on the main dispatcher. Exceptions become error Resources keyed by number. _taskChangeStatus is
 * shared by updateTaskStatus and cancelTask, and _task is fed by both getTaskById and
 * addDocumentLink.
 */
package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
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
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.generics.Event as GenericEvent
import smartservice.mx.fielderagent.model.generics.Resource as GenericResource
import smartservice.mx.fielderagent.model.task.CommentReq
import smartservice.mx.fielderagent.model.task.ServiceFile
import smartservice.mx.fielderagent.model.task.TakeTaskOnGroupReq
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.task.TaskIdReq
import smartservice.mx.fielderagent.model.task.status.TaskStatusReq
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseTaskReason
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseTaskWithComment
import smartservice.mx.fielderagent.model.uploadFileReq.FileTask
import smartservice.mx.fielderagent.model.uploadFileReq.UploadFileReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.repository.handleUpdate as handleUpdateInDb
import smartservice.mx.fielderagent.model.generics.Event

import timber.log.Timber

/**
 * Every method reads idAgent, and most read idAccount, from AppSharedPreferences on each call, so
 * those values must be stored before any action runs.
 */
class SimpleTaskRepository @Inject constructor(
    private val agentApi: AgentApi,
    internal val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    internal val taskDao: TaskDao,
    private val offlineCallDao: OfflineCallDao
) {

    /**
     * Observers of this stream get results from both updateTaskStatus and cancelTask, so they
     * cannot tell which one produced a given value.
     */
    internal val _taskChangeStatus = MutableLiveData<Resource<Any>>()
    val taskChangeStatus: LiveData<Resource<Any>> get() = _taskChangeStatus

    /**
     * requestType picks the status code sent: DO_START_TASK sends 5 plus the location,
     * DO_PAUSE_TASK sends 15 plus the pause comment, and DO_FINISH_TASK sends 2 plus idAccount.
     */
    suspend fun updateTaskStatus(
        requestType: String,
        idTask: Long,
        latLong: LatLng?,
        pauseTaskReason: PauseTaskReason?,
        comment: String?
    ) {

        _taskChangeStatus.postValue(Resource.loading(null))

        // This runs before the try block, so an exception thrown while reading or converting the
        // stored id reaches the caller and is never posted as an error.
        val idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()

        var pauseTaskWithComment: PauseTaskWithComment? = null

        // The pause payload is built only for DO_PAUSE_TASK with a non-null reason. A null comment
        // is sent as an empty string, and a null reason leaves the payload null.
        if (requestType == "DO_PAUSE_TASK") {
            pauseTaskReason?.let {
                pauseTaskWithComment = PauseTaskWithComment(
                    idPauseTask = it.idPauseTaskReason,
                    idAgent = idAgent,
                    comment = comment ?: "",
                    idTask = idTask
                )
            }
        }

        // Leading arguments: operation, agent, status code, task, timestamp, offline flag
        val taskStatusReq: TaskStatusReq = when (requestType) {
            "DO_START_TASK" -> TaskStatusReq(
                "DO_UPDATE_TASK_STATUS",
                idAgent,
                5,
                idTask,
                System.currentTimeMillis(),
                appSharedPreferences.isOffline(),
                latitude = latLong?.latitude?.toString(),
                longitude = latLong?.longitude?.toString(),
            )
            "DO_PAUSE_TASK" -> TaskStatusReq(
                "DO_UPDATE_TASK_STATUS",
                idAgent,
                15,
                idTask,
                System.currentTimeMillis(),
                appSharedPreferences.isOffline(),
                pauseTaskComment = pauseTaskWithComment
            )
            "DO_FINISH_TASK" -> TaskStatusReq(
                "DO_UPDATE_TASK_STATUS",
                idAgent,
                2,
                idTask,
                System.currentTimeMillis(),
                appSharedPreferences.isOffline(),
                idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong()
            )
            else -> TaskStatusReq()
        }

        try {
            // The offline flag is read again here, on top of being copied into the request, so the
            // branch follows the preference as it stands now.
            if (appSharedPreferences.isOffline()) {

                // Store the request as an offline call and update the local task
                val json = Gson().toJson(taskStatusReq)
                // The row id returned here is ignored. Success is posted even though the insert is
                // not checked, unlike in uploadComment.
                offlineCallDao.insertOfflineCall(OfflineCall(call = json, type = 1))

                // The Task posted on success is the one re-read from the database after the local
                // status update.
                _taskChangeStatus.postValue(Resource.success(Event(handleUpdate(requestType, idTask))))
            } else {
                // Retrofit throws HttpException for non-2xx responses, and the matching catch
                // below maps it to the error keyed 520.
                val response = agentApi.taskStatusUpdate(taskStatusReq)
                // updateTaskStatusResult gets the repository itself, so it can post to
                // _taskChangeStatus and use the DAOs on the main thread.
                withContext(Dispatchers.Main) {
                    updateTaskStatusResult(this@SimpleTaskRepository, response, requestType, idTask)
                }
            }
        } catch (noNetwork: NoNetworkException) {
            // The order of the catches matters: the specific exceptions are matched first, and the
            // last Throwable catch takes everything else, including DAO failures, under key 610.
            _taskChangeStatus.postValue(Resource.error("", Event(errors.errorsMap[650])))
        } catch (e: HttpException) {
            _taskChangeStatus.postValue(Resource.error("", Event(errors.errorsMap[520])))
        } catch (e: Throwable) {
            Timber.e(e)
            _taskChangeStatus.postValue(Resource.error("", Event(errors.errorsMap[610])))
        }
    }

    /**
     * Runs the top-level handleUpdate, imported as handleUpdateInDb, as an extension on this
     * repository on the IO dispatcher. It then reads the task back so the caller gets the stored
     * result.
     */
    internal suspend fun handleUpdate(typeStatus: String, idTask: Long): Task {
        withContext(Dispatchers.IO) { this@SimpleTaskRepository.handleUpdateInDb(typeStatus, idTask) }
        return taskDao.getTask(idTask)
    }

    /**
     * Every value posted here by uploadComment carries either true or an error entry; no other
     * success payload is posted.
     */
    internal val _commentRes = MutableLiveData<Resource<Any>>()
    val commentRes: LiveData<Resource<Any>> get() = _commentRes

    suspend fun uploadComment(comment: String, idTask: Long) {

        _commentRes.postValue(Resource.loading(null))

        try {
            if (appSharedPreferences.isOffline()) {

                val json = Gson().toJson(
                    CommentReq(
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        idTask = idTask,
                        idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                        comment = comment,
                        date = System.currentTimeMillis()
                    )
                )
                // insertOfflineCall returns the new row id. A value of 0 or below is treated as a
                // failed insert and reported under key 611.
                val id = offlineCallDao.insertOfflineCall(OfflineCall(type = 3, call = json))

                if (id > 0) {
                    _commentRes.postValue(Resource.success(Event(true)))

                } else {
                    _commentRes.postValue(Resource.error("", Event(errors.errorsMap[611])))
                }

            } else {
                val response = agentApi.uploadComment(
                    CommentReq(
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        idTask = idTask,
                        idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                        comment = comment,
                        date = System.currentTimeMillis()
                    )
                )
                // The online request is built again with a fresh timestamp instead of reusing the
                // offline JSON's object.
                withContext(Dispatchers.Main) {uploadCommentResult(this@SimpleTaskRepository, response) }
            }
        } catch (noNetwork: NoNetworkException) {
            _commentRes.postValue(Resource.error("", Event(errors.errorsMap[650])))
        } catch (e: HttpException) {
            _commentRes.postValue(Resource.error("", Event(errors.errorsMap[520])))
        } catch (e: Throwable) {
            Timber.e(e)
            _commentRes.postValue(Resource.error("", Event(errors.errorsMap[610])))
        }
    }

    // Get Task by Id

    internal val _task = MutableLiveData<Task>()
    val task: LiveData<Task> get() = _task

    /**
     * Posts no loading or error state. When offline it reads the database directly; when online it
     * fetches from the API, and any exception falls back to the stored copy of the task.
     */
    suspend fun getTaskById(taskId: Long) {

        if (appSharedPreferences.isOffline()) {
            // This sets the value directly, while the fallback branches below use postValue.
            _task.value = taskDao.getTask(taskId)
        } else {

            try {
                val response = agentApi.getTasksByIdAsync(
                    TaskIdReq(
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        idTask = taskId,
                    )
                )
                // getTaskByIdBody runs on the IO dispatcher, where it is expected to store or
                // publish the fetched task.
                withContext(Dispatchers.IO) { getTaskByIdBody(response, taskId) }

            } catch (noNetwork: NoNetworkException) {
                // Fall back to the task stored in the db
                _task.postValue(taskDao.getTask(taskId))
            } catch (e: HttpException) {
                // An HTTP error is handled like a network failure: the stored task is posted
                // instead.
                _task.postValue(taskDao.getTask(taskId))
            } catch (e: Throwable) {
                Timber.e(e)
                _task.postValue(taskDao.getTask(taskId))
            }
        }
    }

    /**
     * Holds the same Resource type under its GenericResource alias. Its error calls pass only the
     * event.
     */
    internal val _addLinkRes = MutableLiveData<GenericResource<Any>>()
    val addLinkRes: LiveData<GenericResource<Any>> get() = _addLinkRes

    /**
     * Cancellation always sends the fields for this status, including the reason in comment.
     */
    suspend fun cancelTask(idTask: Long, comment: String) {

        // Cancellation reports through _taskChangeStatus, the same stream that updateTaskStatus
        // uses.
        _taskChangeStatus.postValue(Resource.loading(null))

        // Status code 1 is sent together with idAccount and the cancellation text as comment, and
        // without a location.
        val taskStatusReq = TaskStatusReq(
            "DO_UPDATE_TASK_STATUS",
            appSharedPreferences.getSharedPreference("idAgent").toLong(),
            1,
            idTask,
            System.currentTimeMillis(),
            appSharedPreferences.isOffline(),
            idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
            comment = comment
        )

        try {
            if (appSharedPreferences.isOffline()) {


                val json = Gson().toJson(taskStatusReq)

                offlineCallDao.insertOfflineCall(OfflineCall(call = json, type = 1))

                // The local update is driven by DO_CANCEL_TASK, a type that updateTaskStatus never
                // builds a request for.
                _taskChangeStatus.postValue(Resource.success(Event(handleUpdate("DO_CANCEL_TASK", idTask))))
            } else {
                val response = agentApi.taskStatusUpdate(taskStatusReq)
                // cancelTaskBody gets only the response and the task id, and runs on the main
                // dispatcher.
                withContext(Dispatchers.Main) { cancelTaskBody(response, idTask) }
            }
        } catch (noNetwork: NoNetworkException) {
            _taskChangeStatus.postValue(Resource.error("", Event(errors.errorsMap[650])))
        } catch (e: HttpException) {
            _taskChangeStatus.postValue(Resource.error("", Event(errors.errorsMap[520])))
        } catch (e: Throwable) {
            Timber.e(e)
            _taskChangeStatus.postValue(Resource.error("", Event(errors.errorsMap[610])))
        }
    }

    /**
     * Success is posted to _addLinkRes, and the updated task is posted separately to _task.
     */
    suspend fun addDocumentLink(task: Task, url: String) {

        _addLinkRes.postValue(GenericResource.loading(null))

        // serviceFile is the local record added to the task, while request below is the form sent
        // or queued, with the link wrapped in a single FileTask.
        val serviceFile = ServiceFile(
            idTask = task.idTask,
            idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
            fileUrl = url
        )

        val request = UploadFileReq(
            "DO_UPLOAD_TASK_DOCUMENT",
            idTask = task.idTask,
            idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
            idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
            filesTask = arrayListOf(
                FileTask(
                    link = url,
                    originType = true,
                )
            )

        )

        try {
            if (appSharedPreferences.isOffline()) {


                val json = Gson().toJson(request)
                offlineCallDao.insertOfflineCall(
                    OfflineCall(
                        call = json,
                        type = 16
                    )
                )

                _addLinkRes.postValue(GenericResource.success(GenericEvent(true)))
                // The task is re-read after the database write, so observers of task see the new
                // file list.
                _task.postValue(handleLinkUpdate(task, serviceFile))
            } else {
                // The same ServiceFile is handed on so that the online path can update the local
                // task in the same way as the offline path.
                val response = agentApi.uploadFile(request)
                withContext(Dispatchers.Main) { addDocumentLinkBody(response, task, serviceFile) }
            }
        } catch (noNetwork: NoNetworkException) {
            _addLinkRes.postValue(GenericResource.error(GenericEvent(errors.errorsMap[650])))
        } catch (e: HttpException) {
            _addLinkRes.postValue(GenericResource.error(GenericEvent(errors.errorsMap[520])))
        } catch (e: Throwable) {
            Timber.e(e)
            // Here the generic Throwable case reports the entry keyed 650, the same one used for
            // NoNetworkException.
            _addLinkRes.postValue(GenericResource.error(GenericEvent(errors.errorsMap[650])))

        }
    }

    // Appends the new file to the given task's files and stores them on the task in the db
    internal suspend fun handleLinkUpdate(task: Task, serviceFile: ServiceFile): Task {
        // The list comes from the task passed in, not from storedTask. For example, a passed task
        // with two files and a stored task with one file ends up storing the two passed files plus
        // the new one, three in all.
        withContext(Dispatchers.IO) {
            val storedTask = taskDao.getTask(task.idTask)
            // A null serviceFiles list is treated as empty, so the stored task ends up with just
            // the new file.
            val files = task.serviceFiles?.toMutableList() ?: mutableListOf()
            files.add(serviceFile)
            storedTask.serviceFiles = files.toList()
            taskDao.updateOrInsert(storedTask)
        }

        // This read happens after withContext returns, on the caller's dispatcher.
        return taskDao.getTask(task.idTask)
    }

    // Take task on group

    internal val _takeTaskRes = MutableLiveData<Resource<Any>>()
    val takeTaskRes: LiveData<Resource<Any>> get() = _takeTaskRes

    /**
     * Reports through its own takeTaskRes stream. The local change sets the task's idAgent to the
     * current agent.
     */
    suspend fun takeTask(idTask: Long) {

        _takeTaskRes.postValue(Resource.loading(null))

        val idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()

        val takeTaskOnGroupReq = TakeTaskOnGroupReq(
            "DO_TAKE_TASK_ON_GROUP",
            idTask = idTask,
            idAgent = idAgent
        )

        try {
            if (appSharedPreferences.isOffline()) {
                val json = Gson().toJson(takeTaskOnGroupReq)

                offlineCallDao.insertOfflineCall(
                    OfflineCall(
                        call = json,
                        type = 17
                    )
                )

                // Offline, the task is marked as taken by this agent locally right away, before
                // the server has accepted the queued call.
                _takeTaskRes.postValue(Resource.success(Event(handleTaskOnGroupTakenByAgentUpdate(idTask, idAgent))))

            } else {
                val response = agentApi.takeTaskOnGroup(takeTaskOnGroupReq)
                withContext(Dispatchers.Main) { takeTaskBody(response, idTask, idAgent) }
            }
        } catch (noNetwork: NoNetworkException) {
            // These error events carry the bare numbers 650, 520 and 610 rather than errorsMap
            // entries, so observers of takeTaskRes must look up the message themselves.
            _takeTaskRes.postValue(Resource.error("", Event(650)))
        } catch (e: HttpException) {
            _takeTaskRes.postValue(Resource.error("", Event(520)))
        } catch (e: Throwable) {
            Timber.e(e)
            _takeTaskRes.postValue(Resource.error("", Event(610)))
        }
    }

    /**
     * Writes the new idAgent on the IO dispatcher, then returns the re-read Task that takeTask
     * posts on success.
     */
    internal suspend fun handleTaskOnGroupTakenByAgentUpdate(idTask: Long, idAgent: Long): Task {
        withContext(Dispatchers.IO) { taskDao.updateTaskOnGroupIdAgent(idTask, idAgent) }
        return taskDao.getTask(idTask)
    }
}
