package smartservice.mx.fielderagent.repository

import kotlin.jvm.internal.Ref

/**
 * Apply the local changes for [requestType] on route [idRoute] and report the resulting status in [status]
 */
internal suspend fun RouteDetailRepository.updateRouteStatus(status: Ref.IntRef, requestType: String, idRoute: Long) {
    when (requestType) {
        "DO_REJECT_ROUTE" -> {
            // A rejected route is deleted locally rather than updated, and 6 is reported for it.
            routesDao.deleteById(idRoute)
            status.element = 6
        }
        "DO_ACCEPT_ROUTE" -> {
            //update status to accepted
            routesDao.updateStatus(2,idRoute)
            status.element = 2
        }
        "DO_EXECUTE_ROUTE" -> {
            //update status to in progress
            routesDao.updateStatus(3,idRoute)
            // Starting a route sets its tasks to 4, and the route id is stored both in the
            // dashboard and in shared preferences as a string.
            taskDao.updateRoute(4,idRoute)
            dashboardRepository.setCurrentRoute(idRoute)
            appSharedPreferences.putSharedPreference("currentRouteId", idRoute.toString())
            // The reported status matches the value written to the dao for accept and execute;
            // unknown request types report 0 and change nothing.
            status.element = 3
        }
        else -> status.element = 0
    }
}
