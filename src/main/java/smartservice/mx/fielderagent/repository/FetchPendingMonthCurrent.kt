/*
 * Requests the pending count for the month containing day by building a PendingByMonthReq from the
 * stored agent id, that day's year and month, and the device time zone. It returns the raw
 * Retrofit response and leaves status checks to the caller.
 */
package smartservice.mx.fielderagent.repository

import java.util.Calendar
import java.util.TimeZone

import retrofit2.Response

import smartservice.mx.fielderagent.model.CountRes
import smartservice.mx.fielderagent.model.PendingByMonthReq
import smartservice.mx.fielderagent.util.month
import smartservice.mx.fielderagent.util.year

suspend fun CalendarRepository.fetchPendingMonthCurrent(day: Calendar): Response<CountRes> {
    val idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()
    val year = day.timeInMillis.year()
    val month = day.timeInMillis.month()
    // Holds the default zone's ID string, such as "UTC", not a numeric offset.
    val timeZoneOffset = TimeZone.getDefault().id
    return agentApi.getPendingMonth(
            PendingByMonthReq(
                    idAgent = idAgent,
                    year = year,
                    month = month,
                    timeZone = timeZoneOffset
            )
    )
}
