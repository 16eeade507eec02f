/*
 * Request body whose requestType defaults to DO_ACCEPT_PRIVACY, with the agent id carried in
 * idAgent.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

data class PrivacyReq(
    @SerializedName("requestType")
    val requestType: String = "DO_ACCEPT_PRIVACY",
    @SerializedName("idAgent")
    val idAgent: Long = 0
)
