/*
 * Maps the reply to a create-subtask call onto _subTaskRes on the main dispatcher, and a success
 * posts Event(true). Both a failing body and a non-2xx reply look up their code in
 * errors.errorsMap. A code without an entry gets entry 500 and a Crashlytics log line.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import timber.log.Timber

internal suspend fun TaskActiveRepository.createSubTaskResult(response: Response<CommonRes>) = withContext(Dispatchers.Main) {
    if (response.isSuccessful) {
        // A 2xx reply with a null body posts nothing, so observers keep their last value.
        response.body()?.let {
            if (it.success) {
                _subTaskRes.value = Resource.success(Event(true))
            } else {
                when {
                    // Body error codes and HTTP statuses share one map, so errorCode 404 shows the
                    // same text as an HTTP 404 reply.
                    errors.errorsMap.containsKey(it.errorCode) -> _subTaskRes.value = Resource.error(Event(errors.errorsMap[it.errorCode]))
                    else -> {
                        _subTaskRes.value = Resource.error(Event(errors.errorsMap[500]))
                        FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${it.errorCode} don't have handler string")
                    }
                }
            }
        }
    } else {
        Timber.d(response.message())
        when {
            errors.errorsMap.containsKey(response.code()) -> {
                _subTaskRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
            }
            else -> {
                _subTaskRes.value = Resource.error(Event(errors.errorsMap[500]))
                FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
            }
        }
    }
}
