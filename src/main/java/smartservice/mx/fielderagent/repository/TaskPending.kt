/*
 * Returns the day's count from taskDao.getTasksPendingAccepted directly, without further
 * processing.
 */
package smartservice.mx.fielderagent.repository

import java.util.Calendar

suspend fun CalendarRepository.taskPending(day:Calendar): Int {
    return taskDao.getTasksPendingAccepted(day)
}
