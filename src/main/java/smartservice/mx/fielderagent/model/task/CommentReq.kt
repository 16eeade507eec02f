/*
 * Request body that asks the server to attach a comment to a task.
 */
package smartservice.mx.fielderagent.model.task

import com.google.gson.annotations.SerializedName

/**
 * requestType defaults to the add-comment action, so callers usually set only ids, text and date.
 */
data class CommentReq (
  @SerializedName("requestType") val requestType: String = "DO_ADD_COMMENT_TO_TASK",
  @SerializedName("idAgent") val idAgent: Long = 0,
  @SerializedName("idTask") val idTask: Long = 0,
  @SerializedName("idAccount") val idAccount: Long = 0,
  @SerializedName("comment") val comment: String = "",
  @SerializedName("date") val date: Long = 0
)
