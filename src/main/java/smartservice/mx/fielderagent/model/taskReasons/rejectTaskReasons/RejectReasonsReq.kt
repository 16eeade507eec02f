/*
 * Gson-mapped request body for reject-task reasons: a fixed request type plus an account id.
 */
package smartservice.mx.fielderagent.model.taskReasons.rejectTaskReasons

import com.google.gson.annotations.SerializedName

data class RejectReasonsReq(
    @SerializedName("requestType") val requestType: String = "GET_REJECT_TASK_REASONS",
    @SerializedName("idAccount") val idAccount: Long = 0
)
