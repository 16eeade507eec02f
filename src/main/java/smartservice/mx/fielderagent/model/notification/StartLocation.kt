/*
 * Holds a start location read from JSON.
 */
package smartservice.mx.fielderagent.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitud arrive as strings, so callers must parse them. Missing keys give empty
 * strings and zero ids.
 */
data class StartLocation(

    @SerializedName("timeZone")
    val timeZone: String = "",

    @SerializedName("address")
    val address: String = "",

    @SerializedName("latitude")
    val latitude: String = "",

    @SerializedName("idLocation")
    val idLocation: Int = 0,

    @SerializedName("longitud")
    val longitud: String = "",

    @SerializedName("accountId")
    val accountId: Int = 0
)
