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
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.status.TaskStatusReq
import smartservice.mx.fielderagent.util.AppSharedPreferences

import timber.log.Timber

@Singleton
class RouteActiveRepository @Inject constructor(
    private val agentApi: AgentApi,
    private val appSharedPreferences: AppSharedPreferences,
    private val taskDao: TaskDao,
    private val offlineCallDao: OfflineCallDao,
    private val _taskChangeStatus: MutableLiveData<Resource<Any>>,
    val isOffline: LiveData<Boolean>
) {
    // Validates a task status change, builds the matching request and sends it online or
    // stores it offline, posting the outcome to the task change status.
    suspend fun updateTaskStatus(requestType: String, idTask: Long, latLong: LatLng?) {
        // Loading is posted before the finish check, so observers see loading even when that check
        // ends in error 106.
        _taskChangeStatus.postValue(Resource.loading(null))
        // Finishing is refused while the task still has forms that are neither finished nor sent
        // for review. The method returns before any request is built, queued or sent.
        if (requestType == "DO_FINISH_TASK") {
            val lstTask = taskDao.getTask(idTask)
            if (taskHasFormsWithoutFinishOrSendForReview(lstTask)) {
                _taskChangeStatus.postValue(Resource.error(errorEventCode = Event(106)))
                return
            }
        }
        // Only the four known request types produce a filled request. Each one's coordinates are
        // null when latLong is null.
        val taskRequest: TaskStatusReq
            = when (requestType) {
                "DO_ON_WAY_TASK" -> {
                    TaskStatusReq(
                        action = "DO_UPDATE_TASK_STATUS",
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        idTaskStatus = 6,
                        idActivity = idTask,
                        timestamp = System.currentTimeMillis(),
                        offline = appSharedPreferences.isOffline(),
                        coordinatesLat = latLong?.latitude?.toString(),
                        coordinatesLong = latLong?.longitude?.toString()
                    )
                }
                "DO_ARRIVE_TASK" -> {
                    TaskStatusReq(
                        action = "DO_UPDATE_TASK_STATUS",
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        idTaskStatus = 10,
                        idActivity = idTask,
                        timestamp = System.currentTimeMillis(),
                        offline = appSharedPreferences.isOffline(),
                        coordinatesLat = latLong?.latitude?.toString(),
                        coordinatesLong = latLong?.longitude?.toString(),
                    )
                }
                "DO_START_TASK" -> {
                    TaskStatusReq(
                        action = "DO_UPDATE_TASK_STATUS",
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        idTaskStatus = 5,
                        idActivity = idTask,
                        timestamp = System.currentTimeMillis(),
                        offline = appSharedPreferences.isOffline(),
                        coordinatesLat = latLong?.latitude?.toString(),
                        coordinatesLong = latLong?.longitude?.toString(),
                    )
                }
                "DO_FINISH_TASK" -> {
                    // Only the finish request carries idAccount, which must also parse as a Long.
                    TaskStatusReq(
                        action = "DO_UPDATE_TASK_STATUS",
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        idTaskStatus = 2,
                        idActivity = idTask,
                        timestamp = System.currentTimeMillis(),
                        offline = appSharedPreferences.isOffline(),
                        coordinatesLat = latLong?.latitude?.toString(),
                        coordinatesLong = latLong?.longitude?.toString(),
                        idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                    )
                }
                else -> {
                    TaskStatusReq()
                }
        }
        try {
            // The preference is read again here. The request's offline flag and this branch can
            // differ if the preference changes in between.
            if (appSharedPreferences.isOffline()) {
                // The request is stored as JSON in the offline call table, so it can be sent later
                // without the network.
                var jsonTaskStatus = Gson().toJson(taskRequest)
                offlineCallDao.insertOfflineCall(offlineCall = OfflineCall(
                    call = jsonTaskStatus,
                    url = 1
                ))
                // In offline mode success is posted as soon as the call is queued, and
                // handleUpdate runs just as it does after a server success.
                _taskChangeStatus.postValue(
                    Resource.success(Event(handleUpdate(requestType, idTask)))
                )
            } else {
                val taskStatusUpdate = agentApi.taskStatusUpdate(taskRequest)
                // An exception thrown inside withContext propagates out of it, so the
                // HttpException below reaches the handler for code 520.
                withContext(Dispatchers.Main) {
                    // A rejected response is reported through the HttpException handler below
                    if (!taskStatusUpdate.isSuccessful) {
                        throw HttpException(taskStatusUpdate)
                    }
                    this@RouteActiveRepository._taskChangeStatus.postValue(
                        Resource.success(Event(this@RouteActiveRepository.handleUpdate(requestType, idTask)))
                    )
                }
            }
        } catch (networkException: NoNetworkException) {
            _taskChangeStatus.postValue(
                Resource.error(errorEventCode = Event(101))
            )
        } catch (httpException: HttpException) {
            _taskChangeStatus.postValue(
                Resource.error(errorEventCode = Event(520))
            )
        } catch (t: Throwable) {
            // Only unexpected failures are logged. No-network and HTTP errors are reported only
            // through their codes.
            Timber.e(t)
            _taskChangeStatus.postValue(Resource.error(errorEventCode = Event(610)))

        }
    }

}
