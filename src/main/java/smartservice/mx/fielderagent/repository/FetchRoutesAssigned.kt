/*
 * Delegates to routeDao.getRoutesAssignedCount for day, returning its result unchanged.
 */
package smartservice.mx.fielderagent.repository

import java.util.Calendar

suspend fun CalendarRepository.fetchRoutesAssigned(day: Calendar) = routeDao.getRoutesAssignedCount(day)
