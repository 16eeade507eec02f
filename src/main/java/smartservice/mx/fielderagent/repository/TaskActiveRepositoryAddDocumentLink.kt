/*
 * Turns the reply to an add-document-link call into a Resource event on _addLinkRes and picks the
 * error text from errors.errorsMap. A failing body maps its errorCode, falling back to entry 520.
 * A non-2xx reply maps the HTTP status, falling back to entry 500, and logs unmapped statuses to
 * Crashlytics.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.ServiceFile
import smartservice.mx.fielderagent.model.task.Task
import timber.log.Timber

/**
 * Runs on the main thread so the LiveData fields can be set with value directly; only a non-null
 * body with success true reports success and refreshes the task.
 */
internal suspend fun TaskActiveRepository.addDocumentLinkResult(response: Response<CommonRes>, task: Task, file: ServiceFile) = withContext(Dispatchers.Main) {
    if (response.isSuccessful) {
        // A 2xx reply with a null body posts nothing, so observers keep their last value.
        response.body()?.let {
            if (!it.success) {
                _addLinkRes.value = Resource.error(Event(errors.errorsMap[it.errorCode] ?: errors.errorsMap[520]))
                return@let
            }
            _addLinkRes.value = Resource.success(Event(true))
            // postValue queues the rebuilt task for a later main-loop pass, so observers see the
            // success event before the refreshed task.
            _task.postValue(handleLinkUpdate(task, file))
        }
    } else {
        Timber.d(response.message())
        when {
            errors.errorsMap.containsKey(response.code()) -> {
                _addLinkRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
            }
            else -> {
                _addLinkRes.value = Resource.error(Event(errors.errorsMap[500]))
                FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
            }
        }
    }
}
