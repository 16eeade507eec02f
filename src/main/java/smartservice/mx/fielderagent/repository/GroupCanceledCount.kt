/*
 * Suspends to return the groupDao's getGroupsCanceledCount result for the given day, unchanged.
 */
package smartservice.mx.fielderagent.repository

import java.util.Calendar

suspend fun groupCanceledCount(repository: CalendarRepository, day: Calendar) =
    repository.groupDao.getGroupsCanceledCount(day)
