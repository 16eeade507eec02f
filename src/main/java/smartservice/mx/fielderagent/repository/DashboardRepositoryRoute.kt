/*
 * Applies a route reply: a failed HTTP status, a missing body or success set to false all end
 * silently. Otherwise the route is posted as an Event, then its tasks and the route itself are
 * upserted through the DAOs.
 */
package smartservice.mx.fielderagent.repository

import retrofit2.Response
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.route.RouteRes

suspend fun DashboardRepository.handleRouteResponse(
    response: Response<RouteRes>
){
    if (!response.isSuccessful){
        return
    }
    val res = response.body() ?: return
    if (!res.success){
        return
    }
    _currentRoute.postValue(Event(res.route))
    taskDao.updateOrInsert(res.route.tasks)
    routeDao.updateOrInsertRoutes(listOf(res.route))
}
