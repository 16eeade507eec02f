/*
 * Applies the reply to a cancel-route request. Errors become messages on _canceledRoute, and a
 * confirmed cancel also updates the stored route status and resets the dashboard's current route.
 * Failed replies are looked up by HTTP status and unsuccessful bodies by their errorCode, falling
 * back to the entries keyed 500 and 520, with unknown codes logged to Crashlytics.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource

internal class CancelRouteAction(
    private val response: Response<CommonRes>,
    private val repository: RouteActiveRepository,
    private val idRoute: Long
) {
    suspend operator fun invoke() {
        with(repository) {
            if (!response.isSuccessful) {
                if (errors.errorsMap.containsKey(response.code())) {
                    _canceledRoute.value =
                        Resource.error(Event(errors.errorsMap[response.code()]))
                } else {
                    _canceledRoute.value =
                        Resource.error(Event(errors.errorsMap[500]))
                    FirebaseCrashlytics.getInstance().log(
                        "D/Unhandled error code: Error code : " + response.code()
                                + " don't have handler string"
                    )
                }
                return
            }
            // A successful reply without a body returns before _canceledRoute is touched, so
            // observers receive no result at all.
            val res = response.body() ?: return
            if (!res.success) {
                if (errors.errorsMap.containsKey(res.errorCode)) {
                    _canceledRoute.value =
                        Resource.error(Event(errors.errorsMap[res.errorCode]))
                } else {
                    _canceledRoute.value =
                        Resource.error(Event(errors.errorsMap[520]))
                    FirebaseCrashlytics.getInstance().log(
                        "D/Unhandled error code: Error code : " + res.errorCode
                                + " don't have handler string"
                    )
                }
            } else {
                // postValue only queues delivery to the main thread, so the success result does
                // not wait for the database update below.
                _canceledRoute.postValue(Resource.success(Event(true)))
                // 4 marks the route as canceled
                routeDao.updateStatus(4, idRoute)
                // The current route is reset to 0 only after updateStatus returns. An exception
                // from the status write skips this step.
                dashboardRepository.setCurrentRoute(0)
            }
        }
    }
}
