package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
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
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.CountReq
import smartservice.mx.fielderagent.model.CountWithoutTodayTasksReq
import smartservice.mx.fielderagent.model.FunctionalityPurchase
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.PagedListing
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.repository.boundryCallbacks.GroupBoundaryCallback
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.day
import smartservice.mx.fielderagent.util.getDateMaximum
import smartservice.mx.fielderagent.util.getDateMinimum
import smartservice.mx.fielderagent.util.month
import smartservice.mx.fielderagent.util.year

@Singleton
class DashboardRepository @Inject constructor(
    val agentApi: AgentApi,
    val errors: Errors,
    val appSharedPreferences: AppSharedPreferences,
    val taskDao: TaskDao,
    val routeDao: RouteDao,
    private val offlineControl: OfflineControl,
    val homeActivityRepository: HomeActivityRepository,
    private val groupDao: GroupDao,
    private val notificationDao: NotificationDao
) {

    /**
     * @return a paged listing of today's groups; the boundary callback is only attached when online
     */
    fun getGroupToday(scope: CoroutineScope): PagedListing<Group> {
        val groupDB = groupDao.getGroupsToday()
        // Replaced on every call, so refreshGroupToday acts on the callback of the most recent
        // listing, not on earlier ones.
        groupBoundaryCallback =
            GroupBoundaryCallback(
                agentApi,
                groupDao,
                errors,
                appSharedPreferences,
                scope,
                taskDao
            )
        val refreshState = groupBoundaryCallback.networkErrors
        val count = groupBoundaryCallback.count
        val livePagedList =
            if (appSharedPreferences.isOffline)
                // Without a boundary callback, paging reads only the local groups and never asks
                // the network for more at the list ends.
                LivePagedListBuilder(groupDB, 20).build()
            else
                LivePagedListBuilder(groupDB, 20)
                    .setBoundaryCallback(groupBoundaryCallback)
                    .build()
        return PagedListing(
           /* data = */ livePagedList,
           /* networkErrors = */ refreshState,
           /* count = */ count
        )
    }

    // refreshes today's groups, or only their local count when offline
    suspend fun refreshGroupToday() {
        // Offline, the group list itself is not refreshed; only the count from the local database
        // is posted.
        if (appSharedPreferences.isOffline) {
            _groupCount.postValue(groupDao.getGroupsTodayCount().toString())
        } else {
            // Requires getGroupToday to have run first; groupBoundaryCallback is lateinit and
            // throws UninitializedPropertyAccessException if it was never assigned.
            groupBoundaryCallback.refresh()
            // refresh the task count
            getTodayCount()
        }
    }

    /**
     * Each DAO clears its own table; the calls are sequential and not in one transaction, so a
     * failure partway leaves some tables cleared.
     */
    suspend fun deleteWeekly() {
        taskDao.deleteWeekly()
        routeDao.deleteWeekly()
        groupDao.deleteWeekly()
        notificationDao.deleteWeekly()
    }

    /**
     * Sets the enabled modules to shared preferences
     */
    private fun setModules(functionalityPurchases: List<FunctionalityPurchase>) {
        // Only sets listed codes to true; codes missing from the list keep whatever value was
        // stored before, and unknown codes are ignored.
        functionalityPurchases.forEach {
            when (it.functionality.customCode) {
                "ROUTE_OPTIMIZATION" -> appSharedPreferences.setFunctionality("ROUTE_OPTIMIZATION", true)
                "TAGS" -> appSharedPreferences.setFunctionality("TAGS", true)
                "FORMS" -> appSharedPreferences.setFunctionality("FORMS", true)
                "INVENTORY" -> appSharedPreferences.setFunctionality("INVENTORY", true)
                "ASSETS" -> appSharedPreferences.setFunctionality("ASSETS", true)
                "GROUPS" -> appSharedPreferences.setFunctionality("GROUPS", true)
                else -> {
                }
            }
        }
    }

    suspend fun getTodayCount() {
        _count.postValue(Resource.loading(null))
        val date = System.currentTimeMillis()
        // Offline returns after loading has already been posted, so observers keep seeing loading
        // until getAllCounts or another source sets _count.
        if (appSharedPreferences.isOffline) return

        try {
            val res = agentApi.getCount(
                CountReq(
                    agentId = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    year = year(date),
                    month = month(date),
                    day = day(date),
                    startDate = getDateMinimum(date).timeInMillis,
                    endDate = getDateMaximum(date).timeInMillis
                )
            )

            // Setting value directly must happen on the main thread, so the response is handled
            // there; the catch blocks use postValue because they may run on any thread.
            withContext(Dispatchers.Main) {
                if (res.isSuccessful) {
                    _count.value = Resource.success(res.body())
                } else {
                    // A status code missing from errorsMap yields an Event wrapping null rather
                    // than failing.
                    _count.value = Resource.error(Event(errors.errorsMap[res.code()]))
                }
            }

        } catch (noNetworkEx: NoNetworkException) {
            // The specific handlers must come before Throwable, otherwise network and HTTP
            // failures would all report 610.
            _count.postValue(Resource.error(Event(errors.errorsMap[650])))
        } catch (serverEx: HttpException) {
            _count.postValue(Resource.error(Event(errors.errorsMap[520])))
        } catch (t: Throwable) {
            _count.postValue(Resource.error(Event(errors.errorsMap[610])))
        }

    }

    suspend fun getAllCounts() {
        // Offline, counts come from HomeActivityRepository instead of the API and _count is not
        // touched.
        if (appSharedPreferences.isOffline) {
            homeActivityRepository.postTodayPendingTasksCount()
            homeActivityRepository.postGlobalCounts()
            return
        }
        try {
            val date = System.currentTimeMillis()

            val countResponse = agentApi.getCountWithoutTodayTasks(
                CountWithoutTodayTasksReq(
                    agentId = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    year = year(date),
                    month = month(date),
                    day = day(date)
                )
            )

            // Writes into the same _count as getTodayCount, so whichever request finishes last
            // decides what observers see.
            withContext(Dispatchers.Main) {
                // Unsuccessful responses and exceptions leave _count unchanged, so a failed
                // refresh shows the previous value.
                if (countResponse.isSuccessful) {
                    _count.value = Resource.success(countResponse.body())
                }
            }
        } catch (t: Throwable) {
        }
    }

    // clears the current task and route ids and resets the offline status
    fun clearCurrent() {
        // Empty string marks that no task or route is current.
        _currentTaskId.postValue("")
        _currentRouteId.postValue("")
        offlineControl.resetOfflineStatus()
    }

    private lateinit var groupBoundaryCallback: GroupBoundaryCallback

    private lateinit var isOffline: LiveData<Boolean>

    private val _groupCount = MutableLiveData<String>()

    val _currentTaskId = MutableLiveData<String>()

    val _currentRouteId = MutableLiveData<String>()

    val _count = MutableLiveData<Resource<Any?>>()

    companion object

}
