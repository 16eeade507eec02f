/*
 * Gson response to the inventory removal request, with an error code, a success flag and the
 * affected task.
 */
package smartservice.mx.fielderagent.model.inventory

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.task.Task

/**
 * idTask and task are nullable, so an explicit JSON null replaces their defaults.
 */
data class RemoveInventoryRes (
    @SerializedName("errorCode")
    val errorCode: Int = 0,

    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("idTask")
    val idTask: Long? = 0L,

    @SerializedName("task")
    val task: Task? = null
)
