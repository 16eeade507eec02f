package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import smartservice.mx.fielderagent.model.task.Branch
import smartservice.mx.fielderagent.model.task.Task

/**
 * A group of tasks, as the server sends it and as the group table stores it. The property order is
 * the column order GroupDao_Impl passes to the constructor.
 */
data class Group(
    @SerializedName("idGroup") val idGroup: Long = 0,
    @SerializedName("idAccount") val idAccount: Long = 0,
    @SerializedName("idCustomGroup") val idCustomGroup: String = "",
    @SerializedName("idBranch") val idBranch: Long = 0,
    @SerializedName("idTeam") val idTeam: Long = 0,
    @SerializedName("idPartner") val idPartner: Long = 0,
    @SerializedName("createdDateTime") val createdDateTime: Long = 0,
    @SerializedName("executionDateTime") val executionDateTime: Long = 0,
    @SerializedName("executionDateTimeFormatted") val executionDateTimeFormatted: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("totalMeters") val totalMeters: Int = 0,
    @SerializedName("totalSeconds") val totalSeconds: Int = 0,
    @SerializedName("agents") val agents: List<Agent> = emptyList(),
    @SerializedName("tasks") val tasks: List<Task> = emptyList(),
    @SerializedName("mobileStatus") val mobileStatus: Int = 0,
    @SerializedName("idStartLocation") val idStartLocation: Int = 0,
    @SerializedName("idEndLocation") val idEndLocation: Int = 0,
    @SerializedName("startDateTime") val startDateTime: Long = 0,
    @SerializedName("lastExecutionDateTime") val lastExecutionDateTime: Long = 0,
    @SerializedName("finishDateTime") val finishDateTime: String? = null,
    @SerializedName("description") val description: String = "",
    @SerializedName("download") val download: Boolean = false,
    @SerializedName("branch") val branch: Branch? = null,
    @SerializedName("totalTasks") val totalTasks: Int = 0
) : Serializable
