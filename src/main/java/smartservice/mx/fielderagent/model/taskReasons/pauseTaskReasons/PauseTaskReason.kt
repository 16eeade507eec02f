/*
 * Gson-mapped single pause reason with its id, account, display name, parent group code and
 * status.
 */
package smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The parentReason field shares its name with PauseTaskList.parentReason; status is an integer
 * whose values are not defined here.
 */
data class PauseTaskReason(
    @SerializedName("idPauseTaskReason")
    val idPauseTaskReason: Long = 0,

    @SerializedName("idAccount")
    val idAccount: Long = 0,

    @SerializedName("reasonName")
    val reasonName: String = "",

    @SerializedName("parentReason")
    val parentReason: Int = 0,

    @SerializedName("status")
    val status: Int = 0,
) : Serializable
