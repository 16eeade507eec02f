/*
 * Gson request body asking for an agent's pending items in one year and month, paged through limit
 * and offset.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Fields left unset keep zero values, so paging must be set explicitly.
 */
data class PendingByMonthReq(
    @SerializedName("requestType")
    val requestType: String = "GET_PENDINGS_BY_MONTH",
    @SerializedName("idAgent")
    val idAgent: Long = 0,
    @SerializedName("year")
    val year: Int = 0,
    @SerializedName("month")
    val month: Int = 0,
    @SerializedName("limit")
    val limit: Int = 0,
    @SerializedName("offset")
    val offset: Int = 0,
    @SerializedName("timeZone")
    val timeZone: String = ""
)
