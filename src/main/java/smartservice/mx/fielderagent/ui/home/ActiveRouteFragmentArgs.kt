/*
 * Carries one required Route argument and moves it into and out of a Bundle or a SavedStateHandle
 * under the key "route". Each direction tests the Route class rather than the instance. It uses
 * the Parcelable form when Route implements it and the Serializable form otherwise, and throws
 * UnsupportedOperationException when neither applies. The companion readers reject a missing key
 * or a null value with IllegalArgumentException, so a constructed instance always holds a non-null
 * route. Writers and readers must use the same key string for a value to round-trip.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

import smartservice.mx.fielderagent.model.Route

public data class ActiveRouteFragmentArgs(
  public val route: Route
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Route that implements both interfaces is stored as
    // Parcelable.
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

  /**
   * Mirrors toBundle with the same key and the same type order, for state kept in a
   * SavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
      result.set("route", this.route as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
      result.set("route", this.route as Serializable)
    } else {
      throw UnsupportedOperationException(Route::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ActiveRouteFragmentArgs {
      // Sets the class loader before any read, so a Parcelable Route can be unmarshalled with the
      // app's own classes.
      bundle.setClassLoader(ActiveRouteFragmentArgs::class.java.classLoader)
      val __route : Route?
      if (bundle.containsKey("route")) {
        if (Parcelable::class.java.isAssignableFrom(Route::class.java) ||
            Serializable::class.java.isAssignableFrom(Route::class.java)) {
          // The stored value may be in either form, and both are cast straight back to Route.
          __route = bundle.get("route") as Route?
        } else {
          throw UnsupportedOperationException(Route::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected, because route is non-null.
        if (__route == null) {
          throw IllegalArgumentException("Argument \"route\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"route\" is missing and does not have an android:defaultValue")
      }
      return ActiveRouteFragmentArgs(__route)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActiveRouteFragmentArgs {
      // Applies the same checks and messages as fromBundle, but reads from the handle without
      // setting a class loader.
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
      return ActiveRouteFragmentArgs(__route)
    }
  }
}
