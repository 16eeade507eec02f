package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies a fragment's arguments on demand, so they are read when invoked rather than when this
 * object is created.
 */
class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val result = fragment.arguments

        // Fails fast when the fragment was created without arguments, instead of passing null to
        // the argument parser.
        return result
            ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
