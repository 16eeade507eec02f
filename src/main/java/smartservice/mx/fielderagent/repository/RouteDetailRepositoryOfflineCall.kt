package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.HttpException
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.OfflineCall

/**
 * Sends the next queued offline call after each response by calling offlineCall() again, with
 * calls[0] treated as the call just sent. An empty calls list throws at calls[0].
 */
internal suspend fun RouteDetailRepository.syncOfflineCall(
    response: Response<CommonRes>?,
    calls: List<OfflineCall>
) {
    // A skipped call (type 4 or 15 without a path, or an unknown type) has no response to handle.
    response ?: return
    if (!response.isSuccessful) {
        // A client HTTP failure drops the call and the rest of the queue keeps draining; a server
        // failure keeps it queued and stops, reported by offlineCall()'s HttpException handler.
        if (response.code() >= 500) throw HttpException(response)
        offlineCallDao.deleteOfflineCall(calls[0])
        offlineCall()
        //se tiene registrado la llamada de error del cliente en el dashboard mediante crashlytic
        if (errors.errorsMap.containsKey(response.code())) {

        } else {
            FirebaseCrashlytics.getInstance()
                .log(
                    "D/Unhandled error code: Error code : ${response.code()} don't have handler string"
                )
        }
        return
    }

    // A successful response with no body returns before the delete, so the call stays queued and
    // the chain stops here.
    val res = response.body() ?: return
    offlineCallDao.deleteOfflineCall(calls[0])

    if (res.success) {
        offlineCall()
    } else {

        //se tiene registrado la llamada de error del cliente en el dashboard mediante crashlytic
        if (errors.errorsMap.containsKey(res.errorCode)) {

        } else {
            FirebaseCrashlytics.getInstance()
                .log(
                    "D/Unhandled error code: Error code : ${res.errorCode} don't have handler string"
                )
        }
        // A business error still moves on to the next call, matching the success branch.
        offlineCall()
    }
}
