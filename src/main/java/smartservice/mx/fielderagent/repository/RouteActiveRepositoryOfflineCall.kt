/*
 * Handles the server response for the first entry in a queue of stored offline requests. When a
 * body arrives, that entry is removed through offlineCallDao, the outcome is logged, and the
 * no-argument offlineCall() is called again to continue with the queue. Body error codes that have
 * no entry in errorsMap are logged to Crashlytics.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics

import retrofit2.HttpException
import retrofit2.Response

import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.OfflineCall

import timber.log.Timber

/**
 * Expects the list to hold at least one entry, and only its first element is handled. A successful
 * response with a null body leaves the queue untouched and evaluates to null.
 */
suspend fun RouteActiveRepository.offlineCall(response: Response<CommonRes>, offlineCall: MutableList<OfflineCall>) =
    if (response.isSuccessful) {
        response.body()?.let { commonRes ->
            offlineCallDao.deleteOfflineCall(offlineCall[0])
            if (commonRes.success) {
                Timber.tag("offlineRequest")
                    .d("Request tye: %s SUCCESS", offlineCall[0].type)
                offlineCall()
            } else {
                Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)
                if (errors.errorsMap.containsKey(commonRes.errorCode)){

                }else{
                    FirebaseCrashlytics.getInstance()
                        .log("D/Unhandled error code: Error code : ${commonRes.errorCode} don't have handler string")
                }
                offlineCall()
            }
        }
    } else {
        Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)
        // A client HTTP failure is discarded and the queue keeps draining; a server failure keeps
        // the call queued and stops the chain, reported by offlineCall()'s HttpException handler.
        if (response.code() < 500) {
            offlineCallDao.deleteOfflineCall(offlineCall[0])
            offlineCall()
        } else {
            throw HttpException(response)
        }
        if (errors.errorsMap.containsKey(response.code())){

        }else{
            FirebaseCrashlytics.getInstance()
                .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
        }
    }
