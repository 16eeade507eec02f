/*
 * Gson-mapped reply to a routes query, carrying result flags, counts, the route list and the ids
 * of the agent's current task and route states.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a key absent from the JSON keeps zero, false or an empty list
 * rather than null.
 */
data class RoutesRes (
    @SerializedName("errorCode") val errorCode : Int = 0,
    @SerializedName("success") val success : Boolean = false,
    @SerializedName("notificationCount") val notificationCount: Int = 0,
    @SerializedName("count") val count : Int = 0,
    @SerializedName("routes") val routes : List<Route> = listOf(),
    @SerializedName("idTaskOnWay") val idTaskOnWay: Int = 0,
    @SerializedName("idTaskOnExecution") val idTaskOnExecution: Int = 0,
    @SerializedName("idRouteOnExecution") val idRouteOnExecution: Int = 0,
    @SerializedName("idTaskOnArrive") val idTaskOnArrive: Int = 0
)
