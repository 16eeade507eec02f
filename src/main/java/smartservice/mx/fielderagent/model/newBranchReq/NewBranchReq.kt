/*
 * Request body that creates a branch under an account.
 */
package smartservice.mx.fielderagent.model.newBranchReq

import com.google.gson.annotations.SerializedName

data class NewBranchReq(
   @SerializedName("requestType")
   val requestType: String = "DO_CREATE_BRANCH",
   @SerializedName("idAccount")
   val idAccount: Long = 0L,
   @SerializedName("branch")
   val branch: Branch = Branch(),
)
