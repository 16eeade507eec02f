/*
 * Each test gets a fresh in-process backend, which is stopped after the test. The first test
 * follows a login through to the home screen and waits for the drawer header and the task table to
 * fill. The second submits a bad password and compares the dialog's text with the app's
 * login_error string. Passing means every waitUntil returns, since each fails its test on timeout.
 */
package smartservice.mx.fielderagent

import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import fielder.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import smartservice.mx.fielderagent.ui.home.HomeActivity

/** Logging in from the login screen against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var backend: BackendServer

    @Before fun start() { backend = startBackend() }
    @After fun stop() = backend.stop()

    @Test
    fun theAgentLogsInAndSeesHomeWithTheirNameAndTodaysTasks() {
        val home = logIn("agent1", "fielder123")
        assertTrue(home is HomeActivity)
        val header = home.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0)
        // The header name is filled in only after a backend reply, so the test waits for it
        // instead of asserting at once.
        waitUntil { header.findViewById<TextView>(R.id.tvName).text.contains("Ana") }
        waitUntil { count("SELECT COUNT(*) FROM task") > 0 }
    }

    @Test
    fun aWrongPasswordShowsTheMappedError() {
        val login = loginScreen()
        login.submit("agent1", "wrong")
        // The error dialog appears only after the backend answers, so the latest dialog is polled
        // until it has the tvContent view.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvContent) != null }
        assertEquals(login.getString(R.string.login_error),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvContent).text.toString())
    }
}
