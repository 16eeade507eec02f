/*
 * Holds a Gson-decoded response with a success flag, error code, list of groups, per-state task
 * counts and the ids of the task and route in execution.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the JSON fall back to 0, false or an empty
 * list.
 */
data class GroupsRes(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("averageRate")
    val averageRate: Double = 0.0,
    @SerializedName("idTaskOnExecution")
    val idTaskOnExecution: Int = 0,
    @SerializedName("idRouteOnExecution")
    val idRouteOnExecution: Int = 0,
    @SerializedName("groups")
    val groups: List<Group> = listOf(),
    @SerializedName("countCanceledTasks")
    val countCanceledTasks: Int = 0,
    @SerializedName("countFinishedTasks")
    val countFinishedTasks: Int = 0,
    @SerializedName("countPendingTasks")
    val countPendingTasks: Int = 0,
    @SerializedName("errorCode")
    val errorCode: Int = 0
)
