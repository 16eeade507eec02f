/*
 * Gson-serialized request tagged GET_LAST_ASSET_LOG that names an asset by account and asset ids;
 * only idTask can be reassigned after construction.
 */
package smartservice.mx.fielderagent.model.asset

import com.google.gson.annotations.SerializedName

data class GetAssetLogReq(
    @SerializedName("requestType") val requestType: String = "GET_LAST_ASSET_LOG",
    @SerializedName("idAccount") val idAccount: Long = 0L,
    @SerializedName("assetId") val assetId: Long = 0L,
    @SerializedName("idTask") var idTask: Long = 0L
)
