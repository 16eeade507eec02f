package smartservice.mx.fielderagent.model.task

import com.google.gson.annotations.SerializedName

/**
 * The task asked for by TaskIdReq, under the key "idTask"; null when the task no longer exists
 * for the agent.
 */
data class TaskIdRes(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("idTask")
    val idTask: Task? = null
)
