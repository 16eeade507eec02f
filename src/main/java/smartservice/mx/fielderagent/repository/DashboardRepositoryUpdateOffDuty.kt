/*
 * Applies the server's answer to a request that changes the agent's duty flag, and posts the
 * outcome to _offDutyRes. Only an accepted change is kept: it is saved in appSharedPreferences,
 * copied to _onDuty and passed to homeActivityRepository. A refusal in the body or a non-2xx
 * status instead resets _onDuty from the saved flag and posts an error message from
 * errors.errorsMap. When the code has no entry there, it uses the entry under 520 or 500.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource

fun DashboardRepository.handleUpdateOffDutyResponse(
    response: Response<CommonRes>,
    onService: Boolean
) {
    if (response.isSuccessful) {
        // A 2xx reply with a null body changes neither _offDutyRes nor _onDuty.
        response.body()?.let { res ->
            if (res.success) {
                _offDutyRes.value = Resource.success(Event(res))
                // Saved before _onDuty changes, so any later failure that reloads _onDuty from
                // preferences returns to this value.
                appSharedPreferences.isOnDuty(onService)
                _onDuty.value = onService
                homeActivityRepository.postOnDutyUpdate(onService)
            } else {
                // Restore the stored duty state after a rejected change
                _onDuty.value = appSharedPreferences.isOnDuty()
                if (errors.errorsMap.containsKey(res.errorCode)) {
                    _offDutyRes.value =
                        Resource.error(Event(errors.errorsMap[res.errorCode]))
                } else {
                    // Unknown error code: use the generic message and report it
                    _offDutyRes.value =
                        Resource.error(Event(errors.errorsMap[520]))
                    FirebaseCrashlytics.getInstance()
                        .log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                }
            }
        }
    } else {
        _onDuty.value = appSharedPreferences.isOnDuty()
        if (errors.errorsMap.containsKey(response.code())) {
            _offDutyRes.value =
                Resource.error(Event(errors.errorsMap[response.code()]))
        } else {
            // Unknown HTTP status: use the generic server error and report it
            _offDutyRes.value =
                Resource.error(Event(errors.errorsMap[500]))
            FirebaseCrashlytics.getInstance()
                .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
        }
    }
}
