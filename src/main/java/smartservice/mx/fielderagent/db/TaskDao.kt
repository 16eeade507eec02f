/*
 * Data access for the task table: Room generates the bodies of the abstract queries, and the
 * concrete methods either work out day windows or choose between an insert and a partial update.
 * Incoming tasks go through the upsert helpers. Each helper first checks for the id with
 * selectAgent on the IO dispatcher. It then inserts the whole row or rewrites a chosen set of
 * columns. The search and group variants leave other columns, such as forms or photos, as they are
 * stored. Reads return paged DataSource.Factory sources, filtered by a start_time_long window,
 * task_status codes, group, route or the task_download flag, and every BETWEEN window includes
 * both of its ends.
 */
package smartservice.mx.fielderagent.db

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.google.gson.Gson
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import smartservice.mx.fielderagent.model.task.Task
import timber.log.Timber

/**
 * Abstract so that Room can generate the annotated queries while the concrete helpers call them on
 * the same instance. Every write is a suspend function except updateTaskAll. The non-suspend List
 * queries block, and Room rejects them on the main thread unless the database allows main-thread
 * queries.
 */
@Dao
abstract class TaskDao {

    /**
     * Presence check shared by the three upsert paths: an empty list means no row has that id. It
     * selects only id_task, and callers only test isEmpty(). It is blocking, so each caller wraps
     * it in withContext(Dispatchers.IO).
     */
    @Query("SELECT s.id_task FROM task s WHERE s.id_task = :id")
    abstract fun selectAgent(id: Long): List<Task>

    /**
     * With REPLACE, a row that clashes on a unique key is deleted and the new row is written in
     * full, so every column takes its value from the given Task.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertTask(task: Task)

    /**
     * The whole list is written inside one transaction, so a failure partway through rolls back
     * every row of the batch. An empty list writes nothing.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertTasks(tasks: List<Task>)

    /**
     * Matches the stored row by the entity's primary key and overwrites all of its columns. A Task
     * with no stored row changes nothing. The column-wise overload with the same name appears
     * further down.
     */
    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateTask(task: Task)

    /**
     * Full upsert. Example: id 42 absent → insertTask; id 42 present → updateTaskAll, so every
     * stored column, forms and photos included, takes the incoming value. The check and the write
     * are separate statements, not one transaction.
     */
    suspend fun updateOrInsert(task: Task) {
        if (withContext(Dispatchers.IO) { selectAgent(task.idTask) }.isEmpty()) {
            insertTask(task)
        } else {
            // updateTaskAll is blocking, so it moves to the IO dispatcher like the presence check.
            withContext(Dispatchers.IO) { updateTaskAll(task) }
        }
    }

    /**
     * Tasks are handled one at a time in list order, each with its own check and write. A failure
     * midway leaves the earlier tasks saved, and a repeated id in the list ends with the values of
     * its last occurrence.
     */
    suspend fun updateOrInsert(tasks: List<Task>) {
        tasks.forEach {
            updateOrInsert(it)
        }
    }

    /**
     * Same per-task loop, but rows that already exist only receive the columns of
     * updateOnlyTaskSearchFields.
     */
    suspend fun updateOrInsertForSearch(tasks: List<Task>) {
        tasks.forEach {
            updateOrInsertForSearch(it)
        }
    }

    // Inserts unknown tasks; known ones only get their search fields refreshed
    private suspend fun updateOrInsertForSearch(task: Task) {
        if (withContext(Dispatchers.IO) { selectAgent(task.idTask) }.isEmpty()) {
            insertTask(task)
        } else {
            // startLocation, branch, user and tags are turned into JSON text with a new Gson
            // instance, because the update binds them as strings. Gson writes a null object as the
            // text null. Columns not in the update, such as forms, photos and task_download, keep
            // their stored values.
            updateOnlyTaskSearchFields(
                task.idTask,
                task.status,
                task.folio,
                task.startTimeFormatted,
                task.startDateRangeFormatted,
                task.endDateRangeFormatted,
                task.description,
                task.serviceType,
                task.idGroup,
                task.idRoute,
                task.lastRouteService,
                task.startTime,
                task.severity,
                Gson().toJson(task.startLocation),
                Gson().toJson(task.branch),
                Gson().toJson(task.user),
                Gson().toJson(task.tags)
            )
        }
    }

    /**
     * Per-task loop for group tasks. It follows the search path, but existing rows also get
     * taskOnGroupTakenByAgent written.
     */
    suspend fun updateOrInsertForTaskOnGroup(tasks: List<Task>) {
        tasks.forEach {
            updateOrInsertForTaskOnGroup(it)
        }
    }

    // Like the search variant, but also refreshes the agent that took the group task
    private suspend fun updateOrInsertForTaskOnGroup(task: Task) {
        if (withContext(Dispatchers.IO) { selectAgent(task.idTask) }.isEmpty()) {
            insertTask(task)
        } else {
            // Takes the same arguments as the search update plus taskOnGroupTakenByAgent.
            // getTasksPendingAccepted selects only rows where that column is 0.
            updateOnlyTaskOnGroupFields(
                task.idTask,
                task.status,
                task.folio,
                task.startTimeFormatted,
                task.startDateRangeFormatted,
                task.endDateRangeFormatted,
                task.description,
                task.serviceType,
                task.idGroup,
                task.idRoute,
                task.lastRouteService,
                task.startTime,
                task.severity,
                Gson().toJson(task.startLocation),
                Gson().toJson(task.branch),
                Gson().toJson(task.user),
                Gson().toJson(task.tags),
                task.taskOnGroupTakenByAgent
            )
        }
    }

    /**
     * This update is blocking, unlike the other writes, so callers must keep it off the main
     * thread. updateOrInsert calls it on the IO dispatcher.
     */
    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateTaskAll(task: Task)

    /**
     * Empties the table, including rows flagged with task_download = 1.
     */
    @Transaction
    @Query("DELETE FROM task")
    abstract suspend fun deleteAll()

    @Transaction
    @Query("DELETE FROM task WHERE id_task = :id")
    abstract suspend fun deleteById(id: Long)

    /**
     * Deletes every task whose start_time_long is at or before time and returns the number of rows
     * removed. deleteWeekly supplies the cutoff.
     */
    @Transaction
    @Query("DELETE FROM task WHERE start_time_long <= :time")
    abstract suspend fun deleteRange(time: Long): Int

    /**
     * Removes every task of the route and returns the number of rows removed.
     */
    @Transaction
    @Query("DELETE FROM task WHERE id_route = :idRoute")
    abstract suspend fun deleteRoute(idRoute: Long): Int

    /**
     * Both bounds are inclusive. deleteAllTasksDate passes a whole local day.
     */
    @Transaction
    @Query("DELETE FROM task WHERE start_time_long BETWEEN :startTime AND :endTime")
    abstract suspend fun deleteByDate(startTime: Long, endTime: Long): Int

    /**
     * The row is found by the primary key of the given Task, and its other fields play no part.
     */
    @Transaction
    @Delete
    abstract suspend fun deleteTask(task: Task)

    @Transaction
    @Query("SELECT * FROM task WHERE id_task = :tid")
    abstract suspend fun getTask(tid: Long): Task

    /**
     * Returns an empty list when no row has the id, so callers can test for presence without
     * handling a missing single object.
     */
    @Transaction
    @Query("SELECT * FROM task WHERE id_task = :tid")
    abstract suspend fun getTaskList(tid: Long): List<Task>

    /**
     * Counts the tasks of a group whose task_seen is still 0.
     */
    @Transaction
    @Query("SELECT COUNT(*) FROM task WHERE id_group = :idGroup AND task_seen = 0 ORDER BY id_task")
    abstract suspend fun getGroupCount(idGroup: Long): Int

    /**
     * While the LiveData is observed, Room reruns the count and emits a new value whenever the
     * task table changes.
     */
    @Transaction
    @Query("Select COUNT(*) from task")
    abstract fun getRowCount(): LiveData<Int>

    /**
     * Unfiltered paged source over the whole table in no fixed order. Room invalidates it when the
     * table changes, so the pager reloads.
     */
    @Transaction
    @Query("SELECT * FROM task")
    abstract fun getAllTasks(): DataSource.Factory<Int, Task>

    /**
     * Sorted by ascending id, unlike getTasksDate, which returns the same window with the highest
     * ids first. getAllTasksDate feeds this query.
     */
    @Query("SELECT * FROM task WHERE start_time_long BETWEEN :startTime AND :endTime ORDER BY id_task")
    abstract fun getAllTasksByDate(startTime: Long, endTime: Long): DataSource.Factory<Int, Task>

    /**
     * Group tasks with the highest ids first, leaving out status 8 and 15, the same pair that
     * getFinishedTasks selects.
     */
    @Transaction
    @Query("SELECT * FROM task WHERE id_group = :idGroup AND task_status != 8 AND task_status != 15 ORDER BY id_task DESC")
    abstract fun getGroupTasks(idGroup: Long): DataSource.Factory<Int, Task>

    /**
     * Paged source for a start-time window with the highest ids first. getTasksToday passes
     * today's bounds.
     */
    @Transaction
    @Query("SELECT * from task WHERE start_time_long BETWEEN :startTime AND :endTime ORDER BY id_task DESC")
    abstract fun getTasksDate(startTime: Long, endTime: Long): DataSource.Factory<Int, Task>

    /**
     * Blocking list form of getTasksDate, used by getTasksTodayList.
     */
    @Transaction
    @Query("SELECT * from task WHERE start_time_long BETWEEN :startTime AND :endTime ORDER BY id_task DESC")
    abstract fun getTasksDateList(startTime: Long, endTime: Long): List<Task>

    /**
     * filter is a LIKE pattern, so the caller supplies the wildcards. Example: '%pump%' matches
     * any search_string containing pump, ignoring ASCII case, while 'pump' matches only that exact
     * text. id_task LIKE :idTask compares the id's text form, so a row also matches when its id
     * equals idTask.
     */
    @Transaction
    @Query("SELECT * from task WHERE start_time_long BETWEEN :startTime AND :endTime AND (search_string LIKE :filter OR id_task LIKE :idTask) ORDER BY id_task DESC")
    abstract fun getTaskFilter(
        filter: String,
        startTime: Long,
        endTime: Long,
        idTask: Long
    ): DataSource.Factory<Int, Task>

    /**
     * Same as getTaskFilter, but only rows whose task_download is 1 qualify, the flag written by
     * updateDownload.
     */
    @Transaction
    @Query("SELECT * from task WHERE start_time_long BETWEEN :startTime AND :endTime AND task_download == 1 AND (search_string LIKE :filter OR id_task LIKE :idTask) ORDER BY id_task DESC")
    abstract fun getTaskFilterOffline(
        filter: String,
        startTime: Long,
        endTime: Long,
        idTask: Long
    ): DataSource.Factory<Int, Task>

    /**
     * Same window as getTasksDate, limited to rows whose task_download is 1.
     */
    @Transaction
    @Query("SELECT * from task WHERE start_time_long BETWEEN :startTime AND :endTime AND task_download == 1 ORDER BY id_task DESC")
    abstract fun getTasksDateOffline(startTime: Long, endTime: Long): DataSource.Factory<Int, Task>

    /**
     * Group search with no time window. Only rows with task_download = 1 qualify, and filter and
     * idTask follow the LIKE rules of getTaskFilter.
     */
    @Transaction
    @Query("SELECT * from task WHERE id_group = :idGroup AND (search_string LIKE :filter OR id_task LIKE :idTask) AND task_download == 1 ORDER BY id_task DESC")
    abstract fun getGroupFilter(
        idGroup: Long,
        filter: String,
        idTask: Long
    ): DataSource.Factory<Int, Task>

    /**
     * Counts every task whose start time falls inside the inclusive window. getCountToday passes
     * today's bounds.
     */
    @Transaction
    @Query("SELECT COUNT(*) from task WHERE start_time_long BETWEEN :startTime AND :endTime")
    abstract suspend fun getCountDate(startTime: Long, endTime: Long): Int

    /**
     * The status counters each cover a separate set of codes: 1; 5 or 7; 6; 8 or 15; 9. No row is
     * counted twice across them, and their sum falls short of getCountDate when rows carry other
     * codes.
     */
    @Transaction
    @Query("SELECT COUNT(*) from task WHERE task_status = 1 AND start_time_long BETWEEN :startTime AND :endTime")
    abstract suspend fun getCountDateAssigned(startTime: Long, endTime: Long): Int

    @Transaction
    @Query("SELECT COUNT(*) from task WHERE (task_status = 5 OR task_status = 7) AND start_time_long BETWEEN :startTime AND :endTime")
    abstract suspend fun getCountDatePending(startTime: Long, endTime: Long): Int

    @Transaction
    @Query("SELECT COUNT(*) from task WHERE task_status = 6 AND start_time_long BETWEEN :startTime AND :endTime")
    abstract suspend fun getCountDatePendingAccept(startTime: Long, endTime: Long): Int

    @Transaction
    @Query("SELECT COUNT(*) from task WHERE (task_status = 8 OR task_status = 15) AND start_time_long BETWEEN :startTime AND :endTime")
    abstract suspend fun getCountDateFinished(startTime: Long, endTime: Long): Int

    @Transaction
    @Query("SELECT COUNT(*) from task WHERE task_status = 9 AND start_time_long BETWEEN :startTime AND :endTime")
    abstract suspend fun getCountDateCanceled(startTime: Long, endTime: Long): Int

    /**
     * Status 9 rows of the window by ascending id. The Offline variant below adds task_download =
     * 1.
     */
    @Transaction
    @Query("SELECT * from task WHERE start_time_long BETWEEN :startTime AND :endTime AND task_status = 9 ORDER BY id_task")
    abstract fun getCanceledTasksDate(startTime: Long, endTime: Long): DataSource.Factory<Int, Task>

    @Transaction
    @Query("SELECT * from task WHERE start_time_long BETWEEN :startTime AND :endTime AND task_status = 9 AND task_download == 1 ORDER BY id_task")
    abstract fun getCanceledTasksDateOffline(
        startTime: Long,
        endTime: Long
    ): DataSource.Factory<Int, Task>

    /**
     * Status 8 or 15 rows of the window, limited to rows whose task_download is 1.
     */
    @Transaction
    @Query("SELECT * from task WHERE start_time_long BETWEEN :startTime AND :endTime AND task_download == 1 AND (task_status = 8 OR task_status = 15) ORDER BY id_task")
    abstract fun getFinishedTasksDateOffline(
        startTime: Long,
        endTime: Long
    ): DataSource.Factory<Int, Task>

    /**
     * No time window: every status 9 row in the table.
     */
    @Transaction
    @Query("SELECT * from task WHERE task_status = 9 ORDER BY id_task")
    abstract fun getCanceledTasks(): DataSource.Factory<Int, Task>

    /**
     * The same 8-or-15 pair that getCountDateFinished counts, across all dates.
     */
    @Transaction
    @Query("SELECT * from task WHERE (task_status = 8 OR task_status = 15) ORDER BY id_task")
    abstract fun getFinishedTasks(): DataSource.Factory<Int, Task>

    @Transaction
    @Query("SELECT * from task WHERE (task_status = 8 OR task_status = 15) AND task_download == 1 ORDER BY id_task")
    abstract fun getFinishedTasksOffline(): DataSource.Factory<Int, Task>

    /**
     * Status 6 rows whose taskOnGroupTakenByAgent is still 0, meaning updateTaskOnGroupIdAgent has
     * not stored a non-zero value for them. The method with the same name that takes a Calendar
     * returns a count instead.
     */
    @Transaction
    @Query("SELECT * from task WHERE task_status = 6 AND taskOnGroupTakenByAgent == 0 ORDER BY id_task")
    abstract fun getTasksPendingAccepted(): DataSource.Factory<Int, Task>

    @Transaction
    @Query("SELECT * from task WHERE task_status = 6 AND task_download == 1 AND taskOnGroupTakenByAgent == 0 ORDER BY id_task")
    abstract fun getTasksPendingAcceptedOffline(): DataSource.Factory<Int, Task>

    /**
     * Every row of the route whose status is 5, 6 or 7, in no fixed order.
     */
    @Transaction
    @Query("SELECT * from task WHERE id_route = :routeId AND (task_status = 6 OR task_status = 5 OR task_status = 7)")
    abstract suspend fun getTasksRoute(routeId: Long): List<Task>

    /**
     * The caller builds the whole SQL statement. It must return task columns so that Room can map
     * each row to Task, and any arguments bound in the SupportSQLiteQuery are used as given.
     */
    @Transaction
    @RawQuery
    abstract fun getTaskByFilter(query: SupportSQLiteQuery): DataSource.Factory<Int, Task>

    /**
     * Same contract as getTaskByFilter: the SQL and its bound arguments come entirely from the
     * caller.
     */
    @Transaction
    @RawQuery
    abstract fun getCustomTask(query: SupportSQLiteQuery): DataSource.Factory<Int, Task>

    /**
     * Changes only task_status of one row. Nothing happens if the id is absent.
     */
    @Transaction
    @Query("UPDATE task SET task_status = :status WHERE id_task = :tid")
    abstract suspend fun updateStatus(status: Int, tid: Long)

    /**
     * Sets route_status on every task row of the route. Despite its name, tid here is compared
     * with id_route.
     */
    @Transaction
    @Query("UPDATE task SET route_status = :status WHERE id_route = :tid")
    abstract suspend fun updateRoute(status: Int, tid: Long)

    /**
     * Marks every row of the route as accepted in one statement.
     */
    @Transaction
    @Query("UPDATE task SET route_accepted_by_agent = 1 WHERE id_route = :routeId")
    abstract suspend fun updateAcceptRoute(routeId: Long)

    /**
     * Writes the given string into the folio column and returns the number of rows changed, which
     * is 0 when no row has the id.
     */
    @Transaction
    @Query("UPDATE task SET folio = :asset WHERE id_task = :tid")
    abstract suspend fun updateAsset(asset: String, tid: Long): Int

    /**
     * Room binds the Boolean as 1 or 0. The Offline queries keep only rows where this column is 1.
     */
    @Transaction
    @Query("UPDATE task SET task_download = :status WHERE id_task = :tid")
    abstract suspend fun updateDownload(status: Boolean, tid: Long)

    /**
     * Column-wise overload of updateTask. It replaces the listed columns, including the lists
     * already turned into text and passed as asset, form and inventory, and leaves photos and
     * task_download as stored.
     */
    @Transaction
    @Query(
        "UPDATE task SET task_status = :status, folio = :folio, start_time_formatted = :startTimeFormatted, description = :description, service_type = :serviceType, id_group = :idGroup, " +
                "reference_lists = :asset, forms = :form, inventory_list = :inventory, id_route = :idRoute, last_route_service = :lastRouteService, start_time_long = :startTime WHERE id_task = :tid"
    )
    abstract suspend fun updateTask(
        tid: Long,
        status: Int,
        folio: String,
        startTimeFormatted: String,
        description: String,
        serviceType: Int,
        idGroup: Long,
        asset: String,
        form: String,
        inventory: String,
        idRoute: Long,
        lastRouteService: Boolean,
        startTime: Long
    )

    /**
     * Changing the type sets forms, reference_lists, inventory_list and photos to null, so nothing
     * collected under the previous type remains. It returns the number of rows changed.
     */
    @Transaction
    @Query(
        "UPDATE task SET expense_type = :taskType, service_type = :serviceType, forms = null, reference_lists = null, inventory_list = null, photos = null WHERE id_task = :tid"
    )
    abstract suspend fun updateTaskType(taskType: String, serviceType: Int, tid: Long): Int

    /**
     * Each single-column writer from here on returns the number of rows changed, which is 0 when
     * no row has the id.
     */
    @Transaction
    @Query("UPDATE task SET reference_lists = :assets WHERE id_task = :tid")
    abstract suspend fun updateAssets(assets: String, tid: Long): Int

    @Transaction
    @Query("UPDATE task SET forms = :forms WHERE id_task = :tid")
    abstract suspend fun updateForms(forms: String, tid: Long): Int

    @Transaction
    @Query("UPDATE task SET inventory_list = :inventoryList WHERE id_task = :tid")
    abstract suspend fun updateInventory(inventoryList: String, tid: Long): Int

    @Transaction
    @Query("UPDATE task SET forms = :form WHERE id_task = :tid")
    abstract suspend fun updateForm(form: String, tid: Long): Int

    @Transaction
    @Query("UPDATE task SET photos = :photos WHERE id_task = :tid")
    abstract suspend fun updatePhotos(photos: String, tid: Long): Int

    /**
     * Writes start_time_formatted and start_time_long together. The window queries filter on
     * start_time_long alone, so changing only the formatted text would not move a task to another
     * day.
     */
    @Transaction
    @Query("UPDATE task SET start_time_formatted = :startTimeFormatted, start_time_long = :startTime WHERE id_task = :tid")
    abstract suspend fun updateStartTime(
        startTime: Long,
        startTimeFormatted: String,
        tid: Long
    ): Int

    /**
     * Sets status 15 on every group row not already at 8, 9 or 15. A second call finds no such
     * rows and changes nothing.
     */
    @Transaction
    @Query("UPDATE task SET task_status = 15 WHERE id_group = :gid AND (task_status != 9 AND task_status != 8 AND task_status != 15)")
    abstract suspend fun groupFinish(gid: Long)

    /**
     * Matches either id column, so the agent id lands on the row whether tid is its id_task or its
     * id_task_soft. If one row's id_task and another row's id_task_soft both equal tid, both rows
     * are updated.
     */
    @Transaction
    @Query("UPDATE task SET taskOnGroupTakenByAgent = :idAgent WHERE id_task = :tid OR id_task_soft = :tid")
    abstract suspend fun updateTaskOnGroupIdAgent(tid: Long, idAgent: Long)

    /**
     * Only rows at 15 are changed, such as those set by groupFinish. Called before groupFinish, it
     * leaves the group's other open rows untouched.
     */
    @Transaction
    @Query("UPDATE task SET task_status = :status WHERE id_group = :gid AND task_status = 15")
    abstract suspend fun updateTaskGroupStatus(status: Int, gid: Long)

    /**
     * Complement of updateTaskGroupStatus: every group row not at 15 gets the status, including
     * rows at 8 or 9.
     */
    @Transaction
    @Query("UPDATE task SET task_status = :status WHERE id_group = :gid AND task_status != 15")
    abstract suspend fun updateTaskOnCancelGroup(status: Int, gid: Long)

    /**
     * Same column list as updateOnlyTaskSearchFields, plus taskOnGroupTakenByAgent as the only
     * extra column.
     */
    @Transaction
    @Query("""
        UPDATE task
        SET task_status = :status,
            folio = :folio,
            start_time_formatted = :startTimeFormatted,
            start_date_range_formatted = :startDateRangeFormatted,
            end_date_range_formatted = :endDateRangeFormatted,
            description = :description,
            service_type = :serviceType,
            id_group = :idGroup,
            id_route = :idRoute,
            last_route_service = :lastRouteService,
            start_time_long = :startTime,
            severity = :severity,
            startLocation = :startLocation,
            branch = :branch,
            user = :user,
            tags = :tags,
            taskOnGroupTakenByAgent = :takenByAgent
        WHERE id_task = :tid
    """)
    /**
     * folio and the formatted dates may be null and are then written as SQL NULL. The object
     * columns take non-null strings, which is why callers pass Gson text.
     */
    abstract suspend fun updateOnlyTaskOnGroupFields(
        tid: Long,
        status: Int,
        folio: String?,
        startTimeFormatted: String?,
        startDateRangeFormatted: String?,
        endDateRangeFormatted: String?,
        description: String,
        serviceType: Int,
        idGroup: Long,
        idRoute: Long,
        lastRouteService: Boolean,
        startTime: Long,
        severity: Int,
        startLocation: String,
        branch: String,
        user: String,
        tags: String,
        takenByAgent: Long
    )

    /**
     * Refreshes the scheduling and display columns of an existing row. forms, reference_lists,
     * inventory_list, photos, task_download and taskOnGroupTakenByAgent keep their stored values.
     */
    @Transaction
    @Query("""
        UPDATE task
        SET task_status = :status,
            folio = :folio,
            start_time_formatted = :startTimeFormatted,
            start_date_range_formatted = :startDateRangeFormatted,
            end_date_range_formatted = :endDateRangeFormatted,
            description = :description,
            service_type = :serviceType,
            id_group = :idGroup,
            id_route = :idRoute,
            last_route_service = :lastRouteService,
            start_time_long = :startTime,
            severity = :severity,
            startLocation = :startLocation,
            branch = :branch,
            user = :user,
            tags = :tags
        WHERE id_task = :tid
    """)
    abstract suspend fun updateOnlyTaskSearchFields(
        tid: Long,
        status: Int,
        folio: String?,
        startTimeFormatted: String?,
        startDateRangeFormatted: String?,
        endDateRangeFormatted: String?,
        description: String,
        serviceType: Int,
        idGroup: Long,
        idRoute: Long,
        lastRouteService: Boolean,
        startTime: Long,
        severity: Int,
        startLocation: String,
        branch: String,
        user: String,
        tags: String
    )

    /**
     * Builds today's window in the device's default time zone. Example: called at 14:30, it covers
     * that date from 00:00:00.000 to 23:59:59.999, and BETWEEN includes both ends.
     */
    fun getTasksToday(): DataSource.Factory<Int, Task> {
        val calendarStart = Calendar.getInstance()
        calendarStart[Calendar.HOUR_OF_DAY] = calendarStart.getMinimum(Calendar.HOUR_OF_DAY)
        calendarStart[Calendar.MINUTE] = calendarStart.getMinimum(Calendar.MINUTE)
        calendarStart[Calendar.SECOND] = calendarStart.getMinimum(Calendar.SECOND)
        calendarStart[Calendar.MILLISECOND] = calendarStart.getMinimum(Calendar.MILLISECOND)

        // For these fields getMaximum returns 23, 59, 59 and 999 in the Gregorian calendar, so the
        // end bound is the last millisecond of the day.
        val calendarEnd = Calendar.getInstance()
        calendarEnd[Calendar.HOUR_OF_DAY] = calendarEnd.getMaximum(Calendar.HOUR_OF_DAY)
        calendarEnd[Calendar.MINUTE] = calendarEnd.getMaximum(Calendar.MINUTE)
        calendarEnd[Calendar.SECOND] = calendarEnd.getMaximum(Calendar.SECOND)
        calendarEnd[Calendar.MILLISECOND] = calendarEnd.getMaximum(Calendar.MILLISECOND)

        return getTasksDate(calendarStart.timeInMillis, calendarEnd.timeInMillis)
    }

    /**
     * Blocking, with the same window as getTasksToday. Room rejects the call on the main thread
     * unless the database allows it.
     */
    fun getTasksTodayList(): List<Task> {
        val calendarStart = Calendar.getInstance()
        calendarStart[Calendar.HOUR_OF_DAY] = calendarStart.getMinimum(Calendar.HOUR_OF_DAY)
        calendarStart[Calendar.MINUTE] = calendarStart.getMinimum(Calendar.MINUTE)
        calendarStart[Calendar.SECOND] = calendarStart.getMinimum(Calendar.SECOND)
        calendarStart[Calendar.MILLISECOND] = calendarStart.getMinimum(Calendar.MILLISECOND)

        val calendarEnd = Calendar.getInstance()
        calendarEnd[Calendar.HOUR_OF_DAY] = calendarEnd.getMaximum(Calendar.HOUR_OF_DAY)
        calendarEnd[Calendar.MINUTE] = calendarEnd.getMaximum(Calendar.MINUTE)
        calendarEnd[Calendar.SECOND] = calendarEnd.getMaximum(Calendar.SECOND)
        calendarEnd[Calendar.MILLISECOND] = calendarEnd.getMaximum(Calendar.MILLISECOND)

        return getTasksDateList(calendarStart.timeInMillis, calendarEnd.timeInMillis)
    }

    /**
     * Counts all of today's tasks, using the same bounds as getTasksToday.
     */
    suspend fun getCountToday(): Int {
        val calendarStart = Calendar.getInstance()
        calendarStart[Calendar.HOUR_OF_DAY] = calendarStart.getMinimum(Calendar.HOUR_OF_DAY)
        calendarStart[Calendar.MINUTE] = calendarStart.getMinimum(Calendar.MINUTE)
        calendarStart[Calendar.SECOND] = calendarStart.getMinimum(Calendar.SECOND)
        calendarStart[Calendar.MILLISECOND] = calendarStart.getMinimum(Calendar.MILLISECOND)

        val calendarEnd = Calendar.getInstance()
        calendarEnd[Calendar.HOUR_OF_DAY] = calendarEnd.getMaximum(Calendar.HOUR_OF_DAY)
        calendarEnd[Calendar.MINUTE] = calendarEnd.getMaximum(Calendar.MINUTE)
        calendarEnd[Calendar.SECOND] = calendarEnd.getMaximum(Calendar.SECOND)
        calendarEnd[Calendar.MILLISECOND] = calendarEnd.getMaximum(Calendar.MILLISECOND)

        return getCountDate(calendarStart.timeInMillis, calendarEnd.timeInMillis)
    }

    /**
     * The cutoff is local midnight seven days before today, and deleteRange removes rows at or
     * before it. Example: called on the 10th at 09:00, the cutoff is the 3rd at 00:00:00.000. A
     * task starting exactly then is removed, while one at 00:01 on the 3rd stays.
     */
    suspend fun deleteWeekly(): Int {
        val calendarStart = Calendar.getInstance()
        calendarStart[Calendar.HOUR_OF_DAY] = calendarStart.getMinimum(Calendar.HOUR_OF_DAY)
        calendarStart[Calendar.MINUTE] = calendarStart.getMinimum(Calendar.MINUTE)
        calendarStart[Calendar.SECOND] = calendarStart.getMinimum(Calendar.SECOND)
        calendarStart[Calendar.MILLISECOND] = calendarStart.getMinimum(Calendar.MILLISECOND)
        // Calendar is lenient by default, so a day-of-year below 1 rolls back into the previous
        // year. Day 3 minus 7 becomes 27 December.
        calendarStart[Calendar.DAY_OF_YEAR] = calendarStart[Calendar.DAY_OF_YEAR] - 7

        return deleteRange(calendarStart.timeInMillis)
    }

    /**
     * Copies the instant of day into a new Calendar, so the caller's object is left unchanged. The
     * day bounds are worked out in the default time zone, even if day uses another zone.
     */
    fun getAllTasksDate(day: Calendar): DataSource.Factory<Int, Task> {
        val calendarStart = Calendar.getInstance()
        calendarStart.timeInMillis = day.timeInMillis
        calendarStart[Calendar.HOUR_OF_DAY] = calendarStart.getMinimum(Calendar.HOUR_OF_DAY)
        calendarStart[Calendar.MINUTE] = calendarStart.getMinimum(Calendar.MINUTE)
        calendarStart[Calendar.SECOND] = calendarStart.getMinimum(Calendar.SECOND)
        calendarStart[Calendar.MILLISECOND] = calendarStart.getMinimum(Calendar.MILLISECOND)

        val calendarEnd = Calendar.getInstance()
        calendarEnd.timeInMillis = day.timeInMillis
        calendarEnd[Calendar.HOUR_OF_DAY] = calendarEnd.getMaximum(Calendar.HOUR_OF_DAY)
        calendarEnd[Calendar.MINUTE] = calendarEnd.getMaximum(Calendar.MINUTE)
        calendarEnd[Calendar.SECOND] = calendarEnd.getMaximum(Calendar.SECOND)
        calendarEnd[Calendar.MILLISECOND] = calendarEnd.getMaximum(Calendar.MILLISECOND)

        // Debug logs of the input instant and both computed bounds, for checking the window.
        Timber.d("Calendar millis ${day.timeInMillis}")
        Timber.d("calendar start millis ${calendarStart.timeInMillis}")
        Timber.d("Calendar end millis ${calendarEnd.timeInMillis}")

        return getAllTasksByDate(calendarStart.timeInMillis, calendarEnd.timeInMillis)
    }

    /**
     * Removes every task of the given local day and returns how many were deleted. The bounds are
     * built the same way as in getAllTasksDate.
     */
    suspend fun deleteAllTasksDate(day: Calendar): Int {
        val calendarStart = Calendar.getInstance()
        calendarStart.timeInMillis = day.timeInMillis
        calendarStart[Calendar.HOUR_OF_DAY] = calendarStart.getMinimum(Calendar.HOUR_OF_DAY)
        calendarStart[Calendar.MINUTE] = calendarStart.getMinimum(Calendar.MINUTE)
        calendarStart[Calendar.SECOND] = calendarStart.getMinimum(Calendar.SECOND)
        calendarStart[Calendar.MILLISECOND] = calendarStart.getMinimum(Calendar.MILLISECOND)

        val calendarEnd = Calendar.getInstance()
        calendarEnd.timeInMillis = day.timeInMillis
        calendarEnd[Calendar.HOUR_OF_DAY] = calendarEnd.getMaximum(Calendar.HOUR_OF_DAY)
        calendarEnd[Calendar.MINUTE] = calendarEnd.getMaximum(Calendar.MINUTE)
        calendarEnd[Calendar.SECOND] = calendarEnd.getMaximum(Calendar.SECOND)
        calendarEnd[Calendar.MILLISECOND] = calendarEnd.getMaximum(Calendar.MILLISECOND)

        Timber.d("Calendar millis ${day.timeInMillis}")
        Timber.d("calendar start millis ${calendarStart.timeInMillis}")
        Timber.d("Calendar end millis ${calendarEnd.timeInMillis}")

        return deleteByDate(calendarStart.timeInMillis, calendarEnd.timeInMillis)
    }

    /**
     * Each per-day counter copies the instant of day, builds local bounds from 00:00:00.000 to
     * 23:59:59.999, and passes them to one status counter. This one counts status 1.
     */
    suspend fun getTasksAssignedCount(day: Calendar): Int {
        val calendarStart = Calendar.getInstance()
        calendarStart.timeInMillis = day.timeInMillis
        calendarStart[Calendar.HOUR_OF_DAY] = calendarStart.getMinimum(Calendar.HOUR_OF_DAY)
        calendarStart[Calendar.MINUTE] = calendarStart.getMinimum(Calendar.MINUTE)
        calendarStart[Calendar.SECOND] = calendarStart.getMinimum(Calendar.SECOND)
        calendarStart[Calendar.MILLISECOND] = calendarStart.getMinimum(Calendar.MILLISECOND)

        val calendarEnd = Calendar.getInstance()
        calendarEnd.timeInMillis = day.timeInMillis
        calendarEnd[Calendar.HOUR_OF_DAY] = calendarEnd.getMaximum(Calendar.HOUR_OF_DAY)
        calendarEnd[Calendar.MINUTE] = calendarEnd.getMaximum(Calendar.MINUTE)
        calendarEnd[Calendar.SECOND] = calendarEnd.getMaximum(Calendar.SECOND)
        calendarEnd[Calendar.MILLISECOND] = calendarEnd.getMaximum(Calendar.MILLISECOND)
        return getCountDateAssigned(calendarStart.timeInMillis, calendarEnd.timeInMillis)
    }

    /**
     * Counts the day's tasks at status 5 or 7.
     */
    suspend fun getTasksPendingCount(day: Calendar): Int {
        val calendarStart = Calendar.getInstance()
        calendarStart.timeInMillis = day.timeInMillis
        calendarStart[Calendar.HOUR_OF_DAY] = calendarStart.getMinimum(Calendar.HOUR_OF_DAY)
        calendarStart[Calendar.MINUTE] = calendarStart.getMinimum(Calendar.MINUTE)
        calendarStart[Calendar.SECOND] = calendarStart.getMinimum(Calendar.SECOND)
        calendarStart[Calendar.MILLISECOND] = calendarStart.getMinimum(Calendar.MILLISECOND)

        val calendarEnd = Calendar.getInstance()
        calendarEnd.timeInMillis = day.timeInMillis
        calendarEnd[Calendar.HOUR_OF_DAY] = calendarEnd.getMaximum(Calendar.HOUR_OF_DAY)
        calendarEnd[Calendar.MINUTE] = calendarEnd.getMaximum(Calendar.MINUTE)
        calendarEnd[Calendar.SECOND] = calendarEnd.getMaximum(Calendar.SECOND)
        calendarEnd[Calendar.MILLISECOND] = calendarEnd.getMaximum(Calendar.MILLISECOND)
        return getCountDatePending(calendarStart.timeInMillis, calendarEnd.timeInMillis)
    }

    /**
     * Despite sharing its name with the paged query, this returns the day's count of status 6
     * rows, and it ignores taskOnGroupTakenByAgent.
     */
    suspend fun getTasksPendingAccepted(day: Calendar): Int {
        val calendarStart = Calendar.getInstance()
        calendarStart.timeInMillis = day.timeInMillis
        calendarStart[Calendar.HOUR_OF_DAY] = calendarStart.getMinimum(Calendar.HOUR_OF_DAY)
        calendarStart[Calendar.MINUTE] = calendarStart.getMinimum(Calendar.MINUTE)
        calendarStart[Calendar.SECOND] = calendarStart.getMinimum(Calendar.SECOND)
        calendarStart[Calendar.MILLISECOND] = calendarStart.getMinimum(Calendar.MILLISECOND)

        val calendarEnd = Calendar.getInstance()
        calendarEnd.timeInMillis = day.timeInMillis
        calendarEnd[Calendar.HOUR_OF_DAY] = calendarEnd.getMaximum(Calendar.HOUR_OF_DAY)
        calendarEnd[Calendar.MINUTE] = calendarEnd.getMaximum(Calendar.MINUTE)
        calendarEnd[Calendar.SECOND] = calendarEnd.getMaximum(Calendar.SECOND)
        calendarEnd[Calendar.MILLISECOND] = calendarEnd.getMaximum(Calendar.MILLISECOND)
        return getCountDatePendingAccept(calendarStart.timeInMillis, calendarEnd.timeInMillis)
    }

    /**
     * Counts the day's tasks at status 8 or 15.
     */
    suspend fun getTasksFinishedCount(day: Calendar): Int {
        val calendarStart = Calendar.getInstance()
        calendarStart.timeInMillis = day.timeInMillis
        calendarStart[Calendar.HOUR_OF_DAY] = calendarStart.getMinimum(Calendar.HOUR_OF_DAY)
        calendarStart[Calendar.MINUTE] = calendarStart.getMinimum(Calendar.MINUTE)
        calendarStart[Calendar.SECOND] = calendarStart.getMinimum(Calendar.SECOND)
        calendarStart[Calendar.MILLISECOND] = calendarStart.getMinimum(Calendar.MILLISECOND)

        val calendarEnd = Calendar.getInstance()
        calendarEnd.timeInMillis = day.timeInMillis
        calendarEnd[Calendar.HOUR_OF_DAY] = calendarEnd.getMaximum(Calendar.HOUR_OF_DAY)
        calendarEnd[Calendar.MINUTE] = calendarEnd.getMaximum(Calendar.MINUTE)
        calendarEnd[Calendar.SECOND] = calendarEnd.getMaximum(Calendar.SECOND)
        calendarEnd[Calendar.MILLISECOND] = calendarEnd.getMaximum(Calendar.MILLISECOND)
        return getCountDateFinished(calendarStart.timeInMillis, calendarEnd.timeInMillis)
    }


    /**
     * Counts the day's tasks at status 9.
     */
    suspend fun getTasksCanceledCount(day: Calendar): Int {
        val calendarStart = Calendar.getInstance()
        calendarStart.timeInMillis = day.timeInMillis
        calendarStart[Calendar.HOUR_OF_DAY] = calendarStart.getMinimum(Calendar.HOUR_OF_DAY)
        calendarStart[Calendar.MINUTE] = calendarStart.getMinimum(Calendar.MINUTE)
        calendarStart[Calendar.SECOND] = calendarStart.getMinimum(Calendar.SECOND)
        calendarStart[Calendar.MILLISECOND] = calendarStart.getMinimum(Calendar.MILLISECOND)

        val calendarEnd = Calendar.getInstance()
        calendarEnd.timeInMillis = day.timeInMillis
        calendarEnd[Calendar.HOUR_OF_DAY] = calendarEnd.getMaximum(Calendar.HOUR_OF_DAY)
        calendarEnd[Calendar.MINUTE] = calendarEnd.getMaximum(Calendar.MINUTE)
        calendarEnd[Calendar.SECOND] = calendarEnd.getMaximum(Calendar.SECOND)
        calendarEnd[Calendar.MILLISECOND] = calendarEnd.getMaximum(Calendar.MILLISECOND)
        return getCountDateCanceled(calendarStart.timeInMillis, calendarEnd.timeInMillis)
    }
}
