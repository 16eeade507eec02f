/*
 * Robolectric tests drive the home screen end to end against a backend started before each test
 * and stopped after it. Most tests log in through dashboard(), then act on views found by id in
 * the activity or in the nav host's current fragment. They poll with waitUntil until the screen,
 * the device database (through count) or the server's stored records reach the expected state.
 * server() returns deep copies of a server collection and can change the stored items in place
 * first, so tests use it both to check results and to stage back-office edits. The push and
 * location tests build their services directly and call their callbacks by hand.
 */
package smartservice.mx.fielderagent.jobs

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import fielder.backend.BackendServer
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.records
import smartservice.mx.fielderagent.snackbars
import smartservice.mx.fielderagent.count
import smartservice.mx.fielderagent.logIn
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.openTask
import smartservice.mx.fielderagent.repository.DashboardRepository
import smartservice.mx.fielderagent.service.FirebaseHelper
import smartservice.mx.fielderagent.service.LocationUpdateService
import smartservice.mx.fielderagent.setInternet
import smartservice.mx.fielderagent.startBackend
import smartservice.mx.fielderagent.tapItem
import smartservice.mx.fielderagent.ui.adapters.NotificationAdapter
import smartservice.mx.fielderagent.ui.home.HomeActivity
import smartservice.mx.fielderagent.ui.home.MainDashboardFragmentDirections
import smartservice.mx.fielderagent.ui.home.MainDashboardViewModel
import smartservice.mx.fielderagent.ui.home.ProfileBottomModalSheet
import smartservice.mx.fielderagent.waitUntil

/** The home screen's jobs: dashboard, duty, offline mode, location, notifications, push messages, profile. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * A new backend is started for each test, so changes a test makes on the server do not reach
     * the next test through this field.
     */
    private lateinit var backend: BackendServer
    /**
     * Assigned only by logging in. nav, shown and view all read it, so none of them may be used
     * before dashboard() or logIn() has run.
     */
    private lateinit var home: HomeActivity

    @Before fun start() { backend = startBackend() }
    @After fun stop() = backend.stop()

    /**
     * Looked up on every read rather than stored, so it always reflects the activity's current nav
     * host.
     */
    private val nav get() = (home.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).navController
    /**
     * The last fragment in the nav host's child manager is taken as the screen on display. Dialog
     * destinations such as offDutyDialog are reached through it too.
     */
    private val shown: Fragment get() =
        (home.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).childFragmentManager.fragments.last()
    /**
     * T is inferred at the call site, so a view of another type fails with a ClassCastException
     * where it is used. findViewById returns the first match in the activity's whole hierarchy.
     */
    private fun <T : View> view(id: Int): T = home.findViewById(id)
    /**
     * Blocks until the controller's current destination has this id. With no current destination
     * the comparison is false, so it keeps polling.
     */
    private fun at(destination: Int) = waitUntil { nav.currentDestination?.id == destination }
    /**
     * With no dialog, or no tvContent in it, the safe calls give null and toString turns that into
     * "null". That never equals an expected resource string, so a wait on it keeps polling.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvContent)?.text.toString()

    /** The server's record of agent1 (its own store, read as the app can't). */
    private fun agent(): JsonObject = server("agents").map { it.asJsonObject }.first { it["idAgent"].asLong == 101L }
    /** A copy of a collection of the server's store, after [change] (as the back office would make) on its items. */
    private fun server(collection: String, change: (JsonObject) -> Unit = {}): JsonArray =
        backend.records(collection) { all -> JsonArray().apply { all.forEach { change(it); add(it.deepCopy()) } } }

    /** The list of the dashboard's tab [tab] (tasks, routes, groups) as on screen. */
    private fun list(tab: Int): RecyclerView? = (view<ViewPager>(R.id.vp_dashboard).adapter as FragmentStatePagerAdapter)
        .getItem(tab).view?.findViewById(if (tab == 0) R.id.rv_tasks else R.id.rv_routes)

    /** Logs in, sees the congratulation the dashboard opens and closes it: the dashboard is on screen. */
    private fun dashboard() {
        // The cast fails here if login lands on any activity other than HomeActivity.
        home = logIn() as HomeActivity
        at(R.id.congratulationFragment)
        // The congratulation text loads after the screen shows, so accept is tapped only once that
        // text is present.
        waitUntil { shown.view?.findViewById<TextView>(R.id.tv_congrat)?.text?.contains("Felicidades") == true }
        shown.requireView().findViewById<Button>(R.id.b_accept).performClick()
        at(R.id.mainDashboardFragment)
    }

    @Test
    fun theDashboardShowsTodayAndReportsTheDevice() {
        // Every assertion below depends on the seeded data for the logged-in agent.
        dashboard()
        assertEquals(home.getString(R.string.welcome_text, "Ana"), view<TextView>(R.id.tv_welcome).text.toString())
        val tabs = view<TabLayout>(R.id.tl_dashboard)
        assertEquals(View.VISIBLE, tabs.visibility)
        // The groups tab title has the group count formatted into it. Waiting until it reads "1"
        // ensures the groups have loaded before the lists are checked.
        waitUntil { tabs.getTabAt(2)?.text.toString() == home.getString(R.string.groups_dashboard, "1") }
        assertEquals(home.getString(R.string.tasks_pager), tabs.getTabAt(0)?.text.toString())
        assertEquals(home.getString(R.string.pending_tasks), view<TextView>(R.id.tv_day_resume).text.toString())
        // Each tab lists today's items, newest first: the agent's open tasks (route 401's too), route 401, group 501.
        for ((tab, ids) in listOf(2 to listOf(501L), 1 to listOf(401L), 0 to listOf(1013L, 1012, 1011, 1003, 1002, 1001))) {
            tabs.getTabAt(tab)!!.select()
            // Each item is mapped to its id as a Task, then as a Route, else as a Group. Any other
            // item type makes the Group cast throw. The ids must match in exact order.
            waitUntil { (list(tab)?.adapter as? PagedListAdapter<*, *>)?.currentList
                ?.map { (it as? Task)?.idTask ?: (it as? Route)?.id ?: (it as Group).idGroup } == ids }
        }
        list(0)!!.scrollToPosition(0) // the list keeps its place as newer tasks come in above: the agent scrolls up
        // Idling the main looper 20 ms per poll lets RecyclerView lay out after the scroll. The
        // wait ends once position 0 has a view holder that can be clicked.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); list(0)?.findViewHolderForAdapterPosition(0) != null }
        list(0)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        at(R.id.taskDetailFragment)
        // The item that was tapped is identified by the "task" argument the navigation carried.
        // 1013 is the newest task.
        assertEquals(1013L, (nav.currentBackStackEntry!!.arguments!!.getSerializable("task") as Task).idTask)
        // On duty and online: the detail shows neither notice.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.tv_offduty_reminder, R.id.tv_offline_reminder_main).map { shown.requireView().findViewById<View>(it).visibility })
        // Every congratulation stored on the server must reach status 1 once the dashboard has
        // been accepted.
        waitUntil { server("congratulations").all { it.asJsonObject["status"].asInt == 1 } }
        waitUntil { agent().getAsJsonObject("_mobileInformation") != null }
        val device = agent().getAsJsonObject("_mobileInformation")
        // The stored device name and system version, joined by a space, must read "Robolectric"
        // followed by the Build.VERSION.RELEASE this test runs under.
        assertEquals("Robolectric " + Build.VERSION.RELEASE, device["deviceName"].asString + " " + device["deviceSystemVersion"].asString)
    }

    @Test
    fun theAgentGoesOffDutyWithACauseAndBackOnDuty() {
        dashboard()
        val duty = view<CompoundButton>(R.id.switch_on_duty)
        // The seeded agent starts on duty, so the first tap turns the switch off and opens the
        // cause dialog.
        assertTrue(duty.isChecked)
        duty.performClick()
        at(R.id.offDutyDialog)
        val causes = shown.requireView().findViewById<RadioGroup>(R.id.radio_group)
        // The causes load into the group, so the test waits for all three before checking one.
        waitUntil { causes.childCount == 3 }
        // RadioGroup.check takes a view id, not a position. The cause button with id 2 is the one
        // the server must then record as offDutyCauseId 2.
        causes.check(2)
        shown.requireView().findViewById<Button>(R.id.b_accept_off_duty).performClick()
        waitUntil { !agent()["onDuty"].asBoolean && agent()["offDutyCauseId"].asInt == 2 }
        at(R.id.mainDashboardFragment)
        waitUntil { !duty.isChecked && view<View>(R.id.tv_offduty_reminder).visibility == View.VISIBLE }

        // Going back on duty opens no dialog: the server flag and the switch both turn back on.
        duty.performClick()
        waitUntil { agent()["onDuty"].asBoolean && duty.isChecked }
        waitUntil { home.getString(R.string.text_on_service) in home.snackbars() }

        // With the network cut, trying to go off duty fails. The error snackbar names both states,
        // and the switch is left checked.
        setInternet(false)
        duty.performClick()
        waitUntil { home.getString(R.string.error_sync_onDuty, home.getString(R.string.text_on_duty),
            home.getString(R.string.text_off_duty)) in home.snackbars() }
        assertTrue(duty.isChecked)
    }

    @Test
    fun workDoneOfflineIsSentWhenTheAgentComesBackOnline() {
        dashboard()
        // Reflection reads the fragment's private viewModel. The test breaks if that field is
        // renamed or retyped.
        val viewModel = shown.javaClass.getDeclaredField("viewModel").apply { isAccessible = true }.get(shown) as MainDashboardViewModel
        // Loading the task this way is what puts task 1001 in the device database, which the
        // offline steps below read from.
        viewModel.getTask("1001") // as a notification's alert opens it: the task is stored on the device
        at(R.id.taskDetailFragment)
        nav.popBackStack()
        at(R.id.mainDashboardFragment)
        // The first tap on the offline icon turns offline mode on, which the reminder becomes
        // visible to show. The network is cut only afterwards.
        view<View>(R.id.iv_offline).performClick()
        waitUntil { view<View>(R.id.tv_offline_reminder_main).visibility == View.VISIBLE }
        setInternet(false)
        // Reflection reaches the repository inside the view model. The DAO's getTask suspends, so
        // it is run with runBlocking.
        val repository = viewModel.javaClass.getDeclaredField("dashboardRepository").apply { isAccessible = true }
            .get(viewModel) as DashboardRepository
        val task = runBlocking { repository.taskDao.getTask(1001) }
        // The detail is opened with the stored copy of the task, navigating directly rather than
        // from the list.
        nav.navigate(MainDashboardFragmentDirections.actionMainDashboardFragmentToTaskDetailFragment2(task))
        at(R.id.taskDetailFragment)
        waitUntil { shown.view?.findViewById<View>(R.id.b_accept_task)?.visibility == View.VISIBLE }
        shown.requireView().findViewById<Button>(R.id.b_accept_task).performClick()
        // Accepting while offline queues exactly one row in offline_call instead of reaching the
        // server.
        waitUntil { count("SELECT COUNT(*) FROM offline_call") == 1 }
        nav.popBackStack()
        at(R.id.mainDashboardFragment)

        // A sync attempt while the network is still down fails with error_sync_offline, and the
        // queued row stays.
        view<View>(R.id.iv_offline).performClick()
        waitUntil { home.getString(R.string.error_sync_offline) in home.snackbars() }
        setInternet(true)
        // With the network back, the same tap syncs. The success dialog shows and the queue
        // empties. The server's task 1001 now has status 4 and the agent's _offlineTime is
        // positive. The reminder hides as offline mode ends.
        view<View>(R.id.iv_offline).performClick()
        waitUntil { dialogText() == home.getString(R.string.text_succes_offline) }
        assertEquals(0, count("SELECT COUNT(*) FROM offline_call"))
        assertEquals(4, server("tasks").map { it.asJsonObject }.first { it["idTask"].asLong == 1001L }["status"].asInt)
        waitUntil { (agent()["_offlineTime"]?.asLong ?: 0L) > 0L }
        waitUntil { view<View>(R.id.tv_offline_reminder_main).visibility == View.GONE }
    }

    @Test
    fun theAgentSendsTheirLocationFromTheDashboardAndTheLocationService() {
        val app = RuntimeEnvironment.getApplication()
        // Permissions are granted before login, so home can bind and start the location service
        // without asking for them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Robolectric creates no service for bindService: it hands this one to whoever binds LocationUpdateService.
        val service = Robolectric.buildService(LocationUpdateService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, LocationUpdateService::class.java), service.onBind(null))
        dashboard()
        // Home binds the service and, the agent being on duty, has it request updates: the service starts itself.
        waitUntil { shadowOf(home).nextStartedService?.component?.className == LocationUpdateService::class.java.name }
        val refresh = view<View>(R.id.im_refresh_location)
        assertEquals(View.VISIBLE, refresh.visibility)
        refresh.performClick()
        // With GPS enabled but no fix yet, refresh reports null_location.
        waitUntil { home.getString(R.string.null_location) in home.snackbars() }

        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 19.5; longitude = -99.25; accuracy = 5f; time = System.currentTimeMillis()
        })
        refresh.performClick()
        // The server stores coordinates as strings, and longitude under the key "longitud". So
        // 19.5 and -99.25 are compared as "19.5" and "-99.25".
        waitUntil { agent().getAsJsonObject("location")["latitude"].asString == "19.5" }
        assertEquals("-99.25", agent().getAsJsonObject("location")["longitud"].asString)
        waitUntil { home.getString(R.string.location_update) in home.snackbars() }

        // On the way to task 1002, the service's fixes carry the task. Play services' fused provider can't run here,
        // so the callback the service requested updates with gets the fix it would deliver.
        val detail = home.openTask(1002).requireView().findViewById<View>(R.id.b_start_way)
        waitUntil { detail.isShown && detail.isEnabled } // the detail locks its buttons while it loads the task
        detail.performClick()
        // After the tap, the device copy of task 1002 must reach task_status 6 before the
        // service's fix is sent.
        waitUntil { count("SELECT COUNT(*) FROM task WHERE id_task = 1002 AND task_status = 6") == 1 }
        val callback = LocationUpdateService::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }
            .get(service) as LocationCallback
        // The fix carries only latitude and longitude. The server must record it together with
        // idTask 1002, the task being travelled to.
        callback.onLocationResult(LocationResult.create(listOf(Location("fused").apply { latitude = 19.75; longitude = -99.5 })))
        waitUntil { agent().getAsJsonObject("location").let { it["latitude"].asString == "19.75" && it["idTask"]?.asLong == 1002L } }
    }

    @Test
    fun notificationsShowTheirCountAndOpenWhatTheyName() {
        dashboard()
        // The count badge is the navigation menu item's action view, not a view in the main
        // layout.
        val badge = home.findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.notificationFragment).actionView as TextView
        waitUntil { badge.text.toString() == "2" && view<View>(R.id.notificationCircle).visibility == View.VISIBLE }
        view<View>(R.id.iv_notifications).performClick()
        at(R.id.notificationFragment)
        // Opening the list both empties the badge and marks every server notification with shown
        // set to 1.
        waitUntil { badge.text.isEmpty() && server("notifications").all { it.asJsonObject["shown"].asInt == 1 } }
        val list = shown.requireView().findViewById<RecyclerView>(R.id.rv_notification)
        val adapter = list.adapter as NotificationAdapter
        // The list holds at least three items, more than the two the badge counted.
        waitUntil { (adapter.currentList?.size ?: 0) >= 3 }
        // The item tapped is the one whose idNotification is 1. Its tap must lead to a task's
        // detail.
        list.tapItem { adapter.currentList.orEmpty().indexOfFirst { it?.idNotification == 1L } }
        at(R.id.taskDetailFragment)
    }

    @Test
    fun aPushMessageRefreshesItsItemAndANewTokenIsSent() {
        // Login alone is enough here. The congratulation screen is not dismissed, since pushes are
        // handled off screen.
        home = logIn() as HomeActivity
        // The messaging service is built directly, and each push is delivered by calling its
        // onMessageReceived.
        val service = Robolectric.buildService(FirebaseHelper::class.java).create().get()
        // Home pages task 1006 in; then the back office changes it, route 402 and group 501, and pushes them.
        waitUntil { count("SELECT COUNT(*) FROM task WHERE id_task = 1006") == 1 }
        // server() with a change edits the server's own store in place. The app sees the edit only
        // when a push makes it fetch again.
        server("tasks") { if (it["idTask"].asLong == 1006L) it.addProperty("description", "Cambio de compresor") }
        server("routes") { if (it["id"].asLong == 402L) it.addProperty("name", "Ruta Norte") }
        server("groups") { it.addProperty("name", "Grupo Norte") }
        // Each push has a notification title and body plus the data keys type and id. The body is
        // "$type $id", for example "GROUP 501".
        fun push(type: String, id: String) = service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Fielder"); putString("gcm.n.body", "$type $id")
            putString("type", type); putString("id", id)
        }))
        push("SERVICE", "1006")
        push("ROUTE", "402")
        push("GROUP", "501")
        waitUntil { count("SELECT COUNT(*) FROM task WHERE id_task = 1006 AND description = 'Cambio de compresor'") == 1 }
        waitUntil { count("SELECT COUNT(*) FROM route WHERE id = 402 AND name = 'Ruta Norte'") == 1 &&
            count("SELECT COUNT(*) FROM `group` WHERE idGroup = 501 AND name = 'Grupo Norte'") == 1 }
        // The last system notification is the last push's, so its text is "GROUP 501".
        val notices = shadowOf(home.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals("GROUP 501", notices.last().extras.getString(android.app.Notification.EXTRA_TEXT))

        // A new token must be added to the agent's _devices on the server.
        service.onNewToken("token-2")
        waitUntil { agent().getAsJsonArray("_devices")?.any { it.asJsonObject["token"].asString == "token-2" } == true }
    }

    @Test
    fun theAgentEditsTheirProfileAndPicksAPicture() {
        dashboard()
        view<View>(R.id.iv_profile_picture_main).performClick()
        at(R.id.profileFragment)
        val profile = shown.requireView()
        waitUntil { profile.findViewById<EditText>(R.id.et_name).text.toString() == "Ana" }
        profile.findViewById<View>(R.id.iv_edit).performClick()
        // Saving an empty name is rejected with the error_internal_unknown dialog, and the profile
        // stays as it was.
        profile.findViewById<EditText>(R.id.et_name).setText("")
        profile.findViewById<View>(R.id.b_save).performClick()
        waitUntil { dialogText() == home.getString(R.string.error_internal_unknown) }
        // After the rejection, editing is enabled again before the new values are typed.
        profile.findViewById<View>(R.id.iv_edit).performClick()
        profile.findViewById<EditText>(R.id.et_name).setText("Anabel")
        profile.findViewById<EditText>(R.id.et_phone).setText("5550002222")
        profile.findViewById<View>(R.id.b_save).performClick()
        waitUntil { dialogText() == home.getString(R.string.profile_updated) }
        assertEquals("Anabel", agent()["name"].asString)
        assertEquals("5550002222", agent()["phone"].asString)

        profile.findViewById<View>(R.id.iv_edit_picture).performClick()
        waitUntil { shown.childFragmentManager.findFragmentByTag("ProfileBottomModalSheet")?.view != null }
        val sheet = shown.childFragmentManager.findFragmentByTag("ProfileBottomModalSheet") as ProfileBottomModalSheet
        // The media permission is granted just before the gallery tap, so the sheet launches the
        // picker without asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        sheet.requireView().findViewById<View>(R.id.icon_gallery).performClick()
        // peek leaves the launch in the queue. Its intent is then used to deliver the result.
        val pick = shadowOf(home).peekNextStartedActivityForResult()
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A 4×4 PNG is written to the cache so the picked Uri points at a real image file.
        val picture = File(home.cacheDir, "me.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        waitUntil { dialogText() == home.getString(R.string.picture_updated) }
        // The server's profileImage becomes a path containing "/files/" once the upload has gone
        // through.
        assertTrue(agent()["profileImage"].asString.contains("/files/"))
    }
}
