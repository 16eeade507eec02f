/*
 * Provides Room access to the notifications table: a paged list, single-row CRUD, a row count, and
 * deletes by id, by age or of everything. updateOrInsert chooses between insert and update per
 * item after a blocking lookup on Dispatchers.IO, and deleteWeekly computes a cutoff one week back
 * from the start of today and passes it to deleteRange.
 */
package smartservice.mx.fielderagent.db

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import smartservice.mx.fielderagent.model.notification.Notification

@Dao
abstract class NotificationDao {

    @Query("SELECT * FROM notifications")
    abstract fun getAllNotifications(): DataSource.Factory<Int, Notification>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertNotification(notification: Notification)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertNotifications(notifications: List<Notification>)

    @Update
    abstract suspend fun updateNotification(notification: Notification)

    @Delete
    abstract suspend fun deleteNotification(notification: Notification)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM notifications WHERE id=:nid")
    abstract suspend fun getNotification(nid: Long): Notification?

    @Query("SELECT * FROM notifications WHERE id = :id")
    abstract fun selectAgent(id: Long): List<Notification>

    /**
     * The lookup uses item.idNotification against the id column and runs on Dispatchers.IO because
     * selectAgent blocks; each item gets its own SELECT followed by an INSERT or an UPDATE.
     */
    suspend fun updateOrInsert(notification: List<Notification>) {
        for (item in notification) {
            val local = withContext(Dispatchers.IO) { selectAgent(item.idNotification) }
            if (local.isEmpty()) {
                insertNotification(item)
            } else {
                updateNotification(item)
            }
        }
    }

    @Query("SELECT COUNT(*) FROM notifications")
    abstract fun getRowCount(): LiveData<Int>

    @Query("DELETE FROM notifications")
    abstract suspend fun deleteAll()

    @Query("DELETE FROM notifications where id=:nid")
    abstract suspend fun deleteById(nid:  Long)

    /**
     * Deletes rows whose date is strictly less than time, compared as epoch milliseconds, and
     * returns the count.
     */
    @Query("DELETE FROM notifications where date < :time")
    abstract suspend fun deleteRange(time: Long):Int

    /**
     * A member extension, usable only where a NotificationDao is in scope; hh is a 12-hour field
     * with no AM/PM marker, so 14:05 formats as 02:05.
     */
    fun Notification.dateString(): String {
        val date = Date(date)
        val fydf = SimpleDateFormat(
            "dd/MM/yyyy hh:mm:ss",
            Locale.getDefault()
        ).format(date)
        return fydf
    }

    /**
     * Calendar leniency lets the minus-7 day step cross into the previous year, and the cutoff is
     * 00:00 of that day.
     */
    suspend fun deleteWeekly():Int {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY))
        calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE))
        calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND))
        calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND))
        // Start of the day one week ago
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 7)

        return deleteRange(calendar.timeInMillis)
    }
}
