/*
 * Refreshes a single task, route or group from the agent API and stores the result in the local
 * database. Each method starts a coroutine in GlobalScope, builds a request with the agent id read
 * from shared preferences, and returns to its caller at once. Writes happen only when the HTTP
 * response succeeds and its body reports success and carries the record; otherwise nothing
 * changes. Tasks are also passed to TaskActiveRepository, while routes and groups also store their
 * nested task lists through TaskDao.
 */
package smartservice.mx.fielderagent.util

import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.db.GroupDao
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.GroupByIdReq
import smartservice.mx.fielderagent.model.route.RouteReq
import smartservice.mx.fielderagent.model.task.TaskIdReq
import smartservice.mx.fielderagent.repository.TaskActiveRepository

@Singleton
class RealTimeHelper @Inject constructor(
    private val agentApi: AgentApi,
    private val appSharedPreferences: AppSharedPreferences,
    private val taskDao: TaskDao,
    private val routeDao: RouteDao,
    private val groupDao: GroupDao,
    private val taskActiveRepository: TaskActiveRepository
) {
    fun updateTask (idTask: Long) {
        // The caller gets no handle to await or cancel this work, so overlapping calls for the
        // same id may finish in any order.
        GlobalScope.launch {
            val req = TaskIdReq(idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                idTask = idTask)

            // A network IOException ends the coroutine quietly, with no retry and no local change.
            val response = try { agentApi.getTasksByIdAsync(req) } catch (e: IOException) { return@launch }
            if (response.isSuccessful) {
                val res = response.body()
                // Both the HTTP status and the body's own success flag must pass, so a 2xx reply
                // with success false is ignored.
                if (res != null && res.success) {
                    val task = res.idTask
                   if (task != null) {
                        // The row is stored first, then the same task object goes to the
                        // active-task repository.
                        taskDao.updateOrInsert(task)
                        taskActiveRepository.refreshTask(task)
                    }
                }
            }
        }
    }



    fun updateRoute (idRoute: Long) {
        GlobalScope.launch {
            val req = RouteReq(idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                idRoute = idRoute)

            val response = try { agentApi.getRouteById(req) } catch (e: IOException) { return@launch }
            if (response.isSuccessful) {
                val res = response.body()
                if (res != null && res.success) {
                    res.route?.let {
                        // The route row and its embedded tasks both come from this one response.
                        routeDao.updateOrInsertRoute(it)
                        taskDao.updateOrInsert(it.tasks)
                    }
                }
            }
        }
    }

    fun updateGroup (idGroup: Long) {
        GlobalScope.launch {
            val req = GroupByIdReq(idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                idGroup = idGroup)

            val response = try { agentApi.getGroups(req) } catch (e: IOException) { return@launch }
            if (response.isSuccessful) {
                val res = response.body()
                if (res != null && res.success) {
                    res.groupTask?.let {
                        groupDao.updateOrInsertGroup(it)
                        // Group tasks use a different DAO method from the one used for route
                        // tasks.
                        taskDao.updateOrInsertForTaskOnGroup(it.tasks)
                    }
                }
            }
        }
    }
}
