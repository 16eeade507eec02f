/*
 * Gson response carrying a list of agents; a missing agents key leaves an empty list rather than
 * null.
 */
package smartservice.mx.fielderagent.model.agent

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.Agent

data class AgentRes(

    @SerializedName("success") val success: Boolean = false,
    @SerializedName("count") val count: Int = 0,
    @SerializedName("idTask") val idTask: Int = 0,
    @SerializedName("agents") val agents: List<Agent> = listOf()
)
