/*
 * Client location for the create-client payload. Coordinates are strings, and both the property
 * and its JSON key are spelled longitud.
 */
package smartservice.mx.fielderagent.model.newClientReq

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("latitude")
    val latitude: String = "",
    @SerializedName("longitud")
    val longitud: String = "",
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("timeZone")
    val timeZone: String = "",
)
