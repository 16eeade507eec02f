/*
 * Gson response for a single-agent lookup: the agent plus its task totals by status and an average
 * rate.
 */
package smartservice.mx.fielderagent.model.agent

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.Agent

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and keys missing from the
 * JSON keep these values.
 */
data class AgentByIdRes(

    @SerializedName("success") val success: Boolean = false,
    @SerializedName("count") val count: Int = 0,
    @SerializedName("averageRate") val averageRate: Int = 0,
    @SerializedName("idTask") val idTask: Int = 0,
    @SerializedName("agent") val agent: Agent = Agent(),
    @SerializedName("totalCanceledTask") val totalCanceledTask: Int = 0,
    @SerializedName("totalFinishedTask") val totalFinishedTask: Int = 0,
    @SerializedName("totalPendingTask") val totalPendingTask: Int = 0,
    @SerializedName("totalProgressTask") val totalProgressTask: Int = 0
)
