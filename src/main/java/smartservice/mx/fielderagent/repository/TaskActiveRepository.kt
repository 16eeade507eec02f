/*
 * Runs the active-task screen's calls to the agent backend and the maps directions service, and
 * publishes each outcome as a Resource on its own LiveData pair: a MutableLiveData that holds the
 * value and a getter that exposes it read-only. Several write operations first check
 * appSharedPreferences.isOffline(). When offline they serialize the request with Gson into a
 * numbered OfflineCall row and apply the change to the TaskDao copy of the task. When online they
 * call AgentApi and read the Response on the main dispatcher. offlineCall() later replays that
 * queue one row at a time, deletes each row once it is sent, and calls itself for the next row.
 * Agent and account ids are read as strings under "idAgent" and "idAccount" and converted with
 * toLong.
 */
package smartservice.mx.fielderagent.repository

import android.content.Context
import android.location.Geocoder
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import java.io.File
import java.io.FileNotFoundException
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.MapsApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.ChangeTaskTypeReq
import smartservice.mx.fielderagent.model.ClientLocationUpdateReq
import smartservice.mx.fielderagent.model.CreateSubTaskReq
import smartservice.mx.fielderagent.model.FormReq
import smartservice.mx.fielderagent.model.GroupUpdateReq
import smartservice.mx.fielderagent.model.LocationUpdateReq
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.OnlineReq
import smartservice.mx.fielderagent.model.PictureReq
import smartservice.mx.fielderagent.model.RescheduleTaskReq
import smartservice.mx.fielderagent.model.RouteEmergencyReq
import smartservice.mx.fielderagent.model.RouteStatusReq
import smartservice.mx.fielderagent.model.S3Call
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.UpdateNotificationReq
import smartservice.mx.fielderagent.model.asset.UpdateAssetReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.inventory.UpdateInventoryReq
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
import smartservice.mx.fielderagent.util.FileUtils
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.ResourceProvider
import timber.log.Timber

@Singleton
class TaskActiveRepository @Inject constructor(
    private val agentApi: AgentApi,
    internal val errors: Errors,
    internal val appSharedPreferences: AppSharedPreferences,
    internal val taskDao: TaskDao,
    internal val dashboardRepository: DashboardRepository,
    private val mapsApi: MapsApi,
    internal val offlineCallDao: OfflineCallDao,
    private val offlineControl: OfflineControl,
    private val resourceProvider: ResourceProvider,
    private val s3Repository: UploadS3Repository,
    private val mContext: Context
) {

    /**
     * Internal rather than private, so module code outside this class body can post to it while
     * callers outside the module only get the read-only getter below.
     */
    internal val _taskChangeStatus = MutableLiveData<Resource<Any>>()
    val taskChangeStatus: LiveData<Resource<Any>> get() = _taskChangeStatus

    internal val _commentRes = MutableLiveData<Resource<Any>>()
    val commentRes: LiveData<Resource<Any>> get() = _commentRes

    internal val _polylineRes = MutableLiveData<Resource<Any>>()
    val polylineRes: LiveData<Resource<Any>> get() = _polylineRes

    /**
     * Mirrors offlineControl.isOffline through an identity map for observers. The methods below
     * decide offline handling with appSharedPreferences.isOffline(), not with this LiveData.
     */
    val isOffline: LiveData<Boolean> = Transformations.map(offlineControl.isOffline) { it }
    /**
     * Written only by offlineCall(): loading before each replayed request, success(true) once the
     * queue is empty, and an error when a row fails and stays queued.
     */
    private val _offlineCallRes = MutableLiveData<Resource<Any>>()
    val offlineCallRes: LiveData<Resource<Any>> get() = _offlineCallRes

    /**
     * Holds the task currently shown. It is set from the server result, from the TaskDao copy,
     * from local updates after a queued change, or to null by finishTask.
     */
    internal val _task = MutableLiveData<Task>()
    val task: LiveData<Task> get() = _task

    internal val _updateLocationRes = MutableLiveData<Resource<Any>>()
    val updateLocationRes: LiveData<Resource<Any>> get() = _updateLocationRes

    internal val _taskTypeRes = MutableLiveData<Resource<Any>>()
    val taskTypeRes: LiveData<Resource<Any>> get() = _taskTypeRes

    internal val _subTaskRes = MutableLiveData<Resource<Any>>()
    val subTaskRes: LiveData<Resource<Any>> get() = _subTaskRes

    internal val _rescheduleRes = MutableLiveData<Resource<Any>>()
    val rescheduleRes: LiveData<Resource<Any>> get() = _rescheduleRes

    internal val _addLinkRes = MutableLiveData<Resource<Any>>()
    val addLinkRes: LiveData<Resource<Any>> get() = _addLinkRes

    internal val _pauseTask = MutableLiveData<Resource<Any>>()
    val pauseTask: LiveData<Resource<Any>> get() = _pauseTask

    /**
     * Loads one task into _task. When offline it reads the TaskDao copy directly. When online it
     * sends a TaskIdReq and hands the Response to getTaskByIdResult. Every exception falls back to
     * the stored copy, so observers still get a task when the request fails.
     */
    suspend fun getTaskById(taskId: Long) {
        // In offline mode the task comes straight from the local database
        if (appSharedPreferences.isOffline()) {
            // Uses value rather than postValue. LiveData allows setValue only on the main thread,
            // so this path expects the caller's coroutine to run there.
            _task.value = taskDao.getTask(taskId)
            return
        }
        try {
            // If the stored "idAgent" string is not numeric, toLong throws here. That lands in the
            // Throwable branch, which logs it and falls back to the database copy.
            val request = TaskIdReq(
                null, appSharedPreferences.getSharedPreference("idAgent").toLong(),
                taskId, 1, null
            )
            val response = agentApi.getTasksByIdAsync(request)
            // The server response is processed on the IO dispatcher, away from the caller's
            // thread.
            withContext(Dispatchers.IO) {
                getTaskByIdResult(response, taskId)
            }
        } catch (e: NoNetworkException) {
            _task.value = taskDao.getTask(taskId)
        } catch (e: HttpException) {
            _task.value = taskDao.getTask(taskId)
        } catch (e: Throwable) {
            Timber.e(e)
            _task.value = taskDao.getTask(taskId)
        }
    }

    /**
     * Turns requestType into a TaskStatusReq and either queues it or sends it, publishing on
     * _taskChangeStatus. The four known types set status values 5, 10, 15 and 2. An unknown type
     * builds a default TaskStatusReq() and still goes through the same queue-or-send path below.
     */
    suspend fun updateTaskStatus(requestType: String,idTask: Long,latLong:LatLng?) {
        // Loading is posted before the preferences are read and any request is built, so the UI
        // can show progress immediately.
        _taskChangeStatus.postValue(Resource.loading(""))
        val requestAgentUpdateStatus: TaskStatusReq = when (requestType) {
            "DO_START_TASK" -> {

                // The timestamp is taken when the request object is built. A queued request
                // serialized below therefore keeps the time of the agent's action, not the time it
                // is replayed.
                TaskStatusReq("DO_UPDATE_TASK_STATUS",appSharedPreferences.getSharedPreference("idAgent").toLong() ,
                    5,
                    idTask,System.currentTimeMillis(),appSharedPreferences.isOffline(),latLong?.latitude?.toString(),latLong?.longitude?.toString())
            }
            "DO_ARRIVE_TASK" -> {
                TaskStatusReq("DO_UPDATE_TASK_STATUS",appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    10,
                    idTask,System.currentTimeMillis(),appSharedPreferences.isOffline(),latLong?.latitude?.toString(),latLong?.longitude?.toString()   )

            }
            "DO_PAUSE_TASK" -> {
                // The pause variant passes no coordinates, so latLong is not sent for
                // DO_PAUSE_TASK even when it is given.
                TaskStatusReq("DO_UPDATE_TASK_STATUS",appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    15,
                    idTask,System.currentTimeMillis(), appSharedPreferences.isOffline())
            }
            "DO_FINISH_TASK" -> {
                // Only the finish variant also carries the account id, read from "idAccount".
                TaskStatusReq("DO_UPDATE_TASK_STATUS",appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    2,
                    idTask,
                    System.currentTimeMillis(),
                    appSharedPreferences.isOffline(),
                    latLong?.latitude?.toString(),
                    latLong?.longitude?.toString(),
                    appSharedPreferences.getSharedPreference("idAccount").toLong(),
                    )
            }
            else -> {
                // Reached for any requestType not matched above.
                TaskStatusReq()
            }
        }
        try {
            // The offline decision is made once here. The request built above is the same one
            // queued or sent.
            if (appSharedPreferences.isOffline()) {
                // queue the request to be sent later
                val tasks = Gson().toJson(requestAgentUpdateStatus)
                // Type 1 matches the branch in offlineCall() that deserializes the JSON back into
                // TaskStatusReq and sends it to taskStatusUpdate.
                val offlineCall = OfflineCall(call = tasks, type = 1)
                offlineCallDao.insertOfflineCall(offlineCall)

                // handleUpdate applies the status change to the local database and returns the
                // re-read Task, which becomes the success payload while offline.
                val response = handleUpdate(requestType,idTask)
                _taskChangeStatus.postValue(Resource.success(Event(response)))

            } else {
                val response = agentApi.taskStatusUpdate(requestAgentUpdateStatus)
                // The online response is interpreted by updateTaskStatusResult on the main
                // dispatcher, which decides what _taskChangeStatus and the task receive.
                withContext(Dispatchers.Main) {updateTaskStatusResult(response,requestType,idTask)}
            }
        } catch (ex: NoNetworkException) {
            // These branches post raw codes (101, 520, 610) in the Event, while several other
            // methods here look the code up in errors.errorsMap first.
            _taskChangeStatus.postValue(Resource.error(Event(101)))
        } catch (ex: HttpException) {
            _taskChangeStatus.postValue(Resource.error(Event(520)))
        } catch (t: Throwable) {
            Timber.e(t)
            _taskChangeStatus.postValue(Resource.error(Event(610)))
        }

    }

    /**
     * Sends the pause status (value 15) with an optional PauseTaskWithComment attached, and
     * publishes on _pauseTask. Offline and online handling follow the same pattern as
     * updateTaskStatus.
     */
    suspend fun pauseTask(requestType: String, idTask: Long, latLong: LatLng?, pauseTaskReason:PauseTaskReason?, comment: String?) {
        _pauseTask.postValue(Resource.loading(""))
        val idAgent = appSharedPreferences
            .getSharedPreference("idAgent").toLong()

        // With a null reason, pauseTaksWithComment is null and the request carries no pause
        // comment. With a reason but a null comment, an empty string is sent.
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
        // Named argument pauseTaskComment fills only that field. The remaining optional fields
        // keep their defaults, so no coordinates are included.
        val taskStatusReq = TaskStatusReq(
            "DO_UPDATE_TASK_STATUS",
            accountId,
            15,
            idTask,
            dateNow,
            appSharedPreferences.isOffline(),
            pauseTaskComment = pauseTaksWithComment)

        try {
            // Offline: queue the request and apply the change locally
            if (appSharedPreferences.isOffline()) {
                val gson = Gson().toJson(taskStatusReq)
                // Queued as type 1 too. The pause comment travels inside the same TaskStatusReq
                // JSON and is restored when offlineCall() deserializes it.
                val offlineCall = OfflineCall(call = gson, type = 1)
                offlineCallDao.insertOfflineCall(offlineCall)
                // The caller's requestType decides how saveTaskUpdate changes the local task.
                val task = handleUpdate(requestType, idTask)
                _pauseTask.postValue(Resource.success(Event(task)))
            } else {
                val response = agentApi.taskStatusUpdate(taskStatusReq)
                withContext(Dispatchers.Main) {
                    // pauseTaskResponse runs on the main dispatcher and decides what _pauseTask
                    // receives for the online result.
                    pauseTaskResponse(response, requestType, idTask)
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
     * Writes the change through saveTaskUpdate on the IO dispatcher, then reads the task back. The
     * read runs only after the IO block has finished, so it sees the write. The read itself runs
     * on the caller's dispatcher.
     */
    internal suspend fun handleUpdate(requestType: String, idTask: Long): Task {
        withContext(Dispatchers.IO) {
            saveTaskUpdate(requestType, idTask)
        }
        return taskDao.getTask(idTask)
    }

    /**
     * Stores the whole TaskType as a Gson JSON string alongside its id, then returns the re-read
     * task. The write happens on IO before the read.
     */
    internal suspend fun handleTaskTypeUpdate(idTask: Long, taskType: TaskType): Task {
        withContext(Dispatchers.IO) {
            val gson = Gson().toJson(taskType)

            taskDao.updateTaskType(gson, taskType.id, idTask)
        }
        return taskDao.getTask(idTask)
    }

    /**
     * Same write-then-read pattern for the task's start time, both the raw millis and the
     * formatted text.
     */
    private suspend fun handleStartTimeUpdate(idTask: Long, startTime: Long, startTimeFormatted: String): Task {
        withContext(Dispatchers.IO) {
            taskDao.updateStartTime(startTime, startTimeFormatted, idTask)
        }
        return taskDao.getTask(idTask)
    }

  /**
   * Posts a comment for a task. Offline it is queued as type 3. Online it goes to uploadComment,
   * and the HTTP status picks the message.
   */
  suspend fun uploadComment(
    comment: String,
    idTask: Long
  ) {
    _commentRes.postValue(Resource.loading(null))
    try {
      val isOffline = appSharedPreferences.isOffline()

      if (isOffline) {
        val gson = Gson()
        val jsonBody = gson.toJson(
          CommentReq(
            comment = comment,
            idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
            idTask = idTask,
            idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
            date = System.currentTimeMillis()
          )
        )

        // Stored locally so the comment can be sent once the agent is online again
        val offlineCall = OfflineCall(call = jsonBody, type = 3)
        // A positive value returned by insertOfflineCall counts as stored. Zero or a negative
        // value posts the message for code 611 instead.
        val requestForOfflineHandle = offlineCallDao.insertOfflineCall(offlineCall)

        if (requestForOfflineHandle > 0) {
          _commentRes.postValue(Resource.success(Event(true)))
        } else {
          _commentRes.postValue(Resource.error(Event(errors.errorsMap[611])))
        }
        Timber.d("Status offline")
      } else {
        Timber.d("Status online")

        // The request is rebuilt here, so its date is the moment of sending. The queued variant
        // keeps the time it was stored.
        val response = agentApi.uploadComment(
          CommentReq(
            comment = comment,
            idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
            idTask = idTask,
            idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
            date = System.currentTimeMillis()
          )
        )
        /** The response is handled on the main thread */
        withContext(Dispatchers.Main) {
          // A non-2xx status code is used directly as the errorsMap key. A status without an entry
          // gives an Event holding null.
          if (response.isSuccessful) {
            _commentRes.value = Resource.success(Event(true))
          } else {
            _commentRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
          }
        }
      }
    } catch (e: NoNetworkException) {
      // postValue is used in the catch blocks because the exception may surface on whichever
      // thread the suspend call resumed on.
      _commentRes.postValue(Resource.error(Event(errors.errorsMap[650])))
    } catch (e: HttpException) {
      _commentRes.postValue(Resource.error(Event(errors.errorsMap[520])))
    } catch (throwable: Throwable) {
      Timber.e(throwable)
      _commentRes.postValue(Resource.error(Event(errors.errorsMap[610])))
    }
  }

  /**
   * Asks the maps API for a route between two points and publishes the raw response body.
   * Coordinates are formatted as "lat,lng", for example LatLng(19.4, -99.1) becomes "19.4,-99.1".
   * The API key comes from a string resource through resourceProvider.
   */
  suspend fun getPolyline(
    origin: LatLng,
    destination: LatLng
  ) {
    _polylineRes.postValue(Resource.loading(null))
    try {
      val originCoordinates = "${origin.latitude},${origin.longitude}"
      val destinationCoordinates = "${destination.latitude},${destination.longitude}"
      val key = resourceProvider.getString(R.string.google_maps_api_key_polyline)
      val response = mapsApi.getPolyline(
        originCoordinates,
        destinationCoordinates,
        key
      )
      withContext(Dispatchers.Main) {
        if (response.isSuccessful) {
          _polylineRes.value = Resource.success(Event(response.body()))
        } else {
          _polylineRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
        }
      }
    } catch (e: NoNetworkException) {
      _polylineRes.postValue(Resource.error(Event(errors.errorsMap[650])))
    } catch (e: HttpException) {
      _polylineRes.postValue(Resource.error(Event(errors.errorsMap[520])))
    } catch (throwable: Throwable) {
      Timber.e(throwable)
      // An unexpected Throwable maps to 650 here, the same message as a missing network.
      // uploadComment uses 610 for that case.
      _polylineRes.postValue(Resource.error(Event(errors.errorsMap[650])))
    }
  }

  /**
   * Every toggle, to offline or to online, overwrites "offlineMillis" with the current time.
   * sendOfflineTime measures from that stored value.
   */
  fun setOfflineStatus(isOffline: Boolean) {
    offlineControl.setOfflineStatus(isOffline)
    appSharedPreferences.putSharedPreference(
      "offlineMillis",
      System.currentTimeMillis().toString()
    )
  }

  /**
   * Reports how long the agent was offline. For example, a stored offlineMillis of 1,000,000 and a
   * current time of 1,600,000 give offlineTime 600,000 ms. This must run before setOfflineStatus
   * records the return online, because that call overwrites the stored start time. The response is
   * not inspected. Network and HTTP failures are ignored without logging, and other failures,
   * including a non-numeric stored value, are only logged.
   */
  suspend fun sendOfflineTime() {
    try {
      val onlineTimeStamp = System.currentTimeMillis()
      val offlineTimeStamp = appSharedPreferences.getSharedPreference("offlineMillis").toLong()
      val offlineTime = onlineTimeStamp.minus(offlineTimeStamp)
      agentApi.sendOfflineTime(
        OnlineReq(
          idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
          idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
          date = onlineTimeStamp,
          offlineTime = offlineTime
        )
      )
    } catch (e: NoNetworkException) {
    } catch (e: HttpException) {
    } catch (throwable: Throwable) {
      Timber.e(throwable)
    }
  }

    // offline request type
    // 1-> Task status update
    // 2-> Route status update
    // 3-> Add comment
    // 4-> Add picture
    // 5-> Update group
    // 6-> Update asset
    // 7-> Update inventory
    // 8-> Finish form
    // 9-> Send Emergency alert
    // 10, 11, 12-> Upload to s3
    // 13-> Change task type
    // 14-> Update notification seen
    // 15-> Upload file read from its stored path
    // 16-> Upload file
    // 17-> Take task on group

    suspend fun offlineCall(){
        // getNextCall returns a list, and only its first element is processed per invocation. An
        // empty list means the queue is drained, which is reported as success(true).
        val offlineCall = offlineCallDao.getNextCall()
        if (offlineCall.isEmpty()) {
            _offlineCallRes.postValue(Resource.success(Event(true)))
            return
        }

        try {
            // Types 10, 11 and 12 hold an S3Call JSON: a file on the phone and the path it should
            // be saved under. They go to s3Repository instead of AgentApi.
            if(offlineCall[0].type == 10 || offlineCall[0].type == 11 || offlineCall[0].type == 12){
                val s3Call = Gson().fromJson(offlineCall[0].call, S3Call::class.java)
                val uploadS3 = s3Repository.uploadS3(File(s3Call.phonePath), s3Call.savedPath)

                when (uploadS3) {
                    true -> {
                        Timber.tag("offlineRequest").d("Request tye: %s SUCCESS", offlineCall[0].type)
                        // The row is deleted before recursing, so the next invocation reads the
                        // following row. Each success adds one level of recursion until the queue
                        // is empty or a row fails.
                        offlineCallDao.deleteOfflineCall(offlineCall[0])
                        offlineCall()
                    }
                    false -> {
                        Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)

                        // On failure the row stays at the head of the queue and the drain stops.
                        // The next call to offlineCall() retries that row first. The message is
                        // 650 when the device reports no connection, and 520 otherwise.
                        when {
                            (!NetworkHelper.isConnected(mContext)) -> {
                                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
                            }
                            else -> {
                                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[520])))
                            }
                        }
                    }
                }
            }else {
                // This stays null for unlisted types. Anything other than true takes the failure
                // branch below.
                var callTaskApi: Any? = null
                when (offlineCall[0].type) {
                    1 -> {
                        // Each known type posts loading just before its request, so observers see
                        // progress per replayed row.
                        _offlineCallRes.postValue(Resource.loading(null))
                        val offlineTaskReq = Gson().fromJson(offlineCall[0].call, TaskStatusReq::class.java)
                        callTaskApi = agentApi.taskStatusUpdate(offlineTaskReq)
                    }
                    2 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val offlineRouteReq =
                            Gson().fromJson(offlineCall[0].call, RouteStatusReq::class.java)
                        callTaskApi = agentApi.routeStatusUpdate(offlineRouteReq)
                    }
                    3 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val offlineCommentReq =
                            Gson().fromJson(offlineCall[0].call, CommentReq::class.java)
                        callTaskApi = agentApi.uploadComment(offlineCommentReq)
                    }
                    4 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        // The stored JSON is sent with fileBytes filled in at replay time, by
                        // encoding the file found at the row's path.
                        val path = offlineCall[0].path
                        if (!path.isNullOrEmpty()) {
                            val offlinePictureReq =
                                Gson().fromJson(offlineCall[0].call, PictureReq::class.java)
                            offlinePictureReq.fileBytes = FileUtils.encoder(path)
                            callTaskApi = agentApi.uploadPicture(offlinePictureReq)
                        } else {
                            // A picture row without a path is dropped without any request, and the
                            // drain continues with the next row.
                            offlineCallDao.deleteOfflineCall(offlineCall[0])
                            offlineCall()
                            return
                        }
                    }
                    5 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val offlineGroupUpdateReq =
                            Gson().fromJson(offlineCall[0].call, GroupUpdateReq::class.java)
                        callTaskApi = agentApi.updateGroup(offlineGroupUpdateReq)
                    }
                    6 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val updateAssetReq =
                            Gson().fromJson(offlineCall[0].call, UpdateAssetReq::class.java)
                        callTaskApi = agentApi.updateAsset(updateAssetReq)
                    }
                    7 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val updateInventoryReq =
                            Gson().fromJson(offlineCall[0].call, UpdateInventoryReq::class.java)
                        callTaskApi = agentApi.updateInventory(updateInventoryReq)
                    }
                    8 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val updateFinishFormReq =
                            Gson().fromJson(offlineCall[0].call, FormReq::class.java)
                        callTaskApi = agentApi.finishForm(updateFinishFormReq)
                    }
                    9 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val routeEmergencyReq =
                            Gson().fromJson(offlineCall[0].call, RouteEmergencyReq::class.java)
                        callTaskApi = agentApi.sendEmergency(routeEmergencyReq)
                    }
                    13 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val changeTaskTypeReq =
                            Gson().fromJson(offlineCall[0].call, ChangeTaskTypeReq::class.java)
                        callTaskApi = agentApi.changeTaskType(changeTaskTypeReq)
                    }
                    14 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val updateNotificationReq =
                            Gson().fromJson(offlineCall[0].call, UpdateNotificationReq::class.java)
                        callTaskApi = agentApi.updateNotificationSeen(updateNotificationReq)
                    }
                    15 ->{
                        _offlineCallRes.postValue(Resource.loading(null))
                        // The stored path is parsed as a Uri. Its content is read through
                        // FileUtils.processFile using the first FileTask's fileName and placed
                        // into fileBin. A null fileName or an empty filesTask list throws, which
                        // the Exception branch below handles, leaving the row queued.
                        val fileUri = offlineCall[0].path?.let { Uri.parse(it) }

                        if(fileUri != null) {
                            val uploadFileReq =
                                Gson().fromJson(offlineCall[0].call, UploadFileReq::class.java)
                            uploadFileReq.filesTask[0].fileBin = FileUtils.encoderFromBytes(
                                    FileUtils.processFile(mContext, fileUri, uploadFileReq.filesTask[0].fileName!!))
                            val uploadFile = agentApi.uploadFile(uploadFileReq)
                            callTaskApi = uploadFile
                        }else{
                            // A type 15 row without a path is dropped and the drain continues,
                            // mirroring the picture case.
                            offlineCallDao.deleteOfflineCall(offlineCall[0])
                            offlineCall()
                            return
                        }
                    }
                    // Type 16 rows, such as the document links queued by addDocumentLink, are sent
                    // exactly as stored with no file reading.
                    16 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val uploadFileReq =
                            Gson().fromJson(offlineCall[0].call, UploadFileReq::class.java)
                        val uploadFile = agentApi.uploadFile(uploadFileReq)
                        callTaskApi = uploadFile
                    }
                    17 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val takeTaskOnGroupReq = Gson().fromJson(
                            offlineCall[0].call,
                            TakeTaskOnGroupReq::class.java
                        )
                        callTaskApi = agentApi.takeTaskOnGroup(takeTaskOnGroupReq)
                    }
                    else -> {
                    }
                }

                // The result is handled on the main thread
                withContext(Dispatchers.Main) {
                    // Only a result equal to true counts as success. Any other value, including
                    // the null left for unlisted types, goes to the failure branch and the row
                    // stays queued.
                    when (callTaskApi) {
                        true -> {
                            Timber.tag("offlineRequest").d("Request tye: %s SUCCESS", offlineCall[0].type)
                            // The queue head is read again here instead of reusing offlineCall[0].
                            // Both name the same row as long as nothing changed the queue in
                            // between. These DAO calls run inside the main-dispatcher block.
                            offlineCallDao.deleteOfflineCall(offlineCallDao.getNextCall()[0])
                            offlineCall()
                        } else -> {
                            Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)
                            when {
                                (!NetworkHelper.isConnected(mContext)) -> {
                                    _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
                                }
                                else -> {
                                    _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[520])))
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: FileNotFoundException) { // This catch must be before the Exception one
            // A missing file anywhere in the try drops the current row and keeps draining, so one
            // lost file does not hold back the rows queued after it.
            Timber.tag("testFileUpload").e("FileNotFoundException: %s", e.message)
            offlineCallDao.deleteOfflineCall(offlineCall[0])
            offlineCall()

        } catch (e: NoNetworkException){
            // A NoNetworkException reports 650 without checking connectivity. The row stays
            // queued.
            _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        }catch (e: HttpException) {
            // An HTTP failure leaves the row queued. With a connection present it reports code
            // 500, while the other failure branches use 520.
            Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)
            when {
                (!NetworkHelper.isConnected(mContext)) -> {
                    _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
                }
                else -> {
                    _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[500])))
                }
            }

        }catch (e: Exception) {
            // Any other Exception, including parsing errors from Gson or a file that cannot be
            // processed, is logged and leaves the row at the head of the queue.
            Timber.e(e)
            Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)
            when {
                (!NetworkHelper.isConnected(mContext)) -> {
                    _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
                }
                else -> {
                    _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[520])))
                }
            }
        }catch (e: Throwable) {
            // Catches non-Exception Throwables, such as Errors, with the same connectivity-based
            // message choice.
            Timber.e(e)
            Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)
            when {
                (!NetworkHelper.isConnected(mContext)) -> {
                    _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
                }
                else -> {
                    _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[520])))
                }
            }
        }
    }

    /**
     * Clears the current task with setValue, so it must be called on the main thread. Observers
     * receive null.
     */
    fun finishTask() {
        _task.value = null
    }

    /**
     * Sends the agent's current position and publishes on _updateLocationRes. While offline it
     * returns right after posting loading, so loading stays the last value until another update.
     */
    suspend fun updateLocation(latLgn: LatLng?) {
        _updateLocationRes.postValue(Resource.loading(null))

        // Nothing is sent while the agent works offline
        if (appSharedPreferences.isOffline()) {
            return
        }
        val response = try {
                // With a null latLgn, the nullable toString produces the text "null" for both
                // coordinates.
                agentApi.updateLocation(LocationUpdateReq(
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                        date = System.currentTimeMillis(),
                        latitude = latLgn?.latitude.toString(),
                        longitude = latLgn?.longitude.toString()
                ))
            } catch (e: NoNetworkException) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[650])))
                return
            } catch (e: HttpException) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[520])))
                return
            } catch (e: Throwable) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[610])))
                return
            }

            // The second try covers only the reading of the response. The request failures were
            // already handled in the expression above, and each of those returns early.
            try {
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        // Unlike most results here, the success payload is the body itself, not
                        // wrapped in an Event.
                        _updateLocationRes.value = Resource.success(response.body())
                    } else {
                        _updateLocationRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
                    }
                }
            } catch (e: NoNetworkException) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[650])))
            } catch (e: HttpException) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[520])))
            } catch (e: Throwable) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[610])))
            }
    }

    /**
     * Updates the location stored for the task's client or branch. It reverse-geocodes the point
     * to at most one address line, then sends the user id when task.user is set and the branch id
     * otherwise. While offline it returns after posting loading, like updateLocation.
     */
    suspend fun updateClientOrBranchLocation(latLgn: LatLng?, task: Task, view: View) {
        _updateLocationRes.postValue(Resource.loading(null))

        // Nothing is sent while the agent works offline
        if (appSharedPreferences.isOffline()) {
            return
        }
        val response = try {
                // The View is used only for its Context. Geocoder.getFromLocation blocks while it
                // resolves, on whatever dispatcher the caller uses.
                val geocoder = Geocoder(view.context, Locale.getDefault())
                val addresses = latLgn?.let { geocoder.getFromLocation(it.latitude, it.longitude, 1) }
                // No result, or a null latLgn, leaves address null, and the request is still sent
                // without it.
                val address = addresses?.firstOrNull()?.getAddressLine(0)
                // When both user and branch are null, branch!! throws, which the Throwable branch
                // reports as 610.
                if (task.user == null) {
                    agentApi.updateClientLocation(ClientLocationUpdateReq(
                            idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                            idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                            latitude = latLgn?.latitude.toString(),
                            longitude = latLgn?.longitude.toString(),
                            idBranch = task.branch!!.id,
                            timeZone = TimeZone.getDefault().id,
                            creationDate = System.currentTimeMillis(),
                            address = address
                    ))
                } else {
                    agentApi.updateClientLocation(ClientLocationUpdateReq(
                            idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                            idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                            latitude = latLgn?.latitude.toString(),
                            longitude = latLgn?.longitude.toString(),
                            idUser = task.user!!.idUser,
                            timeZone = TimeZone.getDefault().id,
                            creationDate = System.currentTimeMillis(),
                            address = address
                    ))
                }

            } catch (e: NoNetworkException) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[650])))
                return
            } catch (e: HttpException) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[520])))
                return
            } catch (e: Throwable) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[610])))
                return
            }

            try {
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        _updateLocationRes.value = Resource.success(response.body())
                    } else {
                        _updateLocationRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
                    }
                }
            } catch (e: NoNetworkException) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[650])))
            } catch (e: HttpException) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[520])))
            } catch (e: Throwable) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[610])))
            }
    }

    /**
     * Changes a task's type. Offline it queues a type 13 row, reports success, and falls through
     * to update the local task. Online it returns after the response is handled, so the local
     * write below is skipped.
     */
    suspend fun updateTaskType(
        task: Task,
        taskType: TaskType
    ){
        _taskTypeRes.postValue(Resource.loading(null))
        val changeTaskTypeRequest = ChangeTaskTypeReq(
            idTask = task.idTask,
            idTaskType = taskType.id.toLong()
        )
        try {
            if (appSharedPreferences.isOffline()){
                // Queue the change to be sent once the device is back online
                offlineCallDao.insertOfflineCall(
                    OfflineCall(
                        call = Gson().toJson(changeTaskTypeRequest),
                        type = 13
                    )
                )
                _taskTypeRes.postValue(
                    Resource.success(
                        Event(true)
                    )
                )
            }
            else {
                // The request carries only the task id and the type id widened to Long.
                val changeTaskTypeResponse = agentApi.changeTaskType(changeTaskTypeRequest)

                withContext(Dispatchers.Main) {
                    if (changeTaskTypeResponse.isSuccessful) {
                        updateTaskTypeResult(changeTaskTypeResponse, task, taskType)
                    }
                    else{
                        // A 552 calls this method again from inside the main-dispatcher block.
                        // Other 5xx codes report 520, and every remaining status reports 651. For
                        // example, 503 gives 520 and 404 gives 651.
                        if (changeTaskTypeResponse.code() == 552)
                            // A 552 sends the same request again.
                            updateTaskType(task, taskType)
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
                // The online path updates the local task in updateTaskTypeResult, on the server's success.
                return
            }
            // Reached only on the offline path. A new TaskType is built from five fields of the
            // given one, and handleTaskTypeUpdate stores it as JSON before _task receives the
            // re-read task.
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
            Timber.e(t)
            // An unexpected Throwable reports 650, the same message as a missing network.
            _taskTypeRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        }
    }

    /**
     * Creates a sub-task starting at the given date and time, optionally copying checklist and
     * forms. There is no offline branch, so while offline the call goes straight to AgentApi and
     * any failure comes back through the catches.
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
        // The date and time fields are passed through unchanged, so the caller owns their ranges
        // and numbering.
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
                // Success needs both a 2xx status and a body whose success is true. postValue is
                // used even though this runs on the main dispatcher.
                if (subTaskResponse.isSuccessful && subTaskResponse.body()?.success == true) {
                    _subTaskRes.postValue(
                        Resource.success(
                            Event(
                                true
                            )
                        )
                    )
                } else if (subTaskResponse.isSuccessful) {
                    // A 2xx body with success false carries its own error code.
                    _subTaskRes.postValue(Resource.error(Event(errors.errorsMap[subTaskResponse.body()?.errorCode] ?: errors.errorsMap[520])))
                } else {
                    // For example, 503 reports 520 and 404 reports 651.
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
     * Reschedules a task to a new start date and time with a reason sent as comments. It always
     * calls the server. A 2xx response goes to rescheduleTaskResponse, which decides what
     * _rescheduleRes and the task receive.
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
                    rescheduleTaskResponse(subTaskResponse, task)
                } else {
                    // Non-2xx statuses in 500..599 report 520, and all others report 610.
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
            // These branches post raw codes in the Event, while the non-2xx branch above posts
            // errorsMap entries.
            _rescheduleRes.postValue(Resource.error(Event(650)))
        } catch (e: HttpException) {
            _rescheduleRes.postValue(Resource.error(Event(520)))
        } catch (t: Throwable) {
            Timber.e(t)
            _rescheduleRes.postValue(Resource.error(Event(610)))
        }
    }

    /**
     * Attaches a document link to a task. The same URL goes into an UploadFileReq with one link
     * FileTask for the server, and into a ServiceFile appended to the local task.
     */
    suspend fun addDocumentLink(task: Task, url: String) {
        _addLinkRes.postValue(Resource.loading(null))
        val serviceFile = ServiceFile(
            idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
            idTask = task.idTask,
            fileUrl = url
        )
        val uploadFile = UploadFileReq(
            requestType = "DO_UPLOAD_TASK_DOCUMENT",
            idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
            idTask = task.idTask,
            idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
            filesTask = arrayListOf(
                FileTask(
                    originType = true,
                    link = url
                )
            )
        )
        try {
            if (appSharedPreferences.isOffline()) {
                // Queue the upload and update the local task right away
                val json = Gson().toJson(uploadFile)
                val offlineCall = OfflineCall(
                    call = json,
                    type = 16
                )
                offlineCallDao.insertOfflineCall(offlineCall)
                _addLinkRes.postValue(Resource.success(Event(true)))
                // _addLinkRes success is posted before handleLinkUpdate runs, so an observer may
                // see success before _task holds the new link.
                _task.postValue(handleLinkUpdate(task, serviceFile))
            } else {
                val response = agentApi.uploadFile(uploadFile)
                withContext(Dispatchers.Main) {
                    // The local task is updated only when the server confirms with success true in
                    // the body.
                    if (response.isSuccessful && response.body()?.success == true) {
                        _addLinkRes.value = Resource.success(Event(true))
                        _task.value = handleLinkUpdate(task, serviceFile)
                    } else if (response.isSuccessful) {
                        // A 2xx body with success false carries its own error code.
                        _addLinkRes.value = Resource.error(Event(errors.errorsMap[response.body()?.errorCode] ?: errors.errorsMap[520]))
                    } else {
                        _addLinkRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
                    }
                }
            }
        } catch (e: NoNetworkException) {
            _addLinkRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        } catch (throwable: HttpException) {
            _addLinkRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        } catch (t: Throwable) {
            Timber.e(t)
            _addLinkRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        }
    }

    /**
     * Re-reads the stored task, then replaces its serviceFiles with the list from the task
     * argument plus the new file. A null list starts empty, so the result holds just the new file.
     * Other fields come from the database copy. The result is written with updateOrInsert and read
     * back after the IO block completes.
     */
    internal suspend fun handleLinkUpdate(task: Task, serviceFile: ServiceFile): Task {
        withContext(Dispatchers.IO) {
            val freshTask = taskDao.getTask(task.idTask)
            val mutableList = task.serviceFiles?.toMutableList() ?: arrayListOf()
            mutableList.add(serviceFile)
            freshTask.serviceFiles = mutableList.toList()
            taskDao.updateOrInsert(freshTask)
        }
        return taskDao.getTask(task.idTask)
    }


    /**
     * Uses postValue, so it may be called from any thread. The value reaches observers on the main
     * thread.
     */
    fun refreshTask(task: Task) {
        _task.postValue(task)
    }
}
