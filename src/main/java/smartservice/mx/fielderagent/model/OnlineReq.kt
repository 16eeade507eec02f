/*
 * Gson request body that reports an agent as online, with requestType defaulting to DO_ON_LINE.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Numeric fields left unset stay zero.
 */
data class OnlineReq(
    @SerializedName("requestType")
    val requestType: String = "DO_ON_LINE",
    @SerializedName("idAgent")
    val idAgent: Long = 0,
    @SerializedName("idAccount")
    val idAccount: Long = 0,
    @SerializedName("date")
    val date: Long = 0,
    @SerializedName("offlineTime")
    val offlineTime : Long = 0
)
