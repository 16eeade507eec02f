package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.polyline.PolylineRes
import timber.log.Timber

/**
 * This function get body from [PolylineRes] and set to live data, if response was unsuccessful send string resource from [errors]
 */
internal fun RouteDetailRepository.handlePolylineResponse(response: Response<PolylineRes>) {
    if (response.isSuccessful) {
        // A successful response with no body leaves the live data unchanged.
        val res = response.body() ?: return
        // Only the overview polyline of the first route is used; an empty routes list reports an error.
        val route = res.routes.firstOrNull()
        if (route == null) {
            _polylineRes.value = Resource.error(Event(errors.errorsMap[500]))
            return
        }
        _polylineRes.value =
            Resource.success(
                Event(
                    route.overviewPolyline.points
                )
            )
    } else {
        Timber.d(response.message())
        // The HTTP status code picks the error string; codes not in the map use the string under
        // 500 and are logged.
        if (errors.errorsMap.containsKey(response.code()))
            _polylineRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
        else {
            _polylineRes.value = Resource.error(Event(errors.errorsMap[500]))
            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
        }
    }
}
