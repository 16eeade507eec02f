/*
 * Gson serializes this request body to report one group's status change, with the request type
 * defaulting to DO_UPDATE_GROUP_STATUS.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves null fields out of its output unless serializeNulls is set, so an unset location,
 * offline flag or comment is not sent.
 */
data class GroupUpdateReq (
    @SerializedName("requestType")
    val requestType: String = "DO_UPDATE_GROUP_STATUS",
    @SerializedName("idGroup")
    val idGroup: Long = 0L,
    @SerializedName("groupTaskStatus")
    val groupTaskStatus: Int = 0,
    @SerializedName("date")
    val date: Long = 0L,
    @SerializedName("latitude")
    val latitude: String? =  null,
    @SerializedName("longitude")
    val longitude: String? =  null,
    @SerializedName("idAgent")
    val idAgent: Long = 0L,
    @SerializedName("idAccount")
    val idAccount: Long = 0L,
    @SerializedName("offline")
    val offline: Boolean? =  null,
    @SerializedName("comment")
    val comment: String? =  null
)
