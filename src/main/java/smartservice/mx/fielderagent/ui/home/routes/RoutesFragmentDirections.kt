/*
 * Builds the navigation actions that carry a Route from the routes screens to the route-detail or
 * active-route destinations. The constructor is private, so callers use the two companion
 * factories. Each private data class supplies its action id and packs the route into a Bundle
 * under the key "route". Because the classes are data classes, two directions with equal routes
 * compare equal.
 */
package smartservice.mx.fielderagent.ui.home.routes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.Route

class RoutesFragmentDirections private constructor() {


    companion object {


        public
        /**
         * Used by the finished list for any route whose status is not 3.
         */
        fun actionRoutesFragmentToRouteDetailFragment(route: Route): NavDirections =
            ActionRoutesFragmentToRouteDetailFragment(route)


        public
        /**
         * Used by the finished list for a route whose status is 3.
         */
        fun actionRoutesFragmentToActiveRouteFragment(route: Route): NavDirections =
            ActionRoutesFragmentToActiveRouteFragment(route)
    }


    private data class ActionRoutesFragmentToRouteDetailFragment(val route: Route) :
        NavDirections {

        override fun getActionId(): Int = R.id.action_routesFragment_to_routeDetailFragment


        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            // Parcelable is checked before Serializable, so a Route that implements both is stored
            // as a Parcelable.
            val result: Bundle = Bundle();
            if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
                result.putParcelable("route", route as Parcelable)
            } else
                if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
                    result.putSerializable("route", route as Serializable)
                } else throw UnsupportedOperationException(
                    (Route::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."))
            return result
        }

    }


    private data class ActionRoutesFragmentToActiveRouteFragment(val route: Route) :
        NavDirections {

        override fun getActionId(): Int = R.id.action_routesFragment_to_activeRouteFragment


        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result: Bundle = Bundle();
            // Uses the same order as the detail action: Parcelable first, then Serializable, then
            // an exception.
            if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
                result.putParcelable("route", route as Parcelable)
            } else
                if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
                    result.putSerializable("route", route as Serializable)
                } else throw UnsupportedOperationException(
                    (Route::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."))
            return result
        }

    }
}
