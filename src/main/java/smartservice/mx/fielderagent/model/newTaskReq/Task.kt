/*
 * Describes the task itself inside a create-task request, including its start location and timing.
 */
package smartservice.mx.fielderagent.model.newTaskReq

import com.google.gson.annotations.SerializedName

/**
 * startTime and createTime are Long values defaulting to 0. idUser and idBranch default to null,
 * while idAgent and idAccount default to 0.
 */
data class Task(
    @SerializedName("folio") val folio: String = "",
    @SerializedName("severity") val severity: Int = 0,
    @SerializedName("idAccount") val idAccount: Long = 0,
    @SerializedName("startLocation") val startLocation: StartLocation = StartLocation(),
    @SerializedName("description") val description: String? = "",
    @SerializedName("startTime") val startTime: Long = 0L,
    @SerializedName("createTime") val createTime: Long = 0L,
    @SerializedName("serviceTypeId") val serviceTypeId: Int = 0,
    @SerializedName("idUser") val idUser: Long? = null,
    @SerializedName("idBranch") val idBranch: Long? = null,
    @SerializedName("idAgent") val idAgent: Long = 0,
)
