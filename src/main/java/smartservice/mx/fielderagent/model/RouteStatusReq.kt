/*
 * Gson-mapped request body that reports a route status change for an agent, with the agent and
 * route ids and optional time, offline flag, coordinates, account and comment.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Optional fields default to null, and Gson leaves null fields out by default, so only the values
 * actually set are serialized.
 */
data class RouteStatusReq(

    @SerializedName("requestType") val requestType: String = "",
    @SerializedName("idAgent") val idAgent : Long = 0,
    @SerializedName("idRoute") val idRoute : Long = 0,
    @SerializedName("date") val date : Long? = null,
    @SerializedName("offline") val offline : Boolean? = null,
    @SerializedName("latitude") val latitude : String? = null,
    @SerializedName("longitude") val longitude : String? = null,
    @SerializedName("idAccount") val idAccount : Long? = null,
    @SerializedName("comment") val comment : String? = null,

    )
