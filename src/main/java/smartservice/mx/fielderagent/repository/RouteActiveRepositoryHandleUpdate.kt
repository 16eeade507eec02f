/*
 * Turns a request type into local changes for one task. Each known type writes a fixed status code
 * to the task through taskDao, and the route-tracking types also update stored preferences.
 * Unknown types match no branch and change nothing.
 */
package smartservice.mx.fielderagent.repository

import timber.log.Timber

suspend fun RouteActiveRepository.handleUpdateRequest(requestType: String, idTask: Long)  {
    Timber.d("Status  THiss $requestType")
    when (requestType) {
        "DO_START_TASK" -> {
            taskDao.updateStatus(5, idTask)
        }
        "DO_ARRIVE_TASK" -> {
            taskDao.updateStatus(10, idTask)
        }
        "DO_ON_WAY_TASK" -> {
            // The task id is stored as text so that DO_FINISH_TASK can later reset it to "0".
            appSharedPreferences.putSharedPreference("currentTaskIdRoute",idTask.toString())
            taskDao.updateStatus(6, idTask)
        }
        "DO_FINISH_TASK" -> {
            appSharedPreferences.putSharedPreference("currentTaskIdRoute","0")
            val currentRouteId = appSharedPreferences.getSharedPreference("currentRouteId").toLong()
            val route = routeDao.getRoute(currentRouteId)
            // Finishing the last task of the route clears the current route
            if (route.tasks[route.tasks.size - 1].idTask == idTask) {
                dashboardRepository.setCurrentRoute(0L)
            }
            taskDao.updateStatus(2, idTask)
        }
    }
}
