/*
 * Defines the Gson request body for deleting a task's photos on behalf of an account and agent.
 */
package smartservice.mx.fielderagent.model.taskPhoto

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a bare instance still carries the delete action string.
 */
data class DeleteTaskPhotosReq(
    @SerializedName("requestType") val requestType: String = "DO_ACTION_DELETE_TASK_PHOTO",
    @SerializedName("idTask") val idTask: Long = 0,
    @SerializedName("idAccount") val idAccount: Long = 0,
    @SerializedName("idAgent") val idAgent: Long = 0,
    @SerializedName("photos") val photos: List<Photo> = emptyList()
)
