package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Asks for the agent's information by user name.
 */
data class UserInfoReq(
    @SerializedName("requestType")
    val requestType: String = "GET_AGENT_INFO",
    @SerializedName("username")
    val username: String = ""
)
