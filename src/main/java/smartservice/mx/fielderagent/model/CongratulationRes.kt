/*
 * Holds one JSON response body that Gson decodes by reflection, matching each key to a property
 * through its SerializedName annotation. Only the congratulations list has a concrete element
 * type; each Any-typed property receives Gson's generic form of whatever its key carries, such as
 * maps, lists, strings, doubles or booleans.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can call. A key absent from the response therefore keeps its default: zero counts, false
 * success, an empty congratulations list, and a bare Any() for untyped fields. A JSON number
 * landing in an Any field arrives as a Double, so 3 becomes 3.0.
 */
data class CongratulationRes(
    @SerializedName("errorCode")
    val errorCode: Int = 0,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("account")
    val account: Any = Any(),
    @SerializedName("notifications")
    val notifications: Any = Any(),
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("teams")
    val teams: Any = Any(),
    @SerializedName("averageRate")
    val averageRate: Double = 0.0,
    @SerializedName("agent")
    val agent: Any = Any(),
    @SerializedName("offDutyCauses")
    val offDutyCauses: Any = Any(),
    @SerializedName("emergencies")
    val emergencies: Any = Any(),
    @SerializedName("idTaskOnExecution")
    val idTaskOnExecution: Int = 0,
    @SerializedName("idRouteOnExecution")
    val idRouteOnExecution: Int = 0,
    @SerializedName("agentProfileImage")
    val agentProfileImage: Any = Any(),
    @SerializedName("routes")
    val routes: Any = Any(),
    @SerializedName("tasks")
    val tasks: Any = Any(),
    @SerializedName("groups")
    val groups: Any = Any(),
    @SerializedName("task")
    val task: Any = Any(),
    @SerializedName("route")
    val route: Any = Any(),
    @SerializedName("groupTask")
    val groupTask: Any = Any(),
    @SerializedName("countCanceledTasks")
    val countCanceledTasks: Int = 0,
    @SerializedName("countFinishedTasks")
    val countFinishedTasks: Int = 0,
    @SerializedName("countPendingTasks")
    val countPendingTasks: Int = 0,
    @SerializedName("notificationsCount")
    val notificationsCount: Int = 0,
    @SerializedName("agentCounts")
    val agentCounts: Any = Any(),
    @SerializedName("appVersion")
    val appVersion: Any = Any(),
    @SerializedName("idTask")
    val idTask: Int = 0,
    @SerializedName("branches")
    val branches: Any = Any(),
    @SerializedName("users")
    val users: Any = Any(),
    @SerializedName("congratulations")
    val congratulations: List<Congratulation> = listOf()
)
