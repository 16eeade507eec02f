/*
 * Gson request body for agents matched by a text filter, paged by limit and offset.
 */
package smartservice.mx.fielderagent.model.agent

import com.google.gson.annotations.SerializedName

data class SimpleAgentReq(
    @SerializedName("requestType")
    val requestType: String = "",
    @SerializedName("idAccount")
    val idAccount: Long = 0,
    @SerializedName("idUser")
    val idUser: Long = 0,
    @SerializedName("filter")
    val filter: String = "",
    @SerializedName("limit")
    val limit: Int = 0,
    @SerializedName("offset")
    val offset: Int = 0
)
