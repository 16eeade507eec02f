/*
 * Covers single tasks end to end under Robolectric: the task list tabs, the detail's accept,
 * reject, link and sub-task actions, and the active task screen's state changes, with a fresh
 * backend per test. Each change is verified on the backend's store through served and status, or
 * on the device database through count, after polling with the main looper's clock advancing.
 * Dialogs are found by a view only they contain, the newest showing one winning, and date and time
 * go through the platform pickers in pick, whose returned millis tests compare with the stored
 * startTime.
 */
package smartservice.mx.fielderagent.jobs

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import fielder.backend.BackendServer
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import smartservice.mx.fielderagent.count
import smartservice.mx.fielderagent.logIn
import smartservice.mx.fielderagent.openTask
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.records
import smartservice.mx.fielderagent.host
import smartservice.mx.fielderagent.screen
import smartservice.mx.fielderagent.service.FirebaseHelper
import smartservice.mx.fielderagent.snackbars
import smartservice.mx.fielderagent.startBackend
import smartservice.mx.fielderagent.ui.adapters.TaskAdapter
import smartservice.mx.fielderagent.ui.home.ActiveTaskFragment
import smartservice.mx.fielderagent.ui.home.dialogs.CancelDialog
import smartservice.mx.fielderagent.ui.home.dialogs.ResetDialog
import smartservice.mx.fielderagent.ui.home.HomeActivity
import smartservice.mx.fielderagent.ui.home.TaskDetailFragment
import smartservice.mx.fielderagent.ui.home.task.TasksCanceledFragment
import smartservice.mx.fielderagent.ui.home.task.TasksFinishedFragment
import smartservice.mx.fielderagent.ui.home.task.TasksTodayFragment
import smartservice.mx.fielderagent.waitUntil

/** The task jobs of agent1 (the tabs: agent3) in seed.json, from the tasks screen reached from home, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class TaskJobsTest {
    /**
     * Assigned in start before every test and stopped after it.
     */
    private lateinit var backend: BackendServer

    @Before fun start() { backend = startBackend() }
    @After fun stop() = backend.stop()

    /** Waits as waitUntil does, also letting the frame clock run (layout passes: list cards, spinner selections). */
    private fun until(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    private fun Fragment.list() = requireView().findViewById<RecyclerView>(R.id.rv_task_today)
    /**
     * Nulls stand for items not yet paged in and are dropped, so only loaded tasks are compared.
     */
    private fun Fragment.shown(): List<Task> = (list().adapter as TaskAdapter).currentList.orEmpty().filterNotNull()
    /** The list, once it has any, shows exactly task [id]. */
    private fun Fragment.shows(id: Long) {
        // Waits only for a non-empty list, then requires it to be exactly this one task, so an
        // extra task fails the assertion.
        until { shown().isNotEmpty() }
        assertEquals(listOf(id), shown().map { it.idTask })
    }

    /** The tasks screen's page of the given class, once its list is bound. */
    private fun HomeActivity.page(type: Class<out Fragment>): Fragment {
        // Unlike the routes helper, the list must also have its adapter bound, since shown casts
        // that adapter.
        until { screen().childFragmentManager.fragments.any { type.isInstance(it) && it.view != null && it.list().adapter != null } }
        return screen().childFragmentManager.fragments.first { type.isInstance(it) }
    }

    /** Taps a view once the screen shows and enables it (screens lock their buttons while loading). */
    private fun Fragment.tap(id: Int) {
        // The view is looked up again for the click, since the wait's lookup is discarded.
        until { requireView().findViewById<View>(id).let { it.isShown && it.isEnabled } }
        requireView().findViewById<View>(id).performClick()
    }

    private fun dialogWith(id: Int): Dialog {
        until { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(id) != null } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // laid out: its spinners pick their first item
        // Of several showing dialogs with the view, the newest is returned.
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }
    }

    /** The text of the app's alert dialog (FielderAlertDialog) on top. */
    private fun alert(): String = dialogWith(R.id.tvContent).findViewById<TextView>(R.id.tvContent).text.toString()

    /** The task's status as the backend holds it (a task-list page fetched earlier may overwrite the device's copy). */
    private fun status(id: Long) = served(id)["status"].asInt

    /** The tasks the backend holds (its own store, read as the app can't). */
    private fun served(): List<JsonObject> = backend.records("tasks") { all -> all.map { it.deepCopy() } }
    /**
     * first throws if the backend holds no task with this id.
     */
    private fun served(id: Long) = served().first { it["idTask"].asLong == id }

    /** In the dialog's date and time pickers, picks 10:45 p.m. two days from now; the moment, in millis. */
    private fun Dialog.pick(date: Int, time: Int): Long {
        // Always two days ahead at 22:45, late enough to stay on that calendar day.
        val day = LocalDate.now().plusDays(2)
        findViewById<View>(date).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(day.year, day.monthValue - 1, day.dayOfMonth) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the button tells its listener by a message
        findViewById<View>(time).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(22, 45) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The returned millis use the system default zone, the same conversion tests rely on when
        // comparing with the stored startTime.
        return day.atTime(22, 45).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    @Test
    fun theTaskTabsPageTheirTasksInAndShowWhatTheirQueriesSelect() {
        // agent3's tasks: 1051 on the way (6), 1052 paused (15), and 1053 waiting for their team (9).
        val home = logIn("agent3", "fielder789") as HomeActivity
        until { home.screen() is ActiveTaskFragment } // the task under way opens at login
        // No tab asks the backend for status 9: the back office's push for 1053 brings it in.
        Robolectric.buildService(FirebaseHelper::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.body", "SERVICE 1053"); putString("type", "SERVICE"); putString("id", "1053")
        }))
        home.host().navController.navigate(R.id.tasksFragment)
        val pending = home.page(TasksTodayFragment::class.java)
        val refresh = pending.requireView().findViewById<SwipeRefreshLayout>(R.id.refresh)
        // No swipe is simulated: the spinner is set and the layout's private listener called by
        // reflection, as a pull would.
        refresh.isRefreshing = true
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh).let { (it as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        // The refresh is done once its listener's work clears isRefreshing.
        until { !refresh.isRefreshing }
        // TaskDao's queries: pending selects status 6, finished 8 or 15, canceled 9.
        pending.shows(1051)

        // Tabs 1 and 2 hold the finished and canceled pages, each checked for its single task.
        val tabs = home.screen().requireView().findViewById<TabLayout>(R.id.tl_tasks)
        tabs.getTabAt(1)!!.select()
        home.page(TasksFinishedFragment::class.java).shows(1052)
        tabs.getTabAt(2)!!.select()
        home.page(TasksCanceledFragment::class.java).shows(1053)
    }

    @Test
    fun theDetailAcceptsAWaitingTaskAndRejectsAnotherWithAReasonAndComment() {
        val home = logIn() as HomeActivity
        home.openTask(1001).tap(R.id.b_accept_task)
        // Accepting moves 1001 to status 4 on the backend.
        until { status(1001) == 4 }

        home.openTask(1006).tap(R.id.tv_reject)
        // The reject dialog is recognised by its reasons spinner.
        val reject = dialogWith(R.id.spinner_reasons)
        // The first click has no reason and must bring the missing-reason alert.
        reject.findViewById<View>(R.id.b_cancel_task).performClick()
        assertEquals(home.getString(R.string.text_error_reason), alert())
        reject.findViewById<EditText>(R.id.et_reason).setText("Fuera de mi zona")
        reject.findViewById<View>(R.id.b_cancel_task).performClick()
        // A rejected task is removed from the device database, not merely updated.
        until { count("SELECT COUNT(*) FROM task WHERE id_task = 1006") == 0 }
    }

    @Test
    fun theDetailAddsADocumentLinkRefusesAnInvalidOneAndOpensIt() {
        val home = logIn() as HomeActivity
        val detail = home.openTask(1002)
        detail.tap(R.id.iv_add_link)
        val add = dialogWith(R.id.et_link)
        // Text that is not a URL must be refused with the invalid-link alert.
        add.findViewById<EditText>(R.id.et_link).setText("no es un enlace")
        add.findViewById<View>(R.id.bAccept).performClick()
        assertEquals(home.getString(R.string.url_invalid), alert())
        add.findViewById<EditText>(R.id.et_link).setText("https://docs.fielder.test/manual.pdf")
        add.findViewById<View>(R.id.bAccept).performClick()
        until { home.getString(R.string.url_added) in home.snackbars() }

        // The links are only listed once the detail's section is expanded.
        detail.tap(R.id.iv_arrow_down)
        val links = detail.requireView().findViewById<LinearLayout>(R.id.links_container)
        until { links.childCount == 1 }
        (links.getChildAt(0) as smartservice.mx.fielderagent.ui.home.TaskFileLayout).getFileNameTextView().performClick()
        // Tapping the file name must start a view intent carrying the saved URL.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://docs.fielder.test/manual.pdf", opened.dataString)
    }

    @Test
    fun aFinishedTaskGetsASubTaskOnThePickedDay() {
        val home = logIn() as HomeActivity
        home.openTask(1004).tap(R.id.ib_task_detail_create_subtask)
        val create = dialogWith(R.id.spinnerType)
        val start = create.pick(R.id.dateTargetSubTask, R.id.timeTargetSubTask)
        create.findViewById<View>(R.id.bAccept).performClick()
        // The sub-task is matched by its parent id and the exact picked moment in millis.
        until { served().any { it["_parent"]?.asLong == 1004L && it["startTime"].asLong == start } }
    }

    /** From the detail of accepted task [id], on the way: the active task screen. */
    private fun HomeActivity.onTheWay(id: Long = 1002): Fragment {
        // Defaults to 1002, an accepted task, so start-way is offered on its detail.
        openTask(id).tap(R.id.b_start_way)
        until { status(id) == 6 && screen() is ActiveTaskFragment && screen().view != null }
        return screen()
    }

    /** A dialog fragment the navigation opened (its destination is no primary fragment). */
    private inline fun <reified T : Fragment> HomeActivity.dialogFragment(): T {
        // Navigation dialogs sit among the nav host's child fragments, so that is where this
        // looks.
        until { host().childFragmentManager.fragments.any { it is T && it.view != null } }
        return host().childFragmentManager.fragments.first { it is T } as T
    }

    @Test
    fun anAcceptedTaskWithoutFormsGoesOnTheWayArrivesStartsPausesWithAReasonResumesAndFinishes() {
        val home = logIn() as HomeActivity
        val active = home.onTheWay(1007)
        active.tap(R.id.b_arrive)
        // Arrival moves the task to status 10 before it can be started.
        until { status(1007) == 10 }
        // The seed's hours need not match the clock: the account lets the agent start at any time.
        home.getSharedPreferences("fielder_agent", 0).edit().putBoolean("allowAgentToAlwaysExecuteTasks", true).commit()
        active.tap(R.id.b_start)
        until { status(1007) == 5 }

        active.tap(R.id.iv_pause2)
        val pause = dialogWith(R.id.et_reason)
        // Pausing with an empty reason must bring the missing-reason alert instead of pausing.
        pause.findViewById<View>(R.id.b_cancel_task).performClick()
        assertEquals(home.getString(R.string.text_error_reason), alert())
        pause.findViewById<EditText>(R.id.et_reason).setText("Falta una refacción")
        pause.findViewById<View>(R.id.b_cancel_task).performClick()
        until { status(1007) == 15 }
        active.tap(R.id.iv_play2)
        // Resuming returns the task from 15 back to 5.
        until { status(1007) == 5 }
        active.tap(R.id.b_finish)
        until { status(1007) == 2 }
    }

    @Test
    fun anArrivedTaskTakesACommentTheClientLocationANewTypeAndShowsDirections() {
        val app = RuntimeEnvironment.getApplication()
        // A granted permission and a simulated GPS fix let the location refresh below succeed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.4326; longitude = -99.1332; accuracy = 5f })
        val home = logIn() as HomeActivity
        val active = home.onTheWay()
        active.tap(R.id.b_arrive)
        until { status(1002) == 10 }

        active.requireView().findViewById<EditText>(R.id.et_comment).setText("El cliente pidió factura")
        active.tap(R.id.iv_send_comment)
        until { home.getString(R.string.comment_succes) in home.snackbars() }
        active.tap(R.id.im_refresh_location3)
        // The location refresh asks for confirmation first, then reports with a snackbar.
        dialogWith(R.id.tvContent).findViewById<View>(R.id.bAccept).performClick()
        until { home.getString(R.string.location_update) in home.snackbars() }

        active.tap(R.id.iv_directions)
        until { active.childFragmentManager.findFragmentByTag("MapsBottomSheet")?.view != null }
        active.childFragmentManager.findFragmentByTag("MapsBottomSheet")!!.requireView().findViewById<View>(R.id.icon_maps).performClick()
        // The maps icon starts a view intent with a geo URI built from the task's stored
        // coordinates, not the simulated device position.
        assertEquals("geo:0,0?q=19.3645,-99.1822", shadowOf(home).nextStartedActivity.dataString)

        home.getSharedPreferences("fielder_agent", 0).edit().putBoolean("allowAgentToAlwaysExecuteTasks", true).commit()
        active.tap(R.id.b_start)
        until { status(1002) == 5 }
        active.tap(R.id.iv_edit_task_type)
        val type = dialogWith(R.id.spinner_type)
        // The user picks Entrega (3): the task is Servicio en sitio (2). The spinner reports it on the next frame.
        type.findViewById<Spinner>(R.id.spinner_type).setSelection(2)
        // until { true } still runs one poll, advancing the looper 20 ms so the spinner reports
        // its new selection.
        until { true }
        type.findViewById<View>(R.id.b_accept).performClick()
        until { home.getString(R.string.task_type_updated) in home.snackbars() }
        // The backend must now hold the picked type.
        assertEquals(3L, served(1002)["serviceTypeId"].asLong)
        // The app's copy takes it too: the screen shows the task as read back from its database.
        until { active.requireView().findViewById<TextView>(R.id.tv_type).text == home.resources.getStringArray(R.array.type)[3] }
    }

    @Test
    fun anArrivedTaskIsRescheduledWithAReason() {
        val home = logIn() as HomeActivity
        val active = home.onTheWay()
        active.tap(R.id.b_arrive)
        until { status(1002) == 10 }
        // Rescheduling needs an arrived task, which the waits above ensure.
        active.tap(R.id.ib_reschedule_task)
        val reschedule = dialogWith(R.id.et_reschedule_reason)
        val start = reschedule.pick(R.id.date_target_subTask, R.id.time_target_subTask)
        // The first accept has the picked date and time but no reason, and must bring the
        // missing-reason alert.
        reschedule.findViewById<View>(R.id.bAccept).performClick()
        assertEquals(home.getString(R.string.text_error_reason), alert())
        reschedule.findViewById<EditText>(R.id.et_reschedule_reason).setText("El cliente no está")
        reschedule.findViewById<View>(R.id.bAccept).performClick()
        until { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.tvContent)?.text == home.getString(R.string.task_rescheduled) } }
        // A rescheduled task leaves the device database, while the backend keeps it with the
        // picked start.
        assertEquals(0, count("SELECT COUNT(*) FROM task WHERE id_task = 1002"))
        assertEquals(start, served(1002)["startTime"].asLong)
    }

    @Test
    fun anArrivedTaskIsResetAndAnAcceptedOneCanceledEachWithAComment() {
        val home = logIn() as HomeActivity
        home.onTheWay().tap(R.id.b_arrive)
        until { status(1002) == 10 }
        // The reset is offered on the arrived task's active screen.
        home.screen().tap(R.id.b_cancel_execution)
        val reset = home.dialogFragment<ResetDialog>()
        reset.requireView().findViewById<View>(R.id.b_cancel_task).performClick()
        // Unlike the pause dialog, the reset dialog reports a missing reason with a snackbar, not
        // an alert.
        until { home.getString(R.string.text_error_reason) in home.snackbars() }
        reset.requireView().findViewById<EditText>(R.id.et_reason).setText("Se inició por error")
        reset.requireView().findViewById<View>(R.id.b_cancel_task).performClick()
        // The dialog must also have left, since the screen swap below follows its dismissal.
        until { status(1002) == 4 && !reset.isAdded }
        // The reset task's detail, accepted again, in place of the active task screen.
        until { (home.screen() as? TaskDetailFragment)?.view?.findViewById<View>(R.id.b_start_way)?.isShown == true }
        // The folio shown confirms the detail belongs to the reset task.
        assertEquals(home.getString(R.string.folio_holder, "OS-1002"),
            home.screen().requireView().findViewById<TextView>(R.id.tv_folio).text.toString())

        home.openTask(1003).tap(R.id.tv_cancel)
        val cancel = home.dialogFragment<CancelDialog>()
        cancel.requireView().findViewById<EditText>(R.id.et_reason).setText("El cliente canceló")
        cancel.requireView().findViewById<View>(R.id.b_cancel_task).performClick()
        // Cancelling an accepted task with a reason moves it to status 1 on the backend.
        until { status(1003) == 1 }
    }
}
