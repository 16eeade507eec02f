/*
 * Holds the arguments for the cancel-group sheet: a required group id and an optional map
 * location. It converts them to and from a Bundle and a SavedStateHandle using the keys "idGroup"
 * and "latLong". The two writers always store "idGroup" and store "latLong" as a Parcelable or
 * Serializable. The two readers throw when "idGroup" is absent and leave latLong null when its key
 * is absent. The key strings must match on the writing and reading sides, or values are silently
 * lost or reported missing.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

data class CancelGroupBottomModalSheetArgs(
    val idGroup: Long,
    val latLong: LatLng? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("idGroup", this.idGroup)
        // The Maps LatLng is Parcelable, so this first branch runs. A null latLong is still stored
        // under "latLong" as null, and the reader turns it back into null.
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
            result.putParcelable("latLong", this.latLong as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
            result.putSerializable("latLong", this.latLong as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("idGroup", this.idGroup)
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
            result.set("latLong", this.latLong as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
            result.set("latLong", this.latLong as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CancelGroupBottomModalSheetArgs {
            // Setting the class loader lets the Bundle find the app's LatLng class when it
            // unparcels the stored value.
            bundle.classLoader = CancelGroupBottomModalSheetArgs::class.java.classLoader
            val __idGroup : Long
            // getLong returns 0 for a missing key, so containsKey is what tells a missing id apart
            // from a real id of 0.
            if (bundle.containsKey("idGroup")) {
                __idGroup = bundle.getLong("idGroup")
            } else {
                throw IllegalArgumentException("Required argument \"idGroup\" is missing and does not have an android:defaultValue")
            }
            var __latLong : LatLng? = null
            if (bundle.containsKey("latLong")) {
                if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
                        Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                    // A value of any other type under "latLong" makes this cast throw
                    // ClassCastException.
                    __latLong = bundle.get("latLong") as LatLng?
                } else {
                    throw UnsupportedOperationException(LatLng::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return CancelGroupBottomModalSheetArgs(__idGroup, __latLong)
        }

        @JvmStatic
        @SuppressWarnings("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CancelGroupBottomModalSheetArgs {
            // This is nullable because a SavedStateHandle can hold an explicit null under
            // "idGroup", which is rejected below.
            val __idGroup : Long?
            if (savedStateHandle.contains("idGroup")) {
                __idGroup = savedStateHandle["idGroup"]
                if (__idGroup == null) {
                    throw IllegalArgumentException("Argument \"idGroup\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"idGroup\" is missing and does not have an android:defaultValue")
            }
            var __latLong : LatLng? = null
            if (savedStateHandle.contains("latLong")) {
                if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
                        Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                    // If the key is present but holds null, __latLong stays null, the same as when
                    // the key is missing.
                    __latLong = savedStateHandle.get<LatLng?>("latLong")
                } else {
                    throw UnsupportedOperationException(LatLng::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return CancelGroupBottomModalSheetArgs(__idGroup, __latLong)
        }
    }
}
