/*
 * Builds paged search results for three kinds of records: tasks outside any group or route,
 * routes, and groups. Each is filtered by one free-text string and a day range. Each search turns
 * the days into epoch milliseconds and assembles raw SQL in a StringBuilder. It wraps that SQL in
 * a SimpleSQLiteQuery with bound arguments and passes it to a DAO that supplies the paged data
 * source. Online, a boundary callback built from the same inputs is attached, so the pager
 * notifies it when local rows run out; offline, only the local database is paged. The
 * StringBuilder extensions add joins and filter terms, and the parse helpers turn the filter into
 * a status code by matching it against status labels.
 */
package smartservice.mx.fielderagent.repository

import androidx.paging.LivePagedListBuilder
import androidx.sqlite.db.SimpleSQLiteQuery

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.db.GroupDao
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.generics.PagedListing
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.boundryCallbacks.GroupSearchBoundaryCallback
import smartservice.mx.fielderagent.repository.boundryCallbacks.RouteSearchBoundaryCallback
import smartservice.mx.fielderagent.repository.boundryCallbacks.TaskSearchCallback
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.ResourceProvider

import timber.log.Timber

/**
 * One shared instance, so the three callback fields below are shared by every caller, and each new
 * search replaces the previous one.
 */
@Singleton
class SearchRepository @Inject constructor(
    private val taskDao: TaskDao,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val agentApi: AgentApi,
    private val routeDao: RouteDao,
    private val groupDao: GroupDao,
    private val resourceProvider: ResourceProvider
) {
    /**
     * Each field is assigned at the start of its matching search method, before anything reads it,
     * and afterwards holds the callback of the most recent call.
     */
    private lateinit var groupSearchBoundaryCallback: GroupSearchBoundaryCallback
    private lateinit var routeSearchBoundaryCallback: RouteSearchBoundaryCallback
    private lateinit var taskSearchCallback: TaskSearchCallback

    companion object {
        /**
         * Rows loaded per page by every LivePagedListBuilder here.
         */
        private const val DATABASE_PAGE_SIZE = 20
        /**
         * Table aliases that qualify columns in the joined route and group queries, where task
         * columns and parent columns appear together.
         */
        private const val TASK_ALIAS = "t"
        private const val ROUTE_ALIAS = "r"
        private const val GROUP_ALIAS = "gr"
        private const val LEFT_JOIN = " LEFT JOIN "
        /**
         * Loop bounds for the status parse helpers. Each parse helper reads indices 0 until its
         * bound and returns the first index whose label matches the filter. That index is written
         * into the SQL as the status value, so label positions must equal stored status codes.
         */
        private const val TASK_STATUS_SIZE = 16
        private const val ROUTE_STATUS_SIZE = 7
        private const val GROUP_STATUS_SIZE = 12

        /**
         * Column names shared by the SQL builders; COL_ID_GROUP is the group table's key, while
         * COL_TASK_ID_GROUP is the task table's reference to it.
         */
        private const val COL_SERVICE_ID = "id_task"
        private const val COL_ID_ROUTE = "id_route"
        private const val COL_ID_GROUP = "idGroup"
        private const val COL_FOLIO = "folio"
        private const val COL_DESCRIPTION = "description"
        private const val COL_STATUS = "status"
        private const val COL_TASK_STATUS = "task_status"
        private const val COL_TASK_ID_GROUP = "id_group"
        private const val COL_GROUP_STATUS = "mobileStatus"
    }

    /**
     * Searches tasks with no group and no route whose text, id, folio, branch, user or status
     * matches the filter and whose start time falls within the day range.
     */
    fun getTasksSearch(
        filter: String,
        yearFrom: Int, monthFrom: Int, dayFrom: Int,
        yearTo: Int, monthTo: Int, dayTo: Int, scope: CoroutineScope
    ): PagedListing<Task> {
        val filterFormat = "%$filter%"
        // A non-numeric filter becomes -1, an id no task has, so only the text terms can match it.
        val filterInt = filter.toLongOrNull() ?: -1L
        // Calendar.MONTH is zero-based, so monthFrom 0 means January. A lenient Calendar rolls
        // out-of-range days forward, for example day 32 becomes the first of the next month.
        val startMonthDate = Calendar.getInstance()
        val endMaxDate = Calendar.getInstance()
        startMonthDate.set(Calendar.YEAR, yearFrom)
        startMonthDate.set(Calendar.MONTH, monthFrom)
        startMonthDate.set(Calendar.DAY_OF_MONTH, dayFrom)
        startMonthDate.set(Calendar.HOUR_OF_DAY, startMonthDate.getMinimum(Calendar.HOUR_OF_DAY))
        startMonthDate.set(Calendar.MINUTE, startMonthDate.getMinimum(Calendar.MINUTE))
        startMonthDate.set(Calendar.SECOND, startMonthDate.getMinimum(Calendar.SECOND))
        startMonthDate.set(Calendar.MILLISECOND, startMonthDate.getMinimum(Calendar.MILLISECOND))
        endMaxDate.set(Calendar.YEAR, yearTo)
        endMaxDate.set(Calendar.MONTH, monthTo)
        endMaxDate.set(Calendar.DAY_OF_MONTH, dayTo)
        // Sets the end to the last millisecond of dayTo (23:59:59.999), so the whole day is
        // included in the device's default time zone.
        endMaxDate.set(Calendar.HOUR_OF_DAY, startMonthDate.getMaximum(Calendar.HOUR_OF_DAY))
        endMaxDate.set(Calendar.MINUTE, startMonthDate.getMaximum(Calendar.MINUTE))
        endMaxDate.set(Calendar.SECOND, startMonthDate.getMaximum(Calendar.SECOND))
        endMaxDate.set(Calendar.MILLISECOND, startMonthDate.getMaximum(Calendar.MILLISECOND))

        val startMonthQuery = startMonthDate.timeInMillis
        val endMaxQuery = endMaxDate.timeInMillis
        val querySb = StringBuilder()
        // Zero in both ids keeps only tasks outside any group or route; grouped and routed tasks
        // are found through the other two searches.
        querySb.append("SELECT * FROM task WHERE id_group = 0 AND id_route = 0")
        // Offline, only tasks whose task_download flag is 1 are searched.
        if (appSharedPreferences.isOffline()) {
            querySb.append(" AND task_download = 1 ")
        }
        querySb.append(" AND (")
        // SQLite gives each distinct named parameter one index, in order of first appearance:
        // filterFormat is 1, idTask 2, startTime 3 and endTime 4. The argument array at the end
        // must follow this order.
        querySb.append("description LIKE :filterFormat OR tags LIKE :filterFormat OR folio LIKE :filterFormat OR id_task_soft = :idTask OR id_task = :idTask " +
                "OR branch LIKE :filterFormat OR user LIKE :filterFormat")
        val parseStatus = parseTaskStatus(filter)
        // The status is written as a literal integer, so it adds no bind index. An empty filter
        // still matches index 0, because every label contains the empty string.
        parseStatus?.let { querySb.append(" OR ").append(COL_TASK_STATUS).append("=").append(parseStatus) }
        querySb.append(") ")
        // The lower bound is strict, so a task starting exactly at 00:00:00.000 of dayFrom is not
        // returned; the route and group searches use >= instead.
        querySb.append("AND start_time_long > :startTime AND start_time_long <= :endTime ORDER BY id_task DESC")
        // Argument order matches the placeholder indices: the LIKE pattern, the numeric id, then
        // the two times.
        val allTasksQuery = SimpleSQLiteQuery(querySb.toString(), arrayOf(filterFormat, filterInt, startMonthQuery, endMaxQuery))
        val allTasks = if (appSharedPreferences.isOffline()) taskDao.getTaskByFilter(allTasksQuery) else taskDao.getTaskByFilter(allTasksQuery)
        // A new callback receives the raw filter and the day parts rather than the built query,
        // and replaces any earlier task callback.
        taskSearchCallback = TaskSearchCallback(
            agentApi, taskDao, errors, appSharedPreferences, scope, filter,
            yearFrom, monthFrom, dayFrom, yearTo,
            monthTo, dayTo
        )

        // This local value hides the injected errors property for the rest of this method.
        val errors = taskSearchCallback.networkErrors

        // Offline, no boundary callback is attached, so paging stops at local rows; networkState
        // and count still come from the callback in both modes.
        return PagedListing(
            pagedList =
            if (appSharedPreferences.isOffline())
                LivePagedListBuilder(allTasks, DATABASE_PAGE_SIZE).build()
            else LivePagedListBuilder(allTasks, DATABASE_PAGE_SIZE)
                .setBoundaryCallback(taskSearchCallback).build(),
            networkState = errors,
            count = taskSearchCallback.count
        )
    }

    /**
     * Searches routes in the day range that match the filter by their own id, name or status, or
     * by any joined task's id, folio, description or status.
     */
    fun getRouteSearch(
        filter: String, yearFrom: Int, monthFrom: Int, dayFrom: Int,
        yearTo: Int, monthTo: Int, dayTo: Int, scope: CoroutineScope
    ): PagedListing<Route> {
        // Zero means "no numeric term", so a filter such as "abc" or "0" adds no id comparison.
        val filterInt = filter.toLongOrNull() ?: 0L
        // Single quotes are doubled so the filter stays inside the SQL literal
        val escapedFilter = filter.replace("'", "''")
        val startMonthDate = Calendar.getInstance()
        val endMaxDate = Calendar.getInstance()
        startMonthDate.set(Calendar.YEAR, yearFrom)
        startMonthDate.set(Calendar.MONTH, monthFrom)
        startMonthDate.set(Calendar.DAY_OF_MONTH, dayFrom)
        startMonthDate.set(Calendar.HOUR_OF_DAY, startMonthDate.getMinimum(Calendar.HOUR_OF_DAY))
        startMonthDate.set(Calendar.MINUTE, startMonthDate.getMinimum(Calendar.MINUTE))
        startMonthDate.set(Calendar.SECOND, startMonthDate.getMinimum(Calendar.SECOND))
        startMonthDate.set(Calendar.MILLISECOND, startMonthDate.getMinimum(Calendar.MILLISECOND))
        endMaxDate.set(Calendar.YEAR, yearTo)
        endMaxDate.set(Calendar.MONTH, monthTo)
        endMaxDate.set(Calendar.DAY_OF_MONTH, dayTo)
        endMaxDate.set(Calendar.HOUR_OF_DAY, startMonthDate.getMaximum(Calendar.HOUR_OF_DAY))
        endMaxDate.set(Calendar.MINUTE, startMonthDate.getMaximum(Calendar.MINUTE))
        endMaxDate.set(Calendar.SECOND, startMonthDate.getMaximum(Calendar.SECOND))
        endMaxDate.set(Calendar.MILLISECOND, startMonthDate.getMaximum(Calendar.MILLISECOND))

        val startMonthQuery = startMonthDate.timeInMillis
        val endMaxQuery = endMaxDate.timeInMillis

        val querySb = StringBuilder()
        // Combined with the join below, this yields " LEFT JOIN task t ON r.id = t.id_route ",
        // which pairs each route with its tasks or with nulls when it has none.
        querySb.append("SELECT $ROUTE_ALIAS.* FROM route AS $ROUTE_ALIAS")
        querySb.appendJoin("task", TASK_ALIAS, ROUTE_ALIAS, COL_ID_ROUTE, "id")
        // No leading space is needed because appendJoin ends with one.
        querySb.append("WHERE")
        querySb.append(" ($ROUTE_ALIAS.executionDate >= :startTime AND $ROUTE_ALIAS.executionDate <= :endTime) ")
        // A blank filter adds no clause, so every route in the date range is returned.
        if (filter.isNotEmpty() and !filter.isBlank()) {
            querySb.append("AND (")
            querySb.appendTaskFilter(filter)
            if (filterInt != 0L) {
                // filterInt is a parsed Long, so it is written directly into the SQL instead of
                // being bound.
                querySb.append(" OR ").append("$ROUTE_ALIAS.id = $filterInt ")
            }
            // For filter "12" this appends " OR r.name LIKE '%12%'" after the task terms and the
            // route id term.
            querySb.append(" OR ").append("$ROUTE_ALIAS.name LIKE ${"'%$escapedFilter%'"}")
            querySb.appendRouteStatus(filter)
            querySb.append(" ) ")
        }

        // The join repeats a route once per matching task; grouping by r.id returns each route
        // only once.
        querySb.append(" GROUP BY ").append(ROUTE_ALIAS).append(".").append("id").append(" ")
        querySb.append("ORDER BY id DESC")
        // Only startTime and endTime are placeholders here; every filter value is written into the
        // SQL text.
        val allRoutesAndTasksQuery = SimpleSQLiteQuery(querySb.toString(), arrayOf(startMonthQuery, endMaxQuery))
        val allRoutesAndTasks = if (appSharedPreferences.isOffline())
            routeDao.getRoutesAndTheirTasksByFilter(allRoutesAndTasksQuery)
        else routeDao.getRoutesAndTheirTasksByFilter(allRoutesAndTasksQuery)
        // A new callback is created for each search, and the task DAO is passed along with the
        // route DAO.
        routeSearchBoundaryCallback = RouteSearchBoundaryCallback(
            agentApi, routeDao, errors, appSharedPreferences, scope, taskDao,
            filter, yearFrom, monthFrom, dayFrom, yearTo,
            monthTo, dayTo
        )
        return PagedListing(
            pagedList =
            if (appSharedPreferences.isOffline())
                LivePagedListBuilder(allRoutesAndTasks, DATABASE_PAGE_SIZE).build()
            else LivePagedListBuilder(allRoutesAndTasks, DATABASE_PAGE_SIZE)
                .setBoundaryCallback(routeSearchBoundaryCallback).build(),
            networkState = routeSearchBoundaryCallback.networkErrors,
            count = routeSearchBoundaryCallback.count
        )
    }

    /**
     * Searches groups in the day range that match the filter by group id, branch id, name,
     * description, custom id, branch or status, or by any joined task's terms.
     */
    fun getGroupSearch(
        filter: String, yearFrom: Int, monthFrom: Int, dayFrom: Int,
        yearTo: Int, monthTo: Int, dayTo: Int, scope: CoroutineScope
    ): PagedListing<Group> {
        val filterFormat = "%$filter%"
        val filterInt = filter.toLongOrNull() ?: 0L
        // Single quotes are doubled so the filter stays inside the SQL literal
        val escapedFilter = filter.replace("'", "''")

        val startMonthDate = Calendar.getInstance()
        val endMaxDate = Calendar.getInstance()
        startMonthDate.set(Calendar.YEAR, yearFrom)
        startMonthDate.set(Calendar.MONTH, monthFrom)
        startMonthDate.set(Calendar.DAY_OF_MONTH, dayFrom)
        startMonthDate.set(Calendar.HOUR_OF_DAY, startMonthDate.getMinimum(Calendar.HOUR_OF_DAY))
        startMonthDate.set(Calendar.MINUTE, startMonthDate.getMinimum(Calendar.MINUTE))
        startMonthDate.set(Calendar.SECOND, startMonthDate.getMinimum(Calendar.SECOND))
        startMonthDate.set(Calendar.MILLISECOND, startMonthDate.getMinimum(Calendar.MILLISECOND))
        endMaxDate.set(Calendar.YEAR, yearTo)
        endMaxDate.set(Calendar.MONTH, monthTo)
        endMaxDate.set(Calendar.DAY_OF_MONTH, dayTo)
        endMaxDate.set(Calendar.HOUR_OF_DAY, startMonthDate.getMaximum(Calendar.HOUR_OF_DAY))
        endMaxDate.set(Calendar.MINUTE, startMonthDate.getMaximum(Calendar.MINUTE))
        endMaxDate.set(Calendar.SECOND, startMonthDate.getMaximum(Calendar.SECOND))
        endMaxDate.set(Calendar.MILLISECOND, startMonthDate.getMaximum(Calendar.MILLISECOND))

        val startMonthQuery = startMonthDate.timeInMillis
        val endMaxQuery = endMaxDate.timeInMillis

        val querySb = StringBuilder()
        // group is an SQL keyword, so the table name is quoted with backticks.
        querySb.append("SELECT $GROUP_ALIAS.* FROM `group` AS $GROUP_ALIAS")
        // Joins task.id_group to gr.idGroup; the argument order puts the joined table's column as
        // column and the base table's as joinColumn.
        querySb.appendJoin("task", TASK_ALIAS, GROUP_ALIAS, COL_TASK_ID_GROUP, COL_ID_GROUP)

        querySb.append("WHERE")
        querySb.append(" ($GROUP_ALIAS.executionDateTime >= :startTime AND $GROUP_ALIAS.executionDateTime <= :endTime) ")
        if (filter.isNotEmpty() and !filter.isBlank()) {
            querySb.append("AND (")
            querySb.appendTaskFilter(filter)
            if (filterInt != 0L) {
                // A numeric filter is compared with both the group's own id and its branch id.
                querySb.append(" OR ").append("$GROUP_ALIAS.$COL_ID_GROUP = $filterInt ")
                querySb.append(" OR ").append("$GROUP_ALIAS.idBranch = $filterInt ")
            }
            querySb.append(" OR ").append("$GROUP_ALIAS.name LIKE ${"'%$escapedFilter%'"}")
            querySb.append(" OR ").append("$GROUP_ALIAS.$COL_DESCRIPTION LIKE ${"'%$escapedFilter%'"}")
            querySb.append(" OR ").append("$GROUP_ALIAS.idCustomGroup LIKE ${"'%$escapedFilter%'"}")
            querySb.append(" OR ").append("$GROUP_ALIAS.branch LIKE ${"'%$escapedFilter%'"}")
            querySb.appendGroupStatus(filter)
            querySb.append(" ) ")
        }
        // Collapses the one-row-per-task join so each group appears once.
        querySb.append(" GROUP BY ").append(GROUP_ALIAS).append(".").append(COL_ID_GROUP).append(" ")
        querySb.append("ORDER BY idGroup DESC")
        // Logs the full SQL under a fixed Timber debug tag.
        Timber.tag("queryquery").d(querySb.toString())
        // As in the route search, only the two times are bound arguments.
        val allGroupAndTasksQuery = SimpleSQLiteQuery(querySb.toString(), arrayOf(startMonthQuery, endMaxQuery))
        val allGroupAndTasks = if (appSharedPreferences.isOffline())
            groupDao.getGroupsAndTheirTasksByFilter(allGroupAndTasksQuery)
        else groupDao.getGroupsAndTheirTasksByFilter(allGroupAndTasksQuery)
        groupSearchBoundaryCallback = GroupSearchBoundaryCallback(
            agentApi, groupDao, errors, appSharedPreferences, scope, taskDao,
            filter, yearFrom, monthFrom, dayFrom, yearTo,
            monthTo, dayTo
        )
        return PagedListing(
            pagedList =
            if (appSharedPreferences.isOffline())
                LivePagedListBuilder(allGroupAndTasks, DATABASE_PAGE_SIZE).build()
            else LivePagedListBuilder(allGroupAndTasks, DATABASE_PAGE_SIZE)
                .setBoundaryCallback(groupSearchBoundaryCallback).build(),
            networkState = groupSearchBoundaryCallback.networkErrors,
            count = groupSearchBoundaryCallback.count
        )
    }

    /**
     * Writes " LEFT JOIN tableName alias ON joinQuery.joinColumn = alias.column ". For example,
     * ("task", "t", "r", "id_route", "id") gives " LEFT JOIN task t ON r.id = t.id_route ".
     */
    private fun StringBuilder.appendJoin(tableName: String, alias: String, joinQuery: String, column: String, joinColumn: String) {
        append(LEFT_JOIN).append(tableName).append(" ").append(alias).append(" ON ").append(joinQuery).append(".")
            .append(joinColumn).append(" = ").append(alias).append(".").append(column).append(" ")
    }

    /**
     * Appends the task-side terms with no leading OR, so callers place it first inside their
     * parentheses. For filter "12" it writes " t.id_task = 12 or t.id_task_soft = 12 or t.folio
     * LIKE '%12%' or t.description LIKE '%12%' ", plus any status term.
     */
    private fun StringBuilder.appendTaskFilter(filter: String) {
        val filterInt = filter.toLongOrNull() ?: 0L
        // Single quotes are doubled so the filter stays inside the SQL literal
        val escapedFilter = filter.replace("'", "''")
        if (filterInt != 0L) {
            append(" ").append("$TASK_ALIAS.$COL_SERVICE_ID = $filterInt or ")
                .append("$TASK_ALIAS.id_task_soft = $filterInt or ")
        }
        append("$TASK_ALIAS.$COL_FOLIO LIKE ${"'%$escapedFilter%'"}").append(" or ")
            .append("$TASK_ALIAS.${COL_DESCRIPTION} LIKE ${"'%$escapedFilter%'"}").append(" ")
        appendTaskStatus(filter)
    }

    /**
     * Adds a t.task_status comparison only when some task status label contains the filter.
     */
    private fun StringBuilder.appendTaskStatus(filter: String) {
        parseTaskStatus(filter)?.let {
            append(" OR ").append("$TASK_ALIAS.$COL_TASK_STATUS").append("=").append(it)
        }
    }

    // Index of the first status label that contains the filter, compared in lower case
    private fun parseTaskStatus(filter: String): Int? {
        // Both the label and the filter are lowercased under each of the three locales in turn,
        // and the first index matched under any of them is returned.
        val spanish = Locale("es", "ES")
        val english = Locale("en")
        val portugues = Locale("pt")
        for (i in 0 until TASK_STATUS_SIZE) {
            val itemRes = resourceProvider.getStringArray(R.array.status, i)
            if (itemRes.lowercase(spanish).contains(filter.lowercase(spanish)))
                return i
            else if (itemRes.lowercase(english).contains(filter.lowercase(english)))
                return i
            else if (itemRes.lowercase(portugues).contains(filter.lowercase(portugues)))
                return i
        }
        return null
    }

    private fun StringBuilder.appendRouteStatus(filter: String) {
        parseRouteStatus(filter)?.let {
            append(" OR ").append("$ROUTE_ALIAS.$COL_STATUS").append("=").append(it)
        }
    }

    /**
     * Same matching as the task version, but over the route status labels with locale-neutral
     * lowercasing. It returns null when no label among the first ROUTE_STATUS_SIZE entries
     * matches.
     */
    private fun parseRouteStatus(filter: String): Int? {
        for (i in 0 until ROUTE_STATUS_SIZE) {
            val itemRes = resourceProvider.getStringArray(R.array.status_routes, i)
            if (itemRes.lowercase(Locale.ROOT).contains(filter.lowercase(Locale.ROOT)))
                return i
        }
        return null
    }

    private fun StringBuilder.appendGroupStatus(filter: String) {
        parseGroupStatus(filter)?.let {
            append(" OR ").append("$GROUP_ALIAS.$COL_GROUP_STATUS").append("=").append(it)
        }
    }

    /**
     * Finds a group status code the same way over the group status labels; the index becomes the
     * mobileStatus value compared in the group query.
     */
    private fun parseGroupStatus(filter: String): Int? {
        for (i in 0 until GROUP_STATUS_SIZE) {
            val itemRes = resourceProvider.getStringArray(R.array.status_group, i)
            if (itemRes.lowercase(Locale.ROOT).contains(filter.lowercase(Locale.ROOT)))
                return i
        }
        return null
    }

}
