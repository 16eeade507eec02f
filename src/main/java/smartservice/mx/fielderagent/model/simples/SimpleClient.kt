/*
 * Gson request for a filtered, paged client list of one account, with limit and offset for paging
 * and requestType preset to GET_SIMPLE_CLIENTS.
 */
package smartservice.mx.fielderagent.model.simples

import com.google.gson.annotations.SerializedName

data class SimpleClient(
    @SerializedName("requestType")
    val requestType: String = "GET_SIMPLE_CLIENTS",
    @SerializedName("idAccount")
    val idAccount: Long = 0,
    @SerializedName("filter")
    val filter: String = "",
    @SerializedName("limit")
    val limit: Int = 0,
    @SerializedName("offset")
    val offset: Int = 0
)
