package smartservice.mx.fielderagent.repository

import retrofit2.Response
import smartservice.mx.fielderagent.model.route.RouteRes

/**
 * This function is to manage the status codes and errors when call the route by id endpoint
 * @param response the response of the endpoint
 * @param routeId the id of the route
 */
internal suspend fun RouteActiveRepository.handleRouteByIdResponse(response: Response<RouteRes>, routeId: Long) {
    if (response.isSuccessful) {
        response.body()?.let { routeResponse ->
            if (routeResponse.success) {
                // The route is kept locally only when its agent matches the stored idAgent;
                // otherwise the local copy is removed.
                if (routeResponse.route.agent.idAgent == appSharedPreferences.getSharedPreference("idAgent").toLong()) {

                    routeDao.updateOrInsertRoute(routeResponse.route)

                    // Old tasks for this route are cleared before inserting, so tasks dropped by
                    // the server do not linger in the database.
                    taskDao.deleteRoute(routeResponse.route.id) // Delete tasks if exist
                    taskDao.updateOrInsert(routeResponse.route.tasks)

                    // Set route Value
                    _route.postValue(routeResponse.route)

                } else {
                    routeDao.deleteById(routeResponse.route.id)
                }
            } else {
                // When the server reports failure or the call fails, the cached route for routeId
                // is posted instead, so offline viewing still works.
                _route.postValue(routeDao.getRoute(routeId))
            }
        }
    } else {
        _route.postValue(routeDao.getRoute(routeId))
    }
}
