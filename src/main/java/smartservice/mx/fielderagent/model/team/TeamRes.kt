/*
 * Maps a team query response parsed with Gson: a success flag, a count, the list of Team objects,
 * and per-status task totals tied to one idTask.
 */
package smartservice.mx.fielderagent.model.team

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.Team

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. Keys missing
 * from the JSON therefore stay false, zero or an empty list.
 */
data class TeamRes(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("teams")
    val teams: List<Team> = listOf(),
    @SerializedName("idTask")
    val idTask: Int = 0,
    @SerializedName("totalCanceledTask")
    val totalCanceledTask: Int = 0,
    @SerializedName("totalFinishedTask")
    val totalFinishedTask: Int = 0,
    @SerializedName("totalPendingTask")
    val totalPendingTask: Int = 0
)
