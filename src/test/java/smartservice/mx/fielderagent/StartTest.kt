/*
 * Boots the manifest's Application and launcher activity without a backend and checks where the
 * launcher sends the user. launch builds the launcher activity through setup and returns the
 * intent it started. The route depends on the online flag in the fielder_agent shared preferences:
 * absent, it is the login screen; true, the home screen.
 */
package smartservice.mx.fielderagent

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import smartservice.mx.fielderagent.ui.home.HomeActivity
import smartservice.mx.fielderagent.ui.login.LoginActivity

/** The app starts as Android starts it: the Application from the manifest, then the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * The cast fails unless the Application built from the manifest is FielderAgentApp.
     */
    private val app = RuntimeEnvironment.getApplication() as FielderAgentApp

    private fun launch(): Intent {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(Class.forName(launcher.component!!.className).asSubclass(android.app.Activity::class.java), launcher).setup().get()
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun launcherShowsTheLoginScreenWhenNobodyIsLoggedIn() {
        val next = launch()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        // Idling runs the work posted during setup before the views are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNotNull(login.findViewById<EditText>(R.id.et_username))
        assertNotNull(login.findViewById<EditText>(R.id.et_password))
        assertNotNull(login.findViewById<Button>(R.id.b_login))
    }

    @Test
    fun launcherRoutesToHomeWhenTheSessionSaysSomeoneIsLoggedIn() {
        // commit writes synchronously, so the flag is in place before the launcher activity reads
        // it.
        app.getSharedPreferences("fielder_agent", Context.MODE_PRIVATE).edit().putBoolean("online", true).commit()
        assertEquals(HomeActivity::class.java.name, launch().component!!.className)
    }
}
