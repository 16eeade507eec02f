/*
 * Gson request body reporting a client's location together with agent, account, branch and user
 * ids, tagged DO_UPDATE_CLIENT_LOCATION by default.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude are strings, not numbers; with every field defaulted, a bare constructor
 * call yields zeros and empty strings, and only address accepts null.
 */
data class ClientLocationUpdateReq(
    @SerializedName("requestType")
    val requestType: String = "DO_UPDATE_CLIENT_LOCATION",
    @SerializedName("idAgent")
    val idAgent: Long = 0,
    @SerializedName("idAccount")
    val idAccount: Long = 0,
    @SerializedName("latitude")
    val latitude: String = "",
    @SerializedName("longitude")
    val longitude: String = "",
    @SerializedName("idBranch")
    val idBranch: Long = 0,
    @SerializedName("idUser")
    val idUser: Long = 0,
    @SerializedName("timeZone")
    val timeZone: String = "",
    @SerializedName("creationDate")
    val creationDate: Long = 0,
    @SerializedName("address")
    val address: String? = ""
)
