/*
 * Collects Notification entries under a category, name and string type; a NotificationsGroup holds
 * a list of these.
 */
package smartservice.mx.fielderagent.model.rolemanagement

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NotificationPolicy (
    @SerializedName("category") val category: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("notifications") val notifications: List<Notification> = listOf()
): Serializable
