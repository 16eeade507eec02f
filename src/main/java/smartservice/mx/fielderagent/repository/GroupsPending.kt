/*
 * Returns the day's pending group count directly from groupDao, without further processing.
 */
package smartservice.mx.fielderagent.repository

import java.util.Calendar

suspend fun CalendarRepository.groupsPending(day:Calendar): Int {
    return groupDao.getGroupsPendingCount(day)
}
