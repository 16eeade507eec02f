/*
 * Describes a JSON response that Gson decodes by matching each @SerializedName key to a
 * constructor property: a success flag and error code, account and agent objects, task counts, ids
 * of the task and route on execution, and app version data.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor, so a key
 * absent from the JSON keeps its default, such as 0, false, an empty list or a bare Any().
 * Properties typed Any are filled with Gson's generic maps, lists, strings or doubles, so the
 * number 3 arrives as 3.0.
 */
data class UserInfoRes(

        @SerializedName("success")
        val success: Boolean = false,

        @SerializedName("account")
        val account: Account = Account(),

        @SerializedName("notifications")
        val notifications: Any = Any(),

        @SerializedName("count")
        val count: Int = 0,

        @SerializedName("teams")
        val teams: Any = Any(),

        @SerializedName("averageRate")
        val averageRate: Double = 0.0,

        @SerializedName("agent")
        val agent: Agent = Agent(),

        @SerializedName("offDutyCauses")
        val offDutyCauses: List<OffDutyCause> = emptyList(),

        @SerializedName("emergencies")
        val emergencies: List<Emergency> = emptyList(),

        @SerializedName("idTaskOnExecution")
        val idTaskOnExecution: Int = 0,

        @SerializedName("idRouteOnExecution")
        val idRouteOnExecution: Int = 0,

        @SerializedName("agentProfileImage")
        val agentProfileImage: String = "",

        @SerializedName("routes")
        val routes: Any = Any(),

        @SerializedName("tasks")
        val tasks: Any = Any(),

        @SerializedName("groups")
        val groups: Any = Any(),

        @SerializedName("task")
        val task: Any = Any(),

        @SerializedName("route")
        val route: Any = Any(),

        @SerializedName("groupTask")
        val groupTask: Any = Any(),

        @SerializedName("countCanceledTasks")
        val countCanceledTasks: Int = 0,

        @SerializedName("countFinishedTasks")
        val countFinishedTasks: Int = 0,

        @SerializedName("countPendingTasks")
        val countPendingTasks: Int = 0,

        @SerializedName("appVersion")
        val appVersion: AppVersion = AppVersion(),

        @SerializedName("idAccount")
        val idAccount: Long = 0L,

        @SerializedName("errorCode")
        val errorCode: Int = 0,

        @SerializedName("notificationsCount")
        val notificationsCount: Int = 0
)
