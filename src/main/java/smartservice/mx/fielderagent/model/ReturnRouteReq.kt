package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Marks that the agent is returning from the route; also queued as JSON when offline.
 */
data class ReturnRouteReq(
    @SerializedName("requestType")
    val requestType: String = "DO_RETURN_ROUTE",
    @SerializedName("idAgent")
    val idAgent: Long = 0,
    @SerializedName("idRoute")
    val idRoute: Long = 0
)
