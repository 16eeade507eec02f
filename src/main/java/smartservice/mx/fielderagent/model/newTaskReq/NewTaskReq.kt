/*
 * Models the Gson-serialized body of a create-task request, which nests a Task that in turn nests
 * a StartLocation.
 */
package smartservice.mx.fielderagent.model.newTaskReq

import com.google.gson.annotations.SerializedName

/**
 * With all defaults, requestType is DO_CREATE_TASK. The tags property is written under the key
 * taskTags, and the schedule is sent as separate day, month, year, hour and minute fields.
 */
data class NewTaskReq(
    @SerializedName("requestType") val requestType: String = "DO_CREATE_TASK",
    @SerializedName("idAccount") val idAccount: Long = 0,
    @SerializedName("idUser") val idUser: Long = 0,
    @SerializedName("task") val task: Task = Task(),
    @SerializedName("day") val day: Int = 0,
    @SerializedName("year") val year: Int = 0,
    @SerializedName("month") val month: Int = 0,
    @SerializedName("hour") val hour: Int = 0,
    @SerializedName("minute") val minute: Int = 0,
    @SerializedName("taskTags") val tags: String = "",
    @SerializedName("idAssets") val idAssets: List<Long> = emptyList(),
    @SerializedName("idInventories") val idInventories: List<Long> = emptyList(),
    @SerializedName("idForms") val idForms: List<Long> = emptyList(),
    @SerializedName("idTeam") val idTeam: Long? = null
)
