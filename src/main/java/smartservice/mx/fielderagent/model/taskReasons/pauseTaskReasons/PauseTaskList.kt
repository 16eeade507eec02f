/*
 * Gson-mapped group of pause reasons under one parentReason code, Serializable for Java
 * serialization.
 */
package smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PauseTaskList(
    @SerializedName("parentReason")
    val parentReason: Int = 0,

    @SerializedName("pauseTaskReason")
    val pauseTaskReason: List<PauseTaskReason> = emptyList(),
) : Serializable
