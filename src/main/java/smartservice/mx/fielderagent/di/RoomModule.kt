/*
 * Provides one Room database per component and hands out its DAOs; every DAO provider depends on
 * provideDb, so all DAOs share that single database instance and its file.
 */
package smartservice.mx.fielderagent.di

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import smartservice.mx.fielderagent.db.AgentDatabase
import smartservice.mx.fielderagent.db.GroupDao
import smartservice.mx.fielderagent.db.NotificationDao
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao

/**
 * The local database and its DAOs. Room finds the implementation by the name AgentDatabase_Impl.
 */
@Module
class RoomModule {

    @Provides
    @Singleton
    fun provideDb(app: Application): AgentDatabase =
        Room.databaseBuilder(app, AgentDatabase::class.java, "fielder_agent.db").build()

    @Provides
    @Singleton
    fun provideUserDao(db: AgentDatabase): TaskDao = db.taskDao

    @Provides
    @Singleton
    fun provideRouteDao(db: AgentDatabase): RouteDao = db.routeDao

    @Provides
    @Singleton
    fun provideGroupDao(db: AgentDatabase): GroupDao = db.groupDao

    @Provides
    @Singleton
    fun provideNotificationDao(db: AgentDatabase): NotificationDao = db.notificationDao

    @Provides
    @Singleton
    fun provideOfflineCallDao(db: AgentDatabase): OfflineCallDao = db.offlineCallDao
}
