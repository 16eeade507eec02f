/*
 * Returns a fragment's current arguments Bundle on each call and throws IllegalStateException when
 * they are null.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(
    private val fragment: Fragment,
) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

}
