/*
 * Gson request body whose requestType is fixed by default, so callers supply only the account and
 * agent ids.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

data class ChangeAgentConditionReq(
    @SerializedName("requestType")
    val requestType: String = "DO_UPDATE_AGENT_CONDITION",
    @SerializedName("idAccount")
    val idAccount: Long,
    @SerializedName("idAgent")
    val idAgent: Long
)
