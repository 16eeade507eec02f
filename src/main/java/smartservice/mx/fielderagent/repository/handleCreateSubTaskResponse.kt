/*
 * Maps the server reply to a create-subtask request onto _subTaskRes. HTTP failures or success
 * false give an error Resource; otherwise it gives a success carrying true.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import timber.log.Timber

internal suspend fun TaskDetailRepository.handleCreateSubTaskResponse(response: Response<CommonRes>) {
    if (!response.isSuccessful) {
        Timber.d(response.message())
        // A known HTTP code publishes its mapped message. An unknown one uses the entry for 500
        // and is logged to Crashlytics.
        if (errors.errorsMap.containsKey(response.code())) {
            _subTaskRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
        } else {
            _subTaskRes.value = Resource.error(Event(errors.errorsMap[500]))
            FirebaseCrashlytics.getInstance()
                .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")

        }
        return
    }

    // A successful response with an empty body emits nothing; success false carries its own
    // error code.
    val res = response.body() ?: return
    if (!res.success) {
        // An unmapped errorCode uses the entry for 520 and, unlike the HTTP branch, is not logged.
        _subTaskRes.value = Resource.error(Event(errors.errorsMap[res.errorCode] ?: errors.errorsMap[520]))
        return
    }

    // Unlike the add-link handler, success here leaves the task and the DAO untouched.
    _subTaskRes.value = Resource.success(Event(true))
}
