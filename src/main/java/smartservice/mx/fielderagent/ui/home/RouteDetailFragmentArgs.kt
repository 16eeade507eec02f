/*
 * Holds the single required Route argument for the route detail screen and converts it to and from
 * a Bundle or SavedStateHandle under the key "route". Each conversion tries Parcelable first and
 * then Serializable, checking the Route class rather than the instance, and throws
 * UnsupportedOperationException if Route is neither. Reading back requires the key to be present
 * and its value to be non-null, or IllegalArgumentException is raised, so a returned instance
 * always holds a Route.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import smartservice.mx.fielderagent.model.Route

data class RouteDetailFragmentArgs(
    val route: Route
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on Route's class, so every instance takes the same branch; Parcelable wins
        // when Route implements both interfaces.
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

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
            // This uses the same key as toBundle, so fromSavedStateHandle and fromBundle both look
            // up "route".
            result.set("route", this.route as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
            result.set("route", this.route as Serializable)
        } else {
            throw UnsupportedOperationException(Route::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RouteDetailFragmentArgs {
            // Setting the class loader lets the Bundle find the Route class from this app when
            // unparcelling the value.
            bundle.classLoader = RouteDetailFragmentArgs::class.java.classLoader
            val __route : Route?
            if (bundle.containsKey("route")) {
                if (Parcelable::class.java.isAssignableFrom(Route::class.java) ||
                            Serializable::class.java.isAssignableFrom(Route::class.java)) {
                    // bundle.get returns the raw stored value, so the cast throws
                    // ClassCastException if something other than a Route is stored under "route".
                    __route = bundle.get("route") as Route?
                } else {
                    throw UnsupportedOperationException(Route::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This is separate from the missing-key case: a key that is present with a null
                // value is also rejected.
                if (__route == null) {
                    throw IllegalArgumentException("Argument \"route\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"route\" is missing and does not have an android:defaultValue")
            }
            return RouteDetailFragmentArgs(__route)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RouteDetailFragmentArgs {
            val __route : Route?
            if (savedStateHandle.contains("route")) {
                if (Parcelable::class.java.isAssignableFrom(Route::class.java) ||
                            Serializable::class.java.isAssignableFrom(Route::class.java)) {
                    __route = savedStateHandle.get<Route?>("route")
                } else {
                    throw UnsupportedOperationException(Route::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__route == null) {
                    throw IllegalArgumentException("Argument \"route\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"route\" is missing and does not have an android:defaultValue")
            }
            return RouteDetailFragmentArgs(__route)
        }
    }
}
