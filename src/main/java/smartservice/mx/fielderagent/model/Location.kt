/*
 * Models a serializable location whose coordinates arrive as strings, with an extension that turns
 * them into a map LatLng.
 */
package smartservice.mx.fielderagent.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Text fields are nullable, while latitude and longitud are non-null strings that default to
 * empty.
 */
data class Location(
    @SerializedName("state")
    val state: String? = "",
    @SerializedName("country")
    val country: String? = "",
    @SerializedName("postalCode")
    val postalCode: String? = "",
    @SerializedName("timeZone")
    val timeZone: String? = "",
    @SerializedName("tag")
    val tag: String? = "",
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("latitude")
    val latitude: String = "",
    @SerializedName("idLocation")
    val idLocation: Long = 0,
    @SerializedName("longitud")
    val longitud: String = "",
    @SerializedName("accountId")
    val accountId: Long = 0
) : Serializable

fun Location.toLatLong(): LatLng {
    return LatLng(latitude.toDouble(), longitud.toDouble())
}
