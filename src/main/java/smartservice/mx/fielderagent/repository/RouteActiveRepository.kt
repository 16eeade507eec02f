/*
 * Drives an agent's active route by loading routes and tasks, changing task status and type,
 * posting comments, drawing polylines, finishing, cancelling or returning routes, reporting
 * emergencies, sending locations, creating subtasks and attaching document links. Each operation
 * posts Resource.loading and then a success or error to its own MutableLiveData, and outside
 * observers read it through a read-only LiveData. appSharedPreferences.isOffline() picks the
 * branch. Online calls go to agentApi, and the response is handed to a handler on the main
 * dispatcher. Offline calls are turned into Gson JSON and stored in the OfflineCall table with a
 * numeric type, which offlineCall() later reads back one row at a time. Most calls read the
 * "idAgent" and "idAccount" preferences and convert them with toLong, so both must hold numbers
 * before any request is built.
 */
package smartservice.mx.fielderagent.repository

import android.content.Context
import android.location.Geocoder
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.MapsApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.ChangeTaskTypeReq
import smartservice.mx.fielderagent.model.ClientLocationUpdateReq
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.CreateSubTaskReq
import smartservice.mx.fielderagent.model.FormReq
import smartservice.mx.fielderagent.model.GroupUpdateReq
import smartservice.mx.fielderagent.model.LocationUpdateReq
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.OnlineReq
import smartservice.mx.fielderagent.model.PictureReq
import smartservice.mx.fielderagent.model.ReturnRouteReq
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.RouteEmergencyReq
import smartservice.mx.fielderagent.model.RouteStatusReq
import smartservice.mx.fielderagent.model.S3Call
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.UpdateNotificationReq
import smartservice.mx.fielderagent.model.asset.UpdateAssetReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.inventory.UpdateInventoryReq
import smartservice.mx.fielderagent.model.route.RouteReq
import smartservice.mx.fielderagent.model.task.CommentReq
import smartservice.mx.fielderagent.model.task.ServiceFile
import smartservice.mx.fielderagent.model.task.TakeTaskOnGroupReq
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.task.TaskIdReq
import smartservice.mx.fielderagent.model.task.status.TaskStatusReq
import smartservice.mx.fielderagent.model.uploadFileReq.FileTask
import smartservice.mx.fielderagent.model.uploadFileReq.UploadFileReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Constants
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.FileUtils
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.ResourceProvider
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton in the injection graph, so every LiveData below is shared by all screens
 * that inject it, and a new call replaces the value the previous call posted. cameraRepository is
 * a plain constructor parameter, not a stored property.
 */
@Singleton
class RouteActiveRepository @Inject constructor(
    private val agentApi: AgentApi,
    internal val errors: Errors,
    internal val appSharedPreferences: AppSharedPreferences,
    internal val taskDao: TaskDao,
    internal val dashboardRepository: DashboardRepository,
    cameraRepository: CameraRepository,
    private val mapsApi: MapsApi,
    internal val routeDao: RouteDao,
    internal val offlineCallDao: OfflineCallDao,
    private val offlineControl: OfflineControl,
    private val resourceProvider: ResourceProvider,
    private val s3Repository: UploadS3Repository,
    private val mContext: Context
) {

    /**
     * It is internal, so code elsewhere in the module can post to it, while observers see only
     * taskChangeStatus. A success carries Event(Task) from handleUpdate or updateCancelTask. An
     * error carries a raw code such as Event(101) or Event(520), not an errorsMap entry.
     */
    internal val _taskChangeStatus = MutableLiveData<Resource<Any>>()
    val taskChangeStatus: LiveData<Resource<Any>>
        get() = _taskChangeStatus

    /**
     * Written only by uploadComment. A success carries Event(true), and an error carries the
     * errorsMap entry for a code such as 611, 650, 520, 610 or the HTTP status.
     */
    internal val _commentRes = MutableLiveData<Resource<Any>>()
    val commentRes: LiveData<Resource<Any>>
        get() = _commentRes
    /**
     * getPolyline posts only loading and errors here. The Maps reply itself goes to
     * handlePolylineResponse.
     */
    internal val _polylineRes = MutableLiveData<Resource<Any>>()
    val polylineRes: LiveData<Resource<Any>>
        get() = _polylineRes

    //variables de actualizacion en vivo
    internal val _task = MutableLiveData<Task>()
    /**
     * Fed from the local task table by getTaskById when offline, and by updateTaskType with the
     * task as reloaded after its type changes.
     */
    val task: LiveData<Task>
        get() = _task

    /**
     * Only finishRoute writes to this stream directly. Online, the response goes to
     * FinishRouteAction together with this repository.
     */
    internal val _finishedRoute = MutableLiveData<Resource<Any>>()
    val finishedRoute: LiveData<Resource<Any>>
        get() = _finishedRoute

    /**
     * Only cancelRoute writes to this stream directly. Online, the response goes to
     * CancelRouteAction together with this repository.
     */
    internal val _canceledRoute = MutableLiveData<Resource<Any>>()
    val canceledRoute: LiveData<Resource<Any>>
        get() = _canceledRoute

    /**
     * Written by startReturn. Online, the response goes to the startReturn that takes the
     * response.
     */
    internal val _returnRoute = MutableLiveData<Resource<Any>>()
    val returnRoute: LiveData<Resource<Any>>
        get() = _returnRoute

    //variables de modo offline
    val isOffline = Transformations.map(offlineControl.isOffline) { it }

    /**
     * Private and written only by offlineCall. Event(true) as a success means getNextCall returned
     * no rows, so the queue is drained.
     */
    private val _offlineCallRes = MutableLiveData<Resource<Any>>()
    val offlineCallRes: LiveData<Resource<Any>>
        get() = _offlineCallRes

    /**
     * Posted by getTasksUpdate with the tasks of one route, read only from the local table.
     */
    private val _tasksUpdate = MutableLiveData<Event<List<Task>>>()
    val tasksUpdate: LiveData<Event<List<Task>>>
        get() = _tasksUpdate

    /**
     * Written by sendEmergency. Offline success means the report was queued with type 9, not
     * delivered.
     */
    internal val _emergency = MutableLiveData<Resource<Any>>()
    val emergency: LiveData<Resource<Any>>
        get() = _emergency

    /**
     * Receives routes from getRouteById, from the offline branch of getRouteByIdWhenFinishTask,
     * and from addDocumentLink after handleLinkUpdate stores a new link.
     */
    internal val _route = MutableLiveData<Route>()
    val route: LiveData<Route>
        get() = _route

    /**
     * Shared by updateLocation and updateClientOrBranchLocation, so an observer cannot tell which
     * of the two calls produced a value.
     */
    internal val _updateLocationRes = MutableLiveData<Resource<Any>>()
    val updateLocationRes: LiveData<Resource<Any>>
        get() = _updateLocationRes

    /**
     * Written by updateTaskType. On success, _task also receives the reloaded task.
     */
    internal val _taskTypeRes = MutableLiveData<Resource<Any>>()
    val taskTypeRes: LiveData<Resource<Any>>
        get() = _taskTypeRes

    /**
     * Written only by createSubTask. That method has no offline branch, so a value here always
     * comes from a server call or its failure.
     */
    internal val _subTaskRes = MutableLiveData<Resource<Any>>()
    val subTaskRes: LiveData<Resource<Any>>
        get() = _subTaskRes

    /**
     * Written only by addDocumentLink. On success, and also for a 550 reply, _route receives the
     * route reloaded after the link is stored locally.
     */
    internal val _addLinkRes = MutableLiveData<Resource<Any>>()
    val addLinkRes: LiveData<Resource<Any>>
        get() = _addLinkRes

    // Loads the route from the server; when offline or on any failure, falls back to the local copy.
    suspend fun getRouteById(routeId: Long) {
        // While offline, no request is built at all, and the local route row is posted as it
        // stands.
        if (appSharedPreferences.isOffline()) {
            _route.postValue(routeDao.getRoute(routeId))
        } else {
            try {
                // The request type is passed as "GET_ROUTE_BY_ID". If "idAgent" is missing, the !!
                // throws, the Throwable branch catches it, and the local copy is posted.
                val response =
                    agentApi.getRouteById(
                        RouteReq(
                            "GET_ROUTE_BY_ID",
                            appSharedPreferences.getSharedPreference("idAgent")!!.toLong(),
                            routeId
                        )
                    )
                // handleRouteByIdResponse runs on the IO dispatcher because it may touch Room and
                // SharedPreferences; it receives this repository so it can post to its internal
                // LiveData.
                withContext(Dispatchers.IO) {
                    handleRouteByIdResponse(response, routeId)
                }
            } catch (e: NoNetworkException) {
                _route.postValue(routeDao.getRoute(routeId))
            } catch (e: HttpException) {
                _route.postValue(routeDao.getRoute(routeId))
            } catch (e: Throwable) {
                Timber.e(e)
                _route.postValue(routeDao.getRoute(routeId))
            }
        }
    }

    /**
     * Online, the reply goes to handleRouteByIdWhenFinishTaskResponse and failures post a success
     * status; the offline branch posts only the route and leaves taskChangeStatus unchanged.
     */
    internal suspend fun getRouteByIdWhenFinishTask(routeId: Long, requestType: String, idTask: Long) {

        // Offline: serve the route from the local database without touching the network
        if (appSharedPreferences.isOffline()) {
            _route.postValue(routeDao.getRoute(routeId))
            return
        }

        try {

            // RouteReq is built with named arguments and no request type string here, unlike
            // getRouteById, so that field takes whatever default RouteReq declares.
            agentApi
                .getRouteById(
                    RouteReq(
                        idAgent = appSharedPreferences.getSharedPreference("idAgent")!!
                            .toLong(),
                        idRoute = routeId
                    )
                )
                .also { routeResponse ->
                    withContext(Dispatchers.IO) {
                        // The value that also returns is discarded. Only the handler's work on the
                        // IO dispatcher matters, and the response is not checked for success
                        // before it is handed over.
                        handleRouteByIdWhenFinishTaskResponse(routeResponse, requestType, idTask)
                    }
                }
        } catch (e: NoNetworkException) {
            // handleUpdate runs inside the catch block, so an exception it throws leaves this
            // function and is not caught by the sibling catches.
            _taskChangeStatus.postValue(
                Resource.success(Event(handleUpdate(requestType, idTask)))
            )
        } catch (e: HttpException) {
            _taskChangeStatus.postValue(
                Resource.success(Event(handleUpdate(requestType, idTask)))
            )
        } catch (e: Throwable) {
            Timber.e(e)
            _taskChangeStatus.postValue(
                Resource.success(Event(handleUpdate(requestType, idTask)))
            )
        }
    }

    // Validates a task status change, builds the matching request and sends it online or
    // stores it offline, posting the outcome to the task change status.
    suspend fun updateTaskStatus(requestType: String, idTask: Long, latLong: LatLng?) {
        // Loading is posted before validation, so a blocked finish replaces it at once with error
        // code 106.
        _taskChangeStatus.postValue(Resource.loading(null))
        // Only a finish request is checked against the task's forms. The other request types go
        // straight to building the request.
        if (requestType == "DO_FINISH_TASK") {
            val lstTask = taskDao.getTask(idTask)
            // Example: forms with statuses "FINISHED" and "DRAFT" return true, so Event(106) is
            // posted and nothing is sent or queued. Null or empty forms pass.
            if (taskHasFormsWithoutFinishOrSendForReview(lstTask)) {
                _taskChangeStatus.postValue(Resource.error(errorEventCode = Event(106)))
                return
            }
        }
        // Every branch sends the request type "DO_UPDATE_TASK_STATUS" and differs only in
        // taskStatus: DO_ON_WAY_TASK gives 6, DO_ARRIVE_TASK gives 10, DO_START_TASK gives 5 and
        // DO_FINISH_TASK gives 2. Only the finish branch also adds idAccount.
        val taskRequest: TaskStatusReq
            = when (requestType) {
                "DO_ON_WAY_TASK" -> {
                    // Coordinates use ?. all the way, so a null latLong sends null latitude and
                    // longitude rather than the text "null".
                    TaskStatusReq(
                        requestType = "DO_UPDATE_TASK_STATUS",
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        taskStatus = 6,
                        idTask = idTask,
                        date = System.currentTimeMillis(),
                        offline = appSharedPreferences.isOffline(),
                        latitude = latLong?.latitude?.toString(),
                        longitude = latLong?.longitude?.toString()
                    )
                }
                "DO_ARRIVE_TASK" -> {
                    TaskStatusReq(
                        requestType = "DO_UPDATE_TASK_STATUS",
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        taskStatus = 10,
                        idTask = idTask,
                        date = System.currentTimeMillis(),
                        offline = appSharedPreferences.isOffline(),
                        latitude = latLong?.latitude?.toString(),
                        longitude = latLong?.longitude?.toString(),
                    )
                }
                "DO_START_TASK" -> {
                    TaskStatusReq(
                        requestType = "DO_UPDATE_TASK_STATUS",
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        taskStatus = 5,
                        idTask = idTask,
                        date = System.currentTimeMillis(),
                        offline = appSharedPreferences.isOffline(),
                        latitude = latLong?.latitude?.toString(),
                        longitude = latLong?.longitude?.toString(),
                    )
                }
                "DO_FINISH_TASK" -> {
                    TaskStatusReq(
                        requestType = "DO_UPDATE_TASK_STATUS",
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        taskStatus = 2,
                        idTask = idTask,
                        date = System.currentTimeMillis(),
                        offline = appSharedPreferences.isOffline(),
                        latitude = latLong?.latitude?.toString(),
                        longitude = latLong?.longitude?.toString(),
                        idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                    )
                }
                else -> {
                    // Any other requestType produces a TaskStatusReq built from its defaults, and
                    // that request still goes through the offline or online path below.
                    TaskStatusReq()
                }
        }
        try {
            if (appSharedPreferences.isOffline()) {
                // Stored with type 1, which offlineCall decodes back into a TaskStatusReq for
                // agentApi.taskStatusUpdate.
                var jsonTaskStatus = Gson().toJson(taskRequest)
                offlineCallDao.insertOfflineCall(offlineCall = OfflineCall(
                    call = jsonTaskStatus,
                    type = 1
                ))
                // Offline, the local task and route are changed through handleUpdate right after
                // queueing, before the server has seen the change.
                _taskChangeStatus.postValue(
                    Resource.success(Event(handleUpdate(requestType, idTask)))
                )
            } else {
                // Runs on the caller's dispatcher. Only the result check and the post move to the
                // main dispatcher.
                val taskStatusUpdate = agentApi.taskStatusUpdate(taskRequest)
                withContext(Dispatchers.Main) {
                    // A rejected response is reported through the HttpException handler below
                    if (!taskStatusUpdate.isSuccessful) {
                        throw HttpException(taskStatusUpdate)
                    }
                    // handleUpdate is called inside the Main block here, so its task reload and
                    // route-status update run on the main dispatcher. Only its status write moves
                    // to IO.
                    this@RouteActiveRepository._taskChangeStatus.postValue(
                        Resource.success(Event(this@RouteActiveRepository.handleUpdate(requestType, idTask)))
                    )
                }
            }
        } catch (networkException: NoNetworkException) {
            // NoNetworkException maps to raw code 101 here, while most other methods map it to
            // errorsMap[650].
            _taskChangeStatus.postValue(
                Resource.error(errorEventCode = Event(101))
            )
        } catch (httpException: HttpException) {
            // Example: a server reply of 500 fails isSuccessful, the throw above turns it into an
            // HttpException, and this branch posts Event(520).
            _taskChangeStatus.postValue(
                Resource.error(errorEventCode = Event(520))
            )
        } catch (t: Throwable) {
            Timber.e(t)
            // Every other failure is logged and reported as raw code 610.
            _taskChangeStatus.postValue(Resource.error(errorEventCode = Event(610)))

        }
    }

    /**
     * Stores the id as text, so 42L is saved as "42" under "currentTaskId".
     */
    fun setCurrentTaskId(idTask: Long) =
        appSharedPreferences.putSharedPreference("currentTaskId", idTask.toString())

    /**
     * Only the status write is moved to the IO dispatcher; the task reload and route-status update
     * below run on the caller's dispatcher.
     */
    internal suspend fun handleUpdate(requestType: String, idTask: Long): Task {
        withContext(Dispatchers.IO) {
            handleUpdateRequest(requestType, idTask)
        }
        // Read back after the write, so the returned Task already holds the new status.
        val task = taskDao.getTask(idTask)
        Timber.d("Task $task")
        // routeDao receives the reloaded task, not the request, so the route's copy is taken from
        // the same row the caller gets back.
        routeDao.updateTaskRouteStatus(task)
        return task
    }

    /**
     * Follows the same pattern as handleUpdate. The type is written on IO, then the task is
     * reloaded and passed to routeDao on the caller's dispatcher.
     */
    internal suspend fun handleTaskTypeUpdate(idTask: Long, taskType: TaskType): Task {
        withContext(Dispatchers.IO) {
            // The whole TaskType is stored as JSON, and its id is passed separately as a second
            // column value.
            taskDao.updateTaskType(Gson().toJson(taskType), taskType.id, idTask)
        }
        val task = taskDao.getTask(idTask)
        Timber.d("Task $task")
        routeDao.updateTaskRouteStatus(task)
        return task
    }

    /** Sends a task status update, storing it as an offline call when offline. */
    suspend fun forceFinishTask(requestType: String, idTask: Long, latLong: LatLng?) {
        _taskChangeStatus.postValue(Resource.loading(null))
        // The positional arguments match the DO_FINISH_TASK branch of updateTaskStatus: status 2
        // plus idAccount. The forms check done there is skipped here.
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
            // Offline mode queues the serialized request with type 1 and applies the change
            // locally at once, so the UI reports success before the server has it.
            if (appSharedPreferences.isOffline()) {
                val callBody = Gson().toJson(taskStatus)
                offlineCallDao.insertOfflineCall(
                    OfflineCall(
                        call = callBody,
                        type = 1
                    )
                )
                // The local change follows the caller's requestType, while the queued request
                // always carries status 2.
                val task = handleUpdate(requestType, idTask)
                _taskChangeStatus.postValue(Resource.success(Event(task)))
            } else {
                val response = agentApi.taskStatusUpdate(taskStatus)
                withContext(Dispatchers.Main) {
                    // The trailing () invokes the ForceFinishTaskAction object as soon as it is
                    // built, with the response and this repository, on the main dispatcher.
                    ForceFinishTaskAction(response, this@RouteActiveRepository, requestType, idTask)()
                }
            }

        } catch (e: NoNetworkException) {
            // Errors are raw codes passed positionally: 101 for no network, 520 for HTTP and 610
            // for anything else.
            _taskChangeStatus.postValue(Resource.error(Event(101)))
        } catch (e: HttpException) {
            _taskChangeStatus.postValue(Resource.error(Event(520)))
        } catch (t: Throwable) {
            Timber.e(t)
            _taskChangeStatus.postValue(Resource.error(Event(610)))
        }
    }

    suspend fun uploadComment(comment: String, idTask: Long) {
        // Offline, this loading value is replaced by success or the 611 error before the method
        // returns.
        _commentRes.postValue(Resource.loading(null))
        try {
            if (appSharedPreferences.isOffline()) {
                // Offline, the comment is queued as JSON with a timestamp taken now. That
                // timestamp is kept when the call is replayed later.
                val gson = Gson()
                val json  = gson.toJson(
                    CommentReq(
                        "DO_ADD_COMMENT_TO_TASK",
                        appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        idTask,
                        appSharedPreferences.getSharedPreference("idAccount").toLong(),
                        comment,
                        System.currentTimeMillis()
                    )
                )
                // Type 3 is the key stored with the queued request; whatever replays queued
                // calls reads it to pick the call, so it must stay paired with the CommentReq
                // JSON.
                val offlineCall = OfflineCall(
                    type = 3,
                    call = json
                )
                // A result above zero counts as stored. Zero or less posts errorsMap[611].
                val result = offlineCallDao.insertOfflineCall(offlineCall)

                if (result > 0){
                    _commentRes.postValue(Resource.success(Event(true)))

                }else{
                    _commentRes.postValue(Resource.error(Event(errors.errorsMap[611])))
                }

                Timber.d("Status offline")
                // This return sits inside the try, so the online branch is skipped and no catch
                // runs for a stored call.
                return
            }else{
                Timber.d("Status online")
                // The online request is built separately with its own currentTimeMillis, using the
                // same fields as the queued one.
                val result = agentApi.uploadComment(
                    CommentReq(
                        "DO_ADD_COMMENT_TO_TASK",
                        appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        idTask,
                        appSharedPreferences.getSharedPreference("idAccount").toLong(),
                        comment,
                        System.currentTimeMillis()
                    )
                )
                withContext(Dispatchers.Main) {
                    if (result.isSuccessful) {
                        // value is assigned directly here because this block runs on the main
                        // dispatcher.
                        _commentRes.value = Resource.success(Event(true))
                    } else {
                        // The HTTP status is the lookup key. A code with no entry in errorsMap
                        // leaves the Event carrying null.
                        _commentRes.value = Resource.error(Event(errors.errorsMap[result.code()]))
                    }
                }
            }
        }
        catch(ex: NoNetworkException) {
            // NoNetworkException is reported as 650 here, unlike the raw 101 used by the status
            // methods.
            _commentRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        }
        catch(httpEx: HttpException) {
            _commentRes.postValue(Resource.error(Event(errors.errorsMap[520] )))
        }
        catch (ex: Throwable) {
            Timber.e(ex)
            _commentRes.postValue(Resource.error(Event(errors.errorsMap[610])))
        }
    }


    suspend fun getPolyline(origin: LatLng, destination: LatLng) {
        // Offline, nothing is posted at all, not even loading, so observers keep the last polyline
        // result.
        if (appSharedPreferences.isOffline()){
            return
        }
        _polylineRes.postValue(Resource.loading(null))
        try {
            // Coordinates are sent as "latitude,longitude". For example, 10.5 and -20.25 become
            // "10.5,-20.25".
            val originStr = "${origin.latitude},${origin.longitude}"
            val destinationStr = "${destination.latitude},${destination.longitude}"
            // The key is read from a string resource on each call and passed with both coordinate
            // strings.
            val result = mapsApi.getPolyline(
                originStr,
                destinationStr,
                resourceProvider.getString(R.string.google_maps_api_key_polyline)
            )

            withContext(Dispatchers.Main) {
                // The Maps response is handled on the main dispatcher. Only loading and failures
                // are posted from this method.
                handlePolylineResponse(result)
            }
        }catch(ex: NoNetworkException) {
            _polylineRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        }
        catch(httpEx: HttpException) {
            _polylineRes.postValue(Resource.error(Event(errors.errorsMap[520] )))
        }
        catch (ex: Throwable) {
            Timber.e(ex)
            // Unexpected failures map to 650 here, not to the 610 used by most other methods.
            _polylineRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        }

    }

   /**
    * Function which updates the Route Status to finished in the database and API
    * reports any errors to the user
    * @param idRoute represents the ID of the Route to be set as finished
    */
       suspend fun finishRoute(idRoute:Long){

               //Notify observers that the petition has started
               _finishedRoute.postValue(Resource.loading(null))
               // It carries the current time and the offline flag, so a queued copy replays with
               // the time the agent finished the route.
               val serviceStatusReq = RouteStatusReq(
                   "DO_FINISH_ROUTE",
                   appSharedPreferences.getSharedPreference("idAgent").toLong(),
                   idRoute,
                   date = System.currentTimeMillis(),
                   offline = appSharedPreferences.isOffline(),
                   idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong()
               )
               try {
                   //Perform a network or offline call
                   if(appSharedPreferences.isOffline()){
                       //Perform the petition asynchronously
                       //convert the request to json
                       val jsonObject = Gson().toJson(serviceStatusReq)
                       //Save to DB for that route
                       val offlineCall = OfflineCall(call = jsonObject, type = 2)
                       //Insert the offlineCall object into the database
                       offlineCallDao.insertOfflineCall(offlineCall)
                   }
                   else{
                       val response = agentApi.routeStatusUpdate(serviceStatusReq)
                       withContext(Dispatchers.Main){FinishRouteAction(response, this@RouteActiveRepository, idRoute)()}
                       // Returning here keeps the status write, the route reset and the success
                       // post below on the offline path only. Online, that work is left to
                       // FinishRouteAction.
                       return
                   }

                   //Set the route as finished in the DB
                   routeDao.updateStatus(5, idRoute)
                   //SetCurrentRoute to 0 L to update LiveData on MainActivity
                   dashboardRepository.setCurrentRoute(0L)
                   //Remove the ID from shared Preferences
                   appSharedPreferences.putSharedPreference("currentRouteId", "")
                   //Notify observers that the route was finished
                   _finishedRoute.postValue(Resource.success(Event(true)))
               }
               //Any error is reported to the user
               catch (e: NoNetworkException) {_finishedRoute.postValue(Resource.error(Event(errors.errorsMap[650]))) }
               catch (e: HttpException) { _finishedRoute.postValue(Resource.error(Event(errors.errorsMap[520]))) }
               catch (e: Throwable) {
                   // Logged and reported as 610. If the failure comes from the DAO or preference
                   // steps after queueing, the call may already be queued.
                   Timber.e(e)
                   _finishedRoute.postValue(Resource.error(Event(errors.errorsMap[610])))
               }


       }

    /**
     * Function which updates the Route Status to cancelled in the database and API
     * reports any errors to the user
     * @param idRoute represents the ID of the Route to be set as cancelled
     * @param comment represents the reported event for canceling a route
     */
        suspend fun cancelRoute(idRoute:Long, comment:String?){

               //Notify observers that the petition has started
               _canceledRoute.postValue(Resource.loading(null))

               // Unlike finishRoute, no date is set, so the request keeps the RouteStatusReq
               // default for it. The optional comment travels with the request.
               val serviceStatusReq = RouteStatusReq(
                       "DO_CANCEL_ROUTE",
                       appSharedPreferences.getSharedPreference("idAgent").toLong(),
                       idRoute,
                       offline = appSharedPreferences.isOffline(),
                       idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                       comment = comment
               )
               try {
                   //Perform network or offline petition enqueue
                   if(appSharedPreferences.isOffline()){
                       //Perform the petition asynchronously
                       //convert the request to json
                       val jsonObject = Gson().toJson(serviceStatusReq)
                       //Save to DB for that route
                       val offlineCall = OfflineCall(call = jsonObject, type = 2)
                       //Insert the offlineCall object into the database
                       offlineCallDao.insertOfflineCall(offlineCall)
                   }
                   else{
                       val response = agentApi.routeStatusUpdate(serviceStatusReq)
                       withContext(Dispatchers.Main){CancelRouteAction(response, this@RouteActiveRepository, idRoute)()}
                       // As in finishRoute, the local status 4 and the route reset happen only
                       // offline. Online, everything goes through CancelRouteAction.
                       return
                   }

                   //Notify observers that the route was canceled
                   _canceledRoute.postValue(Resource.success(Event(true)))
                   //Set the route as canceled in the DB
                   routeDao.updateStatus(4, idRoute)
                   //SetCurrentRoute to 0 L to update LiveData on MainActivity
                   dashboardRepository.setCurrentRoute(0L)
                   //Remove the ID from shared Preferences
                   appSharedPreferences.putSharedPreference("currentRouteId", "")


               }
               //If any error is reported, notify observers
               catch (e: NoNetworkException) { _canceledRoute.postValue(Resource.error(Event(errors.errorsMap[650]))) }
               catch (e: HttpException) { _canceledRoute.postValue(Resource.error(Event(errors.errorsMap[520]))) }
               catch (e: Throwable) {
                   // The success value above is posted before the status write, so an error here
                   // can follow a success already seen by observers.
                   Timber.e(e)
                   _canceledRoute.postValue(Resource.error(Event(errors.errorsMap[610])))
               }


       }

    suspend fun startReturn (idRoute: Long) {
        _returnRoute.postValue(Resource.loading(null))
        // Read outside the try, so a missing or non-numeric "idAgent" throws to the caller instead
        // of being reported on returnRoute.
        val idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()
        val req = ReturnRouteReq("DO_RETURN_ROUTE",idAgent, idRoute)
        try {
            if(appSharedPreferences.isOffline()){
                // Queue the call so it is sent once the agent is back online
                val string = Gson().toJson(req)
                // Type 2 is the tag stored with the serialized request in the offline queue.
                offlineCallDao.insertOfflineCall(OfflineCall(call = string, type = 2))
                // Offline, the route's return flag is set locally at once, so the UI shows the
                // return before the server has it.
                routeDao.updateReturnStatus(true ,idRoute)
                _returnRoute.postValue(Resource.success(Event(true)))

            }else{
                val response = agentApi.returnRoute(req)
                withContext(Dispatchers.Main) {
                    // This call has two arguments, so it resolves to a different startReturn that
                    // takes the server response. It is not a recursive call.
                    startReturn(response, idRoute)

                }
            }
        } catch (e: NoNetworkException) {
            _returnRoute.postValue(Resource.error(Event(errors.errorsMap[650])))
        } catch (e: HttpException) {
            _returnRoute.postValue(Resource.error(Event(errors.errorsMap[520])))
        } catch (e: Throwable) {
            Timber.e(e)
            _returnRoute.postValue(Resource.error(Event(errors.errorsMap[610])))
        }

    }

    /**
     * Offline, the local row is posted directly. Online, only handleTaskByIdResponse can update
     * _task.
     */
    suspend fun getTaskById (taskId: Long) {
        if(appSharedPreferences.isOffline()){
            _task.postValue(taskDao.getTask(taskId))
        }else {
            try {
                val idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()
                val req = TaskIdReq(idAgent = idAgent, idTask = taskId)
                val response = agentApi.getTasksByIdAsync(req)
                withContext(Dispatchers.IO) {
                    // The response is handled on the IO dispatcher, as with route loading.
                    handleTaskByIdResponse(response, taskId)
                }
            }  catch (e: NoNetworkException) {
            } catch (e: HttpException) {
            } catch (e: Throwable) {
                // Network and HTTP failures are swallowed silently, and other errors are only
                // logged. _task keeps its last value in every failure case.
                Timber.e(e)
            }
        }
    }

    suspend fun sendOfflineTime () {
        try {
            val millis = System.currentTimeMillis()
            // Time elapsed since the agent went offline
            val offlineMillis = millis -appSharedPreferences.getSharedPreference("offlineMillis").toLong()
            val onlineReq =OnlineReq(idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
            idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
            offlineTime = offlineMillis, date = millis)
            // The response is ignored, so a rejected upload is not retried or reported.
            agentApi.sendOfflineTime(onlineReq)

        } catch (e: NoNetworkException) {
        } catch (e: HttpException) {
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * The timestamp is overwritten on every call, online or offline. sendOfflineTime must read it
     * before a later setOfflineStatus call replaces it, or the elapsed time restarts from that
     * call.
     */
    fun setOfflineStatus(isOffline: Boolean) {
        offlineControl.setOfflineStatus(isOffline)
        appSharedPreferences.putSharedPreference("offlineMillis", System.currentTimeMillis().toString())
    }

    /**
     * Drains the offline queue one row at a time. getNextCall returns a list, and only its first
     * element is sent.
     */
    suspend fun offlineCall() {
        val offlineCall =
            offlineCallDao.getNextCall()
        try {
            // An empty list is the end of the drain and the only place success is posted.
            if (offlineCall.isEmpty()) {
                _offlineCallRes.postValue(Resource.success(Event(true)))
            } else {
                when (offlineCall[0].type) {
                    // Types 10, 11 and 12 are S3 uploads. The row's JSON holds the local phone
                    // path and the remote savedPath.
                    10, 11, 12 -> {
                        val s3Call = Gson().fromJson(offlineCall[0].call, S3Call::class.java)
                        val file = File(s3Call.phonePath)
                        // On success, the row is deleted before the recursive call, so the next
                        // getNextCall returns the following row.
                        if (s3Repository.uploadS3(file, s3Call.savedPath)) {
                            Timber.tag("offlineRequest")
                                .d("Request tye: %s SUCCESS", offlineCall[0].type)
                            offlineCallDao.deleteOfflineCall(offlineCall[0])
                            offlineCall()
                        } else {
                            Timber.tag("offlineRequest")
                                .d("Request tye: %s FAIL", offlineCall[0].type)
                            // On failure the row is kept, and the error code depends on current
                            // connectivity: 650 when disconnected, 520 otherwise.
                            if (!NetworkHelper.isConnected(mContext)) {
                                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])!!))
                            } else {
                                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[520])!!))
                            }
                        }
                    }
                    else -> {
                        // Every branch posts loading, decodes the stored JSON into the request
                        // class its type was queued with, and makes the matching agentApi call.
                        // For example, type 1 becomes TaskStatusReq.
                        val response = when (offlineCall[0].type) {
                            1 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val taskStatus =
                                    Gson().fromJson(offlineCall[0].call, TaskStatusReq::class.java)
                                agentApi.taskStatusUpdate(taskStatus)
                            }
                            2 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val routeStatus =
                                    Gson().fromJson(
                                        offlineCall[0].call,
                                        RouteStatusReq::class.java
                                    )
                                agentApi.routeStatusUpdate(routeStatus)
                            }
                            3 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val comment =
                                    Gson().fromJson(offlineCall[0].call, CommentReq::class.java)
                                agentApi.uploadComment(comment)
                            }
                            4 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                // A picture row needs a file path. Rows without one are deleted
                                // and the drain continues with the next row.
                                if (!offlineCall[0].path.isNullOrEmpty()) {
                                    val pictureReq =
                                        Gson().fromJson(offlineCall[0].call, PictureReq::class.java)
                                    // The image bytes are read from the stored path only at send
                                    // time. A FileNotFoundException from that read lands in the
                                    // catch below, which drops the row.
                                    pictureReq.fileBytes =
                                        FileUtils.encoder(offlineCall[0].path.toString())
                                    agentApi.uploadPicture(pictureReq)
                                } else {
                                    offlineCallDao.deleteOfflineCall(offlineCall[0])
                                    offlineCall()
                                    // This null is the response for the dropped call; nothing more
                                    // is done with it after the recursive drain returns.
                                    null
                                }
                            }
                            5 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val group =
                                    Gson().fromJson(offlineCall[0].call, GroupUpdateReq::class.java)
                                agentApi.updateGroup(group)
                            }
                            6 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val updateAssetReq =
                                    Gson().fromJson(
                                        offlineCall[0].call,
                                        UpdateAssetReq::class.java
                                    )
                                agentApi.updateAsset(updateAssetReq)
                            }
                            7 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val updateInventoryReq =
                                    Gson().fromJson(
                                        offlineCall[0].call,
                                        UpdateInventoryReq::class.java
                                    )
                                agentApi.updateInventory(updateInventoryReq)
                            }
                            8 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val formReq =
                                    Gson().fromJson(offlineCall[0].call, FormReq::class.java)
                                agentApi.finishForm(formReq)
                            }
                            9 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val req = Gson().fromJson(
                                    offlineCall[0].call,
                                    RouteEmergencyReq::class.java
                                )

                                agentApi.sendEmergency(req)
                            }
                            13 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val req =
                                    Gson().fromJson(
                                        offlineCall[0].call,
                                        ChangeTaskTypeReq::class.java
                                    )
                                agentApi.changeTaskType(req)
                            }
                            14 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val req =
                                    Gson().fromJson(
                                        offlineCall[0].call,
                                        UpdateNotificationReq::class.java
                                    )
                                agentApi.updateNotificationSeen(req)
                            }
                            //Upload file pictures
                            15 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                // The stored path is parsed as a URI through the core-ktx toUri
                                // extension. A null path deletes the row, as for type 4.
                                val path = offlineCall[0].path?.toUri()
                                if (path != null) {
                                    val uploadFileReq =
                                        Gson().fromJson(
                                            offlineCall[0].call,
                                            UploadFileReq::class.java
                                        )
                                    // Only the first entry of filesTask gets file contents, read
                                    // through processFile and encoded. fileName must be non-null
                                    // there, or !! throws.
                                    uploadFileReq.filesTask[0].fileBin =
                                        FileUtils.encoderFromBytes(
                                            FileUtils.processFile(
                                                mContext,
                                                path,
                                                uploadFileReq.filesTask[0].fileName!!
                                            )
                                        )
                                    agentApi.uploadFile(uploadFileReq)
                                } else {
                                    offlineCallDao.deleteOfflineCall(offlineCall[0])
                                    offlineCall()
                                    null
                                }
                            }
                            //Upload file
                            16 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val uploadFileReq =
                                    Gson().fromJson(
                                        offlineCall[0].call,
                                        UploadFileReq::class.java
                                    )
                                // Type 16 carries link-only requests such as those from
                                // addDocumentLink, so no file content is loaded.
                                agentApi.uploadFile(uploadFileReq)
                            }
                            //take task group
                            17 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val req =
                                    Gson().fromJson(
                                        offlineCall[0].call,
                                        TakeTaskOnGroupReq::class.java
                                    )
                                agentApi.takeTaskOnGroup(req)
                            }
                            else -> null
                        }
                        // The response is handled on the main dispatcher. A null response, from a
                        // skipped type 4 or 15 call or from an unknown type, is not handled; after
                        // a skipped call, the recursive offlineCall() has already finished by this
                        // point.
                        withContext(Dispatchers.Main) {
                            // The two-argument offlineCall receives the response together with a
                            // mutable copy of the rows fetched above.
                            response?.let { offlineCall(it, offlineCall.toMutableList()) }
                        }
                    }
                }
            }
        } catch (e: FileNotFoundException) {
            // The queued file is gone: drop the call and continue with the next one
            offlineCallDao.deleteOfflineCall(offlineCall[0])
            offlineCall()
        } catch (e: NoNetworkException) {
            // NoNetworkException posts 650 without checking connectivity. The row stays queued.
            _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])!!))
        } catch (e: HttpException) {
            // HTTP failures report 650 when disconnected, and errorsMap[500] otherwise, not the
            // 520 used by the branches below.
            Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)
            if (!NetworkHelper.isConnected(mContext)) {
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])!!))
            } else {
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[500])!!))
            }
        } catch (e: Exception) {
            Timber.e(e)
            Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)
            if (!NetworkHelper.isConnected(mContext)) {
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])!!))
            } else {
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[520])!!))
            }
        } catch (e: Throwable) {
            Timber.e(e)
            Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)
            if (!NetworkHelper.isConnected(mContext)) {
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])!!))
            } else {
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[520])!!))
            }
        }
    }

    /**
     * Reads only the local table and posts the list even when it is empty. No network call is
     * made.
     */
    suspend fun getTasksUpdate(idRoute: Long) {

        val tasksDB = taskDao.getTasksRoute(idRoute)

            _tasksUpdate.postValue(Event(tasksDB))


    }

    /**
     * Posts the given task as a status-change success without touching the database or the
     * network.
     */
    fun updateCancelTask(task: Task) {
        _taskChangeStatus.postValue(Resource.success(Event(task)))
    }

    suspend fun sendEmergency(idRoute: Long, text: String?, latLng: LatLng?) {
        _emergency.postValue(Resource.loading(null))
        val idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()
        val idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong()
        // The offline flag is captured once and sent inside the request, so a queued report says
        // it was created offline.
        val offline = appSharedPreferences.isOffline()
        val timeStamp = System.currentTimeMillis()
        // A null text becomes "" through orEmpty. A null latLng sends null coordinates because the
        // ?. chain stays null.
        val reportEmergencyRoute = RouteEmergencyReq("DO_REPORT_EMERGENCY_ROUTE",
                idAccount, idAgent, idRoute, timeStamp, offline, text.orEmpty(),
                latLng?.latitude?.toString(), latLng?.longitude?.toString())
        try {

            // While offline the request is stored to be sent later
            if (appSharedPreferences.isOffline()) {
                val call = Gson().toJson(reportEmergencyRoute)
                // Queued with type 9, which offlineCall decodes as RouteEmergencyReq. The leading
                // 0 is passed as the first OfflineCall argument.
                offlineCallDao.insertOfflineCall(OfflineCall(0, call, 9))
                _emergency.postValue(Resource.success(Event(true)))


                return
            }
            val res = agentApi.sendEmergency(reportEmergencyRoute)

            withContext(Dispatchers.Main)
            {
                // Resolves to the sendEmergency that takes the response, on the main dispatcher.
                // It is not a recursive call.
                sendEmergency(res)
            }

        } catch (e: NoNetworkException) {
            _emergency.postValue(Resource.error(Event(errors.errorsMap[650])))

        } catch (e: HttpException) {
            _emergency.postValue(Resource.error(Event(errors.errorsMap[520])))

        } catch (e: Throwable) {
            Timber.e(e)
            _emergency.postValue(Resource.error(Event(errors.errorsMap[610])))

        }
    }

    suspend fun updateLocation(latLgn: LatLng?) {

        // Loading is posted before the offline check, so offline it stays the last value on this
        // stream.
        _updateLocationRes.postValue(Resource.loading(null))
        if (appSharedPreferences.isOffline()) {
            return
        }
        try {
            // latLgn?.latitude.toString() calls toString on a nullable Double, so a null latLgn
            // sends the text "null" for both coordinates.
            val req = LocationUpdateReq(idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                    date = System.currentTimeMillis(),
                    latitude = latLgn?.latitude.toString(), longitude = latLgn?.longitude.toString())

            val res = agentApi.updateLocation(req)

            withContext(Dispatchers.Main)
            {
                updateLocationResult(res)
            }
        } catch (e: NoNetworkException) {
            _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[650])))

        } catch (e: HttpException) {
            _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[520])))

        } catch (e: Throwable) {
            // Other failures post 610 without logging, unlike most methods here.
            _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[610])))

        }
    }

    // Sends the coordinates and their reverse-geocoded address as the location of
    // the task's client (when the task has a user) or of its branch.
    suspend fun updateClientOrBranchLocation(latLgn: LatLng?, task: Task, view: View) {
        _updateLocationRes.postValue(Resource.loading(null))
        // Offline, nothing is queued or sent after loading.
        if (!appSharedPreferences.isOffline()) {
            try {
                // Geocoder.getFromLocation is a blocking call, so it runs on whatever dispatcher
                // the caller uses. An IOException from it reaches the Throwable branch and posts
                // 610.
                val geocoder = Geocoder(view.context, Locale.getDefault())
                val latLgnAddress = latLgn?.let {
                    geocoder.getFromLocation(it.latitude, it.longitude, 1)
                }
                // The first address line of the first result, or null when latLgn is null or no
                // address is found.
                val address = latLgnAddress?.firstOrNull()?.getAddressLine(0)
                // A task without a user sends the branch id with 0 as the user id. A task with a
                // user sends 0 as the branch id with the user's idUser. If user and branch are
                // both null, branch!! throws and 610 is posted.
                val getUpdateClientLocationReq: Response<CommonRes> = if (task.user == null) {
                    agentApi.updateClientLocation(
                        ClientLocationUpdateReq(
                            "DO_UPDATE_CLIENT_LOCATION",
                            appSharedPreferences.getSharedPreference("idAgent").toLong(),
                            appSharedPreferences.getSharedPreference("idAccount").toLong(),
                            latLgn?.latitude.toString(),
                            latLgn?.longitude.toString(),
                            task.branch!!.id,
                            0,
                            TimeZone.getDefault().displayName.toString(),
                            System.currentTimeMillis(),
                            address
                        )
                    )
                } else {
                    agentApi.updateClientLocation(
                        ClientLocationUpdateReq(
                            "DO_UPDATE_CLIENT_LOCATION",
                            appSharedPreferences.getSharedPreference("idAgent").toLong(),
                            appSharedPreferences.getSharedPreference("idAccount").toLong(),
                            latLgn?.latitude.toString(),
                            latLgn?.longitude.toString(),
                            0,
                            task.user!!.idUser,
                            TimeZone.getDefault().displayName.toString(),
                            System.currentTimeMillis(),
                            address
                        )
                    )
                }
                // Runs on the Main dispatcher because updateClientOrBranchLocation may set
                // LiveData values directly, and that is only allowed on the main thread; the try
                // and catch blocks use postValue, which works from any thread.
                withContext(Dispatchers.Main) {
                    updateClientOrBranchLocation(getUpdateClientLocationReq)
                }
            } catch (e: NoNetworkException) {
                _updateLocationRes.postValue(
                    Resource.error(
                        errorEventCode = Event(
                            errors.errorsMap[650]
                        )
                    )
                )
            } catch (e: HttpException) {
                _updateLocationRes.postValue(
                    Resource.error(
                        errorEventCode = Event(
                            errors.errorsMap[520]
                        )
                    )
                )
            } catch (e: Throwable) {
                _updateLocationRes.postValue(
                    Resource.error(
                        errorEventCode = Event(
                            errors.errorsMap[610]
                        )
                    )
                )
            }
        }

    }

    suspend fun updateTaskType(task: Task, taskType: TaskType) {
        _taskTypeRes.postValue(Resource.loading(null))
        // taskType.id is widened with toLong for the request, while the local update uses it
        // unchanged.
        val req = ChangeTaskTypeReq(idTask = task.idTask, idTaskType = taskType.id.toLong())
        try {
            if (appSharedPreferences.isOffline()) {
                // Queue the change to be sent once the device is back online
                val offlineCall = OfflineCall(
                    call = Gson().toJson(req),
                    type = 13
                )
                // Type 13 is replayed by offlineCall as ChangeTaskTypeReq through
                // agentApi.changeTaskType.
                offlineCallDao.insertOfflineCall(offlineCall)
                _taskTypeRes.postValue(Resource.success(Event(true)))
                // A fresh TaskType with the same five fields is stored, then the reloaded task
                // goes to _task.
                _task.postValue(handleTaskTypeUpdate(task.idTask,
                    TaskType(taskType.name, taskType.time, taskType.id, taskType.status, taskType.parent)))
            } else {
                val result = agentApi.changeTaskType(req)
                withContext(Dispatchers.Main) {
                    if (result.isSuccessful) {
                        _taskTypeRes.value = Resource.success(Event(true))
                        // Runs on Main, so handleTaskTypeUpdate writes on IO but reloads the task
                        // and updates the route on the main dispatcher.
                        _task.value = handleTaskTypeUpdate(task.idTask,
                            TaskType(taskType.name, taskType.time, taskType.id, taskType.status, taskType.parent))
                    } else {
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
            // Unexpected failures are logged and mapped to 650.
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
        // There is no offline check here, so offline the request is still attempted and fails
        // through the catches.
        _subTaskRes.postValue(Resource.loading(null))
        // includeChanges is sent as isCheckList and includeForms as isForms, with the start date
        // split into separate fields.
        val req = CreateSubTaskReq(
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
            val result = agentApi.createSubTask(req)
            withContext(Dispatchers.Main) {
                // Success needs both a 2xx status and success == true in the body.
                if (result.isSuccessful && result.body()?.success == true) {
                    _subTaskRes.value = Resource.success(Event(true))
                } else if (result.isSuccessful) {
                    // A 2xx body with success false carries its own error code.
                    _subTaskRes.value = Resource.error(Event(errors.errorsMap[result.body()?.errorCode] ?: errors.errorsMap[520]))
                } else {
                    // Example: a body with success false and an errorCode missing from errorsMap
                    // falls back to errorsMap[520] in the branch above. A non-2xx reply looks up
                    // its HTTP code here.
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
     * Returns true as soon as one form is neither "FINISHED" nor "IN_REVIEW"; returns false when
     * forms is null or empty.
     */
    private fun taskHasFormsWithoutFinishOrSendForReview(task: Task) : Boolean {
        task.forms?.forEach {
            if (it.status != "FINISHED" && it.status != "IN_REVIEW") {
                return true
            }
        }
        return false
    }

    suspend fun addDocumentLink(
        task: Task,
        url: String
    ) {
        _addLinkRes.postValue(Resource.loading(null))
        // This ServiceFile is the local record of the link, while UploadFileReq below is what the
        // server receives.
        val serviceFile = ServiceFile(
            idAgent = appSharedPreferences.getSharedPreference("idAgent")
                .toLong(),
            idTask = task.idTask,
            fileUrl = url
        )
        // The upload carries one FileTask with only the link and originType true, so no file bytes
        // are sent.
        val uploadLinkReq = UploadFileReq(
            "DO_UPLOAD_TASK_DOCUMENT",
            idAgent = appSharedPreferences.getSharedPreference(
                "idAgent"
            ).toLong(),
            idTask = task.idTask,
            idAccount = appSharedPreferences.getSharedPreference(
                "idAccount"
            ).toLong(),
            filesTask = arrayListOf(
                FileTask(
                    link = url,
                    originType = true
                )
            )
        )
        try {
            if (appSharedPreferences.isOffline()) {
                // Queue the request to be sent once the device is back online
                val offlineCall = OfflineCall(
                    type = 16,
                    call = Gson().toJson(uploadLinkReq)
                )
                // Type 16 is replayed by offlineCall as UploadFileReq and sent unchanged.
                offlineCallDao.insertOfflineCall(offlineCall)
                _addLinkRes.postValue(Resource.success(Event(true)))
                // The link is stored locally right after queueing, and observers get the route
                // reloaded from the database.
                _route.postValue(handleLinkUpdate(task, serviceFile))
            } else {
                val response = agentApi.uploadFile(uploadLinkReq)
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful && response.body()?.success == true) {
                        // postValue is used even though this block runs on Main, so the value
                        // reaches observers on a later main-thread pass.
                        _addLinkRes.postValue(Resource.success(Event(true)))
                        _route.postValue(handleLinkUpdate(task, serviceFile))
                    } else if (response.isSuccessful) {
                        // A 2xx body with success false carries its own error code.
                        _addLinkRes.postValue(Resource.error(Event(errors.errorsMap[response.body()?.errorCode] ?: errors.errorsMap[520])))
                    } else when (response.code()) {
                        550 -> {
                            // For a 550 reply, the link is still stored locally and the route is
                            // reposted, while the error shown comes from Errors.FORM_NO_FOUND.
                            _route.postValue(handleLinkUpdate(task, serviceFile))
                            _addLinkRes.postValue(Resource.error(Event(errors.errorsMap[Errors.FORM_NO_FOUND])))
                        }
                        else -> _addLinkRes.postValue(Resource.error(Event(errors.errorsMap[response.code()])))
                    }
                }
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
     * Appends a link to the task in the task table and in the route's stored tasks, then returns
     * the route as read back.
     */
    internal suspend fun handleLinkUpdate(
        task: Task,
        serviceFile: ServiceFile
    ): Route? {
        withContext(Dispatchers.IO) {
            val t = taskDao.getTask(task.idTask)
            // The list starts from the caller's task.serviceFiles, not from the reloaded row. The
            // stored list becomes the caller's list plus the new file.
            val linkList = task.serviceFiles?.toMutableList() ?: mutableListOf()
            linkList.add(serviceFile)
            t.serviceFiles = linkList.toList()
            // The reloaded row is written back with the new list, and the same row is passed to
            // routeDao so the route copy matches.
            taskDao.updateOrInsert(t)
            routeDao.updateTaskRouteLinks(t)
        }
        // Runs after the IO block on the caller's dispatcher, and can return null when routeDao
        // has no route for idRoute.
        return routeDao.getRoute(task.idRoute)
    }
}
