/*
 * Handles the reply to an on-duty request step for step as handleUpdateOffDutyResponse does,
 * except that the outcome Resource goes to _onDutyRes. On success, onService is saved, copied to
 * _onDuty and sent to homeActivityRepository. On a refused body or a failed HTTP status, _onDuty
 * is reloaded from the saved flag and an error message from errors.errorsMap is posted.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource

fun DashboardRepository.handleUpdateOnDutyResponse(
    response: Response<CommonRes>,
    onService: Boolean
) {
    if (response.isSuccessful) {
        // A 2xx reply with a null body changes neither _onDutyRes nor _onDuty.
        response.body()?.let { res ->
            if (res.success) {
                _onDutyRes.value = Resource.success(Event(res))
                // Both duty handlers write this same preference and _onDuty, so whichever reply
                // succeeds last decides the stored duty state.
                appSharedPreferences.isOnDuty(onService)
                _onDuty.value = onService
                homeActivityRepository.postOnDutyUpdate(onService)
            } else {
                // Restore the stored duty state after a rejected change
                _onDuty.value = appSharedPreferences.isOnDuty()
                if (errors.errorsMap.containsKey(res.errorCode)) {
                    _onDutyRes.value =
                        Resource.error(Event(errors.errorsMap[res.errorCode]))
                } else {
                    // Unknown error code: use the generic message and report it
                    _onDutyRes.value =
                        Resource.error(Event(errors.errorsMap[520]))
                    FirebaseCrashlytics.getInstance()
                        .log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                }
            }
        }
    } else {
        _onDuty.value = appSharedPreferences.isOnDuty()
        if (errors.errorsMap.containsKey(response.code())) {
            _onDutyRes.value =
                Resource.error(Event(errors.errorsMap[response.code()]))
        } else {
            // Unknown HTTP status: use the generic server error and report it
            _onDutyRes.value =
                Resource.error(Event(errors.errorsMap[500]))
            FirebaseCrashlytics.getInstance()
                .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
        }
    }
}
