package smartservice.mx.fielderagent.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.MapsApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.task.TaskIdReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.ResourceProvider
import timber.log.Timber

/**
 * Singleton so every screen observes the same LiveData streams; each backing MutableLiveData is
 * private and exposed read-only.
 */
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

    private val _taskChangeStatus = MutableLiveData<Resource<Any>>()
    val taskChangeStatus: LiveData<Resource<Any>> get() = _taskChangeStatus

    private val _commentRes = MutableLiveData<Resource<Any>>()
    val commentRes: LiveData<Resource<Any>> get() = _commentRes

    private val _polylineRes = MutableLiveData<Resource<Any>>()
    val polylineRes: LiveData<Resource<Any>> get() = _polylineRes

    /**
     * Mirrors offlineControl.isOffline unchanged, so observers of this repository follow the
     * shared offline state.
     */
    val isOffline: LiveData<Boolean> = Transformations.map(offlineControl.isOffline) { it }
    private val _offlineCallRes = MutableLiveData<Resource<Any>>()
    val offlineCallRes: LiveData<Resource<Any>> get() = _offlineCallRes

    private val _task = MutableLiveData<Task>()
    val task: LiveData<Task> get() = _task

    private val _updateLocationRes = MutableLiveData<Resource<Any>>()
    val updateLocationRes: LiveData<Resource<Any>> get() = _updateLocationRes

    private val _taskTypeRes = MutableLiveData<Resource<Any>>()
    val taskTypeRes: LiveData<Resource<Any>> get() = _taskTypeRes

    private val _subTaskRes = MutableLiveData<Resource<Any>>()
    val subTaskRes: LiveData<Resource<Any>> get() = _subTaskRes

    private val _rescheduleRes = MutableLiveData<Resource<Any>>()
    val rescheduleRes: LiveData<Resource<Any>> get() = _rescheduleRes

    private val _addLinkRes = MutableLiveData<Resource<Any>>()
    val addLinkRes: LiveData<Resource<Any>> get() = _addLinkRes

    private val _pauseTask = MutableLiveData<Resource<Any>>()
    val pauseTask: LiveData<Resource<Any>> get() = _pauseTask

    /**
     * Publishes the result through task rather than returning it; every path sets _task exactly
     * once unless the handler itself does.
     */
    suspend fun getTaskById(taskId: Long) {
        // In offline mode the task comes straight from the local database
        if (appSharedPreferences.isOffline()) {
            // Assigning value requires the main thread, so callers must invoke this from a
            // main-thread coroutine.
            _task.value = taskDao.getTask(taskId)
            return
        }
        try {
            // The agent id is read from preferences as a string and parsed; a missing or
            // non-numeric value throws here and ends in the local fallback below.
            val request = TaskIdReq(
                null, appSharedPreferences.getSharedPreference("idAgent").toLong(),
                taskId, 1, null
            )
            val response = agentApi.getTasksByIdAsync(request)
            // The response is handled on the IO dispatcher, with the repository passed in so the
            // handler can reach its DAOs and LiveData.
            withContext(Dispatchers.IO) {
                handleTaskResponse(response, this@TaskActiveRepository, taskId)
            }
        } catch (e: NoNetworkException) {
            _task.value = taskDao.getTask(taskId)
        } catch (e: HttpException) {
            _task.value = taskDao.getTask(taskId)
        } catch (e: Throwable) {
            Timber.e(e)
            // Any failure, network or HTTP included, falls back to the locally stored task, so
            // observers still receive a value.
            _task.value = taskDao.getTask(taskId)
        }
    }
}
