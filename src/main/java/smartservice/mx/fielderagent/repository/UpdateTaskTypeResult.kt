/*
 * Applies the reply to a task type change. On success it sets _taskTypeRes to true and posts the
 * task updated by handleTaskTypeUpdate to _task. An error from the body's errorCode or from the
 * HTTP status publishes the matching errorsMap entry; otherwise it publishes the entry for 500 and
 * logs the code to Crashlytics. Unlike the other handlers, the body path also falls back to 500.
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

internal suspend fun RouteActiveRepository.updateTaskTypeResult(
    response: Response<CommonRes>,
    task: Task,
    type: TaskType
) = when{
    response.isSuccessful -> {
        // With a null body the let is skipped and neither _taskTypeRes nor _task changes.
        response.body()?.let { res ->
            if (res.success) {
                _taskTypeRes.value = Resource.success(Event(true))
                // A new TaskType is built from type's name, time, id, status and parent, so
                // handleTaskTypeUpdate gets a new instance, not the caller's object.
                _task.postValue(handleTaskTypeUpdate(task.idTask, TaskType(type.name, type.time, type.id, type.status, type.parent)))
            }
            else {
                if(errors.errorsMap.containsKey(res.errorCode)) _taskTypeRes.value = Resource.error(Event(errors.errorsMap[res.errorCode]))
                else {
                    _taskTypeRes.value = Resource.error(Event(errors.errorsMap[500]))
                    FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                }
            }
        }
    }
    else -> {
        // The HTTP message only goes to the debug log; the published error comes from the status
        // code. For example, a 404 mapped in errorsMap yields that entry, while an unmapped one
        // yields the 500 entry.
        Timber.d(response.message())
        if(errors.errorsMap.containsKey(response.code())) _taskTypeRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
        else {
            _taskTypeRes.value = Resource.error(Event(errors.errorsMap[500]))
            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
        }
    }
}
