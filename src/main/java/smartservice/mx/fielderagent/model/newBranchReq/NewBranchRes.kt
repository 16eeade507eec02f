/*
 * Gson maps the create-branch reply here: a success flag, an error code and the new branch id.
 */
package smartservice.mx.fielderagent.model.newBranchReq

import com.google.gson.annotations.SerializedName

data class NewBranchRes(
   @SerializedName("errorCode")
   val errorCode: Int = 0,
   @SerializedName("success")
   val success: Boolean = false,
   @SerializedName("idBranch")
   val idBranch: Long? = 0L,
)
