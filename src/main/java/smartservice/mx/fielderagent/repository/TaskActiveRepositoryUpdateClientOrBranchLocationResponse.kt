/*
 * Maps a client or branch location update reply onto _updateLocationRes. Unlike the pause and
 * reschedule handlers, errors carry the entry looked up in errors.errorsMap rather than the
 * numeric code, while success publishes a plain true without an Event wrapper.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource

internal suspend fun TaskActiveRepository.updateClientOrBranchLocationResponse(response: Response<CommonRes>) {
    if (response.isSuccessful) {
        // A successful status with a null body leaves _updateLocationRes unchanged.
        response.body()?.let {
            if (it.success) {
                _updateLocationRes.value = Resource.success(true)
            } else {
                if (errors.errorsMap.containsKey(it.errorCode)) {
                    _updateLocationRes.value =
                        Resource.error(Event(errors.errorsMap[it.errorCode]))
                } else {
                    // The fallback uses the map entry under 520 for server-reported codes and the
                    // entry under 500 for HTTP statuses; if that key is absent, the Event holds
                    // null.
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
            _updateLocationRes.value =
                Resource.error(Event(errors.errorsMap[500]))
            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
        }

    }

}
