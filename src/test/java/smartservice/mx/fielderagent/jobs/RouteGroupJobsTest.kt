/*
 * Runs agent1's route and group work end to end under Robolectric against the local backend. Each
 * test logs in, drives the routes and groups screens, their details, the active-route screen and
 * the cancel sheets, and mostly checks the outcome in the backend's own records. Helpers find tab
 * pages, tap views once shown, read alert text and open a route or group by tapping its card once
 * the paged list holds it. The local waitUntil replaces the shared one so every poll also moves
 * the main looper on by 20 ms. Some tests edit backend records directly, handing a stop to another
 * agent, marking tasks downloaded or adding a form, to set up what the app must react to.
 */
package smartservice.mx.fielderagent.jobs

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import fielder.backend.BackendServer
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.records
import smartservice.mx.fielderagent.snackbars
import smartservice.mx.fielderagent.tapItem
import smartservice.mx.fielderagent.host
import smartservice.mx.fielderagent.screen
import smartservice.mx.fielderagent.count
import smartservice.mx.fielderagent.logIn
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.startBackend
import smartservice.mx.fielderagent.ui.adapters.GroupAdapter
import smartservice.mx.fielderagent.ui.adapters.RouteAdapter
import smartservice.mx.fielderagent.ui.adapters.TaskGroupAdapter
import smartservice.mx.fielderagent.ui.home.ActiveRouteFragment
import smartservice.mx.fielderagent.ui.home.GroupDetailFragment
import smartservice.mx.fielderagent.ui.home.HomeActivity
import smartservice.mx.fielderagent.ui.home.RouteDetailFragment
import smartservice.mx.fielderagent.ui.home.SimpleTaskFragment
import smartservice.mx.fielderagent.ui.home.SimpleTaskFragmentArgs
import smartservice.mx.fielderagent.ui.home.dialogs.CancelTaskRouteDialog
import smartservice.mx.fielderagent.ui.home.groups.GroupsCanceledFragment
import smartservice.mx.fielderagent.ui.home.groups.GroupsFragment
import smartservice.mx.fielderagent.ui.home.groups.GroupsPendingFragment
import smartservice.mx.fielderagent.ui.home.routes.RouteCanceledFragment
import smartservice.mx.fielderagent.ui.home.routes.RoutesFinishedFragment
import smartservice.mx.fielderagent.ui.home.routes.RoutesFragment
import smartservice.mx.fielderagent.ui.home.routes.RoutesPendingFragment
import android.os.Looper
import java.time.Duration

/** The route and group jobs of agent1 (seed.json), from home, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class RouteGroupJobsTest {
    private lateinit var backend: BackendServer

    /**
     * A fresh backend for each test.
     */
    @Before fun start() { backend = startBackend() }
    @After fun stop() = backend.stop()

    /**
     * The route and group tab pages keep their list under rv_task_today.
     */
    private fun Fragment.list(id: Int = R.id.rv_task_today) = requireView().findViewById<RecyclerView>(id)
    /**
     * The adapter's current paged list with null placeholders dropped; empty before the first page
     * arrives.
     */
    private fun Fragment.routes(): List<Route> = (list().adapter as RouteAdapter).currentList.orEmpty().filterNotNull()
    private fun Fragment.groups(): List<Group> = (list().adapter as GroupAdapter).currentList.orEmpty().filterNotNull()

    /** The tab page of the given class on the current screen, once its view exists. */
    private fun HomeActivity.page(type: Class<out Fragment>): Fragment {
        // Tab pages are children of the current screen and are returned only once their view
        // exists.
        waitUntil { screen().childFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        return screen().childFragmentManager.fragments.first { type.isInstance(it) }
    }

    /**
     * Index 0 is the pending page, 1 finished and 2 canceled, as the pages opened after each call
     * show.
     */
    private fun HomeActivity.tab(at: Int) = screen().requireView().findViewById<TabLayout>(R.id.tl_tasks).getTabAt(at)!!.select()

    /** Waits with the frame clock running: list layouts, and a snackbar giving way to the next one. */
    private fun waitUntil(done: () -> Boolean) = smartservice.mx.fielderagent.waitUntil {
        // The shared waitUntil is called by its full name, so this one does not call itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done()
    }

    /** Taps a view once the screen shows and enables it (screens lock their buttons while loading). */
    private fun Fragment.tap(id: Int) {
        waitUntil { requireView().findViewById<View>(id).let { it.isShown && it.isEnabled } }
        requireView().findViewById<View>(id).performClick()
    }

    /** The active route screen unlocks its buttons once its map is ready (Google Play services, absent here). */
    private fun Fragment.press(id: Int) {
        // Only visibility is waited for, not isEnabled.
        waitUntil { requireView().findViewById<View>(id).isShown }
        requireView().findViewById<View>(id).performClick()
    }

    private fun alert(): String {
        // Only showing dialogs with a tvContent view count; the last of them is read.
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.tvContent) != null } }
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.tvContent) != null }
            .findViewById<TextView>(R.id.tvContent).text.toString()
    }

    /** The bottom sheet shown by [parent] under [tag], with its view. */
    private fun sheet(parent: Fragment, tag: String): View {
        // Found by tag among the parent's children, and returned only once the sheet has a view.
        waitUntil { (parent.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return parent.childFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** The records of a collection in the server's own store, handed to [use] under its lock (as the back office sees them). */
    private fun <T> server(collection: String, use: (List<JsonObject>) -> T): T = backend.records(collection, use)
    /**
     * deepCopy returns an object apart from the store, usable after the lock is let go.
     */
    private fun serverRoute(id: Long) = server("routes") { all -> all.first { it["id"].asLong == id }.deepCopy() }

    /** Statuses as the backend holds them (a list page fetched before a change may store the earlier one on the device). */
    private fun routeStatus(id: Long) = serverRoute(id)["status"].asInt
    private fun taskStatus(id: Long) = server("tasks") { all -> all.first { it["idTask"].asLong == id }["status"].asInt }
    private fun groupStatus(id: Long) = server("groups") { all -> all.first { it["idGroup"].asLong == id }["mobileStatus"].asInt }

    /** Hands stop [id] of route [route] to another agent on the backend, or back to this one ([route] 0 takes it off). */
    private fun handOver(id: Long, agent: Long, route: Long) = server("tasks") { all ->
        all.first { it["idTask"].asLong == id }.run { addProperty("idAgent", agent); addProperty("idRoute", route) }
    }

    /** Opens route [id] from the pending tab of the routes screen, as a tap on its card does. */
    private fun HomeActivity.openRoute(id: Long): Fragment {
        // Navigates only when elsewhere, so the routes screen reached by navigateUp is reused.
        if (screen() !is RoutesFragment) host().navController.navigate(R.id.routesFragment)
        val pending = page(RoutesPendingFragment::class.java)
        // The list pages in and reorders as the routes arrive: the card is tapped once the list has settled.
        var last = emptyList<Long>()
        var unchanged = 0
        // Counts polls in a row with the same ids; for example the ids [401, 402] read unchanged
        // on ten polls, about 200 ms of looper time, with 401 among them.
        waitUntil { pending.routes().map { it.id }.let { ids -> unchanged = if (ids == last) unchanged + 1 else 0; last = ids; id in ids && unchanged >= 10 } }
        // The card's position is looked up from the current list.
        pending.list().tapItem { pending.routes().indexOfFirst { it.id == id } }
        // The route screen is current once the routes screen is gone and the new screen has a
        // view.
        waitUntil { screen() !is RoutesFragment && screen().view != null }
        return screen()
    }

    /** Opens group [id] from the pending tab of the groups screen. */
    private fun HomeActivity.openGroup(id: Long): Fragment {
        // Always navigates to the groups screen, even when already there.
        host().navController.navigate(R.id.groupsFragment)
        val pending = page(GroupsPendingFragment::class.java)
        waitUntil { pending.groups().any { it.idGroup == id } }
        pending.list().tapItem { pending.groups().indexOfFirst { it.idGroup == id } }
        waitUntil { screen() is GroupDetailFragment && screen().view != null }
        return screen()
    }

    @Test
    fun theRouteTabsListRoutesAndTheDetailRejectsOneAndCancelsAnother() {
        val home = logIn() as HomeActivity
        home.host().navController.navigate(R.id.routesFragment)
        val pending = home.page(RoutesPendingFragment::class.java)
        // The pending page must list 401 and 402; the finished page must list exactly 403.
        waitUntil { pending.routes().map { it.id }.containsAll(listOf(401L, 402)) }
        home.tab(1)
        val finished = home.page(RoutesFinishedFragment::class.java)
        waitUntil { finished.routes().map { it.id } == listOf(403L) }
        home.tab(0)

        home.openRoute(401).tap(R.id.tv_reject)
        waitUntil { routeStatus(401) == 6 } // rejected on the backend
        // Back on the routes screen, openRoute reuses it without navigating.
        home.host().navController.navigateUp()

        val detail = home.openRoute(402)
        detail.tap(R.id.tv_cancel)
        val cancel = sheet(detail, "CancelRouteBottomModalSheet")
        // Pressed first with no reason: the text_error_reason snackbar must show and nothing is
        // sent.
        cancel.findViewById<View>(R.id.b_cancel_task).performClick()
        waitUntil { home.getString(R.string.text_error_reason) in home.snackbars() }
        cancel.findViewById<EditText>(R.id.et_reason).setText("Unidad descompuesta")
        cancel.findViewById<View>(R.id.b_cancel_task).performClick()
        // The backend holds status 4 for the cancelled route, and the canceled page lists exactly
        // 402.
        waitUntil { routeStatus(402) == 4 }
        home.host().navController.navigateUp()
        waitUntil { home.screen() is RoutesFragment && home.screen().view != null }
        home.tab(2)
        val canceled = home.page(RouteCanceledFragment::class.java)
        waitUntil { canceled.routes().map { it.id } == listOf(402L) }
    }

    @Test
    fun aRouteIsAcceptedStartedAndItsFirstStopWorkedThroughItsActions() {
        val home = logIn() as HomeActivity
        val detail = home.openRoute(401)
        // Route 401 opens on its detail screen.
        assertTrue(detail is RouteDetailFragment)
        detail.tap(R.id.b_accept_route)
        // The backend holds the acceptance (a route-list page still in flight may store the route's earlier status).
        waitUntil { routeStatus(401) == 2 }
        // Starting the route gives status 3 and moves to the active-route screen.
        detail.tap(R.id.b_execute_route)
        waitUntil { routeStatus(401) == 3 && home.screen() is ActiveRouteFragment }
        val active = home.screen()
        // Stop 1011 moves through status 6, 10, 5 as start way, arrive and start are pressed, each
        // awaited on the backend before the next press.
        active.press(R.id.b_start_way)
        waitUntil { taskStatus(1011) == 6 }
        active.tap(R.id.b_arrive_route)
        waitUntil { taskStatus(1011) == 10 }
        active.tap(R.id.b_start)
        waitUntil { taskStatus(1011) == 5 }
        active.requireView().findViewById<EditText>(R.id.et_comment).setText("Cliente ausente 10 min")
        active.tap(R.id.iv_send_comment)
        waitUntil { home.getString(R.string.comment_succes) in home.snackbars() }
        active.tap(R.id.iv_edit_route_task_type)
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.spinner_type) != null } }
        // The task-type dialog is accepted with whatever its spinner shows.
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.spinner_type) != null }
            .findViewById<View>(R.id.b_accept).performClick()
        waitUntil { home.getString(R.string.task_type_updated) in home.snackbars() }
        // The sub-task is dated three days from today.
        val day = LocalDate.now().plusDays(3)
        // Opens the sub-task dialog, picks the date and accepts it.
        fun createSubTask() {
            active.tap(R.id.ib_create_subtask2)
            waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.tvDateSubTask) != null } }
            val subTask = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.tvDateSubTask) != null }
            subTask.findViewById<View>(R.id.dateTargetSubTask).performClick()
            // DatePickerDialog counts months from 0, hence monthValue - 1; March (3) is set as 2.
            val picker = (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(day.year, day.monthValue - 1, day.dayOfMonth) }
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil { !picker.isShowing }
            subTask.findViewById<View>(R.id.bAccept).performClick()
        }
        // While the backend holds the stop for another agent, the sub-task it refuses is reported as refused.
        handOver(1011, 999, 0)
        createSubTask()
        waitUntil { home.getString(R.string.task_assigned_another_agent) in home.snackbars() }
        // The stop goes back to agent 101 on route 401 before the second attempt.
        handOver(1011, 101, 401)
        createSubTask()
        // The backend holds the sub-task under its stop, on the picked day.
        waitUntil { server("tasks") { all -> all.any { it["_parent"]?.asLong == 1011L &&
            Instant.ofEpochMilli(it["startTime"].asLong).atZone(ZoneId.systemDefault()).toLocalDate() == day } } }
        // Finishing the stop gives status 2, and start way is shown again for the next stop.
        active.tap(R.id.b_finish)
        waitUntil { taskStatus(1011) == 2 }
        waitUntil { active.requireView().findViewById<View>(R.id.b_start_way).isShown }
    }

    @Test
    fun aStartedRouteReportsAnEmergencyTakesALinkCancelsAStopAndReturnsAndFinishes() {
        val app = RuntimeEnvironment.getApplication()
        // Location permission and a simulated GPS fix are in place before login.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.4326; longitude = -99.1332; accuracy = 5f })
        // The last stop's form was sent for review: that does not hold back the stop's finish.
        server("tasks") { all -> all.first { it["idTask"].asLong == 1022L }
            .add("forms", JsonParser.parseString("""[{"id":2,"name":"Checklist de entrega","status":"IN_REVIEW"}]""")) }
        val home = logIn() as HomeActivity
        home.openRoute(402).tap(R.id.b_execute_route)
        waitUntil { routeStatus(402) == 3 && home.screen() is ActiveRouteFragment }
        val active = home.screen()
        // press, not tap: the panic button is only waited for until it is shown.
        active.press(R.id.ib_panic)
        val emergency = sheet(active, "MapsBottomSheet")
        emergency.findViewById<EditText>(R.id.et_incident).setText("Llanta ponchada")
        emergency.findViewById<View>(R.id.b_send).performClick()
        // The incident is sent from the MapsBottomSheet; success is the incident_snack snackbar.
        waitUntil { home.getString(R.string.incident_snack) in home.snackbars() }

        // Opens the link dialog, types the address and accepts it.
        fun addLink(url: String) {
            active.press(R.id.iv_add_link)
            waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.et_link) != null } }
            val link = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.et_link) != null }
            link.findViewById<EditText>(R.id.et_link).setText(url)
            link.findViewById<View>(R.id.bAccept).performClick()
        }
        // While the backend holds the stop for another agent, the link it refuses is reported as refused.
        handOver(1021, 999, 0)
        addLink("https://docs.fielder.test/otra.pdf")
        waitUntil { home.getString(R.string.task_assigned_another_agent) in home.snackbars() }
        // The stop goes back to agent 101 on route 402; the link must then appear in a task's
        // serviceFiles.
        handOver(1021, 101, 402)
        addLink("https://docs.fielder.test/ruta.pdf")
        waitUntil { server("tasks") { all -> all.any { t -> t["serviceFiles"]?.toString()?.contains("ruta.pdf") == true } } }

        active.press(R.id.tv_cancel)
        // This cancel dialog is a child of the nav host, not of the active screen.
        waitUntil { home.host().childFragmentManager.fragments.any { it is CancelTaskRouteDialog && it.view != null } }
        val cancel = home.host().childFragmentManager.fragments.first { it is CancelTaskRouteDialog }.requireView()
        // Pressed first with no reason: the text_error_reason snackbar must show and nothing is
        // sent.
        cancel.findViewById<View>(R.id.b_cancel_task).performClick()
        waitUntil { home.getString(R.string.text_error_reason) in home.snackbars() }
        cancel.findViewById<EditText>(R.id.et_reason).setText("Cliente cerrado")
        cancel.findViewById<View>(R.id.b_cancel_task).performClick()
        // The cancelled stop 1021 holds status 1 on the backend.
        waitUntil { taskStatus(1021) == 1 }

        // Stop 1022 goes through each button in turn; every backend status is awaited before the
        // next press.
        for ((button, status) in listOf(R.id.b_start_way to 6, R.id.b_arrive_route to 10, R.id.b_start to 5, R.id.b_finish to 2)) {
            active.tap(button)
            waitUntil { taskStatus(1022) == status }
        }
        // The last stop done, the return is offered, not yet the finish; the finish follows the recorded return.
        active.tap(R.id.b_start_return)
        val finish = active.requireView().findViewById<View>(R.id.b_finish_route)
        // The finish button is not shown right after the return starts.
        assertFalse(finish.isShown)
        // The return is awaited both on the backend and in the device's route row, where the
        // Boolean is stored as 1.
        waitUntil { serverRoute(402)["onReturnPoint"].asBoolean && count("SELECT onReturnPoint FROM route WHERE id = 402") == 1 }
        active.tap(R.id.b_finish_route)
        // Finishing the route gives status 5.
        waitUntil { routeStatus(402) == 5 }
    }

    @Test
    fun aGroupIsStartedItsTaskTakenAndFinishedAndTheGroupCanceled() {
        // The back office marks the group's tasks downloaded: the group's search lists downloaded tasks only.
        server("tasks") { all -> all.filter { it["idGroup"]?.asLong == 501L }.forEach { it.addProperty("download", true) } }
        val home = logIn() as HomeActivity
        val detail = home.openGroup(501)
        // Start way, arrive and start give group statuses 1, 2 and 3, each awaited before the next
        // press.
        detail.tap(R.id.b_start_way2)
        waitUntil { groupStatus(501) == 1 }
        detail.tap(R.id.b_arrive2)
        waitUntil { groupStatus(501) == 2 }
        detail.tap(R.id.b_start_group)
        waitUntil { groupStatus(501) == 3 }
        detail.tap(R.id.b_finish_group)
        // Finishing the group at this point is refused with the group_task_status_invalid alert.
        assertEquals(home.getString(R.string.group_task_status_invalid), alert())
        ShadowDialog.getLatestDialog().dismiss()

        val tasks = detail.list(R.id.rv_tasks_group)
        // The group lists two tasks; the first is opened.
        waitUntil { (tasks.adapter?.itemCount ?: 0) == 2 }
        tasks.tapItem { 0 }
        waitUntil { home.screen() is SimpleTaskFragment && home.screen().view != null }
        val task = home.screen()
        // The task's id is read from the screen's navigation arguments.
        val idTask = (task as SimpleTaskFragment).arguments!!.let { SimpleTaskFragmentArgs.fromBundle(it).task.idTask }
        task.tap(R.id.b_take_task)
        assertEquals(home.getString(R.string.take_task_confirm), alert())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bAccept).performClick()
        // Taking the task, once confirmed, stores agent 101 in the device's row for it.
        waitUntil { count("SELECT taskOnGroupTakenByAgent FROM task WHERE id_task = ?", idTask.toString()) == 101 }
        task.tap(R.id.b_finish)
        // Finishing the task gives status 2 on the backend, then the group screen is back.
        waitUntil { taskStatus(idTask) == 2 }
        home.host().navController.navigateUp()
        waitUntil { home.screen() is GroupDetailFragment && home.screen().view != null }

        val group = home.screen()
        group.requireView().findViewById<View>(R.id.iv_barcode).performClick()
        // The barcode button starts a scan for a result; it is answered with "1042".
        val scan = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("result", "1042"))
        // The scanned text fills the search field, and the list is filtered down to task 1042.
        assertEquals("1042", group.requireView().findViewById<SearchView>(R.id.et_search).query.toString())
        val filtered = group.list(R.id.rv_tasks_group).adapter as TaskGroupAdapter
        waitUntil { filtered.currentList.orEmpty().map { it?.idTask } == listOf(1042L) }

        group.tap(R.id.tv_cancel2)
        val cancel = sheet(group, "CancelGroupBottomModalSheet")
        cancel.findViewById<EditText>(R.id.et_reason).setText("Sucursal cerrada")
        // Cancelling with a reason gives the group status 6, and the canceled page lists exactly
        // 501.
        cancel.findViewById<View>(R.id.b_cancel_group).performClick()
        waitUntil { groupStatus(501) == 6 }
        home.host().navController.navigateUp()
        waitUntil { home.screen() is GroupsFragment && home.screen().view != null }
        home.tab(2)
        val canceled = home.page(GroupsCanceledFragment::class.java)
        waitUntil { canceled.groups().map { it.idGroup } == listOf(501L) }
    }
}
