/*
 * Holds the id of the company a branch belongs to; it defaults to 0.
 */
package smartservice.mx.fielderagent.model.newBranchReq

import com.google.gson.annotations.SerializedName

data class Company (
     @SerializedName("id")
     val id: Long = 0L
)
