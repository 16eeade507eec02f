package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Marks all of the agent's notifications as seen. newVersionApp, source and version are left out
 * of the JSON when null.
 */
data class UpdateNotificationsReq(
    @SerializedName("newVersionApp")
    val newVersionApp: Boolean? = null,
    @SerializedName("idAgent")
    val idAgent: Long = 0,
    @SerializedName("source")
    val source: Int? = null,
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("requestType")
    val requestType: String = "DO_UPDATE_NOTIFICATIONS_SEEN"
)
