/*
 * Result of a task type change, holding an error code, a success flag, the task id and the task.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.task.Task

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor; when Gson builds it,
 * absent keys keep those defaults, e.g. a missing task stays Task().
 */
data class ChangeTaskTypeRes(
    @SerializedName("errorCode")
    val errorCode: Int = 0,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("idTask")
    val idTask: Long? = 0,
    @SerializedName("task")
    var task: Task = Task()
)
