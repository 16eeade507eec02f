/*
 * Describes a task-status request body for Gson, each property mapped to the JSON key in its
 * @SerializedName annotation, with reject and pause comments nested as the imported reason types.
 */
package smartservice.mx.fielderagent.model.task.status

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseTaskWithComment
import smartservice.mx.fielderagent.model.taskReasons.rejectTaskReasons.RejectTaskWithComment

/**
 * Only requestType, idAgent and idTask are non-null; the other fields default to null, which Gson
 * omits from output unless serializeNulls is set.
 */
data class TaskStatusReq(
    @SerializedName("requestType")
    val requestType: String = "",
    @SerializedName("idAgent")
    val idAgent: Long = 0,
    @SerializedName("taskStatus")
    val taskStatus: Int? = null,
    @SerializedName("idTask")
    val idTask: Long = 0,
    @SerializedName("date")
    val date: Long? = null,
    @SerializedName("offline")
    val offline: Boolean? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("idAccount")
    val idAccount: Long? = null,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("rejectTaskComment")
    val rejectTaskComment: RejectTaskWithComment? = null,
    @SerializedName("pauseTaskComment")
    val pauseTaskComment: PauseTaskWithComment? = null,
)
