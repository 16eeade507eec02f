package smartservice.mx.fielderagent.model.task

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Where a task takes place, or a client's location. Coordinates arrive as strings under the keys
 * "latitude" and "longitud".
 */
data class StartLocation(
    @SerializedName("timeZone") val timeZone: String? = "",
    @SerializedName("address") val address: String? = "",
    @SerializedName("latitude") val latitude: String = "",
    @SerializedName("longitud") val longitud: String = ""
) : Serializable {

    /**
     * True when either coordinate is missing, so toLatLong() cannot be used.
     */
    fun locationNull(): Boolean = latitude.isBlank() || longitud.isBlank()

    /**
     * Throws NumberFormatException when a coordinate is blank; check locationNull() first.
     */
    fun toLatLong(): LatLng = LatLng(latitude.toDouble(), longitud.toDouble())
}
