/*
 * Exercises the session under Robolectric against a fresh backend per test: launch intents routed
 * by notification extras, login with the tutorial and privacy screens, password recovery and
 * change, the home shell, and the ways a session ends. Tests change the server's state by reaching
 * into its private store through reflection, then make a screen ask the server again. Every
 * expected message is checked through accept, which finds a showing alert by its exact text and
 * presses its accept button. Started activities are read from Robolectric's shadow queue rather
 * than being launched.
 */
package smartservice.mx.fielderagent.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import fielder.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import smartservice.mx.fielderagent.snackbars
import smartservice.mx.fielderagent.count
import smartservice.mx.fielderagent.logIn
import smartservice.mx.fielderagent.loginScreen
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.open
import smartservice.mx.fielderagent.startBackend
import smartservice.mx.fielderagent.submit
import smartservice.mx.fielderagent.ui.home.HomeActivity
import smartservice.mx.fielderagent.ui.login.LoginActivity
import smartservice.mx.fielderagent.waitUntil

/** Launch routing, login with tutorial and privacy, password recovery, the home shell, settings, help and losing the session. */
@RunWith(RobolectricTestRunner::class)
class SessionJobsTest {
    /**
     * Replaced in aRevokedSessionIsSentBackToLogin by a restarted server on the same port, so stop
     * always shuts down the current one.
     */
    private lateinit var backend: BackendServer
    private val app = RuntimeEnvironment.getApplication()

    @Before fun start() { backend = startBackend() }
    @After fun stop() = backend.stop()

    /** The server's own record (the account, or the one of [collection] with this id), changed as the back office would. */
    private fun record(collection: String, id: Long = 0): JsonObject {
        // Reads the private store field and calls its account or find method by reflection,
        // returning the store's own object, so added properties change what the server answers
        // next.
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend)
        // For the account the id is ignored; other collections are searched by id, except agents,
        // which are keyed by idAgent.
        return if (collection == "account") store.javaClass.getDeclaredMethod("account").apply { isAccessible = true }.invoke(store) as JsonObject
        else store.javaClass.getDeclaredMethod("find", String::class.java, String::class.java, Long::class.java).apply { isAccessible = true }
            .invoke(store, collection, if (collection == "agents") "idAgent" else "id", id) as JsonObject
    }

    /** Waits for a shown FielderAlertDialog with this text and taps its accept button. */
    private fun accept(text: String) {
        var dialog: Dialog? = null
        waitUntil {
            // The last showing dialog with exactly this text is kept in the outer variable, so the
            // wait both finds and captures it; formatted arguments must match too.
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tvContent)?.text?.toString() == text }
            dialog != null
        }
        dialog!!.findViewById<Button>(R.id.bAccept).performClick()
    }

    /**
     * Drains the shadow's queue of started activities until it returns null, so a second call
     * lists only activities started since; an intent without a component gives a null entry.
     */
    private fun Activity.started(): List<String?> =
        generateSequence { shadowOf(this).nextStartedActivity }.map { it.component?.className }.toList()

    private fun HomeActivity.nav() =
        (supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).navController

    private fun HomeActivity.openSettings() {
        // Fires the drawer's settings item through the menu directly, without opening the drawer.
        findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.settingsFragment, 0)
        waitUntil { nav().currentDestination?.id == R.id.settingsFragment }
    }

    /** Leaves today for help and comes back: the dashboard asks for the agent's info on resume. */
    private fun HomeActivity.reshowToday() {
        // Going to help and back makes the dashboard resume, which is what triggers its request
        // for the agent's info.
        findViewById<TextView>(R.id.tv_help).performClick()
        waitUntil { nav().currentDestination?.id == R.id.helpFragment }
        findViewById<ImageView>(R.id.iv_back).performClick()
        waitUntil { nav().currentDestination?.id == R.id.mainDashboardFragment }
    }

    @Test
    fun theLauncherOpensTheTaskRouteOrGroupANotificationNames() {
        // Logging in once stores the session; the home activity it starts is only awaited, not
        // created.
        loginScreen().run { submit("agent1", "fielder123"); waitUntil { shadowOf(this).peekNextStartedActivity() != null } }
        record("congratulations", 1).addProperty("status", 1) // seen: it would open on home first
        for ((type, id, screen) in listOf(Triple("SERVICE", "1001", R.id.taskDetailFragment),
            Triple("ROUTE", "401", R.id.routeDetailFragment), Triple("GROUP", "501", R.id.groupDetailFragment))) {
            // Each launch carries a type and an id extra as a notification would, on the package's
            // launcher intent.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("type", type).putExtra("id", id)
            // The intent that opening the launch intent starts is built and set up as
            // HomeActivity, so the launcher's routing decides the destination.
            val controller = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(open(launch)).nextStartedActivity).setup()
            val home = controller.get()
            waitUntil { home.nav().currentDestination?.id == screen }
            val args = home.nav().currentBackStackEntry!!.arguments!!
            // The id is taken from whichever argument the destination carries, a Task, a Route or
            // a long idGroup, and compared as text with the extra.
            assertEquals(id, ((args.get("task") as? Task)?.idTask ?: (args.get("route") as? Route)?.id ?: args.getLong("idGroup")).toString())
            controller.pause().stop() // the agent leaves the app before the next notification comes
        }
    }

    @Test
    fun emptyFieldsAreAskedForBeforeLoggingIn() {
        val login = loginScreen()
        // An empty password alone must stop the login before anything is sent.
        login.submit("agent1", "")
        waitUntil { login.snackbars().isNotEmpty() }
        // Exactly one snackbar, and only the empty-fields message.
        assertEquals(listOf(login.getString(R.string.empty_login_error)), login.snackbars())
    }

    @Test
    fun aNewAgentSkipsTheTutorialAcceptsPrivacyAndReachesHome() {
        val login = loginScreen()
        login.submit("agent2", "fielder456")
        val nav = (login.supportFragmentManager.findFragmentById(R.id.login_nav_host) as NavHostFragment).navController
        waitUntil { nav.currentDestination?.id == R.id.tutorialFragment }
        login.findViewById<TextView>(R.id.tvSkip).performClick()
        // Skipping the tutorial must both reach the privacy screen and set skipTutorial on agent
        // 102's server record.
        waitUntil { nav.currentDestination?.id == R.id.privacyTermFragment && record("agents", 102)["skipTutorial"].asBoolean }
        val accept = login.findViewById<Button>(R.id.bAccept)
        // The privacy accept button stays disabled until the checkbox is ticked.
        assertFalse(accept.isEnabled)
        login.findViewById<CheckBox>(R.id.cbAccept).performClick()
        accept.performClick()
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertTrue(record("agents", 102)["privacyPolicy"].asBoolean)
        // Only after acceptance does the login screen start home, and privacyPolicy is already
        // stored.
        assertTrue(open(shadowOf(login).nextStartedActivity) is HomeActivity)
    }

    @Test
    fun recoveringThePasswordNeedsAKnownEmail() {
        val login = loginScreen()
        login.findViewById<TextView>(R.id.tv_forgot_password).performClick()
        waitUntil { login.findViewById<EditText>(R.id.et_email) != null }
        val send = login.findViewById<Button>(R.id.b_recover_password)
        // Sending with no email shows the empty-email snackbar instead of a dialog.
        send.performClick()
        waitUntil { login.getString(R.string.recover_empty_error) in login.snackbars() }
        login.findViewById<EditText>(R.id.et_email).setText("nadie@fielder.test")
        send.performClick()
        // An unknown email is refused by the server with its own alert, before the known one
        // succeeds.
        accept(login.getString(R.string.mail_does_not_exist))
        login.findViewById<EditText>(R.id.et_email).setText("agent1@fielder.test")
        send.performClick()
        accept(login.getString(R.string.recover_succes, "agent1@fielder.test"))
    }

    @Test
    fun homeShowsTheAgentTheTabsTheBadgeThePaymentBannerAndHelp() {
        // Five days of non-payment on the account must show the banner with that number in its
        // text.
        record("account").addProperty("nonPayment", 5)
        val home = logIn() as HomeActivity
        val drawer = home.findViewById<NavigationView>(R.id.navigation_view)
        waitUntil { drawer.getHeaderView(0).findViewById<TextView>(R.id.tvName).text.toString() == "Ana Pérez" }
        assertNotNull(drawer.getHeaderView(0).findViewById<ImageView>(R.id.image_profile).drawable)
        val badge = drawer.menu.findItem(R.id.notificationFragment).actionView as TextView
        // The notification badge is the menu item's action view, holding the unread count as text.
        waitUntil { badge.text.toString() == "2" }
        waitUntil { home.findViewById<View>(R.id.payment_alert).visibility == View.VISIBLE }
        assertEquals(home.getString(R.string.no_payment_text, 5), home.findViewById<TextView>(R.id.tv_days_alert).text.toString())
        // Each bottom tab id is also its navigation destination id, so a click must land on the
        // same id.
        for (tab in listOf(R.id.calendarFragment, R.id.routesFragment, R.id.groupsFragment, R.id.mainDashboardFragment)) {
            home.findViewById<View>(tab).performClick()
            waitUntil { home.nav().currentDestination?.id == tab }
        }
        home.reshowToday()
        // Play Core's update check finds no Play Store here: no update flow, no restart snackbar.
        assertEquals(emptyList<String>(), home.snackbars())
        // No activity was started during the whole visit.
        assertEquals(emptyList<String>(), home.started())
    }

    @Test
    fun changingThePasswordChecksTheNewOneThenTheCurrentOne() {
        val home = logIn() as HomeActivity
        home.openSettings()
        home.findViewById<TextView>(R.id.tv_change_password).performClick()
        val change = ShadowDialog.getLatestDialog()
        // Each row fills current, new and confirmation in that order, and its message shows which
        // rule answers first for that combination; the last row passes every rule.
        for ((fields, message) in listOf(
            listOf("", "Nueva1234", "Nueva1234") to R.string.empty_password,
            listOf("fielder123", "Nueva1234", "Nueva4321") to R.string.same_password,
            listOf("fielder123", "Nueva1", "Nueva1") to R.string.length_password,
            listOf("fielder123", "nueva1234", "nueva1234") to R.string.error_new_password,
            listOf("wrong", "Nueva1234", "Nueva1234") to R.string.current_password_error,
            listOf("fielder123", "Nueva1234", "Nueva1234") to R.string.success_password)) {
            listOf(R.id.et_password, R.id.et_new_password, R.id.et_new_password_confirmed)
                .zip(fields).forEach { (id, text) -> change.findViewById<EditText>(id).setText(text) }
            change.findViewById<Button>(R.id.bAccept).performClick()
            accept(home.getString(message))
        }
        // The dialog stays open through every refusal and closes only after the successful change.
        assertFalse(change.isShowing)
    }

    @Test
    fun signingOutClearsTheSessionAndReturnsToLogin() {
        val home = logIn() as HomeActivity
        // Tasks must be stored locally first, so the later count of zero shows the sign-out
        // removed them.
        waitUntil { count("SELECT COUNT(*) FROM task") > 0 }
        home.openSettings()
        home.findViewById<TextView>(R.id.tv_sign_out).performClick()
        accept(home.getString(R.string.sign_out))
        // Signing out asks for confirmation, then reports success in a second alert.
        accept(home.getString(R.string.success_offline))
        assertTrue(LoginActivity::class.java.name in home.started())
        waitUntil { count("SELECT COUNT(*) FROM task") == 0 }
        // The stored token is removed from the app's preferences, so no session survives.
        assertFalse(app.getSharedPreferences("fielder_agent", Context.MODE_PRIVATE).contains("idToken"))
    }

    @Test
    fun aDisabledAgentIsSentBackToLogin() {
        val home = logIn() as HomeActivity
        // The agent is disabled on the server after login; only the dashboard's next info request
        // finds out.
        record("agents", 101).addProperty("status", 1)
        home.reshowToday()
        accept(home.getString(R.string.error_agent_disabled))
        assertTrue(LoginActivity::class.java.name in home.started())
    }

    @Test
    fun aRevokedSessionIsSentBackToLogin() {
        val home = logIn() as HomeActivity
        // The new server listens on the old port, so the app's stored address still reaches it,
        // but it knows no session.
        val port = backend.port()
        backend.stop()
        backend = BackendServer.start("127.0.0.1", port) // the same server, knowing no session
        home.reshowToday()
        accept(home.getString(R.string.text_revoke))
        assertTrue(LoginActivity::class.java.name in home.started())
    }
}
