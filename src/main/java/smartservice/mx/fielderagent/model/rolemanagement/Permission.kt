/*
 * Same shape as Notification: an allowed flag and an integer type, mapped from JSON by Gson.
 */
package smartservice.mx.fielderagent.model.rolemanagement

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Permission (
    @SerializedName("allowed") val allowed: Boolean = false,
    @SerializedName("type") val type: Int = 0
): Serializable
