/*
 * Handles a route's lifecycle for the agent: loading a route, changing its status (accept, reject,
 * execute, cancel), fetching a map polyline, and replaying calls queued while offline. Most
 * operations first read the offline flag from shared preferences. When offline, status changes are
 * serialized with Gson and stored as OfflineCall rows of type 2; when online, they go straight to
 * AgentApi. Results are published through MutableLiveData fields exposed as LiveData, wrapped in
 * Resource loading, success or error values whose payloads are Events. offlineCall later drains
 * the stored queue one row at a time, and setOfflineStatus with sendOfflineTime measures how long
 * the agent stayed offline.
 */
package smartservice.mx.fielderagent.repository

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.MapsApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.ChangeTaskTypeReq
import smartservice.mx.fielderagent.model.FormReq
import smartservice.mx.fielderagent.model.GroupUpdateReq
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.OnlineReq
import smartservice.mx.fielderagent.model.PictureReq
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.RouteEmergencyReq
import smartservice.mx.fielderagent.model.RouteStatusReq
import smartservice.mx.fielderagent.model.S3Call
import smartservice.mx.fielderagent.model.UpdateNotificationReq
import smartservice.mx.fielderagent.model.asset.UpdateAssetReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.inventory.UpdateInventoryReq
import smartservice.mx.fielderagent.model.route.RouteReq
import smartservice.mx.fielderagent.model.task.CommentReq
import smartservice.mx.fielderagent.model.task.TakeTaskOnGroupReq
import smartservice.mx.fielderagent.model.task.status.TaskStatusReq
import smartservice.mx.fielderagent.model.uploadFileReq.UploadFileReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.FileUtils
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.ResourceProvider
import timber.log.Timber

/**
 * A single instance is shared across the app, so every observer of these LiveData fields sees the
 * same latest route, status, polyline and sync results.
 */
@Singleton
class RouteDetailRepository @Inject constructor(
    private val agentApi: AgentApi,
    internal val errors: Errors,
    internal val appSharedPreferences: AppSharedPreferences,
    internal val routesDao: RouteDao,
    internal val dashboardRepository: DashboardRepository,
    internal val homeActivityRepository: HomeActivityRepository,
    private val mapsApi: MapsApi,
    internal val offlineCallDao: OfflineCallDao,
    private val offlineControl: OfflineControl,
    internal val taskDao: TaskDao,
    internal val routeDao: RouteDao,
    private val resourceProvider: ResourceProvider,
    private val s3Repository: UploadS3Repository,
    private val mContext : Context
) {
    /**
     * Re-exposes offlineControl's offline LiveData unchanged through an identity map, so callers
     * observe it without getting the source object.
     */
    val isOffline: LiveData<Boolean> = Transformations.map(offlineControl.isOffline){isOffline -> isOffline}

    /**
     * getPolyline posts here: loading first, then an error carrying a message looked up in
     * errorsMap by code. A successful result is handed on to handlePolylineResponse.
     */
    internal val _polylineRes = MutableLiveData<Resource<Any?>>()
    val polylineRes: LiveData<Resource<Any?>> get() = _polylineRes

    /**
     * updateRouteStatus posts here. Unlike the other streams, its error Events carry the raw Int
     * code (101, 520, 602 or 610), not a looked-up message.
     */
    internal val _routeChangeStatus = MutableLiveData<Resource<Any?>>()
    val routeChangeStatus: LiveData<Resource<Any?>> get() = _routeChangeStatus

    /**
     * offlineCall posts here: loading while a queued row is sent, an error when a row fails and
     * stays queued, and success(true) once the queue is empty.
     */
    private val _offlineCallRes = MutableLiveData<Resource<Any?>>()
    val offlineCallRes: LiveData<Resource<Any?>> get() = _offlineCallRes

    /**
     * cancelRoute posts here. Its loading state carries true instead of null.
     */
    internal val _canceledRoute = MutableLiveData<Resource<Any?>>()
    val canceledRoute: LiveData<Resource<Any?>> get() = _canceledRoute

    /**
     * Holds the route being viewed. It is filled either from the local RouteDao or through
     * handleRouteResponse, and clearValue resets it to null.
     */
    internal val _route = MutableLiveData<Route>()
    val route: LiveData<Route> get() = _route

    /**
     * When offline, reads the cached route straight from Room. When online, asks the API and
     * passes the response and id to handleRouteResponse on the main thread. Failures publish
     * nothing, so the previous route value stays in place.
     */
    suspend fun getRouteById(routeId: Long) {
        if (appSharedPreferences.isOffline()) {
            // Assigns with .value rather than postValue, so this branch must run on the main
            // thread.
            _route.value = routeDao.getRoute(routeId)
        } else {
            try {
                // The agent id is stored as a String preference; a missing or non-numeric value
                // throws NumberFormatException, which the Throwable branch logs.
                val agentId = appSharedPreferences.getSharedPreference("idAgent").toLong()
                val routeReq = RouteReq(idAgent = agentId, idRoute = routeId)
                val res = agentApi.getRouteById(routeReq)
                withContext(Dispatchers.Main){
                    handleRouteResponse(res, routeId)
                }
            } catch (noNetworkException: NoNetworkException) {
            } catch (httpException: HttpException) {
            } catch (throwable: Throwable) {
                // Network and HTTP failures are silently ignored above; only other errors reach
                // the log.
                Timber.e(throwable)
            }
        }
    }

    /**
     * Builds a RouteStatusReq for requestType and either sends it or queues it. Accept and reject
     * send agent, route, account and the offline flag; execute also stamps the current time. Any
     * other requestType keeps the default RouteStatusReq().
     */
    suspend fun updateRouteStatus(requestType: String, idRoute: Long) {
        // Loading is posted before any validation, so observers see loading even when the call
        // then fails the on-duty check.
        _routeChangeStatus.postValue(Resource.loading(null))
        var routeStatusReq = RouteStatusReq()
        when(requestType){
            "DO_ACCEPT_ROUTE", "DO_REJECT_ROUTE" -> {
                routeStatusReq = RouteStatusReq(
                    requestType,
                    appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    idRoute,
                    offline = appSharedPreferences.isOffline(),
                    idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong()
                )
            }
            "DO_EXECUTE_ROUTE" -> {
                routeStatusReq = RouteStatusReq(
                    requestType,
                    appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    idRoute,
                    date = System.currentTimeMillis(),
                    offline = appSharedPreferences.isOffline(),
                    idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong()
                )
            }
        }
        try {
            //Verificar si ya se habia puesto En Línea para monitorear la posición del agente y poder ejecutar la ruta
            if(requestType == "DO_EXECUTE_ROUTE" && !appSharedPreferences.isOnDuty()){
                // Code 602 is returned before anything is sent or queued, so executing a route
                // requires the agent to be on duty.
                _routeChangeStatus.postValue(Resource.error(Event(602)))
                return
            }
            // Offline: the request is stored as JSON with type 2, the same type offlineCall later
            // decodes as RouteStatusReq and resends through routeStatusUpdate.
            if(appSharedPreferences.isOffline()){
                val request = Gson().toJson(routeStatusReq)
                offlineCallDao.insertOfflineCall(OfflineCall(call = request, type = 2))
            }else{
                // Online: the response is applied on the main thread and the method returns at
                // once, skipping the counter and handleUpdate steps below, which run only for the
                // offline branch.
                val res = agentApi.routeStatusUpdate(routeStatusReq)
                withContext(Dispatchers.Main){
                    applyRouteStatus(res, requestType, idRoute)
                }
                return
            }

            if(requestType == "DO_ACCEPT_ROUTE" || requestType == "DO_REJECT_ROUTE"){
                // Decrements the pending-acceptance counter kept as a String, for example "3"
                // becomes "2", then refreshes the global counts. No lower bound is applied, so "0"
                // becomes "-1".
                val pendingRoutesToAcceptCount = appSharedPreferences.getSharedPreference("pendingRoutesToAcceptCount").toInt() - 1
                appSharedPreferences.putSharedPreference("pendingRoutesToAcceptCount", pendingRoutesToAcceptCount.toString())
                homeActivityRepository.postGlobalCounts()
            }
            // handleUpdate runs on IO. Its Int result becomes the success event's content.
            val resultMsg = handleUpdate(requestType, idRoute)
            _routeChangeStatus.postValue(Resource.success(Event(resultMsg)))
        }catch (n: NoNetworkException){
            // Error codes by failure kind: 101 for no network, 520 for HTTP errors and 610 for
            // anything else.
            _routeChangeStatus.postValue(Resource.error(Event(101)))
        }catch (e: HttpException){
            _routeChangeStatus.postValue(Resource.error(Event(520)))
        }catch (e: Throwable){
            Timber.e(e)
            _routeChangeStatus.postValue(Resource.error(Event(610)))
        }
    }

    /**
     * Does nothing while offline. Otherwise requests directions between two points and hands the
     * response to handlePolylineResponse on the main thread.
     */
    suspend fun getPolyline(origin: LatLng, destination: LatLng) {
        if(appSharedPreferences.isOffline()) return
        _polylineRes.postValue(Resource.loading(null))
        try {
            // Coordinates are sent as "lat,lng" text, for example a LatLng of 19.4 and -99.1
            // becomes "19.4,-99.1".
            val originRequest = "${origin.latitude},${origin.longitude}"
            val destinationRequest = "${destination.latitude},${destination.longitude}"
            val apiKey = resourceProvider.getString(R.string.google_maps_api_key_polyline)
            val getPolyline = mapsApi.getPolyline(originRequest, destinationRequest, apiKey)
            withContext(Dispatchers.Main){
                handlePolylineResponse(getPolyline)
            }
        } catch (n: NoNetworkException) {
            // Both no-network and unexpected errors map to message 650; only HTTP failures map to
            // 520.
            _polylineRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        } catch (e: HttpException) {
            _polylineRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        } catch (e: Throwable) {
            Timber.e(e)
            _polylineRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        }
    }

    /**
     * Switches to the IO dispatcher and calls the updateRouteStatus overload that takes an IntRef.
     * That overload writes its result into element, and the Int is returned to the caller.
     */
    internal suspend fun handleUpdate(request: String, idRoute: Long): Int {
        return withContext(Dispatchers.IO) {
            // IntRef.element starts at 0, so 0 is returned if the overload never writes to it.
            Ref.IntRef().also { updateRouteStatus(it, request, idRoute) }.element
        }
    }

    //Offline methods
    fun setOfflineStatus(isOffline: Boolean){
        // Records when the status changed in "offlineMillis". sendOfflineTime reads this value to
        // work out how long the agent was offline.
        offlineControl.setOfflineStatus(isOffline)
        appSharedPreferences.putSharedPreference("offlineMillis", System.currentTimeMillis().toString())
    }

    /**
     * Reports the offline period to the server. Failures are swallowed, so the report is not
     * retried and nothing is published.
     */
    suspend fun sendOfflineTime() {
        try{
            val timestampFinish = System.currentTimeMillis()
            val timestampStart = appSharedPreferences.getSharedPreference("offlineMillis").toLong()
            // Elapsed milliseconds since setOfflineStatus last ran; for example a start of 1000
            // and a finish of 61000 give 60000.
            val timeOffline = timestampFinish - timestampStart
            val request = OnlineReq(
                idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                date = timestampFinish,
                offlineTime = timeOffline
            )
            agentApi.sendOfflineTime(request)
        }catch (n: NoNetworkException){

        }catch (e: HttpException){

        }catch (e: Throwable){
            Timber.e(e)
        }
    }

    /**
     * Replays the first stored offline call. The row's numeric type selects which request class
     * the JSON is decoded into and which AgentApi endpoint receives it. An empty queue posts
     * success(true). Rows removed directly here trigger a recursive call, so the queue keeps
     * draining.
     */
    suspend fun offlineCall() {
        // Only the first row returned by getNextCall is handled per invocation.
        val offlineCall = offlineCallDao.getNextCall().firstOrNull()
        offlineCall?.let { call ->
            try{
                // Types 1 to 9 and 13 to 17 decode JSON into the matching request and pass the
                // response to syncOfflineCall on the main thread. Types 10 to 12 go to S3 instead,
                // and any other type is passed to syncOfflineCall with no response.
                when(call.type){
                    1 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val request = Gson().fromJson(call.call, TaskStatusReq::class.java)
                        val res = agentApi.taskStatusUpdate(request)
                        withContext(Dispatchers.Main){
                            syncOfflineCall(res, listOf(call))
                        }
                    }
                    2 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val request = Gson().fromJson(call.call, RouteStatusReq::class.java)
                        val res = agentApi.routeStatusUpdate(request)
                        withContext(Dispatchers.Main){
                            syncOfflineCall(res, listOf(call))
                        }
                    }
                    3 ->{
                        _offlineCallRes.postValue(Resource.loading(null))
                        val request = Gson().fromJson(call.call, CommentReq::class.java)
                        val res = agentApi.uploadComment(request)
                        withContext(Dispatchers.Main){
                            syncOfflineCall(res, listOf(call))
                        }
                    }
                    4 ->{
                        _offlineCallRes.postValue(Resource.loading(null))
                        // A picture row with a null or empty path has nothing to upload, so it is
                        // deleted and the rest of the queue is drained before syncOfflineCall runs
                        // with no response.
                        if(call.path.isNullOrEmpty()){
                            offlineCallDao.deleteOfflineCall(call)
                            offlineCall()
                            withContext(Dispatchers.Main){
                                syncOfflineCall(null, listOf(call))
                            }
                        }else{
                            val request = Gson().fromJson(call.call, PictureReq::class.java)
                            // Reads the file at path and places its encoded bytes into the decoded
                            // request before sending it.
                            val photoBin = FileUtils.encoder(call.path!!)
                            request.fileBytes = photoBin
                            val res = agentApi.uploadPicture(request)
                            withContext(Dispatchers.Main){
                                syncOfflineCall(res, listOf(call))
                            }
                        }
                    }
                    5 ->{
                        _offlineCallRes.postValue(Resource.loading(null))
                        val request = Gson().fromJson(call.call, GroupUpdateReq::class.java)
                        val res = agentApi.updateGroup(request)
                        withContext(Dispatchers.Main){
                            syncOfflineCall(res, listOf(call))
                        }
                    }
                    6 ->{
                        _offlineCallRes.postValue(Resource.loading(null))
                        val request = Gson().fromJson(call.call, UpdateAssetReq::class.java)
                        val res = agentApi.updateAsset(request)
                        withContext(Dispatchers.Main){
                            syncOfflineCall(res, listOf(call))
                        }
                    }
                    7 ->{
                        _offlineCallRes.postValue(Resource.loading(null))
                        val request = Gson().fromJson(call.call, UpdateInventoryReq::class.java)
                        val res = agentApi.updateInventory(request)
                        withContext(Dispatchers.Main){
                            syncOfflineCall(res, listOf(call))
                        }
                    }
                    8 ->{
                        _offlineCallRes.postValue(Resource.loading(null))
                        val request = Gson().fromJson(call.call, FormReq::class.java)
                        val res = agentApi.finishForm(request)
                        withContext(Dispatchers.Main){
                            syncOfflineCall(res, listOf(call))
                        }
                    }
                    9 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val request = Gson().fromJson(call.call, RouteEmergencyReq::class.java)
                        val res = agentApi.sendEmergency(request)
                        withContext(Dispatchers.Main){
                            syncOfflineCall(res, listOf(call))
                        }
                    }
                    13 ->{
                        _offlineCallRes.postValue(Resource.loading(null))
                        val request = Gson().fromJson(call.call, ChangeTaskTypeReq::class.java)
                        val res = agentApi.changeTaskType(request)
                        withContext(Dispatchers.Main){
                            syncOfflineCall(res, listOf(call))
                        }
                    }
                    14 ->{
                        _offlineCallRes.postValue(Resource.loading(null))
                        val request = Gson().fromJson(call.call, UpdateNotificationReq::class.java)
                        val res = agentApi.updateNotificationSeen(request)
                        withContext(Dispatchers.Main){
                            syncOfflineCall(res, listOf(call))
                        }
                    }
                    15 ->{
                        _offlineCallRes.postValue(Resource.loading(null))
                        // Unlike type 4, only a null path counts as missing here; an empty path
                        // goes on to Uri.parse.
                        if(call.path == null){
                            offlineCallDao.deleteOfflineCall(call)
                            offlineCall()
                            withContext(Dispatchers.Main){
                                syncOfflineCall(null, listOf(call))
                            }
                        }else{
                            val request = Gson().fromJson(call.call, UploadFileReq::class.java)
                            val fileUri = Uri.parse(call.path)
                            // Only the first element of filesTask is filled with file bytes.
                            // An empty list throws here and lands in the Exception branch, which
                            // leaves the call queued.
                            val fileName = request.filesTask[0].fileName as String
                            // Reads the file behind the content Uri and encodes its bytes. A
                            // missing file raises FileNotFoundException, which deletes the row
                            // below.
                            val file = FileUtils.encoderFromBytes(FileUtils.processFile(mContext, fileUri, fileName ))
                            request.filesTask[0].fileBin = file
                            val res = agentApi.uploadFile(request)
                            withContext(Dispatchers.Main){
                                syncOfflineCall(res, listOf(call))
                            }
                        }
                    }
                    16 ->{
                        _offlineCallRes.postValue(Resource.loading(null))
                        val request = Gson().fromJson(call.call, UploadFileReq::class.java)
                        val res = agentApi.uploadFile(request)
                        withContext(Dispatchers.Main){
                            syncOfflineCall(res, listOf(call))
                        }
                    }
                    17 ->{
                        _offlineCallRes.postValue(Resource.loading(null))
                        val request = Gson().fromJson(call.call, TakeTaskOnGroupReq::class.java)
                        val res = agentApi.takeTaskOnGroup(request)
                        withContext(Dispatchers.Main){
                            syncOfflineCall(res, listOf(call))
                        }
                    }
                    // S3 rows hold a phone path and a destination path. A failed upload posts an
                    // error and leaves the row queued; a successful one deletes it and moves on to
                    // the next row.
                    10, 11, 12 ->{
                        val uploadFile = Gson().fromJson(call.call, S3Call::class.java)
                        val isUploaded = s3Repository.uploadS3(File(uploadFile.phonePath), uploadFile.savedPath)
                        //Verificar si no se cargó con éxito entonces marcar error y mostrar mensaje, además de dejarla nuevamente en lista
                        if(!isUploaded){
                            Timber.tag("offlineRequest").d("Request tye: %s FAIL", call.type)
                            if(!NetworkHelper.isConnected(mContext)) {
                                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
                            } else {
                                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[520])))
                            }
                        }else{
                            Timber.tag("offlineRequest").d("Request tye: %s SUCCESS", call.type)
                            offlineCallDao.deleteOfflineCall(call)
                            offlineCall()
                        }
                    }
                    else -> withContext(Dispatchers.Main){
                        // Unknown types still go to syncOfflineCall with no response.
                        syncOfflineCall(null, listOf(call))
                    }
                }
            }catch(n: NoNetworkException){
                // No-network failures leave the row queued so a later call can retry it.
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
            }catch(noFileFoundException: FileNotFoundException){
                // A missing local file can never be uploaded, so the row is dropped and the next
                // one is processed. This catch must stay before the Exception branch, which would
                // otherwise catch it and keep the row.
                offlineCallDao.deleteOfflineCall(call)
                offlineCall()
            } catch(e: HttpException){
                // HTTP failures keep the row queued and report 650 when the device has no
                // connection, otherwise 500.
                Timber.tag("offlineRequest").d("Request tye: %s FAIL", call.type)
                if(!NetworkHelper.isConnected(mContext)) {
                    _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
                } else {
                    _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[500])))
                }
            } catch(e: Exception){
                // Other exceptions keep the row queued, choosing 650 or 520 by connectivity in the
                // same way.
                Timber.e(e)
                Timber.tag("offlineRequest").d("Request tye: %s FAIL", call.type)
                if(!NetworkHelper.isConnected(mContext)) {
                    _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
                } else {
                    _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[520])))
                }
            }catch(e: Throwable){
                // Catches non-Exception throwables such as Errors so the sync reports a failure
                // instead of crashing the coroutine.
                Timber.e(e)
                Timber.tag("offlineRequest").d("Request tye: %s FAIL", call.type)
                if(!NetworkHelper.isConnected(mContext)) {
                    _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
                } else {
                    _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[520])))
                }
            }
        }?: kotlin.run {
            // Reached only when getNextCall returns no rows, which signals that syncing is
            // complete.
            _offlineCallRes.postValue(Resource.success(Event(true)))
        }
    }

    /**
     * Sends a DO_CANCEL_ROUTE status with an optional comment. Online, the response goes to
     * cancelRouteResult on the main thread. Offline, the request is queued as a type 2 call and
     * the route is cancelled locally straight away.
     */
    suspend fun cancelRoute(idRoute: Long, comment: String?) {
        Timber.tag("cancelRoute").d("Active repository")
        _canceledRoute.postValue(Resource.loading(true))
        val routeStatusReq = RouteStatusReq(
            "DO_CANCEL_ROUTE",
            appSharedPreferences.getSharedPreference("idAgent").toLong(),
            idRoute,
            offline = appSharedPreferences.isOffline(),
            idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
            comment = comment
        )
        try{
            // The same queueing path as updateRouteStatus, so offlineCall's type 2 case later
            // resends the cancellation.
            if(appSharedPreferences.isOffline()){
                val request = Gson().toJson(routeStatusReq)
                offlineCallDao.insertOfflineCall(OfflineCall(call = request, type = 2))
            }else{
                val res = agentApi.routeStatusUpdate(routeStatusReq)
                withContext(Dispatchers.Main){
                    cancelRouteResult(res, idRoute)
                }
                return
            }
            // Uses .value, so the offline branch must run on the main thread. The local route
            // status is set to 4, and the current route is cleared in both the dashboard
            // repository and preferences.
            _canceledRoute.value = Resource.success(Event(true))
            routeDao.updateStatus(4, idRoute)
            dashboardRepository.setCurrentRoute(0L)
            appSharedPreferences.putSharedPreference("currentRouteId", "")
        }catch (noNetworkException: NoNetworkException){
            // Messages 650, 520 and 610 are looked up in errorsMap, while updateRouteStatus posts
            // the same kinds of failure as raw codes.
            _canceledRoute.postValue(Resource.error(Event(errors.errorsMap[650])))
        }catch (e: HttpException){
            _canceledRoute.postValue(Resource.error(Event(errors.errorsMap[520])))
        }catch (e: Throwable){
            Timber.e(e)
            _canceledRoute.postValue(Resource.error(Event(errors.errorsMap[610])))
        }
    }

    /**
     * Posts null so observers of route see no route until the next getRouteById; postValue allows
     * calling this from any thread.
     */
    fun clearValue(){
        _route.postValue(null)
    }
}
