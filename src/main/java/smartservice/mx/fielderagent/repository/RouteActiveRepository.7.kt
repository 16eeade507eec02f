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
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.OnlineReq
import smartservice.mx.fielderagent.model.ReturnRouteReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.task.TaskIdReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import timber.log.Timber

@Singleton
class RouteActiveRepository @Inject constructor(
    private val agentApi: AgentApi,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val taskDao: TaskDao,
    private val routeDao: RouteDao,
    private val offlineCallDao: OfflineCallDao,
    private val offlineControl: OfflineControl) {

    private val _returnRoute = MutableLiveData<Resource<Any>>()

    suspend fun startReturn (idRoute: Long) {
        _returnRoute.postValue(Resource.loading(null))
        // Reading the agent id here, outside the try, means a missing or non-numeric "idAgent"
        // throws to the caller instead of being posted as an error.
        val idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()
        val req = ReturnRouteReq("DO_RETURN_ROUTE",idAgent, idRoute)
        try {
            if(appSharedPreferences.isOffline()){
                // Queue the call so it is sent once the agent is back online
                val string = Gson().toJson(req)
                // Method 2 is the tag stored with the serialized request in the offline queue.
                offlineCallDao.insertOfflineCall(OfflineCall(callMsg = string, method = 2))
                // The route is marked as returned locally at once, before the queued call has
                // reached the server, so the UI treats the return as done.
                routeDao.updateReturnStatus(true ,idRoute)
                _returnRoute.postValue(Resource.success(Event(true)))

            }else{
                val response = agentApi.returnRoute(req)
                withContext(Dispatchers.Main) {
                    handleReturnResponse(response, this@RouteActiveRepository, idRoute)

                }
            }
        } catch (e: NoNetworkException) {
            // Each failure posts a different entry from the errors map: 650 for no network, 520
            // for HTTP errors, 610 for anything else.
            _returnRoute.postValue(Resource.error(Event(errors.errorsMap[650])))
        } catch (e: HttpException) {
            _returnRoute.postValue(Resource.error(Event(errors.errorsMap[520])))
        } catch (e: Throwable) {
            Timber.e(e)
            _returnRoute.postValue(Resource.error(Event(errors.errorsMap[610])))
        }

    }

    private val _task = MutableLiveData<Task>()
    suspend fun getTaskById (taskId: Long) {
        if(appSharedPreferences.isOffline()){
            // Offline, the task comes only from the local database, with no network call.
            _task.postValue(taskDao.getTask(taskId))
        }else {
            try {
                val idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()
                val req = TaskIdReq(idAgent = idAgent, idTask = taskId)
                val response = agentApi.getTasksByIdAsync(req)
                withContext(Dispatchers.IO) {
                    handleTaskResponse(response, this@RouteActiveRepository, taskId)
                }
            }  catch (e: NoNetworkException) {
            } catch (e: HttpException) {
            } catch (e: Throwable) {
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
            offline = offlineMillis, online = millis)
            agentApi.sendOfflineTime(onlineReq)

        } catch (e: NoNetworkException) {
        } catch (e: HttpException) {
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    fun setOfflineStatus(isOffline: Boolean) {
        offlineControl.setOfflineStatus(isOffline)
        // Stamps the time of every status change, going online as well as offline, so
        // sendOfflineTime measures from the most recent switch.
        appSharedPreferences.putSharedPreference("offlineMillis", System.currentTimeMillis().toString())
    }

}
