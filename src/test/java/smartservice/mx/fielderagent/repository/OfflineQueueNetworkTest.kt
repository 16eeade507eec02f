/*
 * Runs repositories against a MockWebServer and an in-memory Room database under Robolectric, with
 * the device shadowed as having internet. The first test queues calls while OfflineControl reports
 * offline, switches back online, and has DashboardRepository.offlineCall replay them to the server
 * in the order they were stored. The second test answers a call with 401 and checks that
 * SupportInterceptors, acting as the authenticator, refreshes the token through loginApi and
 * repeats the call with the new token. All repositories share the same db, prefs and offline
 * objects, so a queue written by one is drained by another. JUnit builds a fresh instance, and so
 * a fresh server and database, for each test.
 */
package smartservice.mx.fielderagent.repository

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.room.Room
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.LoginApi
import smartservice.mx.fielderagent.api.NetworkInterceptor
import smartservice.mx.fielderagent.api.SupportInterceptors
import smartservice.mx.fielderagent.data.AgentInfoRepository
import smartservice.mx.fielderagent.db.AgentDatabase
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.ResourceProvider

/** Repositories over the app's OkHttp/Retrofit stack (as NetworkModule builds it), served by MockWebServer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineQueueNetworkTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries is needed because DAO calls run on the test thread, which under
     * Robolectric is also the main thread the repositories hop to, and Room rejects blocking
     * queries there otherwise.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AgentDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The server is started at construction so that server.url("/") can serve as the Retrofit base
     * URL below; close() shuts it down.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * The second test expects old-token to go out unchanged as the Authorization header and
     * refresh to appear in the refresh body. idAgent 7 matches the task the first test inserts.
     */
    private val prefs = AppSharedPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE)).apply {
        putSharedPreference("idAgent", "7")
        putSharedPreference("idAccount", "3")
        putSharedPreference("idToken", "old-token")
        putSharedPreference("refreshToken", "refresh")
        putSharedPreference("username", "agent")
    }
    private val errors = Errors(ResourceProvider(context))

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block runs
     * after prefs and before offline, the APIs and the repositories are built.
     */
    init { // the interceptors only let requests out while the device reports internet
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }
    private val offline = OfflineControl(prefs)

    // NetworkModule.provideLoginApi / provideAgentApi with AppModule's SupportInterceptors, pointed at the server.
    private fun <T> api(type: Class<T>, build: OkHttpClient.Builder.() -> Unit): T = Retrofit.Builder()
        .baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
        .client(OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).retryOnConnectionFailure(false)
            .apply(build).build())
        .build().create(type)
    /**
     * The login API has no authenticator, so OkHttp hands any 401 on the refresh call straight
     * back instead of asking SupportInterceptors again.
     */
    private val loginApi = api(LoginApi::class.java) { addInterceptor(NetworkInterceptor(context)) }
    /**
     * One SupportInterceptors object serves as both interceptor and OkHttp authenticator. On a
     * 401, OkHttp asks it for a new request, which the second test expects it to build by
     * refreshing through loginApi.
     */
    private val agentApi = api(AgentApi::class.java) {
        val support = SupportInterceptors(prefs, loginApi, context)
        addInterceptor(support).authenticator(support)
    }

    private val home = HomeActivityRepository(agentApi, prefs, errors, db.taskDao, db.routeDao, db.groupDao)
    /**
     * The dashboard shares db, prefs and offline with home and with its own AgentInfoRepository,
     * so calls queued by any repository here land in the same offlineCallDao that offlineCall
     * drains.
     */
    private val dashboard = DashboardRepository(agentApi, errors, prefs, db.taskDao, db.routeDao, offline,
        db.offlineCallDao, home, AgentInfoRepository(agentApi, errors, prefs, db.taskDao, db.routeDao, offline,
            db.offlineCallDao, home, db.groupDao, db.notificationDao), db.groupDao, db.notificationDao,
        UploadS3Repository(context, ResourceProvider(context), db.offlineCallDao, prefs), context)

    @After
    fun close() {
        server.shutdown()
        db.close()
    }

    // The repositories hop to Dispatchers.Main, so the test keeps the main looper turning until they finish.
    private fun onMain(block: suspend CoroutineScope.() -> Unit) {
        // Under Robolectric, Dispatchers.Main posts to the main looper, which runs nothing until
        // it is idled, so the block only advances inside the loop below.
        val job = CoroutineScope(Dispatchers.Main).async(block = block)
        val end = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives OkHttp's own threads time to exchange with MockWebServer
            // between idles.
            Thread.sleep(5)
        }
        // await rethrows whatever the block threw, so a failed repository call fails the test
        // here.
        runBlocking { job.await() }
    }

    private fun ok() = MockResponse().setBody("""{"success":true}""")
    /**
     * takeRequest returns null when no request arrives within 5 seconds, and the !! turns that
     * into a test failure.
     */
    private fun next() = server.takeRequest(5, TimeUnit.SECONDS)!!

    @Test
    fun callsMadeOfflineAreQueuedThenReplayedOldestFirst() {
        val tasks = SimpleTaskRepository(agentApi, errors, prefs, db.taskDao, db.offlineCallDao)
        runBlocking {
            // The task starts at status 4; the test expects DO_START_TASK to leave it at 5.
            db.taskDao.insertTask(Task(idTask = 42, idAgent = 7, status = 4))
            // With the offline flag on, both calls below are expected to be stored in
            // offlineCallDao instead of sent.
            offline.setOfflineStatus(true)
            tasks.updateTaskStatus("DO_START_TASK", 42, null, null, null)
            Thread.sleep(5) // the queue orders by the time each call was stored
            tasks.uploadComment("on site", 42)
            assertEquals(2, db.offlineCallDao.getCountAllCalls())
            // The local task changes at once even though the server has not been told.
            assertEquals(5, db.taskDao.getTask(42).status)
        }
        assertEquals(0, server.requestCount)

        offline.setOfflineStatus(false)
        // MockWebServer answers in enqueue order, one reply per queued call.
        server.enqueue(ok())
        server.enqueue(ok())
        onMain { dashboard.offlineCall() }

        // The first request must be the status change stored first and the second the comment,
        // which shows the replay runs oldest first.
        val first = next().body.readUtf8()
        val second = next().body.readUtf8()
        assertTrue(first, first.contains("\"taskStatus\":5"))
        assertTrue(second, second.contains("\"comment\":\"on site\""))
        // Each replayed call that succeeded is removed, leaving the queue empty.
        assertEquals(0, runBlocking { db.offlineCallDao.getCountAllCalls() })
        assertEquals(Status.SUCCESS, dashboard.offlineCallRes.value?.status)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetried() {
        // The first reply is 401, which makes OkHttp pass the call to the authenticator.
        server.enqueue(MockResponse().setResponseCode(401))
        // This is the refresh reply; its idToken is what the retried call must carry.
        server.enqueue(MockResponse().setBody("""{"success":true,"idToken":"new-token","accessToken":"a"}"""))
        server.enqueue(ok())

        onMain { dashboard.updateOnDuty(true) }

        // The first attempt sends the stored token as it is, with no scheme prefix.
        assertEquals("old-token", next().getHeader("Authorization"))
        val refresh = next()
        assertEquals("/user/login_user_manager", refresh.path)
        assertTrue(refresh.body.readUtf8().contains("\"refreshToken\":\"refresh\""))
        val retried = next()
        // The retry repeats the original path with the refreshed token.
        assertEquals("/agent/agent_android" to "new-token", retried.path to retried.getHeader("Authorization"))
        assertEquals(Status.SUCCESS, dashboard.onDutyRes.value?.status)
        assertTrue(prefs.isOnDuty())
        // The refreshed token is also written back to prefs for later calls.
        assertEquals("new-token", prefs.getSharedPreference("idToken"))
    }
}
