/*
 * Maps a location update reply onto _updateLocationRes with the same branches as
 * updateClientOrBranchLocationResponse. Both requests therefore feed one holder, and an observer
 * cannot tell from a value which request produced it.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource

internal suspend fun TaskActiveRepository.updateLocationResponse(response: Response<CommonRes>) {
    if (response.isSuccessful) {
        response.body()?.let {
            if (it.success) {
                _updateLocationRes.value = Resource.success(true)
            } else {
                // Known server codes are turned into their errors.errorsMap entry here, so
                // observers receive that entry rather than the code.
                if (errors.errorsMap.containsKey(it.errorCode)) {
                    _updateLocationRes.value =
                        Resource.error(Event(errors.errorsMap[it.errorCode]))
                } else {
                    _updateLocationRes.value =
                        Resource.error(Event(errors.errorsMap[520]))
                    FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${it.errorCode} don't have handler string")
                }
            }
        }
    } else {
        if (errors.errorsMap.containsKey(response.code())) {
            _updateLocationRes.value =
                Resource.error(Event(errors.errorsMap[response.code()]))
        } else {
            // An HTTP status such as 503 that is not a key becomes errorsMap[500], and it is
            // logged with its real code.
            _updateLocationRes.value =
                Resource.error(Event(errors.errorsMap[500]))
            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
        }

    }

}
