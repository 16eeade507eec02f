/*
 * Supplies a fragment's arguments Bundle as a no-argument function, read at each invoke rather
 * than at construction; throws IllegalStateException when the fragment has none.
 */
package smartservice.mx.fielderagent.ui.assetsManagement

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(private val fragment: Fragment) :
        Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
