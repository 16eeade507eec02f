/*
 * Gson-mapped request body that asks for pause task reasons, preset with its request type.
 */
package smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons

import com.google.gson.annotations.SerializedName

data class PauseReasonsReq(
    @SerializedName("requestType")
    val requestType: String = "GET_PAUSE_TASK_REASONS",

    @SerializedName("idAccount")
    val idAccount: Long = 0,
)
