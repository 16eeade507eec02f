package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.LocationUpdateReq
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.RouteEmergencyReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors

import timber.log.Timber

@Singleton
class RouteActiveRepository @Inject constructor(
        private val agentApi: AgentApi,
        val errors: Errors,
        val appSharedPreferences: AppSharedPreferences,
        val taskDao: TaskDao,
        val offlineCallDao: OfflineCallDao
) {

    private val _taskChangeStatus: MutableLiveData<Resource<Any>> = MutableLiveData()

    /**
     * Declared var, so a caller can replace it and stop observing _taskChangeStatus.
     */
    var taskChangeStatus: LiveData<Resource<Any>> = _taskChangeStatus

    private val _tasksUpdate: MutableLiveData<Event<List<Task>>> = MutableLiveData()

    val tasksUpdate: LiveData<Event<List<Task>>> = _tasksUpdate

    private val _emergency: MutableLiveData<Resource<Any>> = MutableLiveData()

    val emergency: LiveData<Resource<Any>> = _emergency

    private val _updateLocationRes: MutableLiveData<Resource<Any>> = MutableLiveData()

    val updateLocationRes: LiveData<Resource<Any>> = _updateLocationRes

    suspend fun getTasksUpdate(idRoute: Long) {

        val tasksDB = taskDao.getTasksRoute(idRoute)

            _tasksUpdate.postValue(Event(tasksDB))


    }

    fun updateCancelTask(task: Task) {
        // Publishes the cancelled task as a status change without calling the API.
        _taskChangeStatus.postValue(Resource.success(Event(task)))
    }

    suspend fun sendEmergency(idRoute: Long, text: String?, latLng: LatLng?) {
        _emergency.postValue(Resource.loading(null))
        // Throws if the stored value is not a decimal number; that happens before the try, so the
        // exception reaches the caller and _emergency stays in loading.
        val idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()
        val idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong()
        // Captured once and sent in the request; the isOffline() check below reads it again, so
        // the two can disagree if the mode changes in between.
        val offline = appSharedPreferences.isOffline()
        val timeStamp = System.currentTimeMillis()
        val reportEmergencyRoute = RouteEmergencyReq("DO_REPORT_EMERGENCY_ROUTE",
                idAccount, idAgent, idRoute, timeStamp, offline, text,
                latLng?.latitude?.toString(), latLng?.longitude?.toString())
        try {

            // While offline the request is stored to be sent later
            if (appSharedPreferences.isOffline()) {
                val call = Gson().toJson(reportEmergencyRoute)
                // Id 0 leaves the key to the database; 9 tags the stored JSON so a later sender
                // knows which call to replay.
                offlineCallDao.insertOfflineCall(OfflineCall(0, call, 9))
                // Queuing counts as success for the observer, although the server has not seen the
                // report yet.
                _emergency.postValue(Resource.success(Event(true)))


                return
            }
            val res = agentApi.sendEmergency(reportEmergencyRoute)

            // The response handler runs on the main thread; the error branches use postValue and
            // need no thread switch.
            withContext(Dispatchers.Main)
            {
                sendEmergencyResponse(res, this@RouteActiveRepository)
            }

        } catch (e: NoNetworkException) {
            // 650, 520 and 610 pick messages from errors.errorsMap for no network, an HTTP error
            // and anything else; only the last is logged.
            _emergency.postValue(Resource.error(Event(errors.errorsMap[650])))

        } catch (e: HttpException) {
            _emergency.postValue(Resource.error(Event(errors.errorsMap[520])))

        } catch (e: Throwable) {
            Timber.e(e)
            _emergency.postValue(Resource.error(Event(errors.errorsMap[610])))

        }
    }

    suspend fun updateLocation(latLgn: LatLng?) {

        _updateLocationRes.postValue(Resource.loading(null))
        // While offline, location updates are dropped, not queued, and updateLocationRes stays in
        // loading.
        if (appSharedPreferences.isOffline()) {
            return
        }
        try {
            // A null latLgn is sent as the text "null" for both coordinates, while sendEmergency
            // sends null instead.
            val req = LocationUpdateReq(idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                    timeStamp = System.currentTimeMillis(),
                    latitude = latLgn?.latitude.toString(), longitude = latLgn?.longitude.toString())

            val res = agentApi.updateLocation(req)

            withContext(Dispatchers.Main)
            {
                updateLocationResponse(res, this@RouteActiveRepository)
            }
        } catch (e: NoNetworkException) {
            _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[650])))

        } catch (e: HttpException) {
            _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[520])))

        } catch (e: Throwable) {
            _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[610])))

        }
    }
}
