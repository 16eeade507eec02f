/*
 * Models a field agent's profile, account, duty and location state as one immutable value that
 * Gson fills from JSON, reading each property from the key in its SerializedName annotation. Every
 * parameter has a default, so Kotlin also generates a no-argument constructor. Gson uses that
 * constructor, so any key missing from the JSON keeps its default.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import smartservice.mx.fielderagent.model.rolemanagement.Role

/**
 * Java serialization also writes the nested Account, AppVersion, Location, Geolocation, Role and
 * Team values, so each of them must be Serializable or writing an Agent throws
 * NotSerializableException. Gson sets fields by reflection, so an explicit JSON null can still
 * reach a non-null property such as name or location. Only account, appVersion and roles are
 * declared nullable.
 */
data class Agent(
        @SerializedName ("skipTutorial") val skipTutorial: Boolean = false,
        @SerializedName ("account") val account: Account? = Account(),
        @SerializedName ("appVersion") val appVersion: AppVersion? = AppVersion(),
        @SerializedName ("dialingCode") val dialingCode: Int =0,
        @SerializedName ("name") val name: String ="",
        @SerializedName ("location") val location: Location = Location(),
        @SerializedName ("available") val available: Boolean = false,
        @SerializedName ("count") val count: Int = 0,
        @SerializedName ("userName") val userName: String ="",
        @SerializedName ("status") val status: Int = 0,
        @SerializedName ("idCountryCode") val idCountryCode: Int = 0,
        @SerializedName ("companyName") val companyName: String = "",
        @SerializedName ("email") val email: String = "",
        @SerializedName ("offDutyCauseId") val offDutyCauseId: Int =0,
        @SerializedName ("idAgent") val idAgent: Long = 0,
        @SerializedName ("lastName") val lastName: String ="",
        @SerializedName ("phone") val phone: String = "",
        @SerializedName ("privacyPolicy") val privacyPolicy: Boolean = false,
        @SerializedName ("licencePlate") val licencePlate: String="",
        @SerializedName ("onDuty") val onDuty: Boolean = false,
        @SerializedName ("accountId") val accountId: Long = 0,
        @SerializedName ("geolocation") val geolocation: Geolocation = Geolocation(),
        @SerializedName ("idPointLocation") val idPointLocation: Long = 0,
        @SerializedName ("vehicleType") val vehicleType: String = "",
        @SerializedName ("occupied") val occupied: Boolean = false,
        @SerializedName ("isAlwaysAllowedToExecute") val isAlwaysAllowedToExecute:Boolean = false,
        @SerializedName ("profileImage") val profileImage : String="",
        @SerializedName("roles") val roles: List<Role>? =  emptyList(),
        @SerializedName ("teams") val teams : List<Team> = emptyList()
):Serializable
