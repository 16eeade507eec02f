/*
 * Holds per-agent totals of canceled, finished, pending and pending-to-accept items, counted
 * separately for tasks, routes and groups, plus a month-by-month list of pending counts, all read
 * from JSON through Gson's annotated keys. Every parameter has a default, so Kotlin also generates
 * a no-argument constructor, and Gson can use it so that fields missing from the JSON keep zero or
 * an empty list.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

data class AgentCounts(
    @SerializedName("countCanceledTasks") val countCanceledTasks: Int = 0,
    @SerializedName("countFinishedTasks") val countFinishedTasks: Int = 0,
    @SerializedName("countPendingTasks") val countPendingTasks: Int = 0,
    @SerializedName("countPendingTasksToAccept") val countPendingTasksToAccept: Int = 0,
    @SerializedName("countCanceledRoutes") val countCanceledRoutes: Int = 0,
    @SerializedName("countFinishedRoutes") val countFinishedRoutes: Int = 0,
    @SerializedName("countPendingRoutes") val countPendingRoutes: Int = 0,
    @SerializedName("countPendingRoutesToAccept") val countPendingRoutesToAccept: Int = 0,
    @SerializedName("countCanceledGroups") val countCanceledGroups: Int = 0,
    @SerializedName("countFinishedGroups") val countFinishedGroups: Int = 0,
    @SerializedName("countPendingGroups") val countPendingGroups: Int = 0,
    @SerializedName("countPendingGroupsToAccept") val countPendingGroupsToAccept: Int = 0,
    @SerializedName("pendingsByMonth") val pendingsByMonth: List<Int> = emptyList()
)
