/*
 * Exercises the Room database that RoomModule builds, under Robolectric, one test per group of
 * DAOs: tasks, routes and groups, upserts outside the IO dispatcher, and notifications with the
 * offline-call queue. Each test dates its rows around `noon` of the current day, stores them
 * through a DAO, and reads them back. Paged queries are read through `rows`, which loads the first
 * 50 rows of the factory's LimitOffsetDataSource. JUnit makes a new instance per test, so each
 * test gets its own database, closed afterwards.
 */
package smartservice.mx.fielderagent.db

import android.app.Application
import androidx.paging.DataSource
import androidx.room.paging.LimitOffsetDataSource
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import smartservice.mx.fielderagent.di.RoomModule
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.notification.Notification
import smartservice.mx.fielderagent.model.task.Branch
import smartservice.mx.fielderagent.model.task.Task

/** The database as the app builds it (RoomModule), its DAOs used the way the repositories use them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgentDatabaseTest {

    /**
     * The same module the app uses, so the DAOs under test are the ones the app receives.
     */
    private val module = RoomModule()
    private val db = module.provideDb(RuntimeEnvironment.getApplication())
    /**
     * Noon of today, so rows dated ±day stay inside a window around today whatever hour the test
     * runs.
     */
    private val noon = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
    /**
     * One day in milliseconds: 24 * 3600 * 1000 = 86,400,000.
     */
    private val day = 24 * 3600 * 1000L

    /**
     * Closes the database after each test.
     */
    @After
    fun close() = db.close()

    // Room refuses the main thread, so every call runs on the IO dispatcher.
    private fun io(block: suspend () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    // One page of a paged query, as the lists load it.
    private fun <T> DataSource.Factory<Int, T>.rows() = (create() as LimitOffsetDataSource<T>).loadRange(0, 50)

    @Test
    fun tasksAreStoredListedSearchedAndUpdated() = io {
        val dao = module.provideUserDao(db)
        // Tasks 1 and 2 are dated today in group 9; task 3 is dated 30 days back with status 9.
        dao.updateOrInsert(listOf(
            Task(idTask = 1, idCustom = 501, folio = "F-1", description = "Fix pump", startTime = noon, status = 6,
                idGroup = 9, download = true, tags = listOf("urgent"), branch = Branch(name = "North")),
            Task(idTask = 2, description = "Paint", startTime = noon, status = 8, idGroup = 9),
            Task(idTask = 3, startTime = noon - 30 * day, status = 9)))
        // Tags and branch come back from storage as they were given.
        val stored = dao.getTask(1)
        assertEquals(listOf("urgent") to "North", stored.tags to stored.branch?.name)
        // Only the two tasks at noon come back, task 2 before task 1; task 3 is left out.
        assertEquals(listOf(2L, 1L), dao.getTasksToday().rows().map { it.idTask })
        // Only task 1 comes back of the two in group 9; task 1 alone is stored with download =
        // true.
        assertEquals(listOf(1L), dao.getGroupTasks(9).rows().map { it.idTask })
        assertEquals(listOf(1L), dao.getGroupFilter(9, "%pump%", 0).rows().map { it.idTask })
        // "%north%" matches the branch "North", within the window from one day before noon to one
        // day after.
        assertEquals(listOf(1L), dao.getTaskFilter("%north%", noon - day, noon + day, 0).rows().map { it.idTask })
        // Task 1 (status 6) is listed and task 2 (status 8) is not. After task 1 moves to status 5
        // below, the list is empty.
        assertEquals(listOf(1L), dao.getTasksPendingAccepted().rows().map { it.idTask })
        // Any SQL query can be run through the same paged result; here it picks task 3 by its
        // status.
        assertEquals(listOf(3L), dao.getCustomTask(SimpleSQLiteQuery("SELECT * FROM task WHERE task_status = 9")).rows().map { it.idTask })
        assertEquals(2 to 2, dao.getCountToday() to dao.getGroupCount(9))

        // The task is addressed by its idCustom, 501, as the taskOnGroupTakenByAgent of 7 read
        // back on task 1 shows.
        dao.updateTaskOnGroupIdAgent(501, 7)
        // Replaces the stored task, so both the new description and the new status are read back.
        dao.updateOrInsertForSearch(listOf(stored.copy(description = "Fix valve", status = 5)))
        assertEquals(listOf(1L), dao.getTaskFilter("%valve%", noon - day, noon + day, 0).rows().map { it.idTask })
        // Task 1 gets the type JSON and serviceType 4; taskTypeInfo is read back from that JSON
        // with id 4.
        dao.updateTaskType("""{"id":4}""", 4, 1)
        val updated = dao.getTask(1)
        assertEquals(listOf(7L, 5L, 4L), listOf(updated.taskOnGroupTakenByAgent, updated.status.toLong(), updated.serviceType.toLong()))
        assertEquals("Fix valve" to 4, updated.description to updated.taskTypeInfo?.id)
        assertTrue(dao.getTasksPendingAccepted().rows().isEmpty())
        // Exactly one row goes; task 3 is the only one dated more than a week back.
        assertEquals(1, dao.deleteWeekly())
        dao.deleteAll()
        assertTrue(dao.getAllTasks().rows().isEmpty())
    }

    @Test
    fun routesAndGroupsAreStoredListedAndUpdated() = io {
        val routes = module.provideRouteDao(db)
        val groups = module.provideGroupDao(db)
        // Route 1 carries its task list; it is read back with the route.
        routes.insertRoutes(listOf(Route(id = 1, name = "R1", executionDate = noon, status = 1, tasks = listOf(Task(idTask = 4))),
            Route(id = 2, executionDate = noon, status = 5)))
        // The status comes first and the id second: route 1 goes from status 1 to 2.
        routes.updateStatus(2, 1)
        assertEquals(2 to listOf(4L), routes.getRoute(1).let { it.status to it.tasks.map { t -> t.idTask } })
        // Only route 1 is listed; route 2, also dated noon, holds status 5.
        assertEquals(listOf(1L), routes.getRoutesToday().rows().map { it.id })
        groups.updateOrInsertGroups(listOf(Group(idGroup = 9, name = "G", mobileStatus = 1), Group(idGroup = 8, mobileStatus = 6)))
        // Same order as for routes: group 9 gets mobileStatus 2.
        groups.updateStatus(2, 9)
        assertEquals(2, groups.getGroupByIdAsync(9)?.mobileStatus)
        assertEquals(listOf(9L, 8L), groups.getAllGroups().rows().map { it.idGroup })
        routes.deleteAll()
        groups.deleteAll()
        assertTrue(routes.getAllRoutes().rows().isEmpty() && groups.getGroups().isEmpty())
    }

    @Test
    fun upsertsCanBeCalledFromTheMainThread() = runBlocking {
        val routes = module.provideRouteDao(db)
        val tasks = module.provideUserDao(db)
        routes.updateOrInsertRoute(Route(id = 1, status = 1))
        // A second upsert with the same id replaces the first, so status 2 is read back.
        routes.updateOrInsertRoute(Route(id = 1, status = 2))
        // Two tasks with the same id in one list: the later one, status 5, is what stays.
        tasks.updateOrInsert(listOf(Task(idTask = 1), Task(idTask = 1, status = 5)))
        assertEquals(2 to 5, routes.getRoute(1).status to tasks.getTask(1).status)
    }

    @Test
    fun notificationsAndOfflineCallsAreQueuedAndRemoved() = io {
        val notifications = module.provideNotificationDao(db)
        // Notification 1 carries task 5; notification 2 is dated 10 days back.
        notifications.updateOrInsert(listOf(Notification(idNotification = 1, title = "a", date = noon, task = Task(idTask = 5)),
            Notification(idNotification = 2, date = noon - 10 * day)))
        assertEquals(5L, notifications.getNotification(1)?.task?.idTask)
        // Upserting id 1 again replaces its title; notification 2 keeps the empty title it was
        // stored with.
        notifications.updateOrInsert(listOf(Notification(idNotification = 1, title = "b", date = noon)))
        assertEquals(listOf("b", ""), notifications.getAllNotifications().rows().map { it.title })
        // Removes the one notification dated before noon of yesterday, which is notification 2.
        assertEquals(1, notifications.deleteRange(noon - day))
        assertEquals("b", notifications.getNotification(1)?.title)
        notifications.deleteAll()
        assertNull(notifications.getNotification(2))

        val calls = module.provideOfflineCallDao(db)
        val first = calls.insertOfflineCall(OfflineCall(call = "a", type = 1))
        // The pause separates the two inserts in time before their returned values are compared.
        Thread.sleep(5)
        assertTrue(calls.insertOfflineCall(OfflineCall(call = "b", type = 10, path = "p")) > first)
        // Only one call is handed out at a time, the earlier "a" first.
        val next = calls.getNextCall().single()
        assertEquals("a" to 1, next.call to next.type)
        // Returns the number of rows removed; after that, "b" is next and one call is left.
        assertEquals(1, calls.deleteOfflineCall(next))
        assertEquals("b" to 1, calls.getNextCall().single().call to calls.getCountAllCalls())
        calls.deleteAll()
        assertEquals(0, calls.getCountAllCalls())
    }
}
