package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Returns the arguments of the given fragment, failing when it has none.
 *
 * @see [Fragment.getArguments]
 */
class FormsFragmentNavArgs(private val thisNavArgs: Fragment) : Function0<Bundle> {
    /**
     * Returns the fragment's arguments, throwing IllegalStateException if the fragment has none.
     */
    override fun invoke(): Bundle {
        val result = thisNavArgs.arguments
        if (result == null) throw IllegalStateException("Fragment ${thisNavArgs}" +
          " has null arguments")
        return result
    }
}
