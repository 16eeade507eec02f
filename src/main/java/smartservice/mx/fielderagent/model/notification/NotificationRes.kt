/*
 * Maps a notifications response, parsed with Gson, into fields named after the JSON keys. Besides
 * the notification list, it carries counters, an average rate and the ids of the task and route in
 * execution. Every parameter has a default, so a missing key leaves zero, false, an empty list or
 * a bare Any().
 */
package smartservice.mx.fielderagent.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any hold whatever Gson builds for an untyped value, so readers must check the type
 * before use.
 */
data class NotificationRes(

    @SerializedName("errorCode")
    val errorCode: Int = 0,

    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("notifications")
    val notifications: List<Notification> = listOf(),

    @SerializedName("count")
    val count: Int = 0,

    @SerializedName("averageRate")
    val averageRate: Double = 0.0,

    @SerializedName("offDutyCauses")
    val offDutyCauses: Any = Any(),

    @SerializedName("emergencies")
    val emergencies: Any = Any(),

    @SerializedName("idTaskOnExecution")
    val idTaskOnExecution: Long = 0,

    @SerializedName("idRouteOnExecution")
    val idRouteOnExecution: Long = 0,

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

    @SerializedName("appVersion")
    val appVersion: Any = Any()
)
