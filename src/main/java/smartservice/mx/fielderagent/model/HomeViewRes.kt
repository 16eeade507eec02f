/*
 * Holds the Gson-decoded home-screen payload: the agent, its profile image, an off-duty catalog,
 * counts, and ids of tasks on the way, arriving or executing.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Nested objects default to new Agent and AgentProfileImage instances rather than null, and every
 * id defaults to 0 when its key is missing.
 */
data class HomeViewRes(
    @SerializedName("errorCode")
    val errorCode: Int = 0,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("agent")
    val agent: Agent = Agent(),
    @SerializedName("offDutyCatalog")
    val offDutyCatalog: List<OffDutyCatalog> = listOf(),
    @SerializedName("notificationCount")
    val notificationCount: Int = 0,
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("agentProfileImage")
    val agentProfileImage: AgentProfileImage = AgentProfileImage(),
    @SerializedName("idTaskOnWay")
    val idTaskOnWay: Int = 0,
    @SerializedName("idTaskOnExecution")
    val idTaskOnExecution: Int = 0,
    @SerializedName("idRouteOnExecution")
    val idRouteOnExecution: Int = 0,
    @SerializedName("idTaskOnArrive")
    val idTaskOnArrive: Int = 0
)
