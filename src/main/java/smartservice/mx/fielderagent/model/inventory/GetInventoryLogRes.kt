/*
 * Holds the reply to a last-inventory-log request; inventory is nullable and defaults to null, so
 * readers must check it before use.
 */
package smartservice.mx.fielderagent.model.inventory

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.task.Inventory

data class GetInventoryLogRes(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("inventory")
    val inventory: Inventory? = null
)
