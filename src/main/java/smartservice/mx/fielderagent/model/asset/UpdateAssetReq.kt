/*
 * Request tagged DO_UPDATE_ASSET that carries a whole Asset together with account, agent and task
 * ids and a Long date.
 */
package smartservice.mx.fielderagent.model.asset

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.task.Asset

/**
 * Only asset has no default, so every caller must pass one; all fields except requestType are var
 * and can be set after construction.
 */
data class UpdateAssetReq(
    @SerializedName("requestType") val requestType: String = "DO_UPDATE_ASSET",
    @SerializedName("date") var date: Long = 0L,
    @SerializedName("idAccount") var idAccount: Long = 0L,
    @SerializedName("idAgent") var idAgent: Long = 0L,
    @SerializedName("idTask") var idTask: Long = 0L,
    @SerializedName("asset") var asset: Asset,
    @SerializedName("assetComplete") var assetComplete: Boolean = false,
    @SerializedName("assetIndex") var assetIndex: Int = 0
)
