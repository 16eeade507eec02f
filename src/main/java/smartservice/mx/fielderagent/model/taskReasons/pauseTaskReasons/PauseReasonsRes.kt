/*
 * Gson-mapped response with an error code, a success flag and grouped pause reasons.
 */
package smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent JSON fields keep these values.
 */
data class PauseReasonsRes(
    @SerializedName("errorCode")
    val errorCode: Int = 0,

    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("pauseTaskReasons")
    val pauseTaskReasons: List<PauseTaskList> = emptyList(),
)
