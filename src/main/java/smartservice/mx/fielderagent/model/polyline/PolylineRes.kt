package smartservice.mx.fielderagent.model.polyline

import com.google.gson.annotations.SerializedName

/**
 * Directions API response; only the routes are read.
 */
data class PolylineRes(
    @SerializedName("routes")
    val routes: List<PolylineRoute> = emptyList()
)
