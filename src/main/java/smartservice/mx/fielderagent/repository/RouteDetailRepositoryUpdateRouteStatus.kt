/*
 * Applies the server's reply to a route status change and publishes the outcome as a Resource in
 * _routeChangeStatus. Failed HTTP responses and unsuccessful bodies become error events; codes
 * missing from errors.errorsMap are replaced with 500 or 520 and logged to Crashlytics. On
 * success, accept and reject requests first lower the stored pending-route count and repost the
 * global counts.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource

internal suspend fun RouteDetailRepository.applyRouteStatus(
    response: Response<CommonRes>,
    requestType: String,
    idRoute: Long
) {
    if (!response.isSuccessful) {
        if (errors.errorsMap.containsKey(response.code())) {
            _routeChangeStatus.value = Resource.error(Event(response.code()))
        } else {
            _routeChangeStatus.value = Resource.error(Event(500))
            FirebaseCrashlytics.getInstance().log(
                "D/Unhandled error code: Error code : ${response.code()} don't have handler string"
            )
        }
        return
    }

    // A missing body returns without emitting anything, so observers keep their previous value.
    val res = response.body() ?: return
    if (res.success) {

        if(requestType == "DO_ACCEPT_ROUTE"|| requestType == "DO_REJECT_ROUTE"){
            val pendingRoutes =appSharedPreferences.getSharedPreference("pendingRoutesToAcceptCount").toInt()

            // The count is kept as a string, so a stored "3" is rewritten as "2".
            appSharedPreferences.putSharedPreference("pendingRoutesToAcceptCount", (pendingRoutes-1).toString())
            homeActivityRepository.postGlobalCounts()
        }

        // The success event carries whatever handleUpdate returns for this request type and route.
        _routeChangeStatus.value = Resource.success(Event(handleUpdate(requestType, idRoute)))
    } else {
        if (errors.errorsMap.containsKey(res.errorCode)) {
            _routeChangeStatus.value = Resource.error(Event(res.errorCode))
        } else {
            _routeChangeStatus.value = Resource.error(Event(520))
            FirebaseCrashlytics.getInstance().log(
                "D/Unhandled error code: Error code : ${res.errorCode} don't have handler string"
            )
        }
    }
}
