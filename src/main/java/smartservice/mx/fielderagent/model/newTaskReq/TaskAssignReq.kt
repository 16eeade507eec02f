/*
 * Describes a task assignment request that Gson serializes, naming the task, the agent or team to
 * assign, and the user and account.
 */
package smartservice.mx.fielderagent.model.newTaskReq

import com.google.gson.annotations.SerializedName

data class TaskAssignReq(
    @SerializedName("requestType")
    val requestType: String = "",
    @SerializedName("idTask")
    val idTask: Long? = 0,
    @SerializedName("idAgent")
    var idAgent: Long?=null,
    @SerializedName("idTeam")
    var idTeam: Long?=null,
    @SerializedName("idUser")
    val idUser: Long = 0,
    @SerializedName("idAccount")
    val idAccount: Long = 0,
    var idPartner:Long?=null,
    var idGroup:Long?=null
)
