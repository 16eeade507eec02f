/*
 * Response to a route request, carrying the fetched route, a success flag and the ids of the route
 * and task on execution.
 */
package smartservice.mx.fielderagent.model.route

import com.google.gson.annotations.SerializedName
import smartservice.mx.fielderagent.model.Route

data class RouteRes(
    @SerializedName("idRouteOnExecution")
    val idRouteOnExecution: Int = 0,
    @SerializedName("idTaskOnExecution")
    val idTaskOnExecution: Int = 0,
    @SerializedName("route")
    val route: Route =Route(),
    @SerializedName("success")
    val success: Boolean = false
)
