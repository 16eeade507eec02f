/*
 * Gson-mapped response carrying an error code, a success flag and a list of reason groups.
 */
package smartservice.mx.fielderagent.model.taskReasons.rejectTaskReasons

import com.google.gson.annotations.SerializedName

data class RejectReasonsRes(
    @SerializedName("errorCode") val errorCode: Int = 0,
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("rejectTaskReasons") val rejectTaskReasons: List<RejectTaskList> = listOf()
)
