/*
 * Suspends to return the taskDao's getTasksPendingCount result for the given day, unchanged.
 */
package smartservice.mx.fielderagent.repository

import java.util.Calendar

suspend fun taskAcceptedCount(repository: CalendarRepository, day: Calendar) =
    repository.taskDao.getTasksPendingCount(day)
