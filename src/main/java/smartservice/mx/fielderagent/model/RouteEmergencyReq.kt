/*
 * Carries an emergency report for a route, which Gson turns into JSON under the listed keys.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

data class RouteEmergencyReq(
    @SerializedName("requestType")   val requestType   : String = "",
    @SerializedName("idAccount")     val idAccount     : Long =  0L,
    @SerializedName("idAgent")       val idAgent       : Long = 0L,
    @SerializedName("idRoute")       val idRoute       : Long = 0L,
    @SerializedName("date")          val date          : Long = 0L,
    @SerializedName("offline")       val offline       : Boolean = false,
    @SerializedName("emergencyText") val emergencyText : String = "",
    @SerializedName("latitude")      val latitude      : String? = null,
    @SerializedName("longitude")     val longitude     : String? = null,
)
