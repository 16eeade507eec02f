/*
 * Defines the response carrying a task's photos together with a success flag and an error code.
 */
package smartservice.mx.fielderagent.model.taskPhoto

import com.google.gson.annotations.SerializedName

data class TaskPhotosRes(
    @SerializedName("errorCode") val errorCode: Int = 0,
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("images") val images: List<Photo> = emptyList()
)
