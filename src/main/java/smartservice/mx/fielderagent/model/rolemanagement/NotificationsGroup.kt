/*
 * Top of the notification tree: a group holds NotificationPolicy entries, and each of those holds
 * Notification flags, all mapped from JSON by Gson.
 */
package smartservice.mx.fielderagent.model.rolemanagement

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep these defaults.
 */
data class NotificationsGroup (
    @SerializedName("id") val id: Long = 0,
    @SerializedName("description") val description: String = "",
    @SerializedName("descriptionSort") val descriptionSort: String = "",
    @SerializedName("editable") val editable: Boolean = false,
    @SerializedName("name") val name: String = "",
    @SerializedName("nameSort") val nameSort: String = "",
    @SerializedName("predetermined") val predetermined: Boolean = false,
    @SerializedName("notificationPolicies") val notificationPolicies: List<NotificationPolicy> = listOf(),
    @SerializedName("type") val type: String = ""
): Serializable
