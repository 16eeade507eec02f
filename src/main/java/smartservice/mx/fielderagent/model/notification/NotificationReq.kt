/*
 * Request body sent with Gson that asks for one agent's notifications a page at a time.
 */
package smartservice.mx.fielderagent.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a no-argument constructor exists.
 */
data class NotificationReq(

        @SerializedName("requestType")
        val requestType: String = "",

        @SerializedName("idAgent")
        val idAgent: Long = 0,

        @SerializedName("limit")
        val limit: Int = 0,

        @SerializedName("offset")
        val offset: Int = 0,
)
