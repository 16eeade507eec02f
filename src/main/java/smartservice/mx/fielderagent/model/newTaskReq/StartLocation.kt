/*
 * Start address and coordinates of a Task, with latitude and longitud sent as strings.
 */
package smartservice.mx.fielderagent.model.newTaskReq

import com.google.gson.annotations.SerializedName

data class StartLocation(
    @SerializedName("address") val address: String? = "",
    @SerializedName("latitude") val latitude: String = "",
    @SerializedName("longitud") val longitud: String = "",
)
