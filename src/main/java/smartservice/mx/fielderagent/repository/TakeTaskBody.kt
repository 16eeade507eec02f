/*
 * Interprets the server's reply to an agent taking a task and publishes the outcome on
 * _takeTaskRes. On success, handleTaskOnGroupTakenByAgentUpdate runs with both ids before the
 * success Resource is set. Unlike the other handlers, errors carry the numeric code rather than
 * the errorsMap entry, so whoever reads _takeTaskRes must look the code up.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics

import retrofit2.Response

import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.generics.Event

suspend fun SimpleTaskRepository.takeTaskBody(response: Response<CommonRes>, idTask: Long, idAgent: Long) {
    when{
        response.isSuccessful -> {
            response.body()?.let {
                if (it.success) {
                    _takeTaskRes.setValue(
                        Resource.success(
                            Event(
                                handleTaskOnGroupTakenByAgentUpdate(idTask, idAgent)
                            )
                        )
                    )
                } else {
                    // Only body codes with an errorsMap entry pass through; any other code becomes
                    // 520 and is logged.
                    if(errors.errorsMap.containsKey(it.errorCode)){
                        _takeTaskRes.setValue(Resource.error("", Event(it.errorCode)))
                    } else {
                        _takeTaskRes.setValue(Resource.error("", Event(520)))
                        FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${it.errorCode} don't have handler string")
                    }
                }
            }
        }
        errors.errorsMap.containsKey(response.code()) -> {
            _takeTaskRes.setValue(Resource.error("", Event(response.code())))
        }
        else -> {
            // An HTTP code without a map entry is reported as 500.
            _takeTaskRes.setValue(Resource.error("", Event(500)))
            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
        }
    }
}
