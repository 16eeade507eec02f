/*
 * Applies a task-type change response. Failures emit the message that errors.errorsMap holds for
 * the code, while success flags _taskTypeRes and posts the updated task to _task. Codes not in the
 * map, whether from HTTP or from the body, fall back to the map entry for 500 after the raw code
 * is logged to Crashlytics.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import timber.log.Timber

internal suspend fun TaskActiveRepository.updateTaskTypeResult(
	response: Response<CommonRes>,
	task: Task,
	taskType: TaskType
) {
	if (!response.isSuccessful) {
		Timber.d(response.message())
		if (errors.errorsMap.containsKey(response.code())) {
			_taskTypeRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
		} else {
			_taskTypeRes.value = Resource.error(Event(errors.errorsMap[500]))
			FirebaseCrashlytics.getInstance().log(
				"D/Unhandled error code: Error code : ${response.code()} don't have handler string"
			)
		}
	} else {
		// A null body returns with nothing emitted on either _taskTypeRes or _task.
		val res = response.body() ?: return
		if (!res.success) {
			if (errors.errorsMap.containsKey(res.errorCode)) {
				_taskTypeRes.value = Resource.error(Event(errors.errorsMap[res.errorCode]))
			} else {
				_taskTypeRes.value = Resource.error(Event(errors.errorsMap[500]))
				FirebaseCrashlytics.getInstance().log(
					"D/Unhandled error code: Error code : ${res.errorCode} don't have handler string"
				)
			}
		} else {
			_taskTypeRes.value = Resource.success(Event(true))
			// Copies name, time, id, status and parent into a new TaskType and passes it with
			// task.idTask to handleTaskTypeUpdate, whose result is posted to _task.
			_task.postValue(
				handleTaskTypeUpdate(
					task.idTask,
					TaskType(
						taskType.name,
						taskType.time,
						taskType.id,
						taskType.status,
						taskType.parent
					)
				)
			)
		}
	}
}
