/*
 * Gson request body for a page of agents of one account and user.
 */
package smartservice.mx.fielderagent.model.agent

import com.google.gson.annotations.SerializedName

data class AgentsReq(

    @SerializedName("requestType")
    val requestType: String = "GET_AGENTS",
    @SerializedName("idAccount")
    val idAccount: Long = 0,
    @SerializedName("idUser")
    val idUser: Long = 0,
    @SerializedName("agentStatus")
    val agentStatus: Int? = 0,
    @SerializedName("limit")
    val limit: Int = 0,
    @SerializedName("offset")
    val offset: Int = 0
)
