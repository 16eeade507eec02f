/*
 * Drives the agent app's home under Robolectric against a local BackendServer, covering the
 * calendar and its day lists and search by text, scanned code, route and group. It also covers
 * creating tasks, clients and branches and assigning tasks. Every test logs in through home(),
 * which dismisses the congratulation popup, then moves between screens by tapping and uses reach()
 * to wait for the nav host's primary fragment of the expected type with its view up. The map and
 * Places can't load here, so steps that need them call the screen's view model directly with the
 * values the map would give. Results are checked in dialogs, snackbars, list adapters and in the
 * backend's own task records, read through serverTask.
 */
package smartservice.mx.fielderagent.jobs

import android.Manifest
import android.content.Intent
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SearchView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import fielder.backend.BackendServer
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.records
import smartservice.mx.fielderagent.snackbars
import smartservice.mx.fielderagent.count
import smartservice.mx.fielderagent.logIn
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.startBackend
import smartservice.mx.fielderagent.ui.home.CalendarFragment
import smartservice.mx.fielderagent.ui.home.HomeActivity
import smartservice.mx.fielderagent.ui.home.NewBranchFragment
import smartservice.mx.fielderagent.ui.home.NewBranchViewModel
import smartservice.mx.fielderagent.ui.home.NewClientFragment
import smartservice.mx.fielderagent.ui.home.NewClientViewModel
import smartservice.mx.fielderagent.ui.home.NewTaskAssignFragment
import smartservice.mx.fielderagent.ui.home.NewTaskFragment
import smartservice.mx.fielderagent.ui.home.NewTaskViewModel
import smartservice.mx.fielderagent.ui.home.SearchFragment
import smartservice.mx.fielderagent.ui.home.dialogs.SpinnerDialog
import smartservice.mx.fielderagent.util.toCalendarDay
import smartservice.mx.fielderagent.waitUntil
import android.os.Looper
import java.time.Duration

/** Calendar, search, and creating tasks, clients and branches, from home against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class CalendarSearchCreateJobsTest {
    private lateinit var backend: BackendServer

    /**
     * Each test gets a fresh backend. One test replaces it with a server seeded differently.
     */
    @Before fun start() { backend = startBackend() }
    @After fun stop() = backend.stop()

    @Test
    fun theCalendarListsTheDaysTasksRoutesAndGroupsAndMarksPendingDays() {
        val home = home()
        // Setting the selected item switches to the calendar as a tap on the bottom bar would.
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.calendarFragment
        val view = home.reach<CalendarFragment>().requireView()
        // Finds today's day cell by walking the calendar's view tree for the view tagged with
        // today's CalendarDay.
        val today = view.findViewById<MaterialCalendarView>(R.id.calendar_view)
            .find { it.tag == Calendar.getInstance().toCalendarDay() } as TextView
        // A DotSpan in today's cell text is the mark a day with pending tasks gets.
        waitUntil { (today.text as Spanned).getSpans(0, today.length(), DotSpan::class.java).isNotEmpty() }
        val list = view.findViewById<RecyclerView>(R.id.rv_tasks)
        // Today's tasks outside routes and groups: OS-1001, OS-1002, EN-1003, OS-1004, RC-1005.
        view.findViewById<View>(R.id.task_count).performClick()
        waitUntil { list.adapter?.itemCount == 5 }
        view.findViewById<View>(R.id.route_count).performClick()
        // items() is the paged list's toString, so this only checks that the route's name appears
        // somewhere in it.
        waitUntil { list.items().contains("Ruta Centro") }
        view.findViewById<View>(R.id.group_count).performClick()
        waitUntil { list.items().contains("Mantenimiento Sucursal Centro") }
    }

    @Test
    fun searchFindsTasksByTextAndByAScannedCodeAndRoutesAndGroups() {
        val home = home()
        home.screen().requireView().findViewById<View>(R.id.iv_search).performClick()
        val search = home.reach<SearchFragment>()
        val field = search.requireView().findViewById<SearchView>(R.id.et_search)
        val list = search.requireView().findViewById<RecyclerView>(R.id.rv_search)
        // Neither task is stored yet: the search fetches them from the backend, and lists only them.
        assertEquals(0, count("SELECT COUNT(*) FROM task WHERE id_task IN (1004, 1005)"))
        field.setQuery("OS-1004", false)
        // The list must hold exactly this one id, so the text matched no other task.
        waitUntil { list.taskIds() == listOf(1004L) }
        field.setQuery("999999", false)
        // A number no task carries shows the no-result view.
        waitUntil { search.requireView().findViewById<View>(R.id.tv_no_result).visibility == View.VISIBLE }
        // The scanner answers with the code it read (the camera itself is not reached here).
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)
        search.requireView().findViewById<View>(R.id.iv_barcode).performClick()
        val scan = shadowOf(home).nextStartedActivityForResult
        // The scan is answered through the shadow with result code 1 and the code under "result".
        shadowOf(home).receiveResult(scan.intent, 1, Intent().putExtra("result", "1005"))
        waitUntil { list.taskIds() == listOf(1005L) }
        search.requireView().findViewById<View>(R.id.button).performClick()
        // The popup item is handed straight to the fragment's onMenuItemClick instead of being
        // clicked, switching the search to routes.
        search.onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.route_search))
        field.setQuery("insumos", false)
        waitUntil { list.items().contains("Ruta Centro") }
        // No new popup is opened: the same latest popup's group item switches the search to
        // groups.
        search.onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.group_search))
        field.setQuery("GRP-501", false)
        waitUntil { list.items().contains("Mantenimiento Sucursal Centro") }
    }

    @Test
    fun anAgentCreatesATaskForAClientAndAssignsItToAnAgentAndToAPartner() {
        val home = home()
        val view = home.newTaskScreen().requireView()
        // Before anything is picked, the spinner shows the logged-in agent's full name.
        assertEquals("Ana Pérez", view.findViewById<TextView>(R.id.spinner).text.toString()) // the agent's whole name
        // With the client box checked, the same spinner opens the client picker.
        view.findViewById<CheckBox>(R.id.cb_client).performClick()
        view.findViewById<View>(R.id.spinner).performClick()
        home.pick("Carlos")
        waitUntil { view.findViewById<TextView>(R.id.spinner).text.contains("Carlos") }
        view.findViewById<Button>(R.id.b_accept_one).performClick()
        // The type picker shows the account's types by name.
        val types = view.findViewById<Spinner>(R.id.spinner_type)
        // Waits until the shown label is the pick-up type's name, then takes that item's id for
        // both the call and the later check.
        waitUntil { (types.selectedView as? TextView)?.text == home.getString(R.string.text_pick_up) }
        val type = (types.selectedItem as TaskType).id.toLong()
        // The map (Play services) can't load here, so no marker exists: the button's call is made
        // with the position the marker would hold (the client's location).
        val newTask = home.screen() as NewTaskFragment
        // Going through the fragment and its factory returns the view model instance that the
        // fragment itself uses.
        val viewModel = ViewModelProvider(newTask, newTask.viewModelFactory)[NewTaskViewModel::class.java]
        // The time is two hours from now. Its parts are passed separately, with MONTH zero-based
        // as Calendar holds it.
        val at = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 2) }
        fun create(description: String) = viewModel.createTask(0, "Av. Insurgentes Sur 1602, CDMX",
            LatLng(19.3645, -99.1822), description, at[Calendar.DAY_OF_MONTH], at[Calendar.YEAR], at[Calendar.MONTH],
            at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE], "", type.toInt(), "", mutableListOf(), mutableListOf(), mutableListOf(), 0, false)
        // An empty description is refused. The expected snackbar is missing_field_error formatted
        // with the description label plus a trailing space.
        create("")
        waitUntil { home.getString(R.string.missing_field_error, home.getString(R.string.text_description) + " ") in home.snackbars() }
        create("Revisión de bomba")
        waitUntil { dialogText() == home.getString(R.string.create_task) }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.bAccept).performClick()
        // The backend holds the task as created: for client Carlos (701), of the picked type, with agent1.
        fun held(key: String) = serverTask { it["description"].asString == "Revisión de bomba" }?.get(key)?.asLong
        assertEquals(listOf(701L, type, 101L), listOf(held("idClientUser"), held("serviceTypeId"), held("idAgent")))

        // After the success dialog is accepted, the app moves on to the assign screen.
        val assign = home.reach<NewTaskAssignFragment>().requireView()
        assign.findViewById<Button>(R.id.button_assign).performClick()
        // Assigning with nothing picked is refused with text_no_assign.
        waitUntil { home.getString(R.string.text_no_assign) in home.snackbars() }
        assign.findViewById<View>(R.id.spinner).performClick()
        home.pick("Bruno")
        waitUntil { assign.findViewById<TextView>(R.id.spinner).text.contains("Bruno") }
        assign.findViewById<Button>(R.id.button_assign).performClick()
        // Reassigning to another agent replaces idAgent with 102 in the backend.
        waitUntil { held("idAgent") == 102L && dialogText() == home.getString(R.string.assign_task) }
        // With the partner box checked, the picker lists partners.
        assign.findViewById<View>(R.id.cb_partner).performClick()
        assign.findViewById<View>(R.id.spinner).performClick()
        home.pick("Aliados")
        assign.findViewById<Button>(R.id.button_assign).performClick()
        // Once partner 20 holds the task, the test expects idAgent to read 0.
        waitUntil { held("idAccountPartner") == 20L && held("idAgent") == 0L }
    }

    @Test
    fun theCreateButtonIsHiddenWhenTheAccountDoesNotLetAgentsCreateTasks() {
        // Stops the shared backend so a differently seeded one can take its place.
        backend.stop()
        val seed = kotlin.io.path.createTempFile("seed", ".json").toFile()
        // The replace works only if the seed holds that key exactly as written, with no spaces.
        // Otherwise the seed is copied unchanged.
        seed.writeText(BackendServer::class.java.getResource("/seed.json")!!.readText()
            .replace("\"allowAgentToCreateTasks\":true", "\"allowAgentToCreateTasks\":false"))
        // Port 0 lets the server choose a free port, and url() reads it back.
        backend = BackendServer.start("127.0.0.1", 0, seed.toPath(), 3600)
        // Every setting the app reads for the backend is pointed at the new server.
        for (setting in listOf("fielder.url", "fielder.login.url", "fielder.lambda.url", "fielder.maps.url")) {
            System.setProperty(setting, backend.url())
        }
        val home = logIn() as HomeActivity
        val fab = home.screen().requireView().findViewById<View>(R.id.fab_create_task)
        val header = home.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0)
        // Waits for the header to show the agent's name as a sign the login data has loaded, then
        // checks the fab.
        waitUntil { header.findViewById<TextView>(R.id.tvName).text.contains("Ana") }
        assertEquals(View.GONE, fab.visibility)
    }

    @Test
    fun anAgentCreatesAClientAndItBecomesTheTasksClient() {
        val home = home()
        val newTask = home.newTaskScreen().requireView()
        newTask.findViewById<CheckBox>(R.id.cb_client).performClick()
        newTask.findViewById<View>(R.id.tv_create_client).performClick()
        val client = home.reach<NewClientFragment>()
        val view = client.requireView()
        view.findViewById<EditText>(R.id.et_name_inner).setText("Mario")
        view.findViewById<EditText>(R.id.et_last_name).setText("Díaz")
        view.findViewById<EditText>(R.id.et_email).setText("mario.diaz@cliente.test")
        view.findViewById<EditText>(R.id.et_confirm_email).setText("otro@cliente.test")
        view.findViewById<Button>(R.id.b_create_client).performClick()
        // A confirmation that differs from the email is refused with same_email.
        waitUntil { home.getString(R.string.same_email) in home.snackbars() }
        // Places finds nothing and the map can't load here: the button's call is made with the
        // address and the marker position the map would give.
        ViewModelProvider(client, client.viewModelFactory)[NewClientViewModel::class.java].createClient("Mario", "Díaz",
            "mario.diaz@cliente.test", "mario.diaz@cliente.test", "Calle Durango 200, CDMX", LatLng(19.4195, -99.1640))
        waitUntil { dialogText() == home.getString(R.string.create_client_success) }
        // Accepting the success dialog returns to the new-task screen with the new client already
        // chosen.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.bAccept).performClick()
        val spinner = home.reach<NewTaskFragment>().requireView().findViewById<TextView>(R.id.spinner)
        waitUntil { spinner.text.contains("Mario Díaz") }
    }

    @Test
    fun anAgentCreatesABranchOfACompanyButNotOneThatExists() {
        val home = home()
        val newTask = home.newTaskScreen().requireView()
        newTask.findViewById<CheckBox>(R.id.cb_branch).performClick()
        newTask.findViewById<View>(R.id.tv_create_branch).performClick()
        val branch = home.reach<NewBranchFragment>()
        val company = branch.requireView().findViewById<TextView>(R.id.spinner)
        // Opens the company picker, whose pick fills the same spinner text passed to createBranch
        // below.
        company.performClick()
        home.pick("Comercial")
        waitUntil { company.text.contains("Comercial Norte") }
        // A coordinate that is only a sign is refused with a message.
        branch.requireView().findViewById<EditText>(R.id.et_latitude).setText("-")
        branch.requireView().findViewById<EditText>(R.id.et_longitude).setText("-99.1640")
        branch.requireView().findViewById<View>(R.id.iv_send_coordinates).performClick()
        waitUntil { home.getString(R.string.invalid_coordinates) in home.snackbars() }
        // As for clients, the location is the address and marker position the map would give.
        val viewModel = ViewModelProvider(branch, branch.viewModelFactory)[NewBranchViewModel::class.java]
        // Opening and closing hours are passed both as hour and minute numbers (8:00, 18:00) and
        // as text.
        fun create(name: String) = viewModel.createBranch(name, 8, 0, 18, 0, "08:00", "18:00", company.text.toString(),
            "Calle Durango 200, CDMX", LatLng(19.4195, -99.1640))
        // A branch name the company already has is refused with branch_exists_error.
        create("Sucursal Centro")
        waitUntil { dialogText() == home.getString(R.string.branch_exists_error) }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.bAccept).performClick()
        create("Sucursal Roma")
        waitUntil { dialogText() == home.getString(R.string.create_branch_success) }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.bAccept).performClick()
        val spinner = home.reach<NewTaskFragment>().requireView().findViewById<TextView>(R.id.spinner)
        waitUntil { spinner.text.contains("Sucursal Roma") }
    }

    /** Logs in as agent1 and closes the congratulation popup that home opens for them. */
    private fun home(): HomeActivity {
        val home = logIn() as HomeActivity
        val navController = home.navHost.navController
        // After login, home is expected on the congratulation destination, whose DialogFragment is
        // the nav host's last child fragment.
        waitUntil { navController.currentDestination?.id == R.id.congratulationFragment }
        val popup = home.navHost.childFragmentManager.fragments.last() as DialogFragment
        // The click sits inside the poll because the popup may not be added yet. It repeats until
        // navigation reaches the main dashboard.
        waitUntil {
            if (popup.isAdded) popup.requireView().findViewById<Button>(R.id.b_accept).performClick()
            navController.currentDestination?.id == R.id.mainDashboardFragment
        }
        return home
    }

    private val HomeActivity.navHost
        get() = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment

    private fun HomeActivity.screen(): Fragment = navHost.childFragmentManager.primaryNavigationFragment!!

    /**
     * reified T lets the poll test the primary fragment's type. The fragment is returned only once
     * its view exists.
     */
    private inline fun <reified T : Fragment> HomeActivity.reach(): T {
        waitUntil { screen() is T && screen().view != null }
        return screen() as T
    }

    /** Home's create button, once the agent's roles and the account's preferences show it. */
    private fun HomeActivity.newTaskScreen(): NewTaskFragment {
        val fab = screen().requireView().findViewById<View>(R.id.fab_create_task)
        waitUntil { fab.visibility == View.VISIBLE }
        // The fab is clicked only after it turns visible.
        fab.performClick()
        return reach()
    }

    /** In the picker the app opened, types [filter] and taps the first item that shows it. */
    private fun HomeActivity.pick(filter: String) {
        lateinit var dialog: SpinnerDialog
        // Captures the picker once it is the nav host's newest child fragment and has a view.
        waitUntil { (navHost.childFragmentManager.fragments.lastOrNull() as? SpinnerDialog)?.also { dialog = it }?.view != null }
        // setQuery with submit false filters the list as typing would.
        dialog.requireView().findViewById<SearchView>(R.id.sv_clients).setQuery(filter, false)
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rv_simple_client)
        // Each check first runs the main looper 20 ms ahead so the filter's results reach the
        // list. The first row's joined texts must then contain the filter.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); list.findViewHolderForAdapterPosition(0)?.itemView?.texts()?.contains(filter) == true }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Waiting for the picker to close keeps the next step from finding it still attached.
        waitUntil { !dialog.isAdded }
    }

    /**
     * Reads the latest dialog's content whether or not it is still showing.
     */
    private fun dialogText(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvContent)?.text?.toString()

    /**
     * Depth-first search that checks the view itself first, then each child in order. The first
     * match wins, and the result is null when nothing matches.
     */
    private fun View.find(match: (View) -> Boolean): View? {
        if (match(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(match)?.let { return it }
        return null
    }

    /** The items the list's adapter holds, as text, and the ids of the tasks among them. */
    private fun RecyclerView.items(): String = (adapter as PagedListAdapter<*, *>).currentList.toString()
    /**
     * Null entries, meaning placeholders not yet loaded, map to null ids.
     */
    private fun RecyclerView.taskIds() = (adapter as PagedListAdapter<*, *>).currentList.orEmpty().map { (it as Task?)?.idTask }

    /** The task the server holds that [match]es (a copy of its own record, as the back office sees it). */
    private fun serverTask(match: (JsonObject) -> Boolean): JsonObject? =
        backend.records("tasks") { all -> all.firstOrNull(match)?.deepCopy() }

    /**
     * Joins a view tree's texts with spaces, and views that are not text add empty strings.
     */
    private fun View.texts(): String = when (this) {
        is TextView -> text.toString()
        is ViewGroup -> (0 until childCount).joinToString(" ") { getChildAt(it).texts() }
        else -> ""
    }
}
