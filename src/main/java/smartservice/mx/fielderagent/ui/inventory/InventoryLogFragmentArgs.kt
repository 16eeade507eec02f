/*
 * Holds the Inventory argument of the inventory log screen and converts it to and from a Bundle or
 * a SavedStateHandle under the key "inventory". Writers choose Parcelable before Serializable by
 * checking Inventory's class at runtime and throw UnsupportedOperationException if it is neither.
 * Readers require the key with a non-null value and throw IllegalArgumentException otherwise. The
 * key and type rules match InventoryFragmentDirections, so the bundle built when leaving the
 * inventory screen reads back here.
 */
package smartservice.mx.fielderagent.ui.inventory

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import smartservice.mx.fielderagent.model.task.Inventory

data class InventoryLogFragmentArgs(
    val inventory: Inventory
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Because of this ordering, an Inventory implementing both interfaces is always written as
        // a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Inventory::class.java)) {
            result.putParcelable("inventory", this.inventory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Inventory::class.java)) {
            result.putSerializable("inventory", this.inventory as Serializable)
        } else {
            throw UnsupportedOperationException(Inventory::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Inventory::class.java)) {
            result.set("inventory", this.inventory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Inventory::class.java)) {
            result.set("inventory", this.inventory as Serializable)
        } else {
            throw UnsupportedOperationException(Inventory::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InventoryLogFragmentArgs {
            // Sets the class loader so the bundle can unmarshal Inventory with this app's classes.
            bundle.setClassLoader(InventoryLogFragmentArgs::class.java.classLoader)
            val inventory : Inventory?
            if (bundle.containsKey("inventory")) {
                if (Parcelable::class.java.isAssignableFrom(Inventory::class.java) ||
                        Serializable::class.java.isAssignableFrom(Inventory::class.java)) {
                    // bundle.get returns the stored object whichever way it was written. The
                    // nullable cast lets a stored null through to the check below.
                    inventory = bundle.get("inventory") as Inventory?
                } else {
                    throw UnsupportedOperationException(Inventory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (inventory == null) {
                    throw IllegalArgumentException("Argument \"inventory\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Thrown when the key is absent entirely, for example when the screen is opened
                // without the navigation action's arguments.
                throw IllegalArgumentException("Required argument \"inventory\" is missing and does not have an android:defaultValue")
            }
            return InventoryLogFragmentArgs(inventory)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InventoryLogFragmentArgs {
            val inventory : Inventory?
            if (savedStateHandle.contains("inventory")) {
                if (Parcelable::class.java.isAssignableFrom(Inventory::class.java) ||
                        Serializable::class.java.isAssignableFrom(Inventory::class.java)) {
                    // A key present with a null value reaches the null check below and is rejected
                    // there.
                    inventory = savedStateHandle.get<Inventory?>("inventory")
                } else {
                    throw UnsupportedOperationException(Inventory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (inventory == null) {
                    throw IllegalArgumentException("Argument \"inventory\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"inventory\" is missing and does not have an android:defaultValue")
            }
            return InventoryLogFragmentArgs(inventory)
        }
    }
}
