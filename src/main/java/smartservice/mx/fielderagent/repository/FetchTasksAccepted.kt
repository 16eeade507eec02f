/*
 * Delegates to taskDao.getTasksPendingCount for day, returning its result unchanged.
 */
package smartservice.mx.fielderagent.repository

import java.util.Calendar

suspend fun CalendarRepository.fetchTasksAccepted(day: Calendar) = taskDao.getTasksPendingCount(day)
