package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Asks for the agent's task, route and group counts for one day; startDay and endDay are the first
 * and last millisecond of that day.
 */
data class CountReq(
    @SerializedName("requestType")
    val requestType: String = "GET_COUNTERS",
    @SerializedName("idAgent")
    val idAgent: Long = 0,
    @SerializedName("year")
    val year: Int = 0,
    @SerializedName("month")
    val month: Int = 0,
    @SerializedName("day")
    val day: Int = 0,
    @SerializedName("startDay")
    val startDay: Long = 0,
    @SerializedName("endDay")
    val endDay: Long = 0
)
