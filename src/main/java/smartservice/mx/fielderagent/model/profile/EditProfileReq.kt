package smartservice.mx.fielderagent.model.profile

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.AgentProfile

/**
 * Sends the agent's edited profile. newVersionApp, source and version are left out of the JSON
 * when null.
 */
data class EditProfileReq(
    @SerializedName("newVersionApp")
    val newVersionApp: Boolean? = null,
    @SerializedName("agent")
    val agent: AgentProfile = AgentProfile(),
    @SerializedName("source")
    val source: Int? = null,
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("requestType")
    val requestType: String = "DO_UPDATE_AGENT_PROFILE"
)
