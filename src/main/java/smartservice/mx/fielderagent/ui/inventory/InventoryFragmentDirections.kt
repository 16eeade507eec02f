/*
 * Builds the navigation action from the inventory screen to the inventory log screen, carrying one
 * Inventory. The data class is private, so callers only get a NavDirections from the factory. Its
 * arguments put the item under the key "inventory", which InventoryLogFragmentArgs reads back.
 */
package smartservice.mx.fielderagent.ui.inventory

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.task.Inventory

class InventoryFragmentDirections private constructor() {
    private data class ActionInventoryFragmentToInventoryLogFragment(
        val inventory: Inventory
    ) : NavDirections {
        /**
         * Must name an action declared in the navigation graph for this destination.
         */
        override fun getActionId(): Int =
            R.id.action_inventoryFragment_to_inventoryLogFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable wins over Serializable when Inventory implements both. If it
                // implements neither, navigating throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Inventory::class.java)) {
                    result.putParcelable("inventory", this.inventory as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Inventory::class.java)) {
                    result.putSerializable("inventory", this.inventory as Serializable)
                } else {
                    throw UnsupportedOperationException(Inventory::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionInventoryFragmentToInventoryLogFragment(inventory: Inventory): NavDirections =
            ActionInventoryFragmentToInventoryLogFragment(inventory)
    }
}
