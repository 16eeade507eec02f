package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Asks for the agent's counts leaving out the tasks of the given day.
 */
data class CountWithoutTodayTasksReq(
    @SerializedName("requestType")
    val requestType: String = "GET_COUNTERS_WITHOUT_TODAY_TASKS",
    @SerializedName("idAgent")
    val idAgent: Long = 0,
    @SerializedName("year")
    val year: Int = 0,
    @SerializedName("month")
    val month: Int = 0,
    @SerializedName("day")
    val day: Int = 0
)
