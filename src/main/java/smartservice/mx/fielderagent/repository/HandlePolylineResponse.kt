package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.polyline.PolylineRes
import timber.log.Timber

/**
 * This function is to manage the status codes and errors when call the get coordinates of route polyline endpoint
 * @param response the response of the endpoint
 */
internal fun RouteActiveRepository.handlePolylineResponse(response: Response<PolylineRes>) {
    if (response.isSuccessful) {
        // A successful response with an empty body leaves _polylineRes unchanged, so observers get
        // neither success nor error.
        response.body()?.let { polylineResponse ->
            val route = polylineResponse.routes.firstOrNull()
            if (route != null) {
                _polylineRes.value = Resource.success(Event(route.overviewPolyline.points))
            } else {
                _polylineRes.value = Resource.error(Event(errors.errorsMap[500]))
            }
        }
    } else {
        Timber.d(response.message())
        // Use the mapped error message, or the generic 500 one when the code has no handler
        when {
            // Only codes present in errorsMap get their own message; every other failing code is
            // reported with the message stored under 500.
            errors.errorsMap.containsKey(response.code()) -> {
                _polylineRes.value =
                    Resource.error(Event(errors.errorsMap[response.code()]))
            }
            else -> {
                _polylineRes.value = Resource.error(Event(errors.errorsMap[500]))

                // Unmapped codes are logged to Crashlytics so a missing handler string shows up in
                // crash reports.
                FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} " +
                        "don't have handler string")
            }
        }
    }
}
