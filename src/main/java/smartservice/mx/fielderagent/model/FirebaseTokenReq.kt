/*
 * Body of a request that sends an agent's device push token. Every property has a default, so only
 * the fields that differ need to be passed.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

data class FirebaseTokenReq(
    @SerializedName("requestType") val requestType: String = "DO_UPDATE_TOKEN_FIREBASE",
    @SerializedName("idAgent") val idAgent: Long = 0,
    @SerializedName("idDevice") val idDevice: String =  "",
    @SerializedName("token") val token: String = "",
    @SerializedName("deviceType") val deviceType: Int = 1,
    @SerializedName("idAccount") val idAccount: Long = 0
)
