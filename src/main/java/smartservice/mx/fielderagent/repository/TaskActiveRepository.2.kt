package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException
import retrofit2.Response

import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.status.TaskStatusReq
import smartservice.mx.fielderagent.util.AppSharedPreferences

import timber.log.Timber

@Singleton
class TaskActiveRepository(private val agentApi: AgentApi, private val appSharedPreferences: AppSharedPreferences, private val offlineCallDao: OfflineCallDao) {

    private val _taskChangeStatus = MutableLiveData<Resource<Any>>()

    // check if we have connectivity
    private val isOffline : LiveData<Boolean> = NetworkState.checkInternet



    suspend fun updateTaskStatus(requestType: String,idTask: Long,latLong:LatLng?) {
        // Observers see the loading state before any request is built or sent.
        _taskChangeStatus.postValue(Resource.loading(""))
        val requestAgentUpdateStatus: TaskStatusReq = when (requestType) {
            "DO_START_TASK" -> {

                // The idAgent preference is parsed with toLong, so a missing or non-numeric value
                // throws; the catch-all below turns that into error 610.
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
                // A pause sends no coordinates, even when a location is given.
                TaskStatusReq("DO_UPDATE_TASK_STATUS",appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    15,
                    idTask,System.currentTimeMillis(), appSharedPreferences.isOffline())
            }
            "DO_FINISH_TASK" -> {
                // Only finishing a task also sends the account id, so a bad idAccount value fails
                // only this case.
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
                // An unknown request type still goes through with a default request, either queued
                // or sent.
                TaskStatusReq()
            }
        }
        try {
            // The offline flag is read again here, after the request was built, so it can differ
            // from the value stored inside the request.
            if (appSharedPreferences.isOffline()) {
                // queue the request to be sent later
                val tasks = Gson().toJson(requestAgentUpdateStatus)
                val offlineCall = OfflineCall(data = tasks,offlineEventID = 1)
                offlineCallDao.insertOfflineCall(offlineCall)

                // Offline, the status change is saved for later and reported as a success at once,
                // with no server reply.
                val response = handleUpdate(requestType,idTask)
                _taskChangeStatus.postValue(Resource.success(Event(response)))

            } else {
                val response: Response<*> = agentApi.taskStatusUpdate(requestAgentUpdateStatus)
                // Handling runs on the main thread, unlike the queued branch, which posts its
                // state from the calling context.
                withContext(Dispatchers.Main) {handleResponse(response,requestType,idTask)}
            }
        } catch (ex: NoNetworkException) {
            // The codes 101, 520 and 610 tell observers which failure happened: no network, an
            // HTTP error, or anything else.
            _taskChangeStatus.postValue(Resource.error(Event(101)))
        } catch (ex: HttpException) {
            _taskChangeStatus.postValue(Resource.error(Event(520)))
        } catch (t: Throwable) {
            Timber.e(t)
            _taskChangeStatus.postValue(Resource.error(Event(610)))
        }

    }

}
