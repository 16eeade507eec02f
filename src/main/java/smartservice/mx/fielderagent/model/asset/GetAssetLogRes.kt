/*
 * Reply to the asset-log request; since every parameter has a default, a reply without "asset"
 * leaves it null.
 */
package smartservice.mx.fielderagent.model.asset

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.task.Asset

data class GetAssetLogRes(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("asset") val asset: Asset? = null
)
