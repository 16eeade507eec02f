/*
 * Interprets the server's reply to cancelling a task and publishes the outcome on
 * _taskChangeStatus. On success, handleUpdate runs with DO_CANCEL_TASK before the success Resource
 * is set, so the local status is rewritten first. Body errors and HTTP errors follow one pattern:
 * a code found in errorsMap publishes that entry, and any other code publishes the 520 or 500
 * entry and is logged to Crashlytics.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics

import retrofit2.Response

import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.generics.Event

suspend fun SimpleTaskRepository.cancelTaskBody(response: Response<CommonRes>, idTask: Long) {
    when {
        response.isSuccessful -> {
            // A successful response with a null body publishes nothing.
            response.body()?.let {
                when {
                    it.success -> {
                        _taskChangeStatus.setValue(
                            Resource.success(
                                Event(
                                    handleUpdate(
                                        "DO_CANCEL_TASK",
                                        idTask
                                    )
                                )
                            )
                        )
                    }
                    errors.errorsMap.containsKey(it.errorCode) -> {
                        _taskChangeStatus.setValue(Resource.error("", Event(errors.errorsMap[it.errorCode])))
                    }
                    else -> {
                        _taskChangeStatus.setValue(Resource.error("", Event(errors.errorsMap[520])))
                        FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${it.errorCode} don't have handler string")
                    }
                }
            }
        }
        // Reached only for non-2xx responses, since the first branch takes every successful one.
        errors.errorsMap.containsKey(response.code()) -> {
            _taskChangeStatus.setValue(Resource.error("", Event(errors.errorsMap[response.code()])))
        }
        else -> {
            _taskChangeStatus.setValue(Resource.error("", Event(errors.errorsMap[500])))
            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
        }
    }
}
