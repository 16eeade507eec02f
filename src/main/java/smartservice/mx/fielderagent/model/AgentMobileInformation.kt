/*
 * Snapshot of the agent's device for reporting: agent id, app version, device name and system
 * version, battery level, and whether precise, approximate and background location permissions are
 * granted. The fields are var so callers can fill them in after construction.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

data class AgentMobileInformation(
    @SerializedName("idAgent") var idAgent: Long = 0L,
    @SerializedName("fielderVersion") var fielderVersion: String = "",
    @SerializedName("deviceName") var deviceName: String = "",
    @SerializedName("deviceSystemVersion") var deviceSystemVersion: String = "",
    @SerializedName("battery") var battery: Int = 0,
    @SerializedName("locationPrecisePermission") var locationPrecisePermission: Boolean = false,
    @SerializedName("locationApproximatePermission") var locationApproximatePermission: Boolean = false,
    @SerializedName("locationBackgroundPermission") var locationBackgroundPermission: Boolean = false,
)
