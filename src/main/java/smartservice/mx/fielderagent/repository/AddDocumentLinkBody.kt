/*
 * Turns the server's reply to adding a document link into a Resource on _addLinkRes and, on
 * success, posts the task from handleLinkUpdate to _task. A successful HTTP response is judged by
 * its body flag; a failed one publishes the errorsMap entry for its HTTP code if there is one,
 * otherwise the 500 entry, and logs that code to Crashlytics.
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

/**
 * Success is only published when the body is non-null and its success flag is true; a successful
 * response with an empty body leaves _addLinkRes unchanged.
 */
suspend fun SimpleTaskRepository.addDocumentLinkBody(response: Response<CommonRes>, task: Task, file: ServiceFile) {
    when {
        response.isSuccessful -> {
            response.body()?.let {
                if (!it.success) {
                    // An error code with no errorsMap entry falls back to the 520 message.
                    _addLinkRes.value = Resource.error(Event(errors.errorsMap[it.errorCode] ?: errors.errorsMap[520]))
                    return
                }
                _addLinkRes.value = Resource.success(Event(true))
                _task.postValue(handleLinkUpdate(task, file))
            }
        }
        errors.errorsMap.containsKey(response.code()) -> {
            Timber.d(response.message())
            _addLinkRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
        }
        else -> {
            Timber.d(response.message())
            _addLinkRes.value = Resource.error(Event(errors.errorsMap[500]))
            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
        }
    }
}
