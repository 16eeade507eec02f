/*
 * Turns a task-status update response into a single value on _taskChangeStatus, where each error
 * event carries a numeric code rather than a message. HTTP failures and body-level failures are
 * checked separately. Codes missing from errors.errorsMap collapse to 500 or 520 and are logged to
 * Crashlytics.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource

internal suspend fun TaskActiveRepository.updateTaskStatusResult(
	response: Response<CommonRes>,
	requestType: String,
	idTask: Long,
) {
	if (!response.isSuccessful) {
		if (errors.errorsMap.containsKey(response.code())) {
			_taskChangeStatus.value = Resource.error(Event(response.code()))
		} else {
			_taskChangeStatus.value = Resource.error(Event(500))
			FirebaseCrashlytics.getInstance().log(
				"D/Unhandled error code: Error code : ${response.code()} don't have handler string"
			)
		}
	} else {
		// A successful response with no body returns without emitting, so observers keep whatever
		// value they last saw.
		val res = response.body() ?: return
		if (!res.success) {
			if (errors.errorsMap.containsKey(res.errorCode)) {
				_taskChangeStatus.value = Resource.error(Event(res.errorCode))
			} else {
				_taskChangeStatus.value = Resource.error(Event(520))
				FirebaseCrashlytics.getInstance().log(
					"D/Unhandled error code: Error code : ${res.errorCode} don't have handler string"
				)
			}
		} else {
			_taskChangeStatus.value = Resource.success(Event(handleUpdate(requestType, idTask)))
		}
	}
}
