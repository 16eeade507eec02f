/*
 * Gson request body asking for the inventory status of one account task; requestType keeps its
 * fixed command name.
 */
package smartservice.mx.fielderagent.model.inventory

import com.google.gson.annotations.SerializedName

data class GetInventoryStatusReq (
    @SerializedName("requestType")
    val requestType: String = "GET_INVENTORIES_STATUS",

    @SerializedName("idAccountTask")
    val idAccountTask: Long = 0
)
