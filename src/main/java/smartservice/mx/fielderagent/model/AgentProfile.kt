/*
 * Carries an agent's id, names, email and phone, bound by Gson to the annotated JSON keys.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable vars with defaults.
 */
data class AgentProfile(
    @SerializedName("idAgent")
    var idAgent: Long = 0L,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("lastName")
    var lastName: String = "",

    @SerializedName("email")
    var email: String = "",

    @SerializedName("phone")
    var phone: String = ""
)
