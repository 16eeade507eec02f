/*
 * Builds the navigation action from the route detail screen to the active route screen, carrying
 * the chosen Route. The companion factory is the only way to create it, because the outer
 * constructor and the action class are both private. The NavController reads the action id and the
 * Bundle from getArguments, which stores the Route under the key "route".
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.Route

class RouteDetailFragmentDirections private constructor() {
    private data class ActionRouteDetailFragmentToActiveRouteFragment(
        val route: Route
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_routeDetailFragment_to_activeRouteFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // This uses the same Parcelable-then-Serializable choice as the argument class, so a
            // Route that is neither fails when the arguments are read, not when the action is
            // created.
            if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
                result.putParcelable("route", this.route as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
                result.putSerializable("route", this.route as Serializable)
            } else {
                throw UnsupportedOperationException(Route::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionRouteDetailFragmentToActiveRouteFragment(route: Route): NavDirections =
                ActionRouteDetailFragmentToActiveRouteFragment(route)
    }
}
