/*
 * A single reject-task reason with its id, account, name, parent reason number and status.
 */
package smartservice.mx.fielderagent.model.taskReasons.rejectTaskReasons

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RejectTaskReason(
    @SerializedName("idRejectTaskReason") val idRejectTaskReason: Long = 0,
    @SerializedName("idAccount") val idAccount: Long = 0,
    @SerializedName("reasonName") val reasonName: String = "",
    @SerializedName("parentReason") val parentReason: Int = 0,
    @SerializedName("status") val status: Int = 0
) : Serializable
