/*
 * Builds the same month request as fetchPendingMonthCurrent and returns the raw Retrofit response.
 * No month is added here, so which month is queried depends wholly on the day the caller passes.
 */
package smartservice.mx.fielderagent.repository

import java.util.Calendar
import java.util.TimeZone

import retrofit2.Response

import smartservice.mx.fielderagent.model.CountRes
import smartservice.mx.fielderagent.model.PendingByMonthReq
import smartservice.mx.fielderagent.util.month
import smartservice.mx.fielderagent.util.year

suspend fun CalendarRepository.fetchPendingMonthNext(day: Calendar): Response<CountRes> {
    val idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()
    // year() and month() receive only day's millisecond timestamp, so the Calendar's own time zone
    // field is never consulted.
    val year = day.timeInMillis.year()
    val month = day.timeInMillis.month()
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
