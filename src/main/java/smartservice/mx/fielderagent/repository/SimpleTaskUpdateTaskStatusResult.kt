/*
 * Turns a Retrofit reply to a task status change into one Resource on
 * repository._taskChangeStatus. A body with success set posts Resource.success holding whatever
 * repository.handleUpdate returns for requestType and idTask. A body with success false is looked
 * up by its errorCode in repository.errors.errorsMap, and a non-2xx reply by its HTTP status;
 * either way Resource.error is posted. Codes with no entry get a fixed fallback entry and a
 * Crashlytics log line.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.generics.Event

// Publishes the outcome of a task status change; on success the local update result is posted
suspend fun updateTaskStatusResult(repository: SimpleTaskRepository, response: Response<CommonRes>, requestType: String, idTask: Long)
{
    // isSuccessful covers HTTP 200 to 299; every other status goes to the status-code branch
    // below.
    if (response.isSuccessful) {
        val res = response.body()
        // A successful response with no body posts nothing, so observers keep their previous
        // value.
        if (res != null) {
            if (res.success) {
                // handleUpdate runs only for a body that reports success, and it runs before the
                // result is posted.
                repository._taskChangeStatus.value = Resource.success(Event(repository.handleUpdate(requestType, idTask)))
            } else {
                if (repository.errors.errorsMap.containsKey(res.errorCode)) {
                    // The error's message argument is left empty, and the mapped entry travels
                    // inside the Event.
                    repository._taskChangeStatus.value = Resource.error("", Event(repository.errors.errorsMap[res.errorCode]))
                } else {
                    // Error codes without their own entry fall back to the message stored under
                    // 520; the raw code is logged so it can be mapped later.
                    repository._taskChangeStatus.value = Resource.error("", Event(repository.errors.errorsMap[520]))
                    FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                }
            }
        }
    } else {
        // HTTP status codes share errorsMap with API error codes, so one code has one message in
        // both paths.
        if (repository.errors.errorsMap.containsKey(response.code())) {
            // For example, a 404 that has an entry posts that entry, while a 404 without one takes
            // the branch below.
            repository._taskChangeStatus.value = Resource.error("", Event(repository.errors.errorsMap[response.code()]))
        } else {
            // Unmapped HTTP statuses fall back to the entry under 500.
            repository._taskChangeStatus.value = Resource.error("", Event(repository.errors.errorsMap[500]))
            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
        }
    }
}
