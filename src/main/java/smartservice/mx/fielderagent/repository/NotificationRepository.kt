/*
 * Loads a single task, route or group, either from the local Room tables when the stored
 * preference says the app is offline or from the remote API otherwise, and publishes the outcome
 * as a Resource wrapping an Event on one LiveData per kind. Online results are posted on the main
 * thread first and then written to the local tables on the IO dispatcher, so later offline reads
 * can find them. Notifications are exposed as a database-backed paged list whose boundary callback
 * pulls more data from the network, and refresh restarts that callback. Marking a notification
 * seen either updates it locally and queues the serialized request as an offline call, or sends it
 * to the API and stores the notification once the server confirms.
 */
package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.GroupDao
import smartservice.mx.fielderagent.db.NotificationDao
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.GroupByIdReq
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.UpdateNotificationReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.PagedListing
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.notification.Notification
import smartservice.mx.fielderagent.model.route.RouteReq
import smartservice.mx.fielderagent.model.task.TaskIdReq
import smartservice.mx.fielderagent.repository.boundryCallbacks.NotificationBoundaryCallback
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors

import timber.log.Timber

/**
 * Scoped as a singleton, so every consumer injected from the same component shares the three
 * result LiveData values, and a later fetch of the same kind replaces the earlier result.
 */
@Singleton
class NotificationRepository @Inject constructor(
        private val notificationDao: NotificationDao,
        private val api: AgentApi,
        private val appSharedPreferences: AppSharedPreferences,
        private val error : Errors,
        private val taskDao: TaskDao,
        private val routeDao: RouteDao,
        private val groupDao :  GroupDao,
        private val offlineCallDao: OfflineCallDao,
        private val offlineControl: OfflineControl
) {
    /**
     * Assigned only by getNotifications, and each call replaces it. Calling refresh before any
     * getNotifications call throws UninitializedPropertyAccessException.
     */
    private lateinit var notificationBoundaryCallback: NotificationBoundaryCallback

    /**
     * Holds the latest getTask outcome: success carries the task, and error carries an integer
     * code such as 104, 101, 520, 610, 500 or a code from errorsMap.
     */
    private val _task = MutableLiveData<Resource<Any>>()
    val task: LiveData<Resource<Any>> get() = _task

    /**
     * An identity mapping of offlineControl.isOffline, exposed read-only. The fetch methods below
     * do not read it; they check appSharedPreferences.isOffline() instead.
     */
    private val isOffline : LiveData<Boolean> = Transformations.map(offlineControl.isOffline) {offline ->
        offline
    }
    fun isOffline() : LiveData<Boolean> = isOffline

    private val _route = MutableLiveData<Resource<Any>>()
    val route: LiveData<Resource<Any>> get() = _route

    private val _group = MutableLiveData<Resource<Any>>()
    val group: LiveData<Resource<Any>> get() = _group

    /**
     * Results are set by postValue from the offline branch and the catch blocks, but by setValue
     * inside the Main context. Example: an HTTP 404 response posts Event(404) if errorsMap
     * contains 404; otherwise it posts Event(500) and logs the unknown code to Crashlytics.
     */
    suspend fun getTask(id: Long) {
        try {
            if (appSharedPreferences.isOffline()){
                val task =  taskDao.getTaskList(id)
                if(task.isEmpty()) {
                    // Code 104 means no cached task exists for this id. Only the first row is used
                    // when rows are found.
                    _task.postValue(Resource.error(Event(104)))
                } else {
                    _task.postValue(Resource.success(Event(task[0])))
                }
            } else{
                // A missing idAgent preference throws at !!, and a non-numeric value throws in
                // toLong. Both fall through to the Throwable catch and post code 610.
                var idAgent = appSharedPreferences.getSharedPreference("idAgent")!!.toLong()
                val req  = TaskIdReq(null , idAgent, id)
                var response = api.getTasksByIdAsync(req)
                // publish the result on the main thread; Room writes switch back to IO
                withContext(Dispatchers.Main) {
                    if (!response.isSuccessful) {
                        if (error.errorsMap.containsKey(response.code())) {
                            _task.setValue(Resource.error(Event(response.code()))) // use api error message
                        } else {
                            _task.setValue(Resource.error(Event(500))) // default message if code is not defined
                            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : " + response.code() + " don't have handler string")
                        }
                        return@withContext
                    }
                    // A successful response with a null body returns without posting anything, so
                    // observers keep whatever value they held before.
                    val res = response.body() ?: return@withContext
                    if (res.success) {
                        // If idTask is null, nothing is posted and nothing is stored.
                        res.idTask?.let { task ->
                            _task.setValue(Resource.success(Event(task)))
                            Timber.d("Insert")
                            // The task is published before the database write finishes, so an
                            // observer can act on it before it is persisted.
                            withContext(Dispatchers.IO) {
                                task.let { taskDao.updateOrInsert(listOf(it)) }
                            }

                        }
                    } else {
                        Timber.d("error")
                        _task.setValue(Resource.error(Event(500)))
                    }
                }
            }
        } catch (e : NoNetworkException){
            _task.postValue(Resource.error(Event(101)))
        }catch (e: HttpException) {
            // Returning the Unit result of postValue ends the function in the same way as the
            // other catch branches.
            return  _task.postValue(Resource.error(Event(520)))
        } catch (t : Throwable) {
            Timber.e(t)
            _task.postValue(Resource.error(Event(610)))
        }
    }

    /**
     * Follows the same pattern and codes as getTask. Offline, a cached route whose task list is
     * empty is also reported as 104.
     */
    suspend fun getRoute( id: Long){
        try {
            if (appSharedPreferences.isOffline()){
                val route =  routeDao.getRouteList(id)
                if(route.isEmpty() ) {

                    _route.postValue(Resource.error(Event(104)))

                } else {
                    // Example: route 7 is cached but has zero tasks, so it is reported as 104,
                    // exactly as if it were missing.
                    if (route[0].tasks.isEmpty()){
                        _route.postValue(Resource.error(Event(104)))

                    } else{
                        _route.postValue(Resource.success(Event(route[0])))

                    }

                }
            } else{
                val idAgent = appSharedPreferences.getSharedPreference("idAgent")!!.toLong()
                val req  = RouteReq(idAgent = idAgent, idRoute = id)
                val response = api.getRouteById(req)
                withContext(Dispatchers.Main) {
                    if (!response.isSuccessful) {
                        if (error.errorsMap.containsKey(response.code())) {
                            _route.setValue(Resource.error(Event(response.code()))) // use api error message
                        } else {
                            _route.setValue(Resource.error(Event(500))) // default message if code is not defined
                            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : " + response.code() + " don't have handler string")
                        }
                        return@withContext
                    }
                    val res = response.body() ?: return@withContext
                    if (res.success) {
                        _route.setValue(Resource.success(Event(res.route)))
                        Timber.d("Insert")
                        withContext(Dispatchers.IO) {
                            // The route row is written first, then its tasks, inside the same IO
                            // block.
                            routeDao.updateOrInsertRoutes(listOf(res.route))
                            taskDao.updateOrInsert(res.route.tasks)
                        }
                    } else {
                        Timber.d("error")
                        _route.setValue(Resource.error(Event(500)))
                    }
                }
            }
        } catch (e : NoNetworkException){
            _route.postValue(Resource.error(Event(101)))
        }catch (e: HttpException) {
            return  _route.postValue(Resource.error(Event(520)))
        } catch (t : Throwable) {
            Timber.e(t)
            _route.postValue(Resource.error(Event(610)))
        }
    }

    /**
     * Follows the same pattern and codes as getRoute, with groups in place of routes. Offline, a
     * cached group with no tasks yields 104.
     */
    suspend fun getGroup( id: Long){
        try {
            if (appSharedPreferences.isOffline()){

                val group =  groupDao.getGroupListByIdAsync(id)
                if(group.isEmpty() ) {
                    _group.postValue(Resource.error(Event(104)))

                } else {
                    if (group[0].tasks.isEmpty()){
                        _group.postValue(Resource.error(Event(104)))

                    } else{
                        _group.postValue(Resource.success(Event(group[0])))

                    }

                }
            } else{
                val idAgent = appSharedPreferences.getSharedPreference("idAgent")!!.toLong()
                val req  = GroupByIdReq(null , idAgent, id)
                val response = api.getGroups(req)
                // publish the result on the main thread; Room writes switch back to IO
                withContext(Dispatchers.Main) {
                    if (!response.isSuccessful) {
                        if (error.errorsMap.containsKey(response.code())) {
                            _group.setValue(Resource.error(Event(response.code()))) // use api error message
                        } else {
                            _group.setValue(Resource.error(Event(500))) // default message if code is not defined
                            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : " + response.code() + " don't have handler string")
                        }
                        return@withContext
                    }
                    val res = response.body() ?: return@withContext
                    if (res.success) {
                        _group.setValue(Resource.success(Event(res.groupTask)))
                        // Logs the first task's idCustom at error level under the tag grouprepo.
                        // With no tasks, the safe call makes it log the text null.
                        Timber.tag("grouprepo").e(res.groupTask.tasks.firstOrNull()?.idCustom.toString())
                        withContext(Dispatchers.IO) {
                            groupDao.updateOrInsertGroup(res.groupTask)
                            // Group tasks go through updateOrInsertForTaskOnGroup rather than the
                            // plain updateOrInsert used for single tasks and routes.
                            taskDao.updateOrInsertForTaskOnGroup(res.groupTask.tasks)
                        }
                    } else {
                        Timber.d("error")
                        _group.setValue(Resource.error(Event(500)))
                    }
                }
            }
        } catch (e : NoNetworkException){
            _group.postValue(Resource.error(Event(101)))
        }catch (e: HttpException) {
            return  _group.postValue(Resource.error(Event(520)))
        } catch (t : Throwable) {
            Timber.e(t)
            _group.postValue(Resource.error(Event(610)))
        }
    }

    /**
     * Each call creates a new boundary callback tied to the given scope. The paged list reads
     * notifications from the DAO in pages of DATABASE_PAGE_SIZE, and the callback is invoked when
     * the local data is empty or has been scrolled to its end. The callback's networkErrors
     * LiveData is returned as the listing's network state, and its count is returned as the
     * listing's count.
     */
    fun getNotifications(scope : CoroutineScope) : PagedListing<Notification> {
        val livePagedList = notificationDao.getAllNotifications()
        notificationBoundaryCallback = NotificationBoundaryCallback(api,
                notificationDao, error, appSharedPreferences, scope)
        val refreshTrigger = notificationBoundaryCallback.networkErrors
        val count = notificationBoundaryCallback.count

        // Build the paged list LiveData, backed by the boundary callback
        val livePagedBuilder  = LivePagedListBuilder(livePagedList, DATABASE_PAGE_SIZE)
                .setBoundaryCallback(notificationBoundaryCallback)
        val livePagedListBuild = livePagedBuilder.build()
        Timber.d("get Task")
        // We now create a Listing Object

        return PagedListing(
                pagedList = livePagedListBuild,
                networkState = refreshTrigger,
                count = count)
    }

    /**
     * Restarts the boundary callback; getNotifications must have been called first.
     */
    fun refresh() {

        // Acts only on the callback created by the most recent getNotifications call.
        notificationBoundaryCallback.restart()

    }

    /**
     * Writes through to offlineControl, whose LiveData backs isOffline() above.
     */
    fun setOfflineStatus(isOffline: Boolean) {
        offlineControl.setOfflineStatus(isOffline)
    }

    /**
     * Failures here post no LiveData value. Exceptions are swallowed, and only Throwables other
     * than NoNetworkException and HttpException are logged.
     */
    suspend fun updateSeenNotification(notification: Notification) {
        try {
            val idAgent = appSharedPreferences.getSharedPreference("idAgent")!!.toLong()
            val idNotification = notification.idNotification
            val req  = UpdateNotificationReq(null , idAgent, idNotification)
            // Offline, the local row is updated on IO. The request is then serialized with Gson
            // and stored as an OfflineCall of type 14, so it can be sent later.
            if (appSharedPreferences.isOffline()){
                withContext(Dispatchers.IO) {
                    notificationDao.updateNotification(notification)
                }
                val strigify = Gson().toJson(req)
                offlineCallDao.insertOfflineCall(
                        OfflineCall(call = strigify,
                                type =  14))

            } else {

                val response = api.updateNotificationSeen(req)
                // publish the result on the main thread; Room writes switch back to IO
                withContext(Dispatchers.Main) {
                    if (!response.isSuccessful) {
                        // Codes present in errorsMap are dropped silently. Only unknown codes are
                        // reported to Crashlytics.
                        if (!error.errorsMap.containsKey(response.code())) {
                            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : " + response.code() + " don't have handler string")
                        }
                        return@withContext
                    }
                    val res = response.body() ?: return@withContext
                    // The notification is stored locally only after the server reports success. An
                    // unsuccessful result leaves the local row as it was.
                    if (res.success) {
                        withContext(Dispatchers.IO) {
                            notificationDao.insertNotification(notification)
                        }
                    }
                }
            }
        } catch (e : NoNetworkException){
            // ignored
        }catch (e: HttpException) {
            // ignored
        } catch (t : Throwable) {
            Timber.e(t)
        }
    }

    companion object {
        /**
         * The number of notifications loaded from the database per page of the LivePagedList.
         */
        private const val DATABASE_PAGE_SIZE = 20
    }
}
