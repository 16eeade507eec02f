/*
 * Keeps a work group and its tasks in step between the local database and the agent API, and
 * reports results through LiveData. getGroupsTasks pages a group's tasks straight from TaskDao.
 * updateGroupStatus builds a status request and either stores it as an offline call or sends it.
 * On success it rewrites local rows through handleUpdate and publishes to groupStatus.
 * getGroupById fetches a group, checks that the current agent belongs to it, stores it, then
 * downloads full task pages in parallel through getFullTasks; offline mode, agent id and the
 * pending-group counter are read from AppSharedPreferences on every call.
 */
package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.api.TokenRevokeException
import smartservice.mx.fielderagent.db.GroupDao
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.GroupByIdReq
import smartservice.mx.fielderagent.model.GroupUpdateReq
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.task.TasksOnGroupReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.util.PagingUtils
import timber.log.Timber

/**
 * Held as a singleton, so every observer of groupStatus, group and tasksLoading shares the same
 * streams and sees each other's updates.
 */
@Singleton
class GroupRepository @Inject constructor(
    private val taskDao: TaskDao,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val homeActivityRepository: HomeActivityRepository,
    private val agentApi: AgentApi,
    private val groupDao: GroupDao,
    private val offlineCallDao: OfflineCallDao
) {

    /**
     * Each updateGroupStatus call posts loading first, then a success carrying the updated Group
     * or an error carrying a numeric code, both wrapped in Event.
     */
    private val _groupStatus = MutableLiveData<Resource<Any>>()
    val groupStatus: LiveData<Resource<Any>> = _groupStatus

    /**
     * Filled by getGroupById with the server group, a local fallback, or an empty Group() when the
     * agent is not a member.
     */
    private val _group = MutableLiveData<Event<Group>>()
    val group: LiveData<Event<Group>> = _group

    /**
     * Only getGroupById posts here, and the offline path of that method never posts to it.
     */
    private val _tasksLoading = MutableLiveData<Resource<Any>>()
    val tasksLoading: LiveData<Resource<Any>> = _tasksLoading

    fun getGroup(idGroup: Long): LiveData<Group> {
        return groupDao.getGroupById(idGroup)
    }

    /**
     * An empty filter lists every task of the group; otherwise the DAO's filter query is used,
     * with both a text pattern and a numeric id.
     */
    fun getGroupsTasks(idGroup: Long, filter: String): LiveData<PagedList<Task>> {
        Timber.tag("GroupDebug").d("Id Group: $idGroup Filter: $filter")

        val dataSourceFactory: DataSource.Factory<Int, Task> = when {
            filter.isEmpty() -> {
                Timber.tag("GroupDebug").d("Empty")
                taskDao.getGroupTasks(idGroup)
            }
            else -> {
                // The filter is wrapped in percent signs for a SQL LIKE substring match, e.g.
                // "abc" becomes "%abc%".
                val filterQuery = "%$filter%"
                Timber.tag("GroupDebug").d("Filter ")
                // A numeric filter doubles as a task id, so "123" gives 123; non-numeric text such
                // as "abc" gives 0.
                val idTask = filter.toLongOrNull() ?: 0
                taskDao.getGroupFilter(idGroup, filterQuery, idTask)
            }
        }

        // The DataSource factory is wrapped into LiveData that loads DATABASE_PAGE_SIZE (20) rows
        // per page.
        return LivePagedListBuilder(dataSourceFactory, DATABASE_PAGE_SIZE).build()
    }

    /**
     * Status codes sent per request type: ON_WAY 1, ARRIVE 2, EXECUTE 3, PAUSE 4, FINISH 5, CANCEL
     * 6. The stored idAgent and idAccount strings must parse as Long, or toLong throws here,
     * before the try block.
     */
    suspend fun updateGroupStatus(requestType: String, idGroup: Long, latLong: LatLng?, comment: String?) {
        _groupStatus.postValue(Resource.loading(null))
        val req = when (requestType) {
            "ON_WAY" -> {
                GroupUpdateReq(
                    idGroup = idGroup,
                    groupTaskStatus = 1,
                    date = System.currentTimeMillis(),
                    latitude = latLong?.latitude?.toString(),
                    longitude = latLong?.longitude?.toString(),
                    idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                    offline = appSharedPreferences.isOffline()
                )
            }
            "EXECUTE" -> {
                GroupUpdateReq(
                    idGroup = idGroup, groupTaskStatus = 3,
                    date = System.currentTimeMillis(),
                    latitude = latLong?.latitude?.toString(),
                    longitude = latLong?.longitude?.toString(),
                    idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                    offline = appSharedPreferences.isOffline()
                )
            }
            "PAUSE" -> {
                // PAUSE sends no latitude or longitude, even when latLong is given.
                GroupUpdateReq(
                    idGroup = idGroup, groupTaskStatus = 4,
                    date = System.currentTimeMillis(),
                    idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                    offline = appSharedPreferences.isOffline()
                )
            }
            "ARRIVE" -> {
                GroupUpdateReq(
                    idGroup = idGroup, groupTaskStatus = 2,
                    date = System.currentTimeMillis(),
                    latitude = latLong?.latitude?.toString(),
                    longitude = latLong?.longitude?.toString(),
                    idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                    offline = appSharedPreferences.isOffline()
                )
            }
            "CANCEL" -> {
                // CANCEL sends a comment but no idAccount, unlike the other statuses.
                GroupUpdateReq(
                    idGroup = idGroup, groupTaskStatus = 6,
                    date = System.currentTimeMillis(),
                    latitude = latLong?.latitude?.toString(),
                    longitude = latLong?.longitude?.toString(),
                    idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    offline = appSharedPreferences.isOffline(),
                    comment = comment
                )
            }
            "FINISH" -> {
                GroupUpdateReq(
                    idGroup = idGroup, groupTaskStatus = 5,
                    date = System.currentTimeMillis(),
                    latitude = latLong?.latitude?.toString(),
                    longitude = latLong?.longitude?.toString(),
                    idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                    offline = appSharedPreferences.isOffline()
                )
            }
            else -> GroupUpdateReq()
        }
        try {
            // Only ON_WAY requires the agent to be on duty. Otherwise it posts error 603 and
            // returns before anything is queued or sent.
            if (requestType == "ON_WAY") {
                if (!appSharedPreferences.isOnDuty()) {
                    _groupStatus.postValue(Resource.error(Event(603)))
                    return
                }
            }
            // When offline, the request is serialized with Gson and stored as an OfflineCall of
            // type 5 instead of calling the API, and local data is updated as if it had succeeded.
            if (appSharedPreferences.isOffline()) {
                // Save Offline Call
                val requestGson = Gson().toJson(req)
                offlineCallDao.insertOfflineCall(
                    OfflineCall(
                        call = requestGson,
                        type = 5
                    )
                )

                // Decrement pending group count
                if (requestType == "FINISH" || requestType == "CANCEL") {
                    // The counter is kept as a string, e.g. "3" becomes "2". A non-numeric value
                    // makes toInt throw, which ends in the Throwable catch with error 610.
                    val pendingGroupsCount = appSharedPreferences.getSharedPreference("pendingGroupsCount").toInt() - 1
                    appSharedPreferences.putSharedPreference("pendingGroupsCount", pendingGroupsCount.toString())
                    // Called after the counter is written, so the refreshed global counts include
                    // the decrement.
                    homeActivityRepository.postGlobalCounts()
                }

                // Updates Group locally
                val group = handleUpdate(requestType, idGroup)
                // postValue is used because this branch runs on the caller's dispatcher, not
                // necessarily Main.
                _groupStatus.postValue(Resource.success(Event(group)))
            }
            else {
                val response = agentApi.updateGroup(req)
                // The response is handled on Main so setValue can publish synchronously;
                // handleUpdate moves its writes to IO itself, but its final read runs here on
                // Main.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        val res = response.body()
                        // A successful response with a null body posts nothing, so groupStatus
                        // stays at loading.
                        res?.let {
                            if (res.success) {
                                // Decrement pending group count
                                if (requestType == "FINISH" || requestType == "CANCEL") {
                                    val pendingGroupsCount = appSharedPreferences.getSharedPreference("pendingGroupsCount").toInt() - 1
                                    appSharedPreferences.putSharedPreference("pendingGroupsCount", pendingGroupsCount.toString())
                                    homeActivityRepository.postGlobalCounts()
                                }

                                // Updates Group locally
                                val group = handleUpdate(requestType, idGroup)
                                _groupStatus.setValue(Resource.success(Event(group)))
                            } else {
                                // A server error code with an entry in errorsMap is passed on as
                                // is; any other becomes 520 and is logged to Crashlytics.
                                if (this@GroupRepository.errors.errorsMap.containsKey(res.errorCode)) {
                                    _groupStatus.setValue(Resource.error(Event(res.errorCode)))
                                } else {
                                    _groupStatus.setValue(Resource.error(Event(520)))
                                    FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                                }
                            }
                        }
                    } else {
                        // Same rule for HTTP status codes, e.g. 401 passes through if mapped,
                        // otherwise 500 is posted and the code is logged.
                        if (this@GroupRepository.errors.errorsMap.containsKey(response.code())) {
                            _groupStatus.setValue(Resource.error(Event(response.code())))
                        } else {
                            _groupStatus.setValue(Resource.error(Event(500)))
                            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                        }
                    }
                }
            }
        } catch (e: NoNetworkException) {
            // Error codes from exceptions: 650 for no network, 520 for HttpException, and 610 for
            // anything else, which is also logged.
            _groupStatus.postValue(Resource.error(Event(650)))
        } catch (e: HttpException) {
            _groupStatus.postValue(Resource.error(Event(520)))
        } catch (e: Throwable) {
            Timber.e(e)
            _groupStatus.postValue(Resource.error(Event(610)))
        }
    }

    /**
     * Applies to local rows the status change the server accepted, or the one queued offline, then
     * reads the group back. The task statuses differ from the group's: ON_WAY 1/6, ARRIVE 2/10,
     * EXECUTE 3/5.
     */
    private suspend fun handleUpdate(requestType: String, idGroup: Long): Group? {
        withContext(Dispatchers.IO) {
            when (requestType) {
                "ON_WAY" -> {
                    groupDao.updateStatus(1, idGroup)         // Change active group
                    taskDao.updateTaskGroupStatus(6, idGroup) // status for group and
                }                                              // tasks on it
                "EXECUTE" -> {
                    groupDao.updateStatus(3, idGroup)
                    taskDao.updateTaskGroupStatus(5, idGroup)
                }
                "PAUSE" -> groupDao.updateStatus(4, idGroup)
                "ARRIVE" -> {
                    groupDao.updateStatus(2, idGroup)
                    taskDao.updateTaskGroupStatus(10, idGroup)
                }
                "CANCEL" -> {
                    groupDao.updateStatus(6, idGroup)
                    // CANCEL and FINISH use dedicated task queries rather than a plain status
                    // value.
                    taskDao.updateTaskOnCancelGroup(0, idGroup)
                }
                "FINISH" -> {
                    groupDao.updateStatus(5, idGroup)
                    taskDao.groupFinish(idGroup)
                }
            }
        }
        // Read after the IO block completes, so it sees the new status; the result is null if no
        // row exists for idGroup.
        return groupDao.selectGroupId(idGroup)
    }

    /**
     * Offline, it only publishes the local copy. Online, it refreshes from the server and falls
     * back to the local copy on any failure.
     */
    suspend fun getGroupById(id: Long) {
        if (appSharedPreferences.isOffline()) {
            _group.postValue(Event(groupDao.getGroupByIdAsync(id)))
        } else {
            try {
                // Execute request
                val req = GroupByIdReq(idAgent = appSharedPreferences.getSharedPreference(
                    "idAgent").toLong(), idGroup = id)
                val response = agentApi.getGroups(req)
                // Loading is posted only after the response has arrived, just before its result is
                // examined.
                _tasksLoading.postValue(Resource.loading(null))
                if (response.isSuccessful) {
                    val res = response.body()
                    res?.let {
                        if (res.success) {
                            // Membership is decided by comparing each agent id as a string with
                            // the stored idAgent, e.g. 42 matches "42".
                            var isOwner = false
                            // validate if current agent is within group
                            res.groupTask.agents.forEach {
                                if (it.idAgent.toString() == appSharedPreferences.getSharedPreference("idAgent")) {
                                    isOwner = true
                                }
                            }
                            if (isOwner) {
                                // The group is published before it is written to the database, so
                                // observers get it without waiting for the writes.
                                _group.postValue(Event(res.groupTask))

                                withContext(Dispatchers.IO) {
                                    groupDao.updateOrInsertGroup(res.groupTask)
                                    taskDao.updateOrInsertForTaskOnGroup(res.groupTask.tasks)
                                }

                                // Success is posted before getFullTasks runs, so observers learn
                                // the basic task list is stored while full task details are still
                                // downloading.
                                _tasksLoading.postValue(Resource.success(Event(true)))

                                // Suspends until every page request started by getFullTasks has
                                // finished.
                                getFullTasks(res.groupTask.idGroup, res.groupTask.tasks)
                            } else {
                                // An agent outside the group loses the local row, and an empty
                                // Group() is published in its place.
                                groupDao.deleteGroup(id)
                                _group.postValue(Event(Group()))
                                _tasksLoading.postValue(Resource.error(Event(false)))
                            }
                        } else {
                            // A server-side failure falls back to the cached group, which may be
                            // null if it was never stored.
                            _group.postValue(Event(groupDao.getGroupByIdAsync(id)))

                            _tasksLoading.postValue(Resource.error(Event(false)))
                        }
                    }
                } else {
                    _group.postValue(Event(groupDao.getGroupByIdAsync(id)))

                    _tasksLoading.postValue(Resource.error(Event(false)))
                }
            } catch (e: NoNetworkException) {
                _group.postValue(Event(groupDao.getGroupByIdAsync(id)))
                _tasksLoading.postValue(Resource.error(Event(false)))
                Timber.e(e)
            } catch (e: HttpException) {
                _group.postValue(Event(groupDao.getGroupByIdAsync(id)))
                _tasksLoading.postValue(Resource.error(Event(false)))
                Timber.e(e)
            } catch (e: Throwable) {
                // Every failure path does the same thing: publish the local group, mark loading as
                // failed, and log.
                _group.postValue(Event(groupDao.getGroupByIdAsync(id)))
                _tasksLoading.postValue(Resource.error(Event(false)))
                Timber.e(e)
            }
        }
    }

    /**
     * Splits the task count into page offsets of NETWORK_PAGE_SIZE and fetches each page in its
     * own coroutine.
     */
    private suspend fun getFullTasks(idGroup: Long, tasks: List<Task>) {
        val pages = PagingUtils.populateListOfOffsets(tasks.size, NETWORK_PAGE_SIZE)

        // Caps the page requests running at once at 10 IO threads.
        val requestDispatcher = Dispatchers.IO.limitedParallelism(10)

        // coroutineScope returns only when all launched page fetches are done. Each fetch catches
        // its own errors, so one failed page does not cancel the others.
        coroutineScope {
            for (offset in pages) {
                launch(requestDispatcher) {
                    getFullTasks(idGroup, offset)
                }
            }
        }
    }

    /**
     * Fetches one page of full task data at the given offset and upserts it. Offline mode is
     * checked per page, so switching offline mid-download skips the remaining pages.
     */
    private suspend fun getFullTasks(idGroup: Long, currentOffset: Int) {
        if (appSharedPreferences.isOffline()) {
            return
        }
        try {
            val idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()
            val req = TasksOnGroupReq(
                idGroup = idGroup,
                idAgent = idAgent,
                limit = NETWORK_PAGE_SIZE,
                offset = currentOffset
            )
            val response = agentApi.getTasksOnGroup(req)

            withContext(Dispatchers.IO) {
                if (response.isSuccessful) {
                    val res = response.body()
                    res?.run {
                        if (res.success) {
                            // An unsuccessful response or a false success flag writes nothing, and
                            // the page is silently skipped.
                            taskDao.updateOrInsert(res.tasks)
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            Timber.e(e)
        } catch (e: TokenRevokeException) {
            Timber.e(e)
        } catch (e: NoNetworkException) {
            Timber.e(e)
        } catch (e: HttpException) {
            Timber.e(e)
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    companion object {
        /**
         * DATABASE_PAGE_SIZE sets the rows per local PagedList page; NETWORK_PAGE_SIZE sets both
         * the offset step and the limit of each task page request.
         */
        private const val DATABASE_PAGE_SIZE = 20
        private const val NETWORK_PAGE_SIZE = 10
    }

}
