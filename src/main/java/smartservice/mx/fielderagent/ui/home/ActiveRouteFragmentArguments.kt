/*
 * Supplies a fragment's argument Bundle as a function value, throwing IllegalStateException when
 * the fragment has no arguments.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class ActiveRouteFragmentArguments(private val fragment: Fragment) :
    () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
