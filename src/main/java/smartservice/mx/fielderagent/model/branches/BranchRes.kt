/*
 * Models the reply to a branch request as Gson reads it from JSON. Only branches is a typed list,
 * holding Branch items. The other fields are integer counters, one average rate, or untyped Any
 * values that keep whatever Gson builds for them. Keys missing from the JSON keep the constructor
 * defaults shown here.
 */
package smartservice.mx.fielderagent.model.branches

import com.google.gson.annotations.SerializedName
import smartservice.mx.fielderagent.model.task.Branch

/**
 * Every parameter has a default, so Kotlin also gives this class a no-argument constructor. A
 * reply without a branches key then yields an empty list, and the untyped fields hold a bare Any
 * object rather than null.
 */
data class BranchRes(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("account") val account: Any = Any(),
    @SerializedName("notifications") val notifications: Any = Any(),
    @SerializedName("count") val count: Int = 0,
    @SerializedName("teams") val teams: Any = Any(),
    @SerializedName("averageRate") val averageRate: Double = 0.0,
    @SerializedName("userImage") val userImage: Any = Any(),
    @SerializedName("agentImage") val agentImage: Any = Any(),
    @SerializedName("appVersion") val appVersion: Any = Any(),
    @SerializedName("tasks") val tasks: Any = Any(),
    @SerializedName("task") val task: Any = Any(),
    @SerializedName("idTask") val idTask: Int = 0,
    @SerializedName("agents") val agents: Any = Any(),
    @SerializedName("branches") val branches: List<Branch> = listOf(),
    @SerializedName("users") val users: Any = Any(),
    @SerializedName("agent") val agent: Any = Any(),
    @SerializedName("user") val user: Any = Any(),
    @SerializedName("partners") val partners: Any = Any(),
    @SerializedName("totalCanceledTask") val totalCanceledTask: Int = 0,
    @SerializedName("totalFinishedTask") val totalFinishedTask: Int = 0,
    @SerializedName("totalPendingTask") val totalPendingTask: Int = 0,
    @SerializedName("totalProgressTask") val totalProgressTask: Int = 0,
    @SerializedName("groups") val groups: Any = Any()
)
