/*
 * Holds a branch's place as strings that Gson serializes, coordinates included.
 */
package smartservice.mx.fielderagent.model.newBranchReq

import com.google.gson.annotations.SerializedName

data class Location(
     @SerializedName("latitude")
     val latitude: String = "",
     @SerializedName("longitud")
     val longitud: String = "",
     @SerializedName("address")
     val address: String = "",
     @SerializedName("timeZone")
     val timeZone: String = ""
)
