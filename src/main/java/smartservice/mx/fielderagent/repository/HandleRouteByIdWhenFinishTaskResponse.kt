package smartservice.mx.fielderagent.repository

import retrofit2.Response
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.route.RouteRes

/**
 * This function handle the response of get route by id when a task change the status to complete
 * @param response the response of the endpoint
 * @param requestType the type of request and the status of the finish task
 * @param idTask The id of the task
 */
suspend fun RouteActiveRepository.handleRouteByIdWhenFinishTaskResponse(
    response: Response<RouteRes>,
    requestType: String,
    idTask: Long
) {
    if (response.isSuccessful) {
        response.body()?.let { routeResponse ->
            if (routeResponse.success) {
                if (routeResponse.route.agent.idAgent == appSharedPreferences.getSharedPreference("idAgent").toLong()) {

                    // Clearing currentTaskIdRoute to "0" happens before the last-task check, so no
                    // task stays marked current once one finishes.
                    appSharedPreferences.putSharedPreference("currentTaskIdRoute", "0")

                    // If the current task is the last task of the current route clear the current route
                    if (routeResponse.route.tasks[routeResponse.route.tasks.size - 1].idTask == idTask) {
                        // Finishing the last task in the server's task order ends the route, so
                        // the current route is reset to 0.
                        dashboardRepository.setCurrentRoute(0)
                    }

                    routeDao.updateOrInsertRoute(routeResponse.route)

                    taskDao.deleteRoute(routeResponse.route.id) // Delete tasks if exist
                    taskDao.updateOrInsert(routeResponse.route.tasks)

                    // Set route Value
                    _route.postValue(routeResponse.route)
                } else {
                    routeDao.deleteById(routeResponse.route.id)
                    // If the route now belongs to another agent, the finished task is still
                    // handled through handleUpdate and reported as a status change.
                    val result = handleUpdate(requestType, idTask)
                    _taskChangeStatus.postValue(Resource.success(Event(result)))
                }
            } else {
                val result = handleUpdate(requestType, idTask)
                _taskChangeStatus.postValue(Resource.success(Event(result)))
            }
        }
    } else {
        // Any failed call falls back to handleUpdate so the task status change is still handled
        // and reported without a fresh route.
        val result = handleUpdate(requestType, idTask)
        _taskChangeStatus.postValue(Resource.success(Event(result)))
    }
}
