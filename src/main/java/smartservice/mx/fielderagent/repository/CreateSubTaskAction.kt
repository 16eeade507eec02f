/*
 * Maps a create-subtask reply onto the repository's _subTaskRes and writes no local data on any
 * path. The success branch reads the body and the failure branch the HTTP status. Each looks up a
 * message in errorsMap, falls back to the entry keyed 520 or 500 respectively, and logs unknown
 * codes to Crashlytics.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import timber.log.Timber

/**
 * Publishes the outcome of a create-subtask request. A 2xx body with success false is an error,
 * with the body's error code.
 */
internal class CreateSubTaskAction(
    private val response: Response<CommonRes>,
    private val repository: RouteActiveRepository
) {
    suspend operator fun invoke() {
        with(repository) {
            if (response.isSuccessful) {
                // A successful reply without a body returns before _subTaskRes is set, so anyone
                // waiting on it gets no result.
                val res = response.body() ?: return
                if (res.success) {
                    _subTaskRes.value = Resource.success(Event(true))
                } else if (errors.errorsMap.containsKey(res.errorCode)) {
                    _subTaskRes.value = Resource.error(Event(errors.errorsMap[res.errorCode]))
                } else {
                    // For example, a body errorCode missing from errorsMap yields the message
                    // keyed 520, and the raw code appears only in the Crashlytics log.
                    _subTaskRes.value = Resource.error(Event(errors.errorsMap[520]))
                    FirebaseCrashlytics.getInstance().log(
                        "D/Unhandled error code: Error code : " + res.errorCode
                                + " don't have handler string"
                    )
                }
                return
            } else {
                Timber.d(response.message())
                if (errors.errorsMap.containsKey(response.code())) {
                    _subTaskRes.value =
                        Resource.error(Event(errors.errorsMap[response.code()]))
                } else {
                    // The HTTP status itself is the lookup key here; any unmapped status gets the
                    // message keyed 500.
                    _subTaskRes.value =
                        Resource.error(Event(errors.errorsMap[500]))
                    FirebaseCrashlytics.getInstance().log(
                        "D/Unhandled error code: Error code : " + response.code()
                                + " don't have handler string"
                    )
                }
                return
            }
        }
    }
}
