/*
 * Request body that pairs a fixed request type string with the agent's mobile information object,
 * each written under its annotated key.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

data class AgentMobileInfoReq(@SerializedName("requestType") val requestType: String = "DO_UPDATE_AGENT_MOBILE_INFORMATION",
                              @SerializedName("agentMobileInformation") val agentMobileInformation: AgentMobileInformation = AgentMobileInformation())
