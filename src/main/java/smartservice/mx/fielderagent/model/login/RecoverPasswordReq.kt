package smartservice.mx.fielderagent.model.login

import com.google.gson.annotations.SerializedName

// Solicitud de recuperación de contraseña
data class RecoverPasswordReq(
    @SerializedName("requestType")
    val requestType: String = "RECOVER_TECHNICIAN_PASSWORD",

    @SerializedName("email")
    val email: String = ""
)
