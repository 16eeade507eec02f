/*
 * Gson request body sending a task photo, with its capture time split into year, month, day, hour
 * and minute fields, plus string coordinates.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * fileBytes alone is a var, so it can be set after construction; the nullable fields default to
 * null.
 */
data class PictureReq(
    @SerializedName("requestType")
    val requestType: String = "",
    @SerializedName("idAgent")
    val idAgent: Long = 0,
    @SerializedName("idTask")
    val idTask: Long = 0,
    @SerializedName("idAccount")
    val idAccount: Long = 0,
    @SerializedName("yearPhoto")
    val yearPhoto: Int? = null,
    @SerializedName("monthPhoto")
    val monthPhoto: Int? = null,
    @SerializedName("dayPhoto")
    val dayPhoto: Int? = null,
    @SerializedName("hourPhoto")
    val hourPhoto: Int? = null,
    @SerializedName("minutePhoto")
    val minutePhoto: Int? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("fileBytes")
    var fileBytes: String? = null
)
