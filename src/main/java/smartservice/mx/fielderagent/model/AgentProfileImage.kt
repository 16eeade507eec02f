/*
 * Links several numeric ids to a scaled image path, bound by Gson to the annotated JSON keys.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, which gives the class a no-argument constructor.
 */
data class AgentProfileImage(
    @SerializedName("idObject") val idObject: Int = 0,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("idTechnician") val idTechnician: Int = 0,
    @SerializedName("accountId") val accountId: Int = 0,
    @SerializedName("idClientUser") val idClientUser: Int = 0,
    @SerializedName("idService") val idService: Int = 0,
    @SerializedName("scalePath") val scalePath: String = ""
)
