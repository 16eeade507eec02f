/*
 * Turns a Retrofit reply to a comment upload into one Resource on repository._commentRes. It
 * follows the same decision path as the task status handler in this package, but posts only true
 * on success. API failures are looked up by the body's errorCode and non-2xx replies by the HTTP
 * status in repository.errors.errorsMap. Unknown codes use a fixed fallback entry and are logged
 * to Crashlytics.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.generics.Event

// Publishes the outcome of a comment upload
suspend fun uploadCommentResult(repository: SimpleTaskRepository, response: Response<CommonRes>)
{
    if (response.isSuccessful) {
        val res = response.body()
        // When the body is null no result is posted, so the comment screen gets no success or
        // error event.
        if (res != null) {
            if (res.success) {
                // Success carries only a true flag; no field of the response body is passed on.
                repository._commentRes.value = Resource.success(Event(true))
            } else {
                // Checking containsKey first decides between the mapped entry and the 520
                // fallback.
                if (repository.errors.errorsMap.containsKey(res.errorCode)) {
                    repository._commentRes.value = Resource.error("", Event(repository.errors.errorsMap[res.errorCode]))
                } else {
                    // Unknown API error codes use the 520 entry as a generic message and are
                    // logged with their raw value.
                    repository._commentRes.value = Resource.error("", Event(repository.errors.errorsMap[520]))
                    FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                }
            }
        }
    } else {
        // response.code() is the HTTP status of the failed reply and serves directly as the map
        // key.
        if (repository.errors.errorsMap.containsKey(response.code())) {
            repository._commentRes.value = Resource.error("", Event(repository.errors.errorsMap[response.code()]))
        } else {
            // Unmapped HTTP statuses use the 500 entry, so every failure still gives the observer
            // an event.
            repository._commentRes.value = Resource.error("", Event(repository.errors.errorsMap[500]))
            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
        }
    }
}
