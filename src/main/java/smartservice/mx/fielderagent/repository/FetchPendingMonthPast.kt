/*
 * Sends a PendingByMonthReq for the month of day exactly as given, with no month subtracted. The
 * stored agent id and the device zone ID go with it, and the raw response is returned.
 */
package smartservice.mx.fielderagent.repository

import java.util.Calendar
import java.util.TimeZone

import retrofit2.Response

import smartservice.mx.fielderagent.model.CountRes
import smartservice.mx.fielderagent.model.PendingByMonthReq
import smartservice.mx.fielderagent.util.month
import smartservice.mx.fielderagent.util.year

suspend fun CalendarRepository.fetchPendingMonthPast(day: Calendar): Response<CountRes> {
    // The agent id is read from shared preferences under "idAgent" and converted to Long for the
    // request.
    val idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()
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
