/*
 * Processes the server reply to the first queued offline request: except for a successful status
 * with no body, every branch deletes that entry through offlineCallDao and calls offlineCall()
 * again to move on. Failures never reach the UI, and only codes missing from errors.errorsMap are
 * logged to Crashlytics. Callers must pass a non-empty list, since offlineCall[0] is read in every
 * branch.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.OfflineCall
import timber.log.Timber

internal suspend fun TaskActiveRepository.offlineCallResponse(
    response: Response<CommonRes>,
    offlineCall: List<OfflineCall>
) {
    if (response.isSuccessful) {
        response.body()?.let {
            // The entry is deleted before success is checked, so a request the server rejects is
            // dropped as well rather than kept for another try.
            offlineCallDao.deleteOfflineCall(offlineCall[0])
            if (it.success) {
                Timber.tag("offlineRequest").d("Request tye: %s SUCCESS", offlineCall[0].type)
                offlineCall()
            } else {
                Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)
                if (!errors.errorsMap.containsKey(it.errorCode)) {
                    FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${it.errorCode} don't have handler string")
                }
                offlineCall()
            }
        }
    } else {
        Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)
        offlineCallDao.deleteOfflineCall(offlineCall[0])
        offlineCall()
        if (!errors.errorsMap.containsKey(response.code())) {
            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
        }
    }
}
