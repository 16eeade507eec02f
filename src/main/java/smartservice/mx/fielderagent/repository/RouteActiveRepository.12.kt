package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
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
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.ServiceFile
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.uploadFileReq.FileTask
import smartservice.mx.fielderagent.model.uploadFileReq.UploadFileReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import timber.log.Timber

// Attaches document links to tasks and keeps the stored route in sync with them.
@Singleton
class RouteActiveRepository(
    private val agentApi: AgentApi,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val taskDao: TaskDao,
    private val routeDao: RouteDao,
    private val offlineCallDao: OfflineCallDao,
    private val isOffline: LiveData<Boolean>,
    private val _route: MutableLiveData<Route>,
    private val _addLinkRes: MutableLiveData<Resource<Any>>
) {

    suspend fun addDocumentLink(
        task: Task,
        url: String
    ) {
        _addLinkRes.postValue(Resource.loading(null))
        // A stored idAgent that is not numeric makes toLong throw before the try block, so no
        // error result is posted.
        val serviceFile = ServiceFile(
            idAgent = appSharedPreferences.getSharedPreference("idAgent")
                .toLong(),
            idTask = task.idTask,
            link = url,
            isCopied = true
        )
        val uploadLinkReq = UploadFileReq(
            "DO_UPLOAD_TASK_DOCUMENT",
            idAgent = appSharedPreferences.getSharedPreference(
                "idAgent"
            ).toLong(),
            idTask = task.idTask,
            idAccount = appSharedPreferences.getSharedPreference(
                "idAccount"
            ).toLong(),
            service_files = arrayListOf(
                FileTask(
                    link = url,
                    isCopied = true
                )
            )
        )
        try {
            // While offline, the link is queued and applied locally, and success is reported
            // before the server sees it.
            if (appSharedPreferences.isOffline()) {
                // Queue the request to be sent once the device is back online
                val offlineCall = OfflineCall(
                    method = 16,
                    data = Gson().toJson(uploadLinkReq)
                )
                offlineCallDao.insertOfflineCall(offlineCall)
                _addLinkRes.postValue(Resource.success(Event(true)))
                _route.postValue(handleLinkUpdate(task, serviceFile))
            } else {
                // Network failures surface as NoNetworkException below and map to error 650.
                val response = agentApi.uploadFile(uploadLinkReq)
                // Every update here uses postValue, so switching to Main only changes where
                // handleLinkUpdate starts.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        _addLinkRes.postValue(Resource.success(Event(true)))
                        _route.postValue(handleLinkUpdate(task, serviceFile))
                    } else when (response.code()) {
                        550 -> {
                            _route.postValue(handleLinkUpdate(task, serviceFile))
                            // A 550 reply still records the link in the local route, but reports
                            // the form as not found.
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

    private suspend fun handleLinkUpdate(
        task: Task,
        serviceFile: ServiceFile
    ): Route? {
        withContext(Dispatchers.IO) {
            val t = taskDao.getTask(task.idTask)
            // The new list is built from the caller's task, not from the stored row, so links
            // saved to the database but missing from the passed task are replaced.
            val linkList = task.serviceFiles?.toMutableList() ?: mutableListOf()
            linkList.add(serviceFile)
            // The stored task receives the caller's links plus the new one as a fresh list.
            t.serviceFiles = linkList.toList()
            taskDao.updateOrInsert(t)
            // The route row keeps its own copy of the task's links, so it is updated after the
            // task table.
            routeDao.updateTaskRouteLinks(t)
        }
        // This read runs on the caller's context, after the IO block has finished writing.
        return routeDao.getRoute(task.idRoute)
    }

}
