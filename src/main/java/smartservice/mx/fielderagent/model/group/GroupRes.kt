/*
 * Holds the JSON reply to a group request: a success flag, a count, task totals split into
 * canceled, finished and pending, and the list of Group items.
 */
package smartservice.mx.fielderagent.model.group

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.Group

/**
 * Every property has a default, so building an instance without arguments gives false, zeros and
 * an empty group list.
 */
data class GroupRes(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("idTask")
    val idTask: Int = 0,
    @SerializedName("totalCanceledTask")
    val totalCanceledTask: Int = 0,
    @SerializedName("totalFinishedTask")
    val totalFinishedTask: Int = 0,
    @SerializedName("totalPendingTask")
    val totalPendingTask: Int = 0,
    @SerializedName("groups")
    val groups: List<Group> = emptyList()
)
