/*
 * Applies a reschedule reply. On success the task is removed from the local database and stops
 * being the current task, and then _rescheduleRes gets Event(true). On failure it gets an error
 * code, with unhandled codes replaced by 500 and logged to Crashlytics.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import timber.log.Timber

internal suspend fun TaskActiveRepository.rescheduleTaskResponse(
    response: Response<CommonRes>,
    task: Task
) {
    if (response.isSuccessful) {
        response.body()?.let {
            if (it.success) {
                taskDao.deleteById(task.idTask)
                // Both the repository's current task and the stored "currentTaskId" preference are
                // reset, so neither still points at the deleted task.
                dashboardRepository.setCurrentTask(0)
                appSharedPreferences.putSharedPreference("currentTaskId", "")
                _rescheduleRes.value = Resource.success(Event(true))
            } else {
                if (errors.errorsMap.containsKey(it.errorCode)) {
                    _rescheduleRes.value = Resource.error(Event(it.errorCode))
                } else {
                    // Unlike pauseTaskResponse, an unhandled server errorCode also maps to 500
                    // here.
                    _rescheduleRes.value = Resource.error(Event(500))
                    FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${it.errorCode} don't have handler string")
                }
            }
        }
    } else {
        Timber.d(response.message())
        if (errors.errorsMap.containsKey(response.code())) {
            _rescheduleRes.value = Resource.error(Event(response.code()))
        } else {
            _rescheduleRes.value = Resource.error(Event(500))
            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
        }
    }
}
