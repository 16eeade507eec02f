/*
 * Holds one task record read from JSON by Gson, with each property bound to the key in its
 * SerializedName annotation, so a Kotlin property can be renamed without changing parsing.
 */
package smartservice.mx.fielderagent.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * A key missing from the JSON then leaves its property at the default, such as 0, false or an
 * empty folio.
 */
data class TaskForMobile(
    @SerializedName("folio")
    val folio: String = "",
    @SerializedName("idRoute")
    val idRoute: Long = 0,
    @SerializedName("lastRouteService")
    val lastRouteService: Boolean = false,
    @SerializedName("readyToExecute")
    val readyToExecute: Boolean = false,
    @SerializedName("idAgent")
    val idAgent: Long = 0,
    @SerializedName("idCustom")
    val idCustom: Long = 0,
    @SerializedName("idTeam")
    val idTeam: Long = 0,
    @SerializedName("offlineExecution")
    val offlineExecution: Boolean = false,
    @SerializedName("idClientUser")
    val idClientUser: Long = 0,
    @SerializedName("idAccountPartner")
    val idAccountPartner: Long = 0,
    @SerializedName("idGroupTask")
    val idGroupTask: Long = 0,
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("active")
    val active: Boolean = false,
    @SerializedName("startTime")
    val startTime: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("startLocation")
    val startLocation: StartLocation = StartLocation(),
    @SerializedName("assignTechnician")
    val assignTechnician: Int = 0,
    @SerializedName("endDate")
    val endDate: Int = 0,
    @SerializedName("phoneNumber")
    val phoneNumber: Int = 0,
    @SerializedName("accountId")
    val accountId: Long = 0,
    @SerializedName("serviceType")
    val serviceType: Int = 0,
    @SerializedName("startTechnician")
    val startTechnician: Int = 0
)
