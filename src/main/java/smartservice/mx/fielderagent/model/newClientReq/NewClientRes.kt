/*
 * Gson-mapped create-client response. Keys missing from the JSON keep their defaults, so success
 * reads false and errorCode reads 0.
 */
package smartservice.mx.fielderagent.model.newClientReq

import com.google.gson.annotations.SerializedName

data class NewClientRes (
    @SerializedName("errorCode")
    val errorCode:Int = 0,
    @SerializedName("success")
    val success:Boolean = false,
    @SerializedName("idClient")
    val idClient:Long? = 0,
)
