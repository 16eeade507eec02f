/*
 * Applies the reply to a finish-route request, publishing the result on _finishedRoute and, once
 * the server confirms, closing the route locally. Errors use the same lookup as the other route
 * actions: HTTP status for failed replies and the body's errorCode otherwise. The entries keyed
 * 500 and 520 are the fallbacks, and unknown codes are logged to Crashlytics.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource

internal class FinishRouteAction(
    private val response: Response<CommonRes>,
    private val repository: RouteActiveRepository,
    private val idRoute: Long
) {
    suspend operator fun invoke() {
        with(repository) {
            if (!response.isSuccessful) {
                if (errors.errorsMap.containsKey(response.code())) {
                    _finishedRoute.value =
                        Resource.error(Event(errors.errorsMap[response.code()]))
                } else {
                    _finishedRoute.value =
                        Resource.error(Event(errors.errorsMap[500]))
                    FirebaseCrashlytics.getInstance().log(
                        "D/Unhandled error code: Error code : " + response.code()
                                + " don't have handler string"
                    )
                }

                return
            }
            // When a successful reply has no body, nothing is published and no local state
            // changes.
            val res = response.body() ?: return
            if (!res.success) {
                if (errors.errorsMap.containsKey(res.errorCode)) {
                    _finishedRoute.value =
                        Resource.error(Event(errors.errorsMap[res.errorCode]))
                } else {
                    _finishedRoute.value =
                        Resource.error(Event(errors.errorsMap[520]))
                    FirebaseCrashlytics.getInstance().log(
                        "D/Unhandled error code: Error code : " + res.errorCode
                                + " don't have handler string"
                    )
                }

                return
            }
            // Local clean-up runs in a fixed order: the current route is reset to 0, the stored
            // status is set, success is published, and then the stored currentRouteId is
            // overwritten with an empty string. An exception in an earlier step skips all later
            // ones, including the success result.
            dashboardRepository.setCurrentRoute(0)
            // 5 marks the route as finished
            routeDao.updateStatus(5, idRoute)
            // This is assigned through value rather than postValue, so it is delivered
            // synchronously and must run on the main thread.
            _finishedRoute.value = Resource.success(Event(true))
            appSharedPreferences.putSharedPreference("currentRouteId", "")
        }
    }
}
