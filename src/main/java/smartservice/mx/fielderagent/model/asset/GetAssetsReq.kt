/*
 * Filtered asset-search request sent as JSON with requestType GET_ASSETS_BY_FILTER.
 */
package smartservice.mx.fielderagent.model.asset

import com.google.gson.annotations.SerializedName

/**
 * By default the filter is empty, ignoreStatus is true, assetIndex is 0 and every id is 0; no
 * field can change after construction.
 */
data class GetAssetsReq(
    @SerializedName("requestType") val requestType: String = "GET_ASSETS_BY_FILTER",
    @SerializedName("idAccount") val idAccount: Long = 0L,
    @SerializedName("idBranch") val idBranch: Long = 0L,
    @SerializedName("filter") val filter: String = "",
    @SerializedName("ignoreStatus") val ignoreStatus: Boolean = true,
    @SerializedName("assetIndex") val assetIndex: Int = 0,
    @SerializedName("idAccountTask") val idAccountTask: Long = 0L
)
