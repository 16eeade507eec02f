/*
 * Turns the Retrofit reply to a location update into a Resource on DashboardRepository's
 * _updateLocationRes. Success carries an Event of true; failure carries an Event with a message
 * from errors.errorsMap. Failures are keyed two ways: by the body's errorCode when the HTTP call
 * went through but the server refused, and by the HTTP status otherwise.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource

fun DashboardRepository.handleUpdateLocationResponse(response: Response<CommonRes>) {
    if (response.isSuccessful) {
        // A 2xx reply with a null body posts nothing, so _updateLocationRes keeps its previous
        // value.
        response.body()?.let { res ->
            if (res.success) {
                _updateLocationRes.value = Resource.success(Event(true))
            } else {
                if (errors.errorsMap.containsKey(res.errorCode)) {
                    _updateLocationRes.value =
                        Resource.error(Event(errors.errorsMap[res.errorCode]))
                } else {
                    // Unknown error code: use the generic message and report it
                    _updateLocationRes.value =
                        Resource.error(Event(errors.errorsMap[520]))
                    FirebaseCrashlytics.getInstance()
                        .log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                }
            }
        }
    } else {
        // Example: a status of 503 that is a key in errorsMap posts its own message, while a
        // status missing from the map posts the entry under 500.
        if (errors.errorsMap.containsKey(response.code())) {
            _updateLocationRes.value =
                Resource.error(Event(errors.errorsMap[response.code()]))
        } else {
            // Unknown HTTP status: use the generic server error and report it
            _updateLocationRes.value =
                Resource.error(Event(errors.errorsMap[500]))
            FirebaseCrashlytics.getInstance()
                .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
        }
    }
}
