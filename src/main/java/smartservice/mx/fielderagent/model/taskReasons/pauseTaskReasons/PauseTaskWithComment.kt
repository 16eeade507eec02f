/*
 * Serializable, Gson-mapped record that ties a pause identifier, an agent and a task to a
 * free-text comment.
 */
package smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Zero ids and an empty comment are the defaults.
 */
data class PauseTaskWithComment(
    @SerializedName("idPauseTask")
    val idPauseTask: Long = 0,

    @SerializedName("idAgent")
    val idAgent: Long = 0,

    @SerializedName("comment")
    val comment: String = "",

    @SerializedName("idTask")
    val idTask: Long = 0,
) : Serializable
