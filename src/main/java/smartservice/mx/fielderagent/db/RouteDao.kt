/*
 * Room data-access object for the route table. It combines abstract queries that Room implements
 * with concrete helpers that build time windows or merge data before calling them. The day helpers
 * set one Calendar to the first millisecond of a day and another to the last, then pass both
 * millis to an inclusive createdAt range query to list, count or delete that day's routes. The
 * upsert helpers check for a row with selectRoute on the IO dispatcher, then either insert or
 * update. Each route's task list is stored in the tasks column as a Gson JSON string, so changing
 * a single task means reading, editing and rewriting the whole list.
 */
package smartservice.mx.fielderagent.db

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.google.gson.Gson
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.task.Task
import timber.log.Timber

/**
 * Room generates the concrete subclass. The non-abstract helpers below run inside it and call the
 * generated queries directly.
 */
@Dao
abstract class RouteDao {

    /**
     * Uses Room's default ABORT conflict strategy, so inserting a row whose key already exists
     * throws instead of replacing it.
     */
    @Insert
    abstract suspend fun insertRoutes(route: List<Route>)

    /**
     * Returns an empty list, not null, when no row has this tid.
     */
    @Query("SELECT * FROM route WHERE tid = :id")
    abstract suspend fun getRouteList(id: Long): List<Route>

    /**
     * Not suspend, so it blocks the calling thread. Room by default refuses such calls on the main
     * thread.
     */
    @Query("SELECT * FROM route")
    abstract fun getRoutes(): List<Route>?

    @Query("Select * FROM route")
    abstract fun getAllRoutes(): DataSource.Factory<Int, Route>

    /**
     * Used by the upsert helpers only after selectRoute has found no row for route.id.
     */
    @Insert
    abstract suspend fun insertRoute(route: Route)

    @Update
    abstract suspend fun updateRoute(route: Route)

    /**
     * Removes the rows whose tid equals id; it does nothing if none match.
     */
    @Query("DELETE FROM route WHERE tid = :id")
    abstract suspend fun deleteById(id: Long)

    /**
     * The bound is strict: a route created exactly at time survives. Returns how many rows were
     * removed; deleteWeekly relies on this count.
     */
    @Query("DELETE FROM route WHERE createdAt < :time")
    abstract suspend fun deleteRange(time: Long): Int

    /**
     * Builds today's window in the default time zone. Minimum values give 00:00:00.000, and
     * getMaximum gives 23, 59, 59 and 999, so the window ends at 23:59:59.999. Both ends are
     * inclusive in getCountDate.
     */
    suspend fun getRoutesTodayCount(): Int {
        // Two separate Calendar instances are needed because each one is mutated in place. Sharing
        // one would move the start onto the end.
        val calendarStart = Calendar.getInstance()
        with(calendarStart) {
            set(
                Calendar.HOUR_OF_DAY,
                getMinimum(Calendar.HOUR_OF_DAY)
            )
            set(
                Calendar.MINUTE,
                getMinimum(Calendar.MINUTE)
            )
            set(
                Calendar.SECOND,
                getMinimum(Calendar.SECOND)
            )
            set(
                Calendar.MILLISECOND,
                getMinimum(Calendar.MILLISECOND)
            )
        }
        val calendar = Calendar.getInstance()
        with(calendar) {
            set(
                Calendar.HOUR_OF_DAY,
                getMaximum(Calendar.HOUR_OF_DAY)
            )
            set(
                Calendar.MINUTE,
                getMaximum(Calendar.MINUTE)
            )
            set(
                Calendar.SECOND,
                getMaximum(Calendar.SECOND)
            )
            set(
                Calendar.MILLISECOND,
                getMaximum(Calendar.MILLISECOND)
            )
        }
        return getCountDate(calendarStart.timeInMillis, calendar.timeInMillis)
    }

    /**
     * Counts routes of any status whose createdAt lies within both inclusive bounds. The ORDER BY
     * does not change a single count row.
     */
    @Query("SELECT count(tid) FROM route WHERE createdAt >= :startTime AND createdAt <= :endTime ORDER BY tid DESC")
    abstract suspend fun getCountDate(startTime: Long, endTime: Long): Int

    /**
     * Returns the number of rows deleted. deleteAllRoutesDate passes that number back to its
     * caller.
     */
    @Query("DELETE FROM route WHERE createdAt >= :startTime AND createdAt <= :endTime")
    abstract suspend fun deleteByDate(startTime: Long, endTime: Long): Int

    /**
     * Gives a paging source for the window, newest tid first. getRoutesByDateList below runs the
     * same SQL but returns a blocking list.
     */
    @Query("SELECT * FROM route WHERE createdAt >= :startTime AND createdAt <= :endTime ORDER BY tid DESC")
    abstract fun getRoutesByDate(startTime: Long, endTime: Long): DataSource.Factory<Int, Route>

    @Query("SELECT * FROM route WHERE createdAt >= :startTime AND createdAt <= :endTime ORDER BY tid DESC")
    abstract fun getRoutesByDateList(startTime: Long, endTime: Long): List<Route>

    /**
     * Uses the same 00:00:00.000 to 23:59:59.999 window as getRoutesTodayCount, but returns a
     * paging source instead of a count.
     */
    fun getRoutesToday(): DataSource.Factory<Int, Route> {
        val calendarStart = Calendar.getInstance()
        with(calendarStart) {
            set(
                Calendar.HOUR_OF_DAY,
                getMinimum(Calendar.HOUR_OF_DAY)
            )
            set(
                Calendar.MINUTE,
                getMinimum(Calendar.MINUTE)
            )
            set(
                Calendar.SECOND,
                getMinimum(Calendar.SECOND)
            )
            set(
                Calendar.MILLISECOND,
                getMinimum(Calendar.MILLISECOND)
            )
        }
        val calendar = Calendar.getInstance()
        with(calendar) {
            set(
                Calendar.HOUR_OF_DAY,
                getMaximum(Calendar.HOUR_OF_DAY)
            )
            set(
                Calendar.MINUTE,
                getMaximum(Calendar.MINUTE)
            )
            set(
                Calendar.SECOND,
                getMaximum(Calendar.SECOND)
            )
            set(
                Calendar.MILLISECOND,
                getMaximum(Calendar.MILLISECOND)
            )
            Timber.d("")
        }
        return getRoutesByDate(calendarStart.timeInMillis, calendar.timeInMillis)
    }

    /**
     * Blocking list form of getRoutesToday. Only the result type differs: it loads every matching
     * row at once.
     */
    fun getRoutesTodayList(): List<Route> {
        val calendarStart = Calendar.getInstance()
        with(calendarStart) {
            set(
                Calendar.HOUR_OF_DAY,
                getMinimum(Calendar.HOUR_OF_DAY)
            )
            set(
                Calendar.MINUTE,
                getMinimum(Calendar.MINUTE)
            )
            set(
                Calendar.SECOND,
                getMinimum(Calendar.SECOND)
            )
            set(
                Calendar.MILLISECOND,
                getMinimum(Calendar.MILLISECOND)
            )
        }
        val calendar = Calendar.getInstance()
        with(calendar) {
            set(
                Calendar.HOUR_OF_DAY,
                getMaximum(Calendar.HOUR_OF_DAY)
            )
            set(
                Calendar.MINUTE,
                getMaximum(Calendar.MINUTE)
            )
            set(
                Calendar.SECOND,
                getMaximum(Calendar.SECOND)
            )
            set(
                Calendar.MILLISECOND,
                getMaximum(Calendar.MILLISECOND)
            )
            Timber.d("")
        }
        return getRoutesByDateList(calendarStart.timeInMillis, calendar.timeInMillis)
    }

    /**
     * Runs the same SQL as getRoutesByDate, so both return the same rows for the same bounds.
     */
    @Query("SELECT * FROM route WHERE createdAt >= :startTime AND createdAt <= :endTime ORDER BY tid DESC")
    abstract fun getRoutesByDateOffline(
        startTime: Long,
        endTime: Long
    ): DataSource.Factory<Int, Route>

    @Transaction
    @Query("SELECT * FROM route WHERE status = 0 ORDER BY tid DESC")
    abstract fun getRoutesPending(): DataSource.Factory<Int, Route>

    /**
     * Counts status-0 routes within the window. getRoutesPendingCount feeds it one day's bounds.
     */
    @Query("SELECT count(tid) FROM route WHERE status = 0 AND createdAt >= :startTime AND createdAt <= :endTime ORDER BY tid DESC")
    abstract suspend fun getCountDatePending(startTime: Long, endTime: Long): Int

    /**
     * Runs the same query as getRoutesPending.
     */
    @Transaction
    @Query("SELECT * FROM route WHERE status = 0 ORDER BY tid DESC")
    abstract fun getRoutesPendingOffline(): DataSource.Factory<Int, Route>

    /**
     * Selects status 3 across all dates. getCanceledRoutesOffline has identical SQL.
     */
    @Transaction
    @Query("SELECT * FROM route where status = 3 ORDER BY tid DESC")
    abstract fun getCanceledRoutes(): DataSource.Factory<Int, Route>

    @Transaction
    @Query("SELECT * FROM route WHERE status = 3 ORDER BY tid DESC")
    abstract fun getCanceledRoutesOffline(): DataSource.Factory<Int, Route>

    /**
     * Counts status-3 routes within the window; getRoutesCanceledCount is its day wrapper.
     */
    @Query("SELECT count(tid) FROM route WHERE status = 3 AND createdAt >= :startTime AND createdAt <= :endTime ORDER BY tid DESC")
    abstract suspend fun getCountDateCanceled(startTime: Long, endTime: Long): Int

    /**
     * Selects status 2 across all dates. getFinishedRoutesOffline has identical SQL.
     */
    @Transaction
    @Query("SELECT * FROM route where status = 2 ORDER BY tid DESC")
    abstract fun getFinishedRoutes(): DataSource.Factory<Int, Route>

    @Transaction
    @Query("SELECT * FROM route WHERE status = 2 ORDER BY tid DESC")
    abstract fun getFinishedRoutesOffline(): DataSource.Factory<Int, Route>

    /**
     * Counts status-2 routes within the window; getRoutesFinishedCount is its day wrapper.
     */
    @Query("SELECT count(tid) FROM route WHERE status = 2 AND createdAt >= :startTime AND createdAt <= :endTime ORDER BY tid DESC")
    abstract suspend fun getCountDateFinished(startTime: Long, endTime: Long): Int

    /**
     * Changes only the status column of one row and leaves the tasks JSON untouched.
     */
    @Query("UPDATE route Set status=:status WHERE tid = :tid")
    abstract suspend fun updateStatus(status: Int, tid: Long)

    /**
     * Room stores the Boolean as an integer, 1 for true and 0 for false.
     */
    @Query("UPDATE route Set download=:status WHERE tid = :tid")
    abstract suspend fun updateDownload(status: Boolean, tid: Long)

    /**
     * Touches only returnStatus for the given tid.
     */
    @Query("UPDATE route Set returnStatus =:returnStatus WHERE tid = :tid")
    abstract suspend fun updateReturnStatus(returnStatus: Boolean, tid: Long)

    /**
     * Partial update used by updateOrInsertRoute. The caller supplies tasks already serialized to
     * JSON and download already converted to 0 or 1 by getInt. Columns not listed here keep their
     * stored values.
     */
    @Query("UPDATE route SET status =:status,tasks =:tasks, executionDate =:executionDate, download =:download WHERE tid =:tid ")
    abstract suspend fun updateRoute(
        tid: Long,
        status: Int,
        tasks: String,
        executionDate: Long,
        download: Int
    )

    /**
     * Same as the overload above but without download, so the stored download flag is never
     * overwritten here.
     */
    @Query("UPDATE route SET status =:status,tasks =:tasks, executionDate =:executionDate WHERE tid =:tid ")
    abstract suspend fun updateRouteOptimized(
        tid: Long,
        status: Int,
        tasks: String,
        executionDate: Long
    )

    /**
     * Replaces the whole tasks column with the given JSON, so the string must hold the complete
     * task list, not one task.
     */
    @Query("UPDATE route SET tasks =:task WHERE tid =:tid")
    abstract suspend fun updateTasks(tid: Long, task: String)

    /**
     * Declared non-null. updateTaskRouteStatus and updateTaskRouteLinks both rely on it to return
     * the route named by task.idRoute.
     */
    @Query("SELECT * FROM route WHERE tid = :id")
    abstract suspend fun getRoute(id: Long): Route

    @Query("DELETE FROM route")
    abstract suspend fun deleteAll()

    /**
     * Read-modify-write on the JSON task list. It loads the route, copies task.status onto every
     * entry whose idTask matches, then serializes the whole list and writes it back. If no entry
     * matches, the list is rewritten unchanged.
     */
    suspend fun updateTaskRouteStatus(task: Task) {
        val route = getRoute(task.idRoute)
        Timber.d("Route size: ${route.tasks.size}")
        for (i in route.tasks.indices) {
            if (route.tasks[i].idTask == task.idTask) {
                route.tasks[i].status = task.status
            }
        }
        // The list must be re-serialized because the tasks column holds it as a single Gson JSON
        // string.
        updateTasks(task.idRoute, Gson().toJson(route.tasks))
    }

    /**
     * Same flow as updateTaskRouteStatus, but it copies serviceFiles instead of status. Every
     * entry with a matching idTask gets the new value.
     */
    suspend fun updateTaskRouteLinks(task: Task) {
        val route = getRoute(task.idRoute)
        Timber.d("Route size: ${route.tasks.size}")
        for (i in route.tasks.indices) {
            if (route.tasks[i].idTask == task.idTask) {
                route.tasks[i].serviceFiles = task.serviceFiles
            }
        }
        updateTasks(task.idRoute, Gson().toJson(route.tasks))
    }

    /**
     * The caller builds the SQL, which must return route columns. observedEntities tells Room to
     * invalidate the paging source whenever the route table changes.
     */
    @RawQuery(observedEntities = [Route::class])
    abstract fun getRoutesAndTheirTasksByFilter(query: SupportSQLiteQuery): DataSource.Factory<Int, Route>

    /**
     * Has the same observation rule as getRoutesAndTheirTasksByFilter; only the caller-built query
     * differs.
     */
    @RawQuery(observedEntities = [Route::class])
    abstract fun getCustomRoute(query: SupportSQLiteQuery): DataSource.Factory<Int, Route>

    /**
     * The OR returns the route with this id even when it falls outside the window, plus every
     * route inside it. For example, with idRoute 5 created last week and today's bounds, route 5
     * comes back along with all of today's routes.
     */
    @Query("SELECT * FROM route WHERE (tid = :idRoute) OR ( createdAt >= :startTime AND createdAt <= :endTime) ORDER BY tid DESC")
    abstract fun getRoutesFilter(
        idRoute: Long,
        startTime: Long,
        endTime: Long
    ): DataSource.Factory<Int, Route>

    /**
     * Maps null to 0, false to 0 and true to 1, producing the integer form that updateRoute's
     * download parameter expects.
     */
    private fun getInt(value: Boolean?): Int {
        return if (value != null && value) 1 else 0
    }

    /**
     * Handles each route in order, one statement at a time, with no surrounding transaction.
     * selectRoute is blocking, so it runs on Dispatchers.IO. If the input lists the same id twice,
     * the first entry inserts and the second updates.
     */
    suspend fun updateOrInsertRoutes(routes: List<Route>) {
        for (route in routes) {
            if (withContext(Dispatchers.IO) { selectRoute(route.id) }.isEmpty()) {
                insertRoute(route)
            } else {
                // A full @Update, so every column, including download, is taken from the incoming
                // object.
                updateRoute(route)
            }
        }
    }

    //Se usa para optimizar la actualización de rutas
    suspend fun updateOrInsertRoutesOptimized(routes: List<Route>) {
        // Same existence check as updateOrInsertRoutes. For an existing row, however, only status,
        // tasks and executionDate change, so the stored download flag and other columns are kept.
        for (route in routes) {
            if (withContext(Dispatchers.IO) { selectRoute(route.id) }.isEmpty()) {
                insertRoute(route)
            } else {
                updateRouteOptimized(
                    route.id,
                    route.status,
                    Gson().toJson(route.tasks),
                    route.executionDate
                )
            }
        }
    }

    /**
     * Single-route upsert. An existing row gets status, tasks, executionDate and download; a null
     * download is written as 0.
     */
    suspend fun updateOrInsertRoute(route: Route) {
        if (withContext(Dispatchers.IO) { selectRoute(route.id) }.isEmpty()) {
            insertRoute(route)
        } else {
            updateRoute(
                route.id,
                route.status,
                Gson().toJson(route.tasks),
                route.executionDate,
                getInt(route.download)
            )
        }
    }

    /**
     * Blocking and returns a list, so the upsert helpers test isEmpty() to decide between insert
     * and update.
     */
    @Query("SELECT * FROM route WHERE tid = :id")
    abstract fun selectRoute(id: Long): List<Route>

    /**
     * Sets today's midnight, then moves DAY_OF_YEAR back seven. A lenient Calendar normalizes
     * negative days into the previous year, so day 3 becomes late December. Rows created before
     * that midnight are deleted. For example, run on a Wednesday, it keeps everything from the
     * previous Wednesday at 00:00 onward. Returns the deleted count.
     */
    suspend fun deleteWeekly(): Int {
        val calendarStart = Calendar.getInstance()
        with(calendarStart) {
            set(
                Calendar.HOUR_OF_DAY,
                getMinimum(Calendar.HOUR_OF_DAY)
            )
            set(
                Calendar.MINUTE,
                getMinimum(Calendar.MINUTE)
            )
            set(
                Calendar.SECOND,
                getMinimum(Calendar.SECOND)
            )
            set(
                Calendar.MILLISECOND,
                getMinimum(Calendar.MILLISECOND)
            )
            set(Calendar.DAY_OF_YEAR, get(Calendar.DAY_OF_YEAR) - 7)
        }
        return deleteRange(calendarStart.timeInMillis)
    }

    /**
     * Deletes every route created on the calendar day of the given Calendar. The bounds are
     * 00:00:00.000 to 23:59:59.999, computed in the default time zone.
     */
    suspend fun deleteAllRoutesDate(day: Calendar): Int {
        val calendarStart = Calendar.getInstance()
        with(calendarStart) {
            // Only the instant is copied into a fresh instance, so the caller's Calendar is never
            // mutated.
            timeInMillis = day.timeInMillis
            set(
                Calendar.HOUR_OF_DAY,
                getMinimum(Calendar.HOUR_OF_DAY)
            )
            set(
                Calendar.MINUTE,
                getMinimum(Calendar.MINUTE)
            )
            set(
                Calendar.SECOND,
                getMinimum(Calendar.SECOND)
            )
            set(
                Calendar.MILLISECOND,
                getMinimum(Calendar.MILLISECOND)
            )
        }
        val calendar = Calendar.getInstance()
        with(calendar) {
            timeInMillis = day.timeInMillis
            set(
                Calendar.HOUR_OF_DAY,
                getMaximum(Calendar.HOUR_OF_DAY)
            )
            set(
                Calendar.MINUTE,
                getMaximum(Calendar.MINUTE)
            )
            set(
                Calendar.SECOND,
                getMaximum(Calendar.SECOND)
            )
            set(
                Calendar.MILLISECOND,
                getMaximum(Calendar.MILLISECOND)
            )
        }
        // Logs the input and both computed bounds so the window can be checked against stored
        // createdAt values.
        Timber.d("Calendar millis ${day.timeInMillis}")
        Timber.d("calendar start millis ${calendarStart.timeInMillis}")
        Timber.d("Calendar end millis ${calendar.timeInMillis}")
        return deleteByDate(calendarStart.timeInMillis, calendar.timeInMillis)
    }

    /**
     * Counts status-0 routes created on the given day, using the same bound construction as
     * deleteAllRoutesDate.
     */
    suspend fun getRoutesPendingCount(day: Calendar): Int {
        val calendarStart = Calendar.getInstance()
        with(calendarStart) {
            timeInMillis = day.timeInMillis
            set(
                Calendar.HOUR_OF_DAY,
                getMinimum(Calendar.HOUR_OF_DAY)
            )
            set(
                Calendar.MINUTE,
                getMinimum(Calendar.MINUTE)
            )
            set(
                Calendar.SECOND,
                getMinimum(Calendar.SECOND)
            )
            set(
                Calendar.MILLISECOND,
                getMinimum(Calendar.MILLISECOND)
            )
        }
        val calendar = Calendar.getInstance()
        with(calendar) {
            timeInMillis = day.timeInMillis
            set(
                Calendar.HOUR_OF_DAY,
                getMaximum(Calendar.HOUR_OF_DAY)
            )
            set(
                Calendar.MINUTE,
                getMaximum(Calendar.MINUTE)
            )
            set(
                Calendar.SECOND,
                getMaximum(Calendar.SECOND)
            )
            set(
                Calendar.MILLISECOND,
                getMaximum(Calendar.MILLISECOND)
            )
        }
        Timber.d("Calendar millis ${day.timeInMillis}")
        Timber.d("calendar start millis ${calendarStart.timeInMillis}")
        Timber.d("Calendar end millis ${calendar.timeInMillis}")
        return getCountDatePending(calendarStart.timeInMillis, calendar.timeInMillis)
    }

    //Assigned
    suspend fun getRoutesAssignedCount(day: Calendar): Int {
        // Counts all routes of that day regardless of status, through the same getCountDate used
        // by getRoutesTodayCount.
        val calendarStart = Calendar.getInstance()
        with(calendarStart) {
            timeInMillis = day.timeInMillis
            set(
                Calendar.HOUR_OF_DAY,
                getMinimum(Calendar.HOUR_OF_DAY)
            )
            set(
                Calendar.MINUTE,
                getMinimum(Calendar.MINUTE)
            )
            set(
                Calendar.SECOND,
                getMinimum(Calendar.SECOND)
            )
            set(
                Calendar.MILLISECOND,
                getMinimum(Calendar.MILLISECOND)
            )
        }
        val calendar = Calendar.getInstance()
        with(calendar) {
            timeInMillis = day.timeInMillis
            set(
                Calendar.HOUR_OF_DAY,
                getMaximum(Calendar.HOUR_OF_DAY)
            )
            set(
                Calendar.MINUTE,
                getMaximum(Calendar.MINUTE)
            )
            set(
                Calendar.SECOND,
                getMaximum(Calendar.SECOND)
            )
            set(
                Calendar.MILLISECOND,
                getMaximum(Calendar.MILLISECOND)
            )
        }
        Timber.d("Calendar millis ${day.timeInMillis}")
        Timber.d("calendar start millis ${calendarStart.timeInMillis}")
        Timber.d("Calendar end millis ${calendar.timeInMillis}")
        //Todas las rutas de ese día
        return getCountDate(calendarStart.timeInMillis, calendar.timeInMillis)
    }

    /**
     * Accepted
     **/
    suspend fun getRoutesAcceptedCount(day: Calendar): Int {
        // Counts routes of that day whose startDate is set, using getCountDateAccepted. No status
        // condition applies.
        val calendarStart = Calendar.getInstance()
        with(calendarStart) {
            timeInMillis = day.timeInMillis
            set(
                Calendar.HOUR_OF_DAY,
                getMinimum(Calendar.HOUR_OF_DAY)
            )
            set(
                Calendar.MINUTE,
                getMinimum(Calendar.MINUTE)
            )
            set(
                Calendar.SECOND,
                getMinimum(Calendar.SECOND)
            )
            set(
                Calendar.MILLISECOND,
                getMinimum(Calendar.MILLISECOND)
            )
        }
        val calendar = Calendar.getInstance()
        with(calendar) {
            timeInMillis = day.timeInMillis
            set(
                Calendar.HOUR_OF_DAY,
                getMaximum(Calendar.HOUR_OF_DAY)
            )
            set(
                Calendar.MINUTE,
                getMaximum(Calendar.MINUTE)
            )
            set(
                Calendar.SECOND,
                getMaximum(Calendar.SECOND)
            )
            set(
                Calendar.MILLISECOND,
                getMaximum(Calendar.MILLISECOND)
            )
        }
        //Todas las rutas de ese día. Condición: startDate != null,
        return getCountDateAccepted(calendarStart.timeInMillis, calendar.timeInMillis)
    }

    /**
     * Filters on startDate IS NOT NULL in addition to the inclusive createdAt window.
     */
    @Query("SELECT count(tid) FROM route WHERE startDate IS NOT NULL AND createdAt >= :startTime AND createdAt <= :endTime ORDER BY tid DESC")
    abstract suspend fun getCountDateAccepted(startTime: Long, endTime: Long): Int

    /**
     * Finished, status = 2
     **/
    suspend fun getRoutesFinishedCount(day: Calendar): Int {
        // Counts the given day's routes with status 2 through getCountDateFinished.
        val calendarStart = Calendar.getInstance()
        with(calendarStart) {
            timeInMillis = day.timeInMillis
            set(
                Calendar.HOUR_OF_DAY,
                getMinimum(Calendar.HOUR_OF_DAY)
            )
            set(
                Calendar.MINUTE,
                getMinimum(Calendar.MINUTE)
            )
            set(
                Calendar.SECOND,
                getMinimum(Calendar.SECOND)
            )
            set(
                Calendar.MILLISECOND,
                getMinimum(Calendar.MILLISECOND)
            )
        }
        val calendar = Calendar.getInstance()
        with(calendar) {
            timeInMillis = day.timeInMillis
            set(
                Calendar.HOUR_OF_DAY,
                getMaximum(Calendar.HOUR_OF_DAY)
            )
            set(
                Calendar.MINUTE,
                getMaximum(Calendar.MINUTE)
            )
            set(
                Calendar.SECOND,
                getMaximum(Calendar.SECOND)
            )
            set(
                Calendar.MILLISECOND,
                getMaximum(Calendar.MILLISECOND)
            )
        }
        return getCountDateFinished(calendarStart.timeInMillis, calendar.timeInMillis)
    }

    /**
     * Counts the given day's routes with status 3 through getCountDateCanceled.
     */
    suspend fun getRoutesCanceledCount(day: Calendar): Int {
        val calendarStart = Calendar.getInstance()
        with(calendarStart) {
            timeInMillis = day.timeInMillis
            set(
                Calendar.HOUR_OF_DAY,
                getMinimum(Calendar.HOUR_OF_DAY)
            )
            set(
                Calendar.MINUTE,
                getMinimum(Calendar.MINUTE)
            )
            set(
                Calendar.SECOND,
                getMinimum(Calendar.SECOND)
            )
            set(
                Calendar.MILLISECOND,
                getMinimum(Calendar.MILLISECOND)
            )
        }
        val calendar = Calendar.getInstance()
        with(calendar) {
            timeInMillis = day.timeInMillis
            set(
                Calendar.HOUR_OF_DAY,
                getMaximum(Calendar.HOUR_OF_DAY)
            )
            set(
                Calendar.MINUTE,
                getMaximum(Calendar.MINUTE)
            )
            set(
                Calendar.SECOND,
                getMaximum(Calendar.SECOND)
            )
            set(
                Calendar.MILLISECOND,
                getMaximum(Calendar.MILLISECOND)
            )
        }
        // The window is built from the day's millis in the default time zone, the same way as in
        // the other day counters.
        return getCountDateCanceled(calendarStart.timeInMillis, calendar.timeInMillis)
    }
}
