/*
 * Test helpers that run the app in Robolectric against an in-process backend. startBackend resets
 * global state and must come first. The other helpers drive screens the way a user does, using
 * waitUntil to pump the main looper while network replies arrive on other threads. The answered
 * counter, fed by the server's log, and count, which queries the app's SQLite file, together let
 * openTask wait until the lists stop changing. records and storedTask read the backend's data and
 * the app's data directly for assertions.
 */
package smartservice.mx.fielderagent

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import fielder.backend.BackendServer
import java.io.OutputStream
import java.io.PrintStream
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import kotlinx.coroutines.runBlocking
import smartservice.mx.fielderagent.db.AgentDatabase
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.ui.home.HomeActivity
import timber.log.Timber
import smartservice.mx.fielderagent.ui.home.task.TasksFragment
import smartservice.mx.fielderagent.ui.home.task.TasksFragmentDirections
import smartservice.mx.fielderagent.ui.login.LoginActivity

/**
 * Starts the backend replacement (stubs/server) in-process on a free loopback port, from its seed
 * data, and points the app's settings at it. Call it before the app builds its network clients.
 * The device is online. Firebase starts from the app's resources, as its FirebaseInitProvider does on
 * a device (Robolectric runs no manifest providers). Timber is static across the tests of one run while
 * each test's Application plants its own tree: only this app's tree is kept. No earlier test's snackbar is kept either.
 */
fun startBackend(): BackendServer = BackendServer.start("127.0.0.1", 0).also { server ->
    Timber.forest().last().let { Timber.uprootAll(); Timber.plant(it) }
    forgetSnackbars()
    FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    // Port 0 let the system pick a free port, so the URL is known only now. Every endpoint setting
    // gets the same base, because one server answers them all.
    for (setting in listOf("fielder.url", "fielder.login.url", "fielder.lambda.url", "fielder.maps.url")) {
        System.setProperty(setting, server.url())
    }
    // The app's online check reads the network capabilities, so internet is granted explicitly
    // instead of relying on the shadow's defaults.
    setInternet(true)
    // The counter lives for the whole run, so each new backend starts its count from zero.
    answered.set(0)
    // Every byte the server logs is dropped and only newline bytes are counted, one per answered
    // request.
    server.setLog(PrintStream(object : OutputStream() { override fun write(b: Int) { if (b == '\n'.code) answered.incrementAndGet() } }, true))
}

/**
 * Material's SnackbarManager is one object for the whole run, and the last snackbar of an earlier test stays its
 * current one (Robolectric drops that snackbar's timeout with the looper's queue). A test's first snackbar would then
 * wait behind it, held only by a weak reference until the old one is dismissed, and a GC in between loses it: it
 * never shows. Each test starts, as an app does, with none.
 */
private fun forgetSnackbars() = Class.forName("com.google.android.material.snackbar.SnackbarManager").let { manager ->
    val instance = manager.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
    // Clearing both the current record and the queued one lets the manager show the next snackbar
    // at once. The manager and its fields are reached by reflection.
    for (record in listOf("currentSnackbar", "nextSnackbar")) manager.getDeclaredField(record).apply { isAccessible = true }.set(instance, null)
}

/** How many requests the running backend has answered (it logs a line for each). */
private val answered = AtomicInteger()

/** Gives the active network internet capability or takes it away (what the app's online check reads). */
fun setInternet(on: Boolean) {
    val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    // A fresh capabilities object holds no capabilities, so with on false the active network
    // reports no internet.
    val capabilities = ShadowNetworkCapabilities.newInstance()
    if (on) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // The new object replaces the capabilities set earlier for the active network; it doesn't add
    // to them.
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** Runs the main looper until [done] holds: the app's network calls answer on other threads. */
fun waitUntil(timeoutMillis: Long = 20000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        // Idling first runs the callbacks that background threads have already posted, so done
        // sees their results.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // Once the deadline passes, check throws IllegalStateException("timed out") and fails the
        // test. The default deadline is 20 s.
        check(System.currentTimeMillis() < end) { "timed out" }
        // The pause gives the background threads time to post their results instead of spinning.
        Thread.sleep(20)
    }
}

/**
 * Taps the card at [at] of a list, as a finger does, with the frame clock running (list layouts); [at] is read again
 * while the list pages in and reorders (a stale position names another card or none).
 */
fun RecyclerView.tapItem(at: () -> Int) = waitUntil {
    // Advancing the clock 20 ms lets frame callbacks run, so the RecyclerView lays out and binds
    // its holders.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    // No holder at the position means the card isn't laid out yet: scroll to it and retry in the
    // next round. The wait ends once a click has been performed.
    findViewHolderForAdapterPosition(at()).also { if (it == null) scrollToPosition(at()) else it.itemView.performClick() } != null
}

/** Builds and shows the activity an intent names, as Android would after startActivity. */
fun open(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
        .setup().get()

/** From the launcher, the login screen: the activity the launcher sends a logged-out user to. */
fun loginScreen(): LoginActivity {
    val app = RuntimeEnvironment.getApplication()
    // setup takes the launcher activity through create, start and resume, as a launch does.
    val main = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    // nextStartedActivity removes the intent the launcher started from the queue. The cast fails
    // if the launcher routed elsewhere, as it does with a stored session.
    return open(shadowOf(main).nextStartedActivity) as LoginActivity
}

/** Types the user and password on the login screen and taps the button. */
fun LoginActivity.submit(user: String, password: String) {
    findViewById<EditText>(R.id.et_username).setText(user)
    findViewById<EditText>(R.id.et_password).setText(password)
    // performClick runs the listener at once, but the login reply comes later, which is why
    // callers wait afterwards.
    findViewById<Button>(R.id.b_login).performClick()
}

/** Logs in from the launcher through the login screen and opens the activity the app goes to. */
fun logIn(user: String = "agent1", password: String = "fielder123"): Activity {
    val login = loginScreen()
    login.submit(user, password)
    // peek leaves the intent in the queue, so the next line can still take it.
    waitUntil { shadowOf(login).peekNextStartedActivity() != null }
    return open(shadowOf(login).nextStartedActivity)
}

/** The records of a collection in this server's own store, handed to [use] under its lock (as the back office sees them). */
fun <T> BackendServer.records(collection: String, use: (List<JsonObject>) -> T): T {
    // The private store field and its db JsonObject are read by reflection.
    val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(this)
    val db = store.javaClass.getDeclaredField("db").apply { isAccessible = true }.get(store) as JsonObject
    // use must not keep the list: its JsonObjects stay live parts of the store after the lock is
    // released.
    synchronized(store) { return use(db.getAsJsonArray(collection).map { it.asJsonObject }) }
}

/** Counts with a query on the app's own database file (the one RoomModule opens), or 0 before it exists. */
fun count(sql: String, vararg args: String): Int {
    // This is the file Room creates under the name fielder_agent.db. Checking that it exists keeps
    // openDatabase from failing before the app has created it.
    val file = RuntimeEnvironment.getApplication().getDatabasePath("fielder_agent.db")
    if (!file.exists()) return 0
    // The file is opened read-only and closed after each count. The result is the first column of
    // the first row, or 0 when there is no row.
    return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
        db.rawQuery(sql, args).use { if (it.moveToFirst()) it.getInt(0) else 0 }
    }
}

/** The home screen's navigation host, and the screen it shows. */
fun HomeActivity.host() = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
/**
 * The primary navigation fragment is the destination the NavController shows. The !! throws before
 * a first destination is set.
 */
fun HomeActivity.screen(): Fragment = host().childFragmentManager.primaryNavigationFragment!!

/** The texts of every snackbar on screen (the one before the newest may still be on its way out). */
fun Activity.snackbars(): List<String> {
    // Walks the tree under the window's decor view in order and keeps the text of each TextView
    // that has Material's snackbar_text id.
    fun walk(v: View): List<String> = listOfNotNull((v as? TextView)?.takeIf { v.id == com.google.android.material.R.id.snackbar_text }?.text?.toString()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
    return walk(window.decorView)
}

/** Task [id] as the app stored it, read with a Room instance of its own on the app's database file. */
fun storedTask(id: Long): Task {
    // A second Room instance on the same file, closed in finally so it holds no connection after
    // the read, even when getTask throws.
    val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AgentDatabase::class.java, "fielder_agent.db").build()
    return try { runBlocking { db.taskDao.getTask(id) } } finally { db.close() }
}

/**
 * Opens task [id] from the tasks screen as a tap on its card does (TasksTodayFragment's rule:
 * statuses 0 to 4 open the detail, others the active task), with the task as the app stored it once
 * the screen's lists have paged it in. The tab lists show what TaskDao's queries select, which is
 * not every task the backend pages in, so the task is taken from the database rather than a card.
 * The screen is returned resumed: it has then locked its buttons and asked the backend for the task.
 */
fun HomeActivity.openTask(id: Long): Fragment {
    // Going to the tasks screen starts its list loads. The next wait ends once the task's row has
    // been stored.
    host().navController.navigate(R.id.tasksFragment)
    waitUntil { count("SELECT COUNT(*) FROM task WHERE id_task = ?", id.toString()) > 0 }
    // As a user waits for the lists to load before tapping: a page still in flight would store the task's
    // earlier status over a change made from its screen, and the screen would act on that one.
    var seen: Pair<Int, Int>? = null
    var still = 0
    // The pair of answered requests and stored rows must stay the same for 25 rounds in a row, at
    // least 25 × 20 ms = 500 ms, before the task is read. Any change to the pair resets the streak
    // to 0.
    waitUntil { (answered.get() to count("SELECT COUNT(*) FROM task")).let { still = if (it == seen) still + 1 else 0; seen = it }; still >= 25 }
    val task = storedTask(id)
    // The directions pass the stored Task itself as the destination's argument.
    host().navController.navigate(
        if (task.status in 0..4) TasksFragmentDirections.actionTasksFragmentToTaskDetailFragment(task)
        else TasksFragmentDirections.actionTasksFragmentToActiveTaskFragment(task)
    )
    waitUntil { host().childFragmentManager.primaryNavigationFragment.let { it !is TasksFragment && it?.isResumed == true } }
    return screen()
}
