/*
 * Gson request body for a company lookup; every property has a default, so CompanyReq() sends
 * GET_SIMPLE_COMPANIES with an empty filter and zero account, limit and offset.
 */
package smartservice.mx.fielderagent.model.companies

import com.google.gson.annotations.SerializedName

data class CompanyReq(
    @SerializedName("requestType")
    val requestType: String = "GET_SIMPLE_COMPANIES",
    @SerializedName("idAccount")
    val idAccount: Long = 0,
    @SerializedName("filter")
    val filter: String = "",
    @SerializedName("limit")
    val limit: Int = 0,
    @SerializedName("offset")
    val offset: Int = 0
)
