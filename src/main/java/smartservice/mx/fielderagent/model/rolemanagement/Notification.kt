/*
 * Holds one allowed flag and an integer type, mapped from JSON keys by Gson.
 */
package smartservice.mx.fielderagent.model.rolemanagement

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Notification (
    @SerializedName("allowed") val allowed: Boolean = false,
    @SerializedName("type") val type: Int = 0
): Serializable
