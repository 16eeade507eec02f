/*
 * Holds the JSON body of an inventory search, sent with requestType "GET_INVENTORIES_BY_FILTER"
 * unless that is overridden.
 */
package smartservice.mx.fielderagent.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * Apart from requestType, ignoreStatus is the only default that is not zero or empty: it starts as
 * true, while the ids and inventoryIndex start at zero.
 */
data class GetInventoriesReq(
    @SerializedName("requestType")
    val requestType: String = "GET_INVENTORIES_BY_FILTER",
    @SerializedName("idAccount")
    val idAccount: Long = 0,
    @SerializedName("filter")
    val filter: String = "",
    @SerializedName("ignoreStatus")
    val ignoreStatus: Boolean = true,
    @SerializedName("inventoryIndex")
    val inventoryIndex: Int = 0,
    @SerializedName("idAccountTask")
    val idAccountTask: Long = 0
)
