/*
 * Reply to the assign request, carrying an error code, a success flag, a task id and an optional
 * Task.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.task.Task

/**
 * idTask is nullable but defaults to 0.
 */
data class AssignTaskFunctionalitiesRes(

    @SerializedName("errorCode")
    val errorCode: Int = 0,

    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("idTask")
    val idTask: Long? = 0L,

    @SerializedName("task")
    val task: Task? = null

)
