/*
 * Holds the JSON body that asks for the last inventory log of one inventory in an account, with
 * requestType "GET_LAST_INVENTORY_LOG".
 */
package smartservice.mx.fielderagent.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * idTask is a var, so it can be changed after the request is built.
 */
data class GetInventoryLogReq(
    @SerializedName("requestType")
    val requestType: String = "GET_LAST_INVENTORY_LOG",
    @SerializedName("idAccount")
    val idAccount: Long = 0,
    @SerializedName("inventoryId")
    val inventoryId: Long = 0,
    @SerializedName("idTask")
    var idTask: Long = 0
)
