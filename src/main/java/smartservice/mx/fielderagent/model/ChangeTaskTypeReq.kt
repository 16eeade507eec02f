/*
 * Gson request body naming a task and its new task type; both ids default to 0 when omitted.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

data class ChangeTaskTypeReq(
    @SerializedName("requestType")
    val requestType: String = "DO_CHANGE_TASK_TYPE",
    @SerializedName("idTask")
    val idTask: Long = 0,
    @SerializedName("idTaskType")
    val idTaskType: Long = 0
)
