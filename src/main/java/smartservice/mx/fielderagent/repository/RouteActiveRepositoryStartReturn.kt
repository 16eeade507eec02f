/*
 * Applies the start-return response for a route. On reported success, the route's return flag is
 * written through routeDao before _returnRoute receives success(Event(true)). Failures publish an
 * error Event taken from errorsMap. Body codes fall back to the 520 entry and HTTP codes to the
 * 500 entry, and unmatched codes are logged to Crashlytics.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics

import retrofit2.Response

import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource

suspend fun RouteActiveRepository.startReturn(response: Response<CommonRes>, idRoute: Long) = if (response.isSuccessful) {
    // A successful response with a null body leaves the flag unchanged and publishes nothing.
    response.body()?.let { commonRes ->
        if (commonRes.success) {
            routeDao.updateReturnStatus(true, idRoute)
            _returnRoute.value = Resource.success(Event(true))
        } else {
            if (errors.errorsMap.containsKey(commonRes.errorCode)){
                _returnRoute.value = Resource.error(Event(errors.errorsMap[commonRes.errorCode]))
            }else{
                _returnRoute.value = Resource.error(Event(errors.errorsMap[520]))
                FirebaseCrashlytics.getInstance()
                    .log("D/Unhandled error code: Error code : ${commonRes.errorCode} don't have handler string")
            }
        }
    }
} else {
    if (errors.errorsMap.containsKey(response.code())){
        _returnRoute.value = Resource.error(Event(errors.errorsMap[response.code()]))
    }else{
        _returnRoute.value = Resource.error(Event(errors.errorsMap[500]))
        FirebaseCrashlytics.getInstance()
            .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
    }
}
