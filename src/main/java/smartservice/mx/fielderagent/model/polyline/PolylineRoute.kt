package smartservice.mx.fielderagent.model.polyline

import com.google.gson.annotations.SerializedName

/**
 * One route of the Directions API response; only its overview polyline is read.
 */
data class PolylineRoute(
    @SerializedName("overview_polyline")
    val overviewPolyline: OverviewPolyline = OverviewPolyline()
)
