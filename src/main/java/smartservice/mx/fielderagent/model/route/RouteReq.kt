/*
 * Request body that asks for one route by agent and route id, with requestType defaulting to
 * GET_ROUTE_BY_ID.
 */
package smartservice.mx.fielderagent.model.route

import com.google.gson.annotations.SerializedName

data class RouteReq(
    @SerializedName("requestType")
    val requestType: String = "GET_ROUTE_BY_ID",
    @SerializedName("idAgent")
    val idAgent: Long = 0,
    @SerializedName("idRoute")
    val idRoute: Long = 0
)
