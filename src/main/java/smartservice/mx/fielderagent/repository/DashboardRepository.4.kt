package smartservice.mx.fielderagent.repository

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.OnlineReq
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.PagedListing
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.boundryCallbacks.RouteBoundaryCallback
import smartservice.mx.fielderagent.repository.boundryCallbacks.TaskTodayBoundaryCallback
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import timber.log.Timber

@Singleton
class DashboardRepository @Inject constructor(
    private val agentApi: AgentApi,
    private val errors: Errors,
    val appSharedPreferences: AppSharedPreferences,
    private val taskDao: TaskDao,
    private val routeDao: RouteDao,
    private val offlineControl: OfflineControl,
    private val isOffline: LiveData<Boolean>

    ) {


    private lateinit var taskBoundaryCallback: TaskTodayBoundaryCallback
    private lateinit var routeBoundaryCallback: RouteBoundaryCallback
    private val _routeCount = MutableLiveData<String>()
    private val _groupCount = MutableLiveData<String>()
    private val _taskCount = MutableLiveData<String>()
    private val _currentTaskId = MutableLiveData<String>()
    private val _currentRouteId = MutableLiveData<String>()
    private val _currentTask = MutableLiveData<Event<Task>>()
    private val _currentRoute = MutableLiveData<Event<Route>>()

    @MainThread
    fun getTasksToday(scope: CoroutineScope):
            PagedListing<Task> {
        val tasksToday = taskDao.getTasksToday()
        // Each call replaces the callback, so refreshTaskToday always acts on the most recent
        // listing.
        taskBoundaryCallback = TaskTodayBoundaryCallback(agentApi, taskDao, errors,
            appSharedPreferences, scope)
        val networkErrors = taskBoundaryCallback.networkErrors
        lateinit var pagedList: LiveData<PagedList<Task>>
        lateinit var count: LiveData<Int>
        // Nothing is built while the offline state is still unknown
        val offline = isOffline.value
        if (offline != null) {
            count = taskBoundaryCallback.count
            if (offline) {
                // Offline, no boundary callback is attached, so reaching the end of the list only
                // pages local rows and never calls the API.
                pagedList = LivePagedListBuilder(tasksToday, 20).build()
            } else {
                pagedList = LivePagedListBuilder(tasksToday, 20)
                    .setBoundaryCallback(taskBoundaryCallback)
                    .build()
            }
        }
        return PagedListing(
            pagedList = pagedList,
            networkErrors = networkErrors,
            count = count
        )
    }

    suspend fun refreshTaskToday() {
        // Offline, the count comes only from the local database and no network refresh is made.
        if(appSharedPreferences.isOffline()) {
            val count = taskDao.getCountToday()
            (_taskCount.postValue(count.toString()))
            return
        }
        // getTasksToday must have run first, or reading the lateinit callback throws
        // UninitializedPropertyAccessException.
        taskBoundaryCallback.refresh()
        getTodayCount()

    }

    @MainThread
    fun getRoutesToday(scope: CoroutineScope):
            PagedListing<Route> {
        val routesToday = routeDao.getRoutesToday()
        routeBoundaryCallback = RouteBoundaryCallback(agentApi,routeDao, errors,
            appSharedPreferences, scope, taskDao)
        val networkErrors = routeBoundaryCallback.networkErrors
        val pagedList:LiveData<PagedList<Route>>
        val count: LiveData<Int> = routeBoundaryCallback.count
        // Unlike the task listing, this reads the stored flag, so a list is always built even
        // while isOffline has no value.
        if (appSharedPreferences.isOffline()) {
            pagedList = LivePagedListBuilder(routesToday, 20).build()
        } else {
            pagedList = LivePagedListBuilder(routesToday, 20)
                .setBoundaryCallback(routeBoundaryCallback)
                .build()
        }
        return PagedListing(
            pagedList = pagedList,
            networkErrors = networkErrors,
            count = count
        )
    }
    suspend fun refreshToday() {
        if(appSharedPreferences.isOffline()){
            val count = routeDao.getRoutesTodayCount()
            _routeCount.postValue(count.toString())
            return
        }
        // getRoutesToday must have run first, or reading the lateinit callback throws
        // UninitializedPropertyAccessException.
        routeBoundaryCallback.refresh()
        getTodayCount()
    }

    /**
     * Any name other than routeCount or taskCount falls through to groupCount.
     */
    fun updateCount(variable: String) {
        if(variable == "routeCount"){
            // setValue is used here, so this method must be called on the main thread.
            _routeCount.value = appSharedPreferences.getSharedPreference("routeCount")
        }else if (variable == "taskCount"){
            _taskCount.value = appSharedPreferences.getSharedPreference("taskCount")
        }else{
            _groupCount.value = appSharedPreferences.getSharedPreference("groupCount")
        }
    }

     fun setCurrentTask(task:Long) {
        // An id of 0 means no current task: the id becomes an empty string and the current task
        // event is cleared.
        if(task == 0.toLong()){
            // postValue lets this run off the main thread; observers see the change later on the
            // main thread.
            _currentTaskId.postValue( "")
            _currentTask.postValue(null)
        }else{
            _currentTaskId.postValue (task.toString())
        }
    }

    fun setCurrentRoute(route:Long) {
        // An id of 0 means no current route, and it is cleared the same way as a task.
        if(route == 0.toLong()){
            _currentRouteId.postValue( "")
            _currentRoute.postValue(null)
        }else{
            _currentRouteId.postValue (route.toString())
        }
    }
    suspend fun updateDownload(idTask:Long, download: Boolean){
        taskDao.updateDownload(download, idTask)
    }
    suspend fun updateRouteDownload(idTask:Long, download: Boolean){
        routeDao.updateDownload(download, idTask)
    }
    fun setOfflineStatus(isOffline:Boolean){
        offlineControl.setOfflineStatus(isOffline)
        // This stamps the moment the status changed; sendOfflineTime reads it back to compute the
        // interval.
        appSharedPreferences.putSharedPreference("offlineMillis", System.currentTimeMillis().toString())
    }

    suspend fun sendOfflineTime() {
        try {
            val millis = System.currentTimeMillis()
            val lastMillis = appSharedPreferences.getSharedPreference("offlineMillis")
            // A missing or non-numeric stored time becomes 0, so the interval sent is the full
            // current epoch millis.
            val time = lastMillis.toLongOrNull() ?:0
            // The interval is the time since the last status change, e.g. a stored 1000 and a
            // current 61000 give 60000 ms.
            val internal = millis - time
            agentApi.sendOfflineTime(OnlineReq(
                null,
                appSharedPreferences.getSharedPreference("idAgent").toLong(),
                appSharedPreferences.getSharedPreference("idAccount").toLong(),
                millis,
                internal,
                1,
                null
            ))
        }catch (noNetworkException: NoNetworkException){
            // no connection: nothing is sent
        }catch (httpEx: HttpException){
            // server rejected the request: ignored
        }catch (e: Throwable) {
            // Any other failure is logged and swallowed, including a NumberFormatException from a
            // non-numeric idAgent or idAccount.
            Timber.e(e)
        }
    }
}
