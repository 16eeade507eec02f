/*
 * Queues calls in offline_call and hands them out one at a time, oldest first, alongside counts
 * and deletes.
 */
package smartservice.mx.fielderagent.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import smartservice.mx.fielderagent.model.OfflineCall

@Dao
interface OfflineCallDao {

    /**
     * Returns at most one row, ordered by date and then id so ties stay stable; an empty list
     * means nothing is queued.
     */
    @Query("SELECT * FROM offline_call ORDER BY date ASC, id ASC LIMIT 1")
    suspend fun getNextCall(): List<OfflineCall>

    @Query("SELECT COUNT(*) FROM offline_call")
    suspend fun getCountAllCalls(): Int

    @Delete
    suspend fun deleteOfflineCall(offlineCall: OfflineCall): Int

    /**
     * Returns the row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOfflineCall(offlineCall: OfflineCall): Long

    @Query("DELETE FROM offline_call")
    suspend fun deleteAll()

    @Query("DELETE FROM offline_call WHERE id = :id")
    suspend fun deleteById(id: Long)

}
