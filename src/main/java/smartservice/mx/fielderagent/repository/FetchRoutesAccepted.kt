/*
 * Delegates to routeDao.getRoutesAcceptedCount for day, returning its result unchanged.
 */
package smartservice.mx.fielderagent.repository

import java.util.Calendar

suspend fun CalendarRepository.fetchRoutesAccepted(day: Calendar) = routeDao.getRoutesAcceptedCount(day)
