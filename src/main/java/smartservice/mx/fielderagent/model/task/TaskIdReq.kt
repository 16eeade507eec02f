package smartservice.mx.fielderagent.model.task

import com.google.gson.annotations.SerializedName

/**
 * Asks for one task by id. newVersionApp, source and version are left out of the JSON when null.
 */
data class TaskIdReq(
    @SerializedName("newVersionApp")
    val newVersionApp: Boolean? = null,
    @SerializedName("idAgent")
    val idAgent: Long = 0,
    @SerializedName("idTask")
    val idTask: Long = 0,
    @SerializedName("source")
    val source: Int? = null,
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("requestType")
    val requestType: String = "GET_TASK_BY_ID"
)
