/*
 * Turns the server's reply to a cancel-route request into an error or success value on the
 * canceled-route live data. HTTP failures and failures reported in the body both look up their
 * code in errors.errorsMap, falling back to a fixed code and logging unmapped codes to
 * Crashlytics. Only on success is the route's local status changed and the current route reset.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import timber.log.Timber

/**
 * Process on network result. If [response] was successful update dao and reset the current route.
 * If [response] was unsuccessful check error code and send string mapped to [Resource]
 */
internal suspend fun RouteDetailRepository.cancelRouteResult(
    response: Response<CommonRes>,
    idRoute: Long
) {
    if (!response.isSuccessful) {

        if (errors.errorsMap.containsKey(response.code()))
            _canceledRoute.value =
                Resource.error(Event(errors.errorsMap[response.code()]))
        else {
            // An HTTP code with no mapped message, such as 418, reports the message stored under
            // 500.
            _canceledRoute.value =
                Resource.error(Event(errors.errorsMap[500]))
            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
        }
        return
    }

    // A successful response with no body returns without setting any value, so observers see no
    // change.
    val res = response.body() ?: return

    if (!res.success) {
        if (errors.errorsMap.containsKey(res.errorCode)) {
            _canceledRoute.value =
                Resource.error(Event(errors.errorsMap[res.errorCode]))
        } else {
            // Unmapped error codes in the body fall back to the message stored under 520, not 500.
            _canceledRoute.value =
                Resource.error(Event(errors.errorsMap[520]))
            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
        }
    } else {
        Timber.tag("cancelRoute").d("Active repository success")
        _canceledRoute.value = Resource.success(
            Event(true)
        )
        routeDao.updateStatus(
            4, idRoute
        )
        dashboardRepository.setCurrentRoute(
            route = 0
        )
    }
}
