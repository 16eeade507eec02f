/*
 * Carries the one required Asset argument of a navigation destination, under the key "asset", to
 * and from a Bundle or a SavedStateHandle. Each direction checks at runtime whether Asset is
 * Parcelable or Serializable, uses the matching storage call, and throws
 * UnsupportedOperationException if it is neither. Reading throws IllegalArgumentException when the
 * key is absent or holds null, so a built instance always has a non-null asset. Writer and reader
 * must use the same key.
 */
package smartservice.mx.fielderagent.ui.assetsManagement

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import smartservice.mx.fielderagent.model.task.Asset

data class AssetLogFragmentArgs(val asset: Asset) : NavArgs {
    fun toBundle() : Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Asset::class.java)) {
            result.putParcelable("asset", this.asset as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Asset::class.java)) {
            result.putSerializable("asset", this.asset as Serializable)
        } else {
            throw UnsupportedOperationException(Asset::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle() : SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Asset::class.java)) {
            result.set("asset", this.asset as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Asset::class.java)) {
            result.set("asset", this.asset as Serializable?)
        } else {
            throw UnsupportedOperationException(Asset::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : AssetLogFragmentArgs {
            // The class loader is set before reading so the Bundle can unparcel the app's Asset
            // class; without it, unmarshalling a custom class can fail with
            // ClassNotFoundException.
            bundle.classLoader = AssetLogFragmentArgs::class.java.classLoader
            val asset : Asset?
            if (bundle.containsKey("asset")) {
                if (Parcelable::class.java.isAssignableFrom(Asset::class.java) ||
                        Serializable::class.java.isAssignableFrom(Asset::class.java)) {
                    asset = bundle.get("asset") as Asset?
                } else {
                    throw UnsupportedOperationException(Asset::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null gets its own error, distinct from a missing key.
                if (asset == null) {
                    throw IllegalArgumentException("Argument \"asset\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"asset\" is missing and does not have an android:defaultValue")
            }
            return AssetLogFragmentArgs(asset)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : AssetLogFragmentArgs {
            val asset : Asset?
            if (savedStateHandle.contains("asset")) {
                if (Parcelable::class.java.isAssignableFrom(Asset::class.java) ||
                        Serializable::class.java.isAssignableFrom(Asset::class.java)) {
                    asset = savedStateHandle.get<Any>("asset") as Asset?
                } else {
                    throw UnsupportedOperationException(Asset::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (asset == null) {
                    throw IllegalArgumentException("Argument \"asset\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"asset\" is missing and does not have an android:defaultValue")
            }
            return AssetLogFragmentArgs(asset)
        }
    }
}
