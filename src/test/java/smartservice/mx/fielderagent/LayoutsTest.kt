/*
 * Checks every file in src/main/res/layout by inflating it and, where a view binding class of the
 * matching name exists, binding the inflated view with it. Failures are collected per layout
 * instead of stopping at the first, so one run reports every broken layout. At the end, the set of
 * bindings that bound must equal the set of source files in the databinding package. Both paths
 * are relative to the module's working directory.
 */
package smartservice.mx.fielderagent

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import smartservice.mx.fielderagent.ui.login.LoginActivity

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /** Every layout of the app inflates with the app theme, and each binding class binds its own layout. */
    @Test
    fun everyLayoutInflatesAndBindsItsBinding() {
        // Names come from the file names, so a file with no matching R.layout field fails at
        // getField and is reported.
        val layouts = File("../src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        val failures = mutableListOf<String>()
        val bound = mutableSetOf<String>()
        for (name in layouts) {
            try {
                // a fresh activity each time: layouts with a <fragment> tag register its id there; an
                // activity of the app's, so that the fragments the layouts hold are injected
                val activity = Robolectric.buildActivity(LoginActivity::class.java).create().get()
                val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme))
                // Inflating against a FrameLayout parent without attaching resolves the root's
                // layout params as a real container would.
                val view = inflater.inflate(R.layout::class.java.getField(name).getInt(null), FrameLayout(activity), false)
                // Snake case becomes Pascal case plus Binding: for example, item_task gives
                // ItemTaskBinding.
                val bindingName = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
                val binding = runCatching { Class.forName("smartservice.mx.fielderagent.databinding.$bindingName") }.getOrNull()
                if (binding != null) {
                    binding.getMethod("bind", android.view.View::class.java).invoke(null, view)
                    bound += bindingName
                }
            } catch (e: Throwable) {
                // Reflection wraps a failure inside bind in InvocationTargetException, so the
                // cause is reported when there is one.
                failures += "$name: ${(e.cause ?: e)}"
            }
        }
        val bindings = File("../src/main/java/smartservice/mx/fielderagent/databinding").list()!!
            .map { it.removeSuffix(".java") }.toSet()
        assertEquals(emptyList<String>(), failures)
        // Fails when a binding class exists whose layout didn't bind, or whose name matches no
        // layout.
        assertEquals(bindings, bound)
    }
}
