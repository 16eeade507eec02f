/*
 * One group of reject-task reasons keyed by a parent reason number, Serializable together with its
 * reason items.
 */
package smartservice.mx.fielderagent.model.taskReasons.rejectTaskReasons

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RejectTaskList(
    @SerializedName("parentReason") val parentReason: Int = 0,
    @SerializedName("rejectTaskReason") val rejectTaskReason: List<RejectTaskReason> = listOf()
) : Serializable
