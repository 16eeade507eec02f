/*
 * Request body that Gson serializes to ask for one agent by its numeric id.
 */
package smartservice.mx.fielderagent.model.agent

import com.google.gson.annotations.SerializedName

data class AgentByIdReq(

    @SerializedName("requestType")
    val requestType: String = "GET_AGENT",
    @SerializedName("idAgent")
    val idAgent: Long = 0

)
