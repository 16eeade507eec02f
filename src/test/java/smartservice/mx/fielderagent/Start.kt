/*
 * Follows the chain of activities, each started by the one before, until one starts nothing
 * further, signing in when the login screen comes up. It then runs the looper for a fixed five
 * seconds, draws the last activity's decor view into a bitmap and writes it as PNG. NATIVE
 * graphics mode makes Robolectric draw real pixels, which the image needs. Only the activity's
 * fragments and their direct children are listed.
 */
package smartservice.mx.fielderagent

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import smartservice.mx.fielderagent.ui.login.LoginActivity

/**
 * Starts the program the way Android does, under Robolectric: the backend replacement (stubs/server)
 * on a loopback port with the app's settings pointed at it, the Application from the manifest, then
 * the launcher activity and the screens it opens; on the login screen it signs in as the README says
 * (agent1). Prints the activity and fragments on screen and draws the window to target/start.png.
 * A start, not a test (no assertions), and not in the default test run:
 * `mvn -pl app test -Dtest=Start` (after `mvn install -DskipTests` once).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val backend = startBackend()
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        // The loop ends when an activity starts nothing. activity then holds the last screen,
        // which the !! below relies on.
        while (intent != null) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, intent).setup().get()
            if (activity is LoginActivity) {
                activity.submit("agent1", "fielder123")
                // Without this wait the login request would still be in flight,
                // nextStartedActivity would be null, and the chain would end at the login screen.
                waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
            }
            intent = shadowOf(activity).nextStartedActivity
        }
        // The home screen loads its lists from the backend.
        val end = System.currentTimeMillis() + 5000
        // The wait lasts a fixed time because no single condition marks the lists as loaded. The
        // looper is idled about every 50 ms.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val window = activity!!.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        // target/ is relative to the working directory of the test run. PNG is lossless, so the
        // quality value 100 is ignored.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
        println("On screen: ${activity.javaClass.name}, fragments: ${fragments.map { it.javaClass.simpleName }}")
        backend.stop()
    }
}
