package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * This data class represents the request format for updating agent location to the server.
 *
 * @property requestType A [String] value to be used in the "requestType" field of the JSON request.
 * @property idAgent A [Long] value representing the ID of the agent whose location is being updated.
 * @property idAccount A [Long] value representing the ID of the account associated with the agent.
 * @property date A [Long] value representing the timestamp of the location update.
 * @property latitude A [String] value representing the latitude of the agent's location.
 * @property longitude A [String] value representing the longitude of the agent's location.
 * @property idTask A [Long] value representing the ID of the task being performed by the agent.
 */
data class LocationUpdateReq(
    @SerializedName("requestType")
    val requestType: String = "DO_UPDATE_AGENT_LOCATION",
    @SerializedName("idAgent")
    val idAgent: Long = 0L,
    @SerializedName("idAccount")
    val idAccount: Long = 0L,
    @SerializedName("date")
    val date: Long = 0L,
    @SerializedName("latitude")
    val latitude: String = "",
    @SerializedName("longitude")
    val longitude: String = "",
    @SerializedName("idTask")
    val idTask: Long = 0L
)
