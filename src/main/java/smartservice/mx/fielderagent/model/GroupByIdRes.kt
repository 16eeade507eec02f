/*
 * Gson maps a group-by-id response onto this class, bundling task counts, a rating and execution
 * ids with the nested Group.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, which Gson uses; keys
 * absent from the JSON keep these defaults.
 */
data class GroupByIdRes(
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
    @SerializedName("agentProfileImage")
    val agentProfileImage: Any = Any(),
    @SerializedName("countCanceledTasks")
    val countCanceledTasks: Int = 0,
    @SerializedName("countFinishedTasks")
    val countFinishedTasks: Int = 0,
    @SerializedName("countPendingTasks")
    val countPendingTasks: Int = 0,
    @SerializedName("groupTask")
    val groupTask: Group = Group()
)
