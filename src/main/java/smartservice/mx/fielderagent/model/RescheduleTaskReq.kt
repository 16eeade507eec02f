package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Moves a task to a new start date and time; comments holds the reason given.
 */
data class RescheduleTaskReq(
    @SerializedName("requestType")
    val requestType: String = "DO_RESCHEDULE_TASK",
    @SerializedName("idAgent")
    val idAgent: Long = 0,
    @SerializedName("idAccount")
    val idAccount: Long = 0,
    @SerializedName("idTask")
    val idTask: Long = 0,
    @SerializedName("startYear")
    val startYear: Int = 0,
    @SerializedName("startMonth")
    val startMonth: Int = 0,
    @SerializedName("startDay")
    val startDay: Int = 0,
    @SerializedName("startHour")
    val startHour: Int = 0,
    @SerializedName("startMinute")
    val startMinute: Int = 0,
    @SerializedName("comments")
    val comments: String? = null
)
