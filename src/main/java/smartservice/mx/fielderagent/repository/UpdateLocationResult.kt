/*
 * Turns the server's reply to a location update into a Resource on _updateLocationRes. A
 * successful HTTP response is judged by its body's success flag and errorCode, and a failed one by
 * its HTTP status code. A code with an errorsMap entry publishes that entry; any other code
 * publishes a fallback entry and is logged to Crashlytics.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource

internal fun RouteActiveRepository.updateLocationResult(response: Response<CommonRes>) = when {
    response.isSuccessful -> {
        // A null body skips the let, so nothing is published for this call.
        response.body()
            ?.let { res ->
                if (res.success)
                    _updateLocationRes.value = Resource.success(true)
                else if (errors.errorsMap.containsKey(res.errorCode))
                    _updateLocationRes.value = Resource.error(Event(errors.errorsMap[res.errorCode]))
                else {
                    // An unmapped body code falls back to key 520, while an unmapped HTTP status
                    // further down falls back to 500.
                    _updateLocationRes.value = Resource.error(Event(errors.errorsMap[520]))
                    FirebaseCrashlytics.getInstance()
                        .log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                }
            }
    }
    errors.errorsMap.containsKey(response.code()) -> {
        _updateLocationRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
    }
    else -> {
        _updateLocationRes.value = Resource.error(Event(errors.errorsMap[500]))
        FirebaseCrashlytics.getInstance()
            .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
    }
}
