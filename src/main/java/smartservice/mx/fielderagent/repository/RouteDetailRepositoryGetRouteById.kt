package smartservice.mx.fielderagent.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.route.RouteRes

/**
 * Handle [Response] with the route returned by server. Update database
 * @param response [Response]<[RouteRes]> retrieve from server
 * @param routeId [Long] Id of Route stored in local
 */
internal suspend fun RouteDetailRepository.handleRouteResponse(
    response: Response<RouteRes>,
    routeId: Long
) {
    if (response.isSuccessful) {
        val res = response.body() ?: return
        if (res.success) {
            if (res.route != null) {
                withContext(Dispatchers.IO) {
                    // A route now assigned to another agent is deleted locally and is not
                    // written again.
                    if (res.route.agent.idAgent != appSharedPreferences.getSharedPreference("idAgent").toLong()) {
                        routeDao.deleteById(res.route.id)
                        _route.postValue(Route())
                        return@withContext
                    }
                    // Tasks are saved before the route that owns them.
                    taskDao.updateOrInsert(res.route.tasks)
                    routeDao.updateOrInsertRoute(res.route)
                    _route.postValue(res.route)
                }
            } else {
                // A successful answer with no route means it no longer exists on the server, so
                // the local copy under routeId is removed.
                withContext(Dispatchers.IO) {
                    routeDao.deleteById(routeId)
                    _route.postValue(Route())
                }
            }
        } else _route.value = Route()
    }
}
