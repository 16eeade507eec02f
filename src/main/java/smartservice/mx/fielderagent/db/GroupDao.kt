/*
 * Provides Room access to the groups table: paged lists filtered by mobileStatus or by creation
 * time, single-row lookups, counts, inserts, updates and deletes. Time-window queries convert
 * created with strftime('%s') to whole seconds and multiply by 1000, so the bounds they receive
 * are epoch milliseconds. The non-abstract helpers work out local-day bounds with Calendar and
 * pass them to those queries, or pick between insert and update after a blocking existence check
 * run on Dispatchers.IO. No state is kept between calls; every method reads or writes the database
 * directly.
 */
package smartservice.mx.fielderagent.db

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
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
import smartservice.mx.fielderagent.model.Group
import timber.log.Timber

/**
 * Abstract so that Room generates the query methods while the concrete helpers below build their
 * arguments and call them.
 */
@Dao
abstract class GroupDao {
    /**
     * Room invalidates the returned factory whenever the groups table changes, so a paged list
     * built from it reloads on any write through this DAO.
     */
    @Query("SELECT * FROM groups")
    abstract fun getAllGroups(): DataSource.Factory<Int,Group>

    /**
     * The status queries select by fixed mobileStatus values, matching either of two values or
     * exactly one.
     */
    @Query("SELECT * FROM groups WHERE (mobileStatus = 1 OR mobileStatus = 8)")
    abstract fun getGroupsPending(): DataSource.Factory<Int,Group>

    @Query("SELECT * FROM groups WHERE (mobileStatus = 2)")
    abstract fun getFinishedGroups(): DataSource.Factory<Int,Group>

    @Query("SELECT * FROM groups WHERE (mobileStatus = 3 OR mobileStatus = 4)")
    abstract fun getCanceledGroups(): DataSource.Factory<Int,Group>

    @Query("SELECT * FROM groups WHERE (mobileStatus = 5)")
    abstract fun getGroupsPendingOffline(): DataSource.Factory<Int,Group>

    @Query("SELECT * FROM groups WHERE (mobileStatus = 6)")
    abstract fun getFinishedGroupsOffline(): DataSource.Factory<Int,Group>

    @Query("SELECT * FROM groups WHERE (mobileStatus = 7)")
    abstract fun getCanceledGroupsOffline(): DataSource.Factory<Int, Group>

    /**
     * The LiveData emits null while no row has this idGroup and emits again after each change to
     * the table.
     */
    @Query("SELECT * FROM groups WHERE idGroup = :idGroup")
    abstract fun getGroupById(idGroup: Long): LiveData<Group>

    /**
     * Non-suspending and blocking; the upsert helpers call it inside withContext(Dispatchers.IO)
     * and treat an empty list as "not stored yet".
     */
    @Query("SELECT * FROM groups WHERE idGroup= :idGroup")
    abstract fun selectGroup(idGroup: Long): List<Group>

    /**
     * If created cannot be parsed by strftime, the expression is NULL and the row is never
     * counted; BETWEEN includes both bounds.
     */
    @Query("SELECT COUNT(*) FROM groups WHERE (strftime('%s',created) * 1000) BETWEEN :startTime AND :endTime")
    abstract suspend fun getCountDate(startTime: Long, endTime: Long): Int

    @Query("SELECT COUNT(*) FROM groups WHERE (strftime('%s',created) * 1000) BETWEEN :startTime AND :endTime AND mobileStatus = 2")
    abstract suspend fun getCountFinishedDate(startTime: Long, endTime: Long): Int

    /**
     * Matches only mobileStatus 3.
     */
    @Query("SELECT COUNT(*) FROM groups WHERE (strftime('%s',created) * 1000) BETWEEN :startTime AND :endTime AND mobileStatus = 3")
    abstract suspend fun getCountCanceledDate(startTime: Long, endTime: Long): Int

    /**
     * REPLACE deletes any row that conflicts on a unique key and inserts this one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertGroup(group: Group)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertGroups(group: List<Group>)

    @Update
    abstract suspend fun updateGroup(group: Group)

    /**
     * Handles the groups one at a time, so each one costs one SELECT and then one INSERT or
     * UPDATE, with no enclosing transaction.
     */
    suspend fun updateOrInsertGroups(groups: List<Group>) {
        for (group in groups) {
            updateOrInsertGroup(group)
        }
    }

    /**
     * The lookup runs on Dispatchers.IO because selectGroup blocks; the insert or update then
     * writes the whole entity, overwriting every column of an existing row.
     */
    suspend fun updateOrInsertGroup(group: Group) {
        val group1 = withContext(Dispatchers.IO) { selectGroup(group.idGroup) }
        when (group1.isEmpty()) {
            true -> {
                insertGroup(group)
            }
            else -> {
                updateGroup(group)
            }
        }
    }

    suspend fun updateOrInsertGroupsOptimized(groups: List<Group>) {
        for (group in groups) {
            updateOrInsertGroupOptimized(group)
        }
    }

    /**
     * For an existing row this updates only the columns listed in updateGroupOptimized, so any
     * other column keeps its stored value; branch and agents go in as Gson JSON text.
     */
    suspend fun updateOrInsertGroupOptimized(group: Group) {
        val group1 = withContext(Dispatchers.IO) { selectGroup(group.idGroup) }
        when (group1.isEmpty()) {
            true -> {
                insertGroup(group)
            }
            else -> {
                updateGroupOptimized(
                    group.idGroup,
                    group.idCustomGroup,
                    group.name,
                    group.description,
                    group.mobileStatus,
                    group.executionDateTime,
                    group.executionDateTimeFormatted,
                    group.idBranch,
                    Gson().toJson(group.branch),
                    Gson().toJson(group.agents),
                group.totalTasks)
            }
        }
    }

    /**
     * Room binds parameters by name, so each :placeholder must match a parameter; executionDate
     * fills the executionDateTime column. Nothing changes when no row has the given id.
     */
    @Query("""UPDATE groups SET idCustomGroup = :idCustomGroup, name = :name, description=:description, mobileStatus=:mobileStatus, executionDateTime = :executionDate, executionDateTimeFormatted = :executionDateTimeFormatted, idBranch = :idBranch, branch = :branch, agents = :agents, totalTasks = :totalTasks WHERE idGroup = :id""")
    abstract suspend fun updateGroupOptimized(
        id: Long,
        idCustomGroup: String,
        name: String,
        description:  String,
        mobileStatus: Int,
        executionDate: Long,
        executionDateTimeFormatted: String,
        idBranch: Long,
        branch: String,
        agents: String,
        totalTasks: Int)

    /**
     * Rows are returned newest created first; both bounds are inclusive epoch milliseconds.
     */
    @Transaction
    @Query("SELECT * FROM groups WHERE (strftime('%s',created) * 1000) BETWEEN :startTime AND :endTime ORDER BY created DESC")
    abstract fun getGroupsByDate(startTime: Long, endTime: Long): DataSource.Factory<Int,Group>

    /**
     * Same window and order as getGroupsByDate but loaded at once as a blocking list.
     */
    @Transaction
    @Query("SELECT * FROM groups WHERE (strftime('%s',created) * 1000) BETWEEN :startTime AND :endTime ORDER BY created DESC")
    abstract fun getGroupsByDateList(startTime: Long, endTime: Long): List<Group>

    @Transaction
    @Query("SELECT * FROM groups WHERE (strftime('%s',created) * 1000) BETWEEN :startTime AND :endTime ORDER BY created DESC")
    abstract fun getGroupsByDateOffline(startTime: Long, endTime: Long): DataSource.Factory<Int,Group>

    /**
     * observedEntities makes Room invalidate the factory when the groups table changes, which it
     * cannot infer from an arbitrary raw query.
     */
    @RawQuery(observedEntities = [Group::class])
    abstract fun getCustomGroup(query: androidx.sqlite.db.SupportSQLiteQuery): DataSource.Factory<Int, Group>

    @Transaction
    @Query("SELECT * FROM groups WHERE idGroup = :idGroup LIMIT 1")
    abstract suspend fun selectGroupId(idGroup: Long): Group

    /**
     * Returns null when absent; it is non-suspending, so Room rejects a call on the main thread
     * unless the database allows main-thread queries.
     */
    @Transaction
    @Query("SELECT * FROM groups WHERE idGroup = :idGroup LIMIT 1")
    abstract fun getGroupByIdInt(idGroup: Long): Group?

    @Transaction
    @Query("SELECT * FROM groups WHERE idGroup = :idGroup LIMIT 1")
    abstract suspend fun getGroupByIdAsync(idGroup: Long):  Group?

    fun getGroupsToday():DataSource.Factory<Int, Group> {
        // Start bound: today in the default time zone with every time field set to its minimum,
        // giving 00:00:00.000.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY))
        calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE))
        calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND))
        calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND))

        // End bound: every time field set to its maximum, giving 23:59:59.999 of the same day, for
        // example 86,399,999 ms after the start on a day without a clock change.
        val calendarEnd = Calendar.getInstance()
        calendarEnd.set(Calendar.HOUR_OF_DAY, calendarEnd.getMaximum(Calendar.HOUR_OF_DAY))
        calendarEnd.set(Calendar.MINUTE, calendarEnd.getMaximum(Calendar.MINUTE))
        calendarEnd.set(Calendar.SECOND, calendarEnd.getMaximum(Calendar.SECOND))
        calendarEnd.set(Calendar.MILLISECOND, calendarEnd.getMaximum(Calendar.MILLISECOND))
        // Because strftime truncates created to whole seconds, a group created at 23:59:59.5
        // compares as 23:59:59.000 and still falls inside the window.
        return getGroupsByDate(calendar.timeInMillis, calendarEnd.timeInMillis)
    }


    /**
     * Same local-day bounds as getGroupsToday, but the result is a blocking list.
     */
    fun getGroupsTodayList():List<Group> {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY))
        calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE))
        calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND))
        calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND))

        val calendarEnd = Calendar.getInstance()
        calendarEnd.set(Calendar.HOUR_OF_DAY, calendarEnd.getMaximum(Calendar.HOUR_OF_DAY))
        calendarEnd.set(Calendar.MINUTE, calendarEnd.getMaximum(Calendar.MINUTE))
        calendarEnd.set(Calendar.SECOND, calendarEnd.getMaximum(Calendar.SECOND))
        calendarEnd.set(Calendar.MILLISECOND, calendarEnd.getMaximum(Calendar.MILLISECOND))
        return getGroupsByDateList(calendar.timeInMillis, calendarEnd.timeInMillis)
    }

    /**
     * A zero or empty argument turns off its condition: idGroup 0 compares idGroup with itself,
     * startTime 0 uses 0 as the lower bound, endTime 0 uses the row's own time as the upper bound,
     * and an empty filter skips the name test. Otherwise name must contain filter as a LIKE
     * substring, where % and _ act as wildcards. For example ("ab", 0, 0, 0) returns every group
     * whose name contains "ab", newest first.
     */
    @Transaction
    @Query("SELECT * FROM (SELECT * FROM groups WHERE idGroup = CASE WHEN :idGroup = 0 THEN idGroup ELSE :idGroup END AND (strftime('%s',created) * 1000) BETWEEN CASE WHEN :startTime = 0 THEN 0 ELSE :startTime END AND CASE WHEN :endTime = 0 THEN (strftime('%s',created) * 1000) ELSE :endTime END AND (:filter = '' OR name LIKE '%' || :filter || '%')) ORDER BY created DESC")
    abstract fun getAllGroupsFilter(filter: String, idGroup: Long, startTime: Long, endTime: Long): DataSource.Factory<Int,Group>

    /**
     * Counts groups created today between 00:00:00.000 and 23:59:59.999 local time, with no
     * mobileStatus condition.
     */
    suspend fun getGroupsTodayCount(): Int {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY))
        calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE))
        calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND))
        calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND))

        val calendarEnd = Calendar.getInstance()
        calendarEnd.set(Calendar.HOUR_OF_DAY, calendarEnd.getMaximum(Calendar.HOUR_OF_DAY))
        calendarEnd.set(Calendar.MINUTE, calendarEnd.getMaximum(Calendar.MINUTE))
        calendarEnd.set(Calendar.SECOND, calendarEnd.getMaximum(Calendar.SECOND))
        calendarEnd.set(Calendar.MILLISECOND, calendarEnd.getMaximum(Calendar.MILLISECOND))
        return getCountDate(calendar.timeInMillis, calendarEnd.timeInMillis)
    }

    @Query("SELECT * FROM groups")
    abstract fun getGroups(): List<Group>

    /**
     * Returns the number of rows deleted: 0 when no row has this id.
     */
    @Query("DELETE FROM groups where idGroup = :id")
    abstract suspend fun deleteGroup(id: Long): Int

    /**
     * Strictly earlier than time; rows whose created cannot be parsed give NULL and are kept.
     */
    @Query("DELETE FROM groups where strftime('%s',created) * 1000 < :time")
    abstract suspend fun deleteRange(time: Long): Int

    /**
     * Calendar is lenient by default, so subtracting 7 from DAY_OF_YEAR crosses year boundaries:
     * run on 3 January it lands on 27 December of the previous year.
     */
    suspend fun deleteWeekly():Int {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY))
        calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE))
        calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND))
        calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND))
        // Start of the day one week ago
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 7)

        // Deletes every group created before 00:00 of that day and returns how many were removed.
        return deleteRange(calendar.timeInMillis)
    }


    /**
     * Both bounds are inclusive; the return value is the number of rows deleted.
     */
    @Query("DELETE FROM groups WHERE (strftime('%s',created) * 1000) BETWEEN :startTime AND :endTime")
    abstract suspend fun deleteGroups(startTime: Long, endTime: Long): Int

    /**
     * Only day's instant is copied into new default-zone Calendars, so the caller's object is not
     * changed and the day boundaries follow the default time zone, not the zone set on day.
     */
    suspend fun deleteAllGroupsDate(day: Calendar):Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = day.timeInMillis
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY))
        calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE))
        calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND))
        calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND))

        val calendarEnd = Calendar.getInstance()
        calendarEnd.timeInMillis = day.timeInMillis
        calendarEnd.set(Calendar.HOUR_OF_DAY, calendarEnd.getMaximum(Calendar.HOUR_OF_DAY))
        calendarEnd.set(Calendar.MINUTE, calendarEnd.getMaximum(Calendar.MINUTE))
        calendarEnd.set(Calendar.SECOND, calendarEnd.getMaximum(Calendar.SECOND))
        calendarEnd.set(Calendar.MILLISECOND, calendarEnd.getMaximum(Calendar.MILLISECOND))
        // Logs the input instant and both computed bounds.
        Timber.d("Calendar millis ${day.timeInMillis}")
        Timber.d("calendar start millis ${calendar.timeInMillis}")
        Timber.d("Calendar end millis ${calendarEnd.timeInMillis}")

        // Deletes every group created within that local day, 00:00:00.000 through 23:59:59.999.
        return deleteGroups(calendar.timeInMillis, calendarEnd.timeInMillis)
    }

    /**
     * Changes only mobileStatus; it has no effect when no row has the id tid.
     */
    @Query("UPDATE groups SET mobileStatus = :status WHERE idGroup = :tid")
    abstract suspend fun updateStatus(status: Int, tid: Long)

    /**
     * The day bounds are built as in deleteAllGroupsDate, and the count goes through getCountDate,
     * which has no mobileStatus condition.
     */
    suspend fun getGroupsPendingCount(day: Calendar): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = day.timeInMillis
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY))
        calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE))
        calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND))
        calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND))

        val calendarEnd = Calendar.getInstance()
        calendarEnd.timeInMillis = day.timeInMillis
        calendarEnd.set(Calendar.HOUR_OF_DAY, calendarEnd.getMaximum(Calendar.HOUR_OF_DAY))
        calendarEnd.set(Calendar.MINUTE, calendarEnd.getMaximum(Calendar.MINUTE))
        calendarEnd.set(Calendar.SECOND, calendarEnd.getMaximum(Calendar.SECOND))
        calendarEnd.set(Calendar.MILLISECOND, calendarEnd.getMaximum(Calendar.MILLISECOND))

        return getCountDate(calendar.timeInMillis, calendarEnd.timeInMillis)
    }

    /**
     * Same day bounds, counted through getCountFinishedDate, which keeps only mobileStatus 2.
     */
    suspend fun getGroupsFinishedCount(day: Calendar): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = day.timeInMillis
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY))
        calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE))
        calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND))
        calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND))

        val calendarEnd = Calendar.getInstance()
        calendarEnd.timeInMillis = day.timeInMillis
        calendarEnd.set(Calendar.HOUR_OF_DAY, calendarEnd.getMaximum(Calendar.HOUR_OF_DAY))
        calendarEnd.set(Calendar.MINUTE, calendarEnd.getMaximum(Calendar.MINUTE))
        calendarEnd.set(Calendar.SECOND, calendarEnd.getMaximum(Calendar.SECOND))
        calendarEnd.set(Calendar.MILLISECOND, calendarEnd.getMaximum(Calendar.MILLISECOND))

        return getCountFinishedDate(calendar.timeInMillis, calendarEnd.timeInMillis)
    }


    /**
     * Same day bounds, counted through getCountCanceledDate, which keeps only mobileStatus 3.
     */
    suspend fun getGroupsCanceledCount(day: Calendar): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = day.timeInMillis
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY))
        calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE))
        calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND))
        calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND))

        val calendarEnd = Calendar.getInstance()
        calendarEnd.timeInMillis = day.timeInMillis
        calendarEnd.set(Calendar.HOUR_OF_DAY, calendarEnd.getMaximum(Calendar.HOUR_OF_DAY))
        calendarEnd.set(Calendar.MINUTE, calendarEnd.getMaximum(Calendar.MINUTE))
        calendarEnd.set(Calendar.SECOND, calendarEnd.getMaximum(Calendar.SECOND))
        calendarEnd.set(Calendar.MILLISECOND, calendarEnd.getMaximum(Calendar.MILLISECOND))

        return getCountCanceledDate(calendar.timeInMillis, calendarEnd.timeInMillis)
    }

    /**
     * Suspending version of selectGroup; returns an empty list when no row matches.
     */
    @Query("SELECT * FROM groups WHERE idGroup= :idGroup")
    abstract suspend fun getGroupListByIdAsync(idGroup: Long): List<Group>

    @Query("DELETE FROM groups")
    abstract suspend fun deleteAll()

    /**
     * Runs in one transaction; its paged results are invalidated only by changes to the groups
     * table.
     */
    @Transaction
    @RawQuery(observedEntities = [Group::class])
    abstract fun getGroupsAndTheirTasksByFilter(query: SupportSQLiteQuery): DataSource.Factory<Int, Group>
}
