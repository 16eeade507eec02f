/*
 * Gson login request body; requestType defaults to LOGIN_AGENT, and username and password default
 * to empty strings.
 */
package smartservice.mx.fielderagent.model.login

import com.google.gson.annotations.SerializedName

data class LoginReq(
    @SerializedName("requestType")
    val requestType: String = "LOGIN_AGENT",

    @SerializedName("username")
    val username: String = "",

    @SerializedName("password")
    val password: String = ""               // Contraseña
)
