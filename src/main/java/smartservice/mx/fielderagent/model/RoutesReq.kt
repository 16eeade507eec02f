/*
 * Gson-mapped query for a page of routes. It filters by included or avoided status codes, a date
 * or date range split into year, month and day, an agent and a text filter.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * requestType defaults to REQUEST_TYPE. Limit and offset start at zero, and unset nullable filters
 * are left out of the JSON.
 */
data class RoutesReq(
    @SerializedName("requestType") val requestType: String = REQUEST_TYPE,
    @SerializedName("status") val status: List<Int>? = null,
    @SerializedName("avoidStatus") val avoidStatus: List<Int>? = null,
    @SerializedName("year") val year:Int? =null,
    @SerializedName("month") val month: Int? = null,
    @SerializedName("day") val day: Int? = null,
    @SerializedName("toYear") val toYear:Int? =null,
    @SerializedName("toMonth") val toMonth: Int? = null,
    @SerializedName("toDay") val toDay: Int? = null,
    @SerializedName("idAgent") val idAgent: Long = 0,
    @SerializedName("filter") val filter: String? = null,
    @SerializedName("limit") val limit: Int = 0,
    @SerializedName("offset") val offset: Int = 0
)

const val REQUEST_TYPE = "GET_ROUTES_BY_FILTER"
