/*
 * Gson serializes this request body to fetch one agent's groups by filter, page by page.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Null status lists, dates and filter are left out of the JSON by default, while limit and offset
 * are always sent, as zero when not set.
 */
data class GroupsReq(
    @SerializedName("requestType")
    val requestType: String = "GET_GROUP_TASKS_BY_FILTER",
    @SerializedName("status")
    val status: List<Int>? = null,
    @SerializedName("avoidStatus")
    val avoidStatus: List<Int>? = null,
    @SerializedName("fromDate")
    val fromDate: Long? = null,
    @SerializedName("toDate")
    val toDate: Long? = null,
    @SerializedName("idAgent")
    val idAgent: Long = 0L,
    @SerializedName("filter")
    val filter: String? = null,
    @SerializedName("limit")
    val limit: Int = 0,
    @SerializedName("offset")
    val offset: Int = 0
)
