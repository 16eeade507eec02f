/*
 * Gson request body that removes one inventory from a task, identified by account, account task,
 * task and inventory ids.
 */
package smartservice.mx.fielderagent.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * requestType is a fixed val, while most ids are var so they can be filled in after construction.
 */
data class RemoveInventoryReq (
    @SerializedName("requestType")
    val requestType: String = "DO_REMOVE_INVENTORY_FROM_TASK",

    @SerializedName("idAccount")
    var idAccount: Long = 0,

    @SerializedName("idAccountTask")
    val idAccountTask: Long = 0,

    @SerializedName("idTask")
    var idTask: Long = 0,

    @SerializedName("inventoryId")
    var inventoryId: Long = 0
)
