/*
 * Describes the body of a branch-listing request, which Gson writes as JSON under each annotated
 * key.
 */
package smartservice.mx.fielderagent.model.branches

import com.google.gson.annotations.SerializedName

/**
 * Only requestType has a non-zero, non-empty default value.
 */
data class BranchReq(
    @SerializedName("requestType") val requestType: String = "GET_SIMPLE_BRANCHES",
    @SerializedName("idAccount") val idAccount: Long = 0,
    @SerializedName("filter") val filter: String = "",
    @SerializedName("limit") val limit: Int = 0,
    @SerializedName("offset") val offset: Int = 0
)
