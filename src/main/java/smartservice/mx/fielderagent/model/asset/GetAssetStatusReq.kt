/*
 * Request tagged GET_ASSETS_STATUS that identifies its target only by idAccountTask, serialized
 * through Gson.
 */
package smartservice.mx.fielderagent.model.asset

import com.google.gson.annotations.SerializedName

data class GetAssetStatusReq(
    @SerializedName("requestType") val requestType: String = "GET_ASSETS_STATUS",
    @SerializedName("idAccountTask") val idAccountTask: Long = 0L
)
