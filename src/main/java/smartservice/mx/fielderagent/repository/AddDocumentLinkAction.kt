/*
 * Turns the reply to an add-document-link request into a Resource on the repository's _addLinkRes
 * and, on success, a refreshed route on _route. Inside with(repository), errors, the underscored
 * streams and handleLinkUpdate all come from the RouteActiveRepository passed in.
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

internal class AddDocumentLinkAction(
    private val response: Response<CommonRes>,
    private val repository: RouteActiveRepository,
    private val task: Task,
    private val serviceFile: ServiceFile
) {
    suspend operator fun invoke() {
        with(repository) {
            if (!response.isSuccessful) {
                Timber.d(response.message())
                // For a failed reply, the HTTP status is the errorsMap key. A status with no entry
                // falls back to the message keyed 500 and is also logged to Crashlytics.
                if (errors.errorsMap.containsKey(response.code())) {
                    _addLinkRes.value =
                        Resource.error(Event(errors.errorsMap[response.code()]))
                } else {
                    _addLinkRes.value =
                        Resource.error(Event(errors.errorsMap[500]))
                    FirebaseCrashlytics.getInstance().log(
                        "D/Unhandled error code: Error code : " + response.code()
                                + " don't have handler string"
                    )
                }
                return
            }
            // A successful response with no body leaves both the result and the route unchanged;
            // success false carries its own error code.
            val res = response.body() ?: return
            if (!res.success) {
                // Unlike the HTTP-status branch, an unmapped body errorCode falls back to the
                // entry keyed 520 and is not logged to Crashlytics.
                _addLinkRes.value = Resource.error(Event(errors.errorsMap[res.errorCode] ?: errors.errorsMap[520]))
                return
            }
            _addLinkRes.value = Resource.success(Event(true))
            // The qualifier pins this action's own task, so a same-named member reachable through
            // the with receiver cannot be picked up. The route is posted only after the success
            // result has been set.
            _route.postValue(handleLinkUpdate(this@AddDocumentLinkAction.task, serviceFile))
        }
    }
}
