package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Marks one notification as seen; also queued as JSON when offline and read back from there.
 * newVersionApp is left out of the JSON when null.
 */
data class UpdateNotificationReq(
    @SerializedName("newVersionApp")
    val newVersionApp: Boolean? = null,
    @SerializedName("idAgent")
    val idAgent: Long = 0,
    @SerializedName("idNotification")
    val idNotification: Long = 0,
    @SerializedName("requestType")
    val requestType: String = "DO_UPDATE_NOTIFICATION_SEEN"
)
