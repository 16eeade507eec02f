/*
 * Serializable, Gson-mapped record of a task rejection: idRejectTask, the agent and task ids, and
 * a free-text comment.
 */
package smartservice.mx.fielderagent.model.taskReasons.rejectTaskReasons

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RejectTaskWithComment(
    @SerializedName("idRejectTask") val idRejectTask: Long = 0,
    @SerializedName("idAgent") val idAgent: Long = 0,
    @SerializedName("comment") val comment: String = "",
    @SerializedName("idTask") val idTask: Long = 0
) : Serializable
