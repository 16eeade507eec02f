/*
 * Room database base that declares five DAO accessors and registers AgentTypeConverter so its JSON
 * converters apply to every entity and DAO here.
 */
package smartservice.mx.fielderagent.db

import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Suppress("PropertyName")
@TypeConverters(AgentTypeConverter::class)
abstract class AgentDatabase : RoomDatabase() {
    abstract val taskDao : TaskDao
    abstract val groupDao : GroupDao
    abstract val routeDao : RouteDao
    abstract val notificationDao: NotificationDao
    abstract val offlineCallDao: OfflineCallDao
}
