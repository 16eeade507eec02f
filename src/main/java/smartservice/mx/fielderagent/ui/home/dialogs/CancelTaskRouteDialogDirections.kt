/*
 * Packages a Route as navigation directions from the cancel-route dialog to the active route
 * screen. Callers can get the directions only through the companion factory.
 */
package smartservice.mx.fielderagent.ui.home.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.Route

class CancelTaskRouteDialogDirections private constructor() {
    private data class ActionCancelTaskRouteDialogToActiveRouteFragment(val route: Route) :
        NavDirections {
        /**
         * Ties these directions to the action id declared in the navigation graph resource.
         */
        override fun getActionId(): Int =
            R.id.action_cancelTaskRouteDialog_to_activeRouteFragment
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The storage is chosen by the declared Route class. If Route implements
                // Parcelable, putParcelable is used; otherwise putSerializable is used, in both
                // cases under "route". If Route is neither, getArguments throws
                // UnsupportedOperationException when navigation asks for the arguments.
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
        fun actionCancelTaskRouteDialogToActiveRouteFragment(route: Route): NavDirections = ActionCancelTaskRouteDialogToActiveRouteFragment(
            route
        )
    }
}
