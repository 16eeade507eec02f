/*
 * Gson token-refresh request body; requestType defaults to REFRESH_TOKEN, while username and
 * refreshToken default to empty strings.
 */
package smartservice.mx.fielderagent.model.login

import com.google.gson.annotations.SerializedName

data class RefreshTokenReq(
    @SerializedName("requestType")
    val requestType: String = "REFRESH_TOKEN",

    @SerializedName("username")
    val username: String = "",

    @SerializedName("refreshToken")
    val refreshToken: String = ""
)
