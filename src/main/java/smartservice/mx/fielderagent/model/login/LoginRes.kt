/*
 * Login response read from JSON with Gson, holding an error code, a success flag and three tokens,
 * which default to 0, false and empty strings.
 */
package smartservice.mx.fielderagent.model.login

import com.google.gson.annotations.SerializedName

data class LoginRes(
    @SerializedName("errorCode")
    val errorCode: Int = 0,

    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("idToken")
    val idToken: String = "",

    @SerializedName("accessToken")
    val accessToken: String = "",

    @SerializedName("refreshToken")
    val refreshToken: String = ""
)
