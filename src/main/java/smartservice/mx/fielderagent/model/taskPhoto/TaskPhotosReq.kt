/*
 * Defines the request body that fetches the photos of one task by idTask.
 */
package smartservice.mx.fielderagent.model.taskPhoto

import com.google.gson.annotations.SerializedName

data class TaskPhotosReq(
    @SerializedName("requestType") val requestType: String = "GET_TASK_PHOTOS",
    @SerializedName("idTask") val idTask: Long = 0
)
