/*
 * Gson-serialized request for one agent's congratulations, identified by idAgent, with requestType
 * preset to GET_CONGRATULATIONS.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

data class CongratulationReq constructor(
    @SerializedName("requestType")
    val requestType: String = "GET_CONGRATULATIONS",
    @SerializedName("idAgent")
    val idAgent: Long = 0
)
