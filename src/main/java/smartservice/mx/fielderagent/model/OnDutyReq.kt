package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * [OnDutyReq] data class represents the request for a change in the agent's on-duty status.
 * @property[requestType] is the type of request, which has a default value.
 * @property[idAgent] is the ID of the agent whose on-duty status is being updated.
 * @property[onService] is the flag to indicate whether the agent is on service or not.
 * @property[idOffServiceOption] is the ID of the reason for being off-duty.
 */
data class OnDutyReq(
    @SerializedName("requestType")
    val requestType: String = "DO_UPDATE_AGENT_ON_SERVICE",
    @SerializedName("idAgent")
    val idAgent: Long = 0L,
    @SerializedName("onService")
    val onService: Boolean = false,
    @SerializedName("idOffServiceOption")
    val idOffServiceOption: Int? = null
)
