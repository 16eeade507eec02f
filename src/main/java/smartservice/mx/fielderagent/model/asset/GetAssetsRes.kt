/*
 * Reply carrying matched assets; because every parameter has a default, a reply without "assets"
 * yields an empty list.
 */
package smartservice.mx.fielderagent.model.asset

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.task.Asset

data class GetAssetsRes(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("assets") val assets: List<Asset> = listOf()
)
