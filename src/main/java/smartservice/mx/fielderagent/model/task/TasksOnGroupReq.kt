package smartservice.mx.fielderagent.model.task

import com.google.gson.annotations.SerializedName

/**
 * One page of the tasks of a group; limit and offset page the results.
 */
data class TasksOnGroupReq(
    @SerializedName("requestType")
    val requestType: String = "GET_TASKS_ON_GROUP",
    @SerializedName("idGroup")
    val idGroup: Long = 0,
    @SerializedName("idAgent")
    val idAgent: Long = 0,
    @SerializedName("limit")
    val limit: Int = 0,
    @SerializedName("offset")
    val offset: Int = 0
)
