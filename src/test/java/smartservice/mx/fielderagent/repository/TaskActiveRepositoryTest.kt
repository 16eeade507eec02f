/*
 * Checks that, while the offline flag is set, TaskActiveRepository.updateTaskStatus stores the
 * status change in the offline queue as TaskStatusReq JSON, applies it to the local task, records
 * the current task id and reports success. The whole dependency chain is built by hand on one
 * in-memory database, with Retrofit pointed at localhost and no server behind it.
 */
package smartservice.mx.fielderagent.repository

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.MapsApi
import smartservice.mx.fielderagent.data.AgentInfoRepository
import smartservice.mx.fielderagent.db.AgentDatabase
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.task.status.TaskStatusReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.ResourceProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskActiveRepositoryTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries is set because the test calls DAOs on the Robolectric main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AgentDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun offlineStatusChangeIsQueuedAndAppliedLocally() = runBlocking {
        val prefs = AppSharedPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        prefs.putSharedPreference("idAgent", "7")
        // The offline flag goes into the preferences before OfflineControl is built from them.
        prefs.isOffline(true)
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        val api = retrofit.create(AgentApi::class.java)
        val resources = ResourceProvider(context)
        val errors = Errors(resources)
        val offline = OfflineControl(prefs)
        val s3 = UploadS3Repository(context, resources, db.offlineCallDao, prefs)
        val home = HomeActivityRepository(api, prefs, errors, db.taskDao, db.routeDao, db.groupDao)
        val agentInfo = AgentInfoRepository(api, errors, prefs, db.taskDao, db.routeDao, offline,
            db.offlineCallDao, home, db.groupDao, db.notificationDao)
        val dashboard = DashboardRepository(api, errors, prefs, db.taskDao, db.routeDao, offline,
            db.offlineCallDao, home, agentInfo, db.groupDao, db.notificationDao, s3, context)
        // TaskActiveRepository needs a DashboardRepository, which in turn needs
        // AgentInfoRepository and HomeActivityRepository, all on the same DAOs and prefs.
        val repository = TaskActiveRepository(api, errors, prefs, db.taskDao, dashboard,
            retrofit.create(MapsApi::class.java), db.offlineCallDao, offline, resources, s3, context)
        // Task 42 starts at status 4 and belongs to agent 7, the idAgent stored above.
        db.taskDao.insertTask(Task(idTask = 42, idAgent = 7, status = 4))

        repository.updateTaskStatus("DO_START_TASK", 42, null)
        // Idling runs whatever the repository posted to the main looper, so taskChangeStatus holds
        // its value when it is read at the end.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails unless exactly one call was queued.
        val queued = db.offlineCallDao.getNextCall().single()
        assertEquals(1, queued.type)
        // The queued call field holds the request as JSON, so Gson reads it back into a
        // TaskStatusReq.
        val request = Gson().fromJson(queued.call, TaskStatusReq::class.java)
        // idTask is compared as a Long; DO_START_TASK takes the status from 4 to 5.
        assertEquals(42L to 5, request.idTask to request.taskStatus)
        assertEquals(5, db.taskDao.getTask(42).status)
        // The current task id is stored as a string.
        assertEquals("42", prefs.getSharedPreference("currentTaskId"))
        assertEquals(Status.SUCCESS, repository.taskChangeStatus.value?.status)
    }
}
