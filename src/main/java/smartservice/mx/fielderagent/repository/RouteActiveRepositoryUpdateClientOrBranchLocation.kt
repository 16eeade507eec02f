/*
 * Maps the response to the client or branch location update onto _updateLocationRes, using the
 * same errorsMap lookup as the other response handlers. Body error codes fall back to the 520
 * entry and HTTP codes to the 500 entry, and unmatched codes are logged to Crashlytics.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics

import retrofit2.Response

import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource

fun RouteActiveRepository.updateClientOrBranchLocation(response: Response<CommonRes>) = if (response.isSuccessful) {
    response.body()?.let { commonRes ->
        if (commonRes.success) {
            // Success is published as a plain Boolean, not wrapped in Event as the error values
            // are, so observers read it directly.
            _updateLocationRes.value = Resource.success(true)
        } else {
            if (errors.errorsMap.containsKey(commonRes.errorCode)){
                _updateLocationRes.value = Resource.error(Event(errors.errorsMap[commonRes.errorCode]))
            }else{
                _updateLocationRes.value = Resource.error(Event(errors.errorsMap[520]))
                FirebaseCrashlytics.getInstance()
                    .log("D/Unhandled error code: Error code : ${commonRes.errorCode} don't have handler string")
            }
        }
    }
} else {
        if (errors.errorsMap.containsKey(response.code())){
            _updateLocationRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
        }else{
            _updateLocationRes.value = Resource.error(Event(errors.errorsMap[500]))
            FirebaseCrashlytics.getInstance()
                .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
        }
}
