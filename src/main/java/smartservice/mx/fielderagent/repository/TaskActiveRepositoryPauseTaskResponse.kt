/*
 * Turns a pause-task reply into a value on _pauseTask. On success it publishes the result of
 * handleUpdate(requestType, idTask); otherwise it publishes an error code that observers can look
 * up in errors.errorsMap.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource

internal suspend fun TaskActiveRepository.pauseTaskResponse(
    response: Response<CommonRes>,
    requestType: String,
    idTask: Long
) {
    if (response.isSuccessful) {
        // A successful status with a null body publishes nothing.
        response.body()?.let {
            if (it.success) {
                val check = handleUpdate(requestType, idTask)
                _pauseTask.value = Resource.success(Event(check))
            } else {
                if (errors.errorsMap.containsKey(it.errorCode)) {
                    _pauseTask.value = Resource.error(Event(it.errorCode))
                } else {
                    // A server-reported code without a handler collapses to 520, while an
                    // unhandled HTTP status below falls back to 500; for example, errorCode 999
                    // yields Event(520).
                    _pauseTask.value = Resource.error(Event(520))
                    FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${it.errorCode} don't have handler string")
                }
            }
        }
    } else {
        if (errors.errorsMap.containsKey(response.code())) {
            _pauseTask.value = Resource.error(Event(response.code()))
        } else {
            _pauseTask.value = Resource.error(Event(500))
            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
        }
    }
}
