/*
 * Builds a Gson request for all task type elements, with the request type preset and every id
 * defaulting to zero.
 */
package smartservice.mx.fielderagent.model.newTaskReq

import com.google.gson.annotations.SerializedName

data class TaskTypeReq(
    @SerializedName("requestType")
    val requestType: String = "GET_ALL_TASK_TYPE_ELEMENTS",
    @SerializedName("idAccount")
    val idAccount: Long =0,
    @SerializedName("idBranch")
    val idBranch: Long = 0,

    @SerializedName("idClient")
    val idClient: Long =0
)
