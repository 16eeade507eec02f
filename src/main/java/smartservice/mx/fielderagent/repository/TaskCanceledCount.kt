/*
 * Suspends to return the taskDao's getTasksCanceledCount result for the given day, unchanged.
 */
package smartservice.mx.fielderagent.repository

import java.util.Calendar

suspend fun taskCanceledCount(repository: CalendarRepository, day: Calendar) =
    repository.taskDao.getTasksCanceledCount(day)
