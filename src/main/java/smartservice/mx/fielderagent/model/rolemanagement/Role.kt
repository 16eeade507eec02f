/*
 * Describes a role as Gson reads it from JSON keys of the same names. It holds bare id lists for
 * permissions and notifications next to the full nested permission, notification and policy
 * objects.
 */
package smartservice.mx.fielderagent.model.rolemanagement

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON keep these defaults. Java serialization also requires PoliciesGroup, NotificationsGroup and
 * Policy to be Serializable.
 */
data class Role(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("nameSort")
    val nameSort: String = "",
    @SerializedName("companies")
    val companies:List<Long> = emptyList(),
    @SerializedName("branches")
    val branches:List<Long> = emptyList(),
    @SerializedName("clients")
    val clients:List<Long> = emptyList(),
    @SerializedName("permissionIds")
    val permissionIds:List<Long> = emptyList(),
    @SerializedName("notificationIds")
    val notificationIds:List<Long> = emptyList(),
    @SerializedName("permissions")
    val permissions:List<PoliciesGroup> = emptyList(),
    @SerializedName("notifications")
    val notifications:List<NotificationsGroup> = emptyList(),
    @SerializedName("policies")
    val policies:List<Policy> = emptyList(),
    @SerializedName("predetermined")
    val predetermined: Boolean = false,
    @SerializedName("editable")
    val editable: Boolean = false,
    @SerializedName("type")
    val type: String = "",
):Serializable
