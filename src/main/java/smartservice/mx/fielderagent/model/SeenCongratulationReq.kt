package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Marks the agent's congratulations as seen. newVersionApp, source and version are left out of
 * the JSON when null.
 */
data class SeenCongratulationReq(
    @SerializedName("newVersionApp")
    val newVersionApp: Boolean? = null,
    @SerializedName("idAgent")
    val idAgent: Long = 0,
    @SerializedName("source")
    val source: Int? = null,
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("requestType")
    val requestType: String = "DO_UPDATE_SEEN_CONGRATULATION"
)
