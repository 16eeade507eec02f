/*
 * Gson request body sending one Inventory update for a task, with a timestamp, its index and a
 * completion flag.
 */
package smartservice.mx.fielderagent.model.inventory

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.task.Inventory

/**
 * inventories and inventoryIndex have no defaults and must always be passed; the JSON key
 * inventory carries a single Inventory.
 */
data class UpdateInventoryReq (
    @SerializedName("date")
    var date: Long = 0,

    @SerializedName("idAccount")
    var idAccount: Long = 0,

    @SerializedName("idAgent")
    var idAgent: Long = 0,

    @SerializedName("idTask")
    var idTask: Long = 0,

    @SerializedName("requestType")
    val requestType: String = "DO_UPDATE_INVENTORY",

    @SerializedName("inventory")
    var inventories: Inventory,

    @SerializedName("inventoryComplete")
    var inventoryComplete: Boolean = false,

    @SerializedName("inventoryIndex")
    var inventoryIndex: Int
)
