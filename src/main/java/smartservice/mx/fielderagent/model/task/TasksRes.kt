/*
 * Holds the body of a task-list response as an immutable data class that Gson fills, each property
 * bound to the JSON key named in its @SerializedName annotation.
 */
package smartservice.mx.fielderagent.model.task

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default of 0, false or an empty list, so Kotlin also emits a no-argument
 * constructor for the JVM.
 */
data class TasksRes(
    @SerializedName("errorCode")
    val errorCode: Int = 0,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("notificationCount")
    val notificationCount: Int = 0,
    @SerializedName("tasks")
    val tasks: List<Task> = listOf(),
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("idTaskOnWay")
    val idTaskOnWay: Int = 0,
    @SerializedName("idTaskOnExecution")
    val idTaskOnExecution: Int = 0,
    @SerializedName("idRouteOnExecution")
    val idRouteOnExecution: Int = 0,
    @SerializedName("idTaskOnArrive")
    val idTaskOnArrive: Int = 0,
    @SerializedName("countPendingTasks")
    val countPendingTasks: Int = 0,
    @SerializedName("countFinishedTasks")
    val countFinishedTasks: Int = 0,
    @SerializedName("countCanceledTasks")
    val countCanceledTasks: Int = 0
)
