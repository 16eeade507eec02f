/*
 * Processes the server's reply to the first queued offline call, then moves the queue forward by
 * calling repository.offlineCall() again. The head entry is deleted from offlineCallDao on
 * success, on a body-level error and on an HTTP failure, so failed calls are dropped rather than
 * retried.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.OfflineCall
import timber.log.Timber

/**
 * offlineCall must hold at least one element, because its first entry is read on every path except
 * a null body.
 */
internal class DashboardRepositoryOfflineCall(private val response: Response<CommonRes>, private val offlineCall: List<OfflineCall>, private val repository: DashboardRepository) {

    suspend fun invokeSuspend() : Any? {

        return if (!response.isSuccessful) {

            Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)
            repository.offlineCallDao.deleteOfflineCall(offlineCall[0])
            repository.offlineCall()

            if (!repository.errors.errorsMap.containsKey(response.code()))
                FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
            Unit

        } else {

            // With a null body nothing is deleted and offlineCall() is not called, so the queue
            // stops advancing and the method returns null.
            response.body()?.let { commonRes ->
                // The sent call leaves the queue before the next queued call is processed
                repository.offlineCallDao.deleteOfflineCall(offlineCall[0])

                if (commonRes.success) {
                    Timber.tag("offlineRequest")
                        .d("Request tye: %s SUCCESS", offlineCall[0].type)
                    repository.offlineCall()
                } else {
                    Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)
                    if (!repository.errors.errorsMap.containsKey(commonRes.errorCode))
                        FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${commonRes.errorCode} don't have handler string")

                    repository.offlineCall()
                }
                Unit
            }

        }

    }

}
