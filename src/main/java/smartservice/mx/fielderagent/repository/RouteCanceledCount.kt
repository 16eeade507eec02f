/*
 * Suspends to return the routeDao's getRoutesCanceledCount result for the given day, unchanged.
 */
package smartservice.mx.fielderagent.repository

import java.util.Calendar

suspend fun routeCanceledCount(repository: CalendarRepository, day: Calendar) =
    repository.routeDao.getRoutesCanceledCount(day)
