package smartservice.mx.fielderagent.model.task

import com.google.gson.annotations.SerializedName

/**
 * The agent takes a task of a group for himself.
 */
data class TakeTaskOnGroupReq(
    @SerializedName("requestType")
    val requestType: String = "DO_TAKE_TASK_ON_GROUP",
    @SerializedName("idTask")
    val idTask: Long = 0,
    @SerializedName("idAgent")
    val idAgent: Long = 0
)
