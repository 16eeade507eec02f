/*
 * Bundles a calendar date with lists of status codes to include and to exclude.
 */
package smartservice.mx.fielderagent.model

import java.util.Calendar

data class CalendarFilter(
    val calendar: Calendar,
    val status: List<Int>,
    val avoidStatus: List<Int>
)
