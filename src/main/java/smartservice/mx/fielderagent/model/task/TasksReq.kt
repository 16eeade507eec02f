package smartservice.mx.fielderagent.model.task

import com.google.gson.annotations.SerializedName

/**
 * Filter for task queries, shaped like RoutesReq. Null lists and date parts are left out of the
 * JSON; year/month/day start the range and toYear/toMonth/toDay end it, filter holds search words.
 */
data class TasksReq(
    @SerializedName("requestType") val requestType: String = "GET_TASKS_BY_FILTER",
    @SerializedName("status") val status: List<Int>? = null,
    @SerializedName("avoidStatus") val avoidStatus: List<Int>? = null,
    @SerializedName("year") val year: Int? = null,
    @SerializedName("month") val month: Int? = null,
    @SerializedName("day") val day: Int? = null,
    @SerializedName("toYear") val toYear: Int? = null,
    @SerializedName("toMonth") val toMonth: Int? = null,
    @SerializedName("toDay") val toDay: Int? = null,
    @SerializedName("idAgent") val idAgent: Long = 0,
    @SerializedName("filter") val filter: String? = null,
    @SerializedName("limit") val limit: Int = 0,
    @SerializedName("offset") val offset: Int = 0
)
