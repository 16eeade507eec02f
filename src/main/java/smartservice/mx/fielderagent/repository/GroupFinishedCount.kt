/*
 * Suspends to return the groupDao's getGroupsFinishedCount result for the given day, unchanged.
 */
package smartservice.mx.fielderagent.repository

import java.util.Calendar

suspend fun groupFinishedCount(repository: CalendarRepository, day: Calendar) =
    repository.groupDao.getGroupsFinishedCount(day)
