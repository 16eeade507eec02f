/*
 * Holds Gson's parsed reply to a task type request: a success flag, an error code and a typed list
 * of task types.
 */
package smartservice.mx.fielderagent.model.newTaskReq

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.TaskType

data class TaskTypeRes(
    @SerializedName("errorCode")
    val errorCode: Int? = 0,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("allTemplates")
    val allTemplates: Any = Any(),
    @SerializedName("templates")
    val templates: Any = Any(),
    @SerializedName("taskTypes")
    val taskTypes: List<TaskType> = listOf(),

    @SerializedName("response")
    val response: Any = Any()
)
