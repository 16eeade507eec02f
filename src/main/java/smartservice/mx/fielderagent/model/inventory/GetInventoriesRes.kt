/*
 * Holds the reply to an inventory search: a success flag and the list of Inventory items found,
 * which defaults to empty.
 */
package smartservice.mx.fielderagent.model.inventory

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.task.Inventory

data class GetInventoriesRes(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("inventories")
    val inventories: List<Inventory> = emptyList()
)
