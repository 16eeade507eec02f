/*
 * Turns the response to the emergency request into a Resource on _emergency. A body that reports
 * success becomes success(Event(true)). Any other result becomes an error Event that carries the
 * errorsMap message for the code.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics

import retrofit2.Response

import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource

fun RouteActiveRepository.sendEmergency(response: Response<CommonRes>) = if (response.isSuccessful) {
    // A successful response with a null body publishes nothing.
    response.body()?.let { commonRes ->
        if (commonRes.success) {
            _emergency.value = Resource.success(Event(true))
        } else {
            if (errors.errorsMap.containsKey(commonRes.errorCode)){
                _emergency.value = Resource.error(Event(errors.errorsMap[commonRes.errorCode]))
            }else{
                // A body-level code that is missing from errorsMap falls back to the 520 entry and
                // is logged. An HTTP-level code that is missing falls back to the 500 entry below.
                _emergency.value = Resource.error(Event(errors.errorsMap[520]))
                FirebaseCrashlytics.getInstance()
                    .log("D/Unhandled error code: Error code : ${commonRes.errorCode} don't have handler string")
            }
        }
    }
} else {
    if (errors.errorsMap.containsKey(response.code())){
        _emergency.value = Resource.error(Event(errors.errorsMap[response.code()]))
    }else{
        _emergency.value = Resource.error(Event(errors.errorsMap[500]))
        FirebaseCrashlytics.getInstance()
            .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
    }
}
