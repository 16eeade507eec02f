/*
 * Delegates to taskDao.getTasksAssignedCount for day, returning its result unchanged.
 */
package smartservice.mx.fielderagent.repository

import java.util.Calendar

suspend fun CalendarRepository.fetchTasksAssigned(day: Calendar) = taskDao.getTasksAssignedCount(day)
