package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Creates a task of type idTaskType from idTask, starting at the given date and time. isCheckList
 * carries the previous task's values over and isForms its forms.
 */
data class CreateSubTaskReq(
    @SerializedName("requestType")
    val requestType: String = "DO_CREATE_SUBTASK",
    @SerializedName("idTask")
    val idTask: Long = 0,
    @SerializedName("idTaskType")
    val idTaskType: Int = 0,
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
    @SerializedName("isCheckList")
    val isCheckList: Boolean = false,
    @SerializedName("isForms")
    val isForms: Boolean = false
)
