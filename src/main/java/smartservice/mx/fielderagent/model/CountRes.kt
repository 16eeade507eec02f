package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Response of the count requests; agentCounts holds the totals, errorCode explains a failure.
 */
data class CountRes(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("errorCode")
    val errorCode: Int = 0,
    @SerializedName("agentCounts")
    val agentCounts: AgentCounts = AgentCounts()
)
