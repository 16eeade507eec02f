/*
 * Turns the server's reply to an add-document-link request into a Resource on _addLinkRes. On
 * success it also passes the task and the linked file to handleLinkUpdate and posts the result to
 * _task.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.ServiceFile
import smartservice.mx.fielderagent.model.task.Task
import timber.log.Timber

internal suspend fun TaskDetailRepository.handleAddDocumentLinkResponse(
    response: Response<CommonRes>,
    task: Task,
    file: ServiceFile
) {
    if (!response.isSuccessful) {
        Timber.d(response.message())
        // An HTTP failure whose code is in errors.errorsMap publishes that code's message. Any
        // other code falls back to the entry for 500, and the code is logged to Crashlytics.
        if (errors.errorsMap.containsKey(response.code())) {
            _addLinkRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
        } else {
            _addLinkRes.value = Resource.error(Event(errors.errorsMap[500]))
            FirebaseCrashlytics.getInstance()
                .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")

        }
        return
    }

    // A successful response with no body publishes nothing, so observers get no result; success
    // false carries its own error code.
    val res = response.body() ?: return
    if (!res.success) {
        // An errorCode with no map entry falls back to the entry for 520, with no Crashlytics log.
        _addLinkRes.value = Resource.error(Event(errors.errorsMap[res.errorCode] ?: errors.errorsMap[520]))
        return
    }
    _addLinkRes.value = Resource.success(Event(true))
    // The task is republished only after the success event is set, and only on this path.
    _task.postValue(handleLinkUpdate(task, file))

}
