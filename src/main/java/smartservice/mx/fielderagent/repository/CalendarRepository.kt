/*
 * Builds day-scoped, paged lists of tasks, routes and groups from the local database, and
 * publishes per-day counters through LiveData. Each listing method works out the start and end of
 * the given day and builds a raw SQL string with an optional status filter. It wraps the DAO's
 * data source in a LivePagedListBuilder and, unless the app is offline, attaches a boundary
 * callback that it keeps in a field. The counter methods either count locally (offline) or ask
 * AgentApi (online), then post the results into MutableLiveData fields that the getters expose as
 * read-only LiveData. refreshToday works only after getTasksAllToday has stored a callback.
 */
package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.db.GroupDao
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.CalendarFilter
import smartservice.mx.fielderagent.model.CountReq
import smartservice.mx.fielderagent.model.Counter
import smartservice.mx.fielderagent.model.CounterFull
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.generics.PageListingCount
import smartservice.mx.fielderagent.model.generics.PagedListing
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.boundryCallbacks.CalendarBoundaryCallback
import smartservice.mx.fielderagent.repository.boundryCallbacks.GroupCalendarBoundaryCallback
import smartservice.mx.fielderagent.repository.boundryCallbacks.RouteCalendarBoundaryCallback
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.day
import smartservice.mx.fielderagent.util.year
import smartservice.mx.fielderagent.util.month
import smartservice.mx.fielderagent.util.getDateMinimum
import smartservice.mx.fielderagent.util.getDateMaximum
import timber.log.Timber

/**
 * As a singleton, every caller shares the same LiveData fields and the same most recent boundary
 * callbacks.
 */
@Singleton
class CalendarRepository @Inject constructor(
    internal val taskDao : TaskDao, internal val routeDao : RouteDao,
    internal val groupDao : GroupDao, internal val errors:Errors,
    internal val appSharedPreferences:AppSharedPreferences, internal val agentApi: AgentApi
) {

    /**
     * Replaced on every call to getTasksAllToday, so refreshToday always acts on the callback of
     * the latest task listing.
     */
    private lateinit var calendarBoundaryCallback: CalendarBoundaryCallback
    private lateinit var routeCalendarBoundaryCallback: RouteCalendarBoundaryCallback
    private lateinit var groupCalendarBoundaryCallback: GroupCalendarBoundaryCallback
    internal lateinit var counterTask : CounterFull
    internal lateinit var counterRoute : CounterFull
    internal lateinit var counterGroups : CounterFull

    /**
     * These are internal, so other code in the module can post to them, while outside callers only
     * see the LiveData returned by the getters.
     */
    internal val _taskCount = MutableLiveData<Counter>()
    internal val _routeCount = MutableLiveData<Counter>()
    internal val _groupCount = MutableLiveData<Int>()
    internal val _counterDay = MutableLiveData<CounterFull>()
    /**
     * Filled by getPendingMonth with three lists, in a fixed order.
     */
    private val _pendingByMonth = MutableLiveData<ArrayList<List<Int>>>()


    fun getTaskCount() : LiveData<Counter> = _taskCount


    fun getRouteCount() : LiveData<Counter> = _routeCount


    fun getGroupCount() : LiveData<Int> = _groupCount


    fun getCounterDay() : LiveData<CounterFull> = _counterDay


    fun getPendingByMonth() : LiveData<ArrayList<List<Int>>> = _pendingByMonth


    /**
     * Returns the day's tasks that have no route and no group, together with the network-error and
     * per-status count streams taken from the boundary callback.
     */
    fun getTasksAllToday(scope: CoroutineScope,
                         calendar: Calendar,
                         status: List<Int>,
                         avoidStatus: List<Int>
    ) : PageListingCount<Task> {
        // Copies the input so the caller's Calendar is not changed, then sets the time fields to
        // their minimums, which is 00:00:00.000 of that day in the default time zone.
        val startDay = Calendar.getInstance()
        startDay.timeInMillis = calendar.timeInMillis
        startDay.set(Calendar.HOUR_OF_DAY, startDay.getMinimum(Calendar.HOUR_OF_DAY))
        startDay.set(Calendar.MINUTE, startDay.getMinimum(Calendar.MINUTE))
        startDay.set(Calendar.SECOND, startDay.getMinimum(Calendar.SECOND))
        startDay.set(Calendar.MILLISECOND, startDay.getMinimum(Calendar.MILLISECOND))

        // Sets the time fields to their maximums, giving 23:59:59.999 of the same day.
        val endDay = Calendar.getInstance()
        endDay.timeInMillis = calendar.timeInMillis
        endDay.set(Calendar.HOUR_OF_DAY, endDay.getMaximum(Calendar.HOUR_OF_DAY))
        endDay.set(Calendar.MINUTE, endDay.getMaximum(Calendar.MINUTE))
        endDay.set(Calendar.SECOND, endDay.getMaximum(Calendar.SECOND))
        endDay.set(Calendar.MILLISECOND, endDay.getMaximum(Calendar.MILLISECOND))

        // The lower bound is strict, so a task starting at exactly 00:00:00.000 is not matched,
        // while the upper bound includes the last millisecond.
        var query = "SELECT * FROM task WHERE start_time_long > ${startDay.timeInMillis} AND start_time_long <= ${endDay.timeInMillis} "
        var first = true
        // Each status is ORed inside one parenthesised group, so the day range still applies to
        // all of them. For example, [1, 3] appends " AND ( task_status = 1 OR task_status = 3)". An empty
        // list adds no status filter at all.
        status.forEach {
            if (first) {
                query += " AND ( task_status = ${it}"
                first = false
            } else {
                query += " OR task_status = ${it}"
            }
        }
        // The closing parenthesis is added only when the loop opened a group; otherwise the SQL
        // would be unbalanced.
        query = if (status.isNotEmpty()) "$query)" else query
        // Keeps only tasks with id_route = 0 and id_group = 0. Newest ids come first.
        query += " AND id_route = 0 AND id_group = 0 ORDER BY id_task DESC"
        Timber.tag("Query").d("Query: $query")

        // The query is passed as text, not bound parameters, so the statuses and times are part of
        // the SQL string itself.
        val data = taskDao.getCustomTask(SimpleSQLiteQuery(query))

        // The callback gets the original day and both status lists, including avoidStatus, which
        // the local SQL does not use.
        val filter = CalendarFilter(calendar,status,avoidStatus)

        calendarBoundaryCallback =
            CalendarBoundaryCallback(
                agentApi,
                taskDao,
                errors,
                appSharedPreferences,
                scope,
                filter
            )
        // These streams are read from the callback even when offline, where the callback is never
        // attached to the paged list.
        val networkErrors = calendarBoundaryCallback.networkErrors
        val countPending = calendarBoundaryCallback.countPending
        val countFinished = calendarBoundaryCallback.countFinished
        val countCanceled = calendarBoundaryCallback.countCanceled

        // Offline, the list shows only rows already stored. Online, the Paging library calls the
        // boundary callback when the database gives no items or the end of the list is reached.
        val dataItems = if(appSharedPreferences.isOffline()){
            LivePagedListBuilder(data, DATABASE_PAGE_SIZE).build()
        } else {
            LivePagedListBuilder(data, DATABASE_PAGE_SIZE)
                .setBoundaryCallback(calendarBoundaryCallback).build()
        }
        return PageListingCount(dataItems, networkErrors,countPending,countFinished,countCanceled)
    }


    /**
     * Builds the same day window over route.executionDate. The status filter uses the status
     * column and there is no route/group exclusion. The result carries the callback's count
     * stream.
     */
    fun getRoutes(scope: CoroutineScope,
                  calendar: Calendar,
                  status: List<Int>,
                  avoidStatus: List<Int>) : PagedListing<Route> {
        val startDay = Calendar.getInstance()
        startDay.timeInMillis = calendar.timeInMillis
        startDay.set(Calendar.HOUR_OF_DAY, startDay.getMinimum(Calendar.HOUR_OF_DAY))
        startDay.set(Calendar.MINUTE, startDay.getMinimum(Calendar.MINUTE))
        startDay.set(Calendar.SECOND, startDay.getMinimum(Calendar.SECOND))
        startDay.set(Calendar.MILLISECOND, startDay.getMinimum(Calendar.MILLISECOND))

        val endDay = Calendar.getInstance()
        endDay.timeInMillis = calendar.timeInMillis
        endDay.set(Calendar.HOUR_OF_DAY, endDay.getMaximum(Calendar.HOUR_OF_DAY))
        endDay.set(Calendar.MINUTE, endDay.getMaximum(Calendar.MINUTE))
        endDay.set(Calendar.SECOND, endDay.getMaximum(Calendar.SECOND))
        endDay.set(Calendar.MILLISECOND, endDay.getMaximum(Calendar.MILLISECOND))

        // As with tasks, the lower bound is exclusive and the upper bound inclusive.
        var query = "SELECT * FROM route WHERE executionDate > ${startDay.timeInMillis} AND executionDate <= ${endDay.timeInMillis} "

        var first = true
        // Statuses are ORed inside one parenthesised group, in the same way as the task query.
        status.forEach {
            if(first){
                query += " AND ( status = ${it}"
                first = false
            }else{
                query += " OR status = ${it}"
            }
        }
        query = if(status.isNotEmpty()) "$query)" else query
        // Newest route ids come first.
        query += " ORDER BY id DESC"
        Timber.tag("Query").d("Query : $query")

        val data = routeDao.getCustomRoute(SimpleSQLiteQuery(query))

        val filter = CalendarFilter(calendar,status,avoidStatus)
        routeCalendarBoundaryCallback =
            RouteCalendarBoundaryCallback(agentApi,routeDao,errors,appSharedPreferences,scope,taskDao,filter)
        val networkErrors = routeCalendarBoundaryCallback.networkErrors

        val liveData =
            if (appSharedPreferences.isOffline()) {
                LivePagedListBuilder(data, DATABASE_PAGE_SIZE).build()
            } else {
                LivePagedListBuilder(data, DATABASE_PAGE_SIZE)
                    .setBoundaryCallback(routeCalendarBoundaryCallback).build()
            }

        // The count comes from the callback created in this call, so a later call to getRoutes
        // hands out a new stream.
        val count = routeCalendarBoundaryCallback.count

        return PagedListing(liveData, networkErrors,count )
    }

    /**
     * Builds the same day window over the group table, filtering on mobileStatus. The table name
     * is quoted with backticks because GROUP is an SQL keyword.
     */
    fun getGroups(scope: CoroutineScope,
                  calendar: Calendar,
                  status: List<Int>,
                  avoidStatus: List<Int>) : PagedListing<Group> {

        val startDay = Calendar.getInstance()
        startDay.timeInMillis = calendar.timeInMillis
        startDay.set(Calendar.HOUR_OF_DAY, startDay.getMinimum(Calendar.HOUR_OF_DAY))
        startDay.set(Calendar.MINUTE, startDay.getMinimum(Calendar.MINUTE))
        startDay.set(Calendar.SECOND, startDay.getMinimum(Calendar.SECOND))
        startDay.set(Calendar.MILLISECOND, startDay.getMinimum(Calendar.MILLISECOND))

        val endDay = Calendar.getInstance()
        endDay.timeInMillis = calendar.timeInMillis
        endDay.set(Calendar.HOUR_OF_DAY, endDay.getMaximum(Calendar.HOUR_OF_DAY))
        endDay.set(Calendar.MINUTE, endDay.getMaximum(Calendar.MINUTE))
        endDay.set(Calendar.SECOND, endDay.getMaximum(Calendar.SECOND))
        endDay.set(Calendar.MILLISECOND, endDay.getMaximum(Calendar.MILLISECOND))

        var query =
            " SELECT * FROM `group` WHERE executionDateTime > ${startDay.timeInMillis} AND executionDateTime <= ${endDay.timeInMillis} "

        var first = true
        status.forEach {
            if (first) {
                query += " AND (mobileStatus = $it"
                first = false
            } else {
                query += " OR  mobileStatus = $it"
            }
        }
        query = if (status.isNotEmpty()) "$query)" else query
        // Newest group ids come first.
        query += "  ORDER BY idGroup DESC"
        Timber.tag("Query").d("Query : $query")

        val data = groupDao.getCustomGroup(SimpleSQLiteQuery(query))
        Timber.tag("query").d("Query : $query")

        val filter = CalendarFilter(calendar,status,avoidStatus)
        groupCalendarBoundaryCallback =
            GroupCalendarBoundaryCallback(agentApi,groupDao,errors,appSharedPreferences,scope,taskDao,filter)
        val networkErrors = groupCalendarBoundaryCallback.networkErrors

        val liveData =
            if (appSharedPreferences.isOffline()) {
                LivePagedListBuilder(data, DATABASE_PAGE_SIZE).build()
            } else {
                LivePagedListBuilder(data, DATABASE_PAGE_SIZE)
                    .setBoundaryCallback(groupCalendarBoundaryCallback).build()
            }

        // Like getRoutes, this returns the count stream of the callback that was just created.
        val count = groupCalendarBoundaryCallback.count
        return PagedListing(liveData, networkErrors,count)
    }

    /**
     * Runs the two fetches at the same time on the IO dispatcher. It posts one Counter only after
     * both have finished.
     */
    private suspend fun getTasksCountsDay(dateFilter: Calendar) {
        withContext(Dispatchers.IO) {
            val countPending = async { fetchTasksAssigned(dateFilter) }
            val countFinished = async { fetchTasksAccepted(dateFilter) }
            // postValue is used because this runs on a background thread, where setValue is not
            // allowed.
            _taskCount.postValue(Counter(countPending.await(), countFinished.await()))
        }
    }


    /**
     * Works like getTasksCountsDay, but for routes.
     */
    private suspend fun getRoutesCountsDay(dateFilter: Calendar) {
        withContext(Dispatchers.IO) {
            val countAssignedRoutes = async { fetchRoutesAssigned(dateFilter) }
            val countAcceptedRoutes = async { fetchRoutesAccepted(dateFilter) }
            _routeCount.postValue(Counter(countAssignedRoutes.await(), countAcceptedRoutes.await()))
            // Calling await again on a Deferred that has finished returns the same result, so
            // nothing is fetched a second time.
            Timber.tag("routes").d("C unt"+countAssignedRoutes.await()+"  and "+countAcceptedRoutes.await())
        }
    }

    /**
     * Only one count is computed for groups, and it is posted as a plain Int.
     */
    private suspend fun getGroupsCountsDay(dateFilter: Calendar) {
        withContext(Dispatchers.IO) {
            val countPending = async { groupPendingCount(this@CalendarRepository, dateFilter) }
            _groupCount.postValue(countPending.await())
        }
    }

    /**
     * Moves to IO and passes the arguments, in swapped order, to the getCounters(type, dateFilter)
     * overload. The parameter types decide which overload is called.
     */
    private suspend fun getCounters(dateFilter: Calendar, type: Int) {
        withContext(Dispatchers.IO) {
            getCounters(type, dateFilter)
        }
    }


    /**
     * Offline, it runs the four local count steps one after another. Online, it makes one API
     * request and passes the response on.
     */
    suspend fun getCountersSimple(day: Calendar, type: Int) {
        if(appSharedPreferences.isOffline()) {
            getTasksCountsDay(day)
            getRoutesCountsDay(day)
            getGroupsCountsDay(day)
            getCounters(day,type)
        } else{
            // The request carries year, month, day and the day's start and end millis, all taken
            // from this one timestamp.
            val dateF = day.timeInMillis
            try{
                // If the stored agent id is not a number, toLong throws. The catch below then ends
                // the call with nothing posted.
                val idAgentC = appSharedPreferences.getSharedPreference("idAgent").toLong()
                val countRequest = CountReq(
                    idAgent = idAgentC,
                    year = dateF.year(),
                    month = dateF.month(),
                    day = dateF.day(),
                    startDay = getDateMinimum(dateF).timeInMillis,
                    endDay = getDateMaximum(dateF).timeInMillis
                )
                // Any network or parsing failure is also swallowed by the catch, so the LiveData
                // fields keep their previous values.
                val response = agentApi.getCount(countRequest)
                withContext(Dispatchers.IO) {
                    getCountersSimple(response = response, type = type)
                }

            }catch (e : Throwable){

            }

        }

    }


    /**
     * Fetches pending counts for three dates at the same time and posts them together as one list.
     */
    suspend fun getPendingMonth() {
        val currentDate = Calendar.getInstance()
        val nextMonth = Calendar.getInstance()
        val lastMonth = Calendar.getInstance()
        // Both are offset from today by one calendar month. Calendar.add rolls the year and clamps
        // the day of month where needed.
        nextMonth.add(Calendar.MONTH,1)
        lastMonth.add(Calendar.MONTH,-1)
        try{
            withContext(Dispatchers.IO) {
                val response = async { fetchPendingMonthCurrent(currentDate) }
                val responsePast = async { fetchPendingMonthPast(nextMonth) }
                val responseNext = async { fetchPendingMonthNext(lastMonth) }
                val data = ArrayList<List<Int>>()
                // The order of entries is: the result for the current date, then the
                // fetchPendingMonthNext result, then the fetchPendingMonthPast result. A missing
                // body or field becomes an empty list, so each index always exists.
                data.addAll(
                    listOf(
                        response.await().body()?.agentCounts?.pendingsByMonth?:emptyList(),
                        responseNext.await().body()?.agentCounts?.pendingsByMonth?:emptyList(),
                        responsePast.await().body()?.agentCounts?.pendingsByMonth?:emptyList()
                    )
                )
                _pendingByMonth.postValue(data)
            }
        }catch (e : Throwable){

        }
    }

    /**
     * Throws UninitializedPropertyAccessException if getTasksAllToday has never been called.
     */
    fun refreshToday(){
        calendarBoundaryCallback.refresh()
    }


    companion object {
        /**
         * Number of rows Room loads per page for every paged list built here.
         */
        private const val DATABASE_PAGE_SIZE = 20
    }

}
