/*
 * Turns the server's reply to a task rejection into a value on _rejectTask, after adjusting a
 * locally stored pending-acceptance counter. Failures become error events that use the errorsMap
 * code when the map knows it and a fixed fallback code otherwise. On success the reply decrements
 * a counter, posts the new count, runs handleUpdate and then emits success.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task

internal suspend fun TaskDetailRepository.rejectTaskResult(response: Response<CommonRes>, startTimeFormatted: String?, requestType: String, idTask: Long) {
    if (!response.isSuccessful) {
        if (errors.errorsMap.containsKey(response.code())) {
            _rejectTask.value =
                Resource.error(Event(response.code()))
        } else {
            // A status code missing from errorsMap is reported to observers as 500, and the real
            // code goes only to the Crashlytics log.
            _rejectTask.value =
                Resource.error(Event(500))

            FirebaseCrashlytics.getInstance()
                .log("D/Unhandled error code: Error code : " + response.code() + " don't have handler string")

        }
    } else {
        // A null body returns without setting _rejectTask, so observers receive no new value for
        // this call.
        val result = response.body() ?: return
        if (result.success) {
            if (startTimeFormatted != null && startTimeFormatted.isNotEmpty()) {
                val isTaskForToday = isTaskForToday(startTimeFormatted)
                // Only 0L counts as today, and any other value goes to the global counter. For
                // example, a stored today count of "3" becomes "2".
                if (isTaskForToday == 0L) {
                    // The stored string must parse as an Int, because toInt() throws otherwise.
                    var count =
                        appSharedPreferences.getSharedPreference("todayPendingTasksToAcceptCount").toInt()
                    count--
                    appSharedPreferences.putSharedPreference(
                        "todayPendingTasksToAcceptCount",
                        count.toString()
                    )
                    homeActivityRepository.postTodayPendingTasksCount()
                } else {
                    var count =
                        appSharedPreferences.getSharedPreference("pendingTasksToAcceptCount").toInt()
                    count--
                    appSharedPreferences.putSharedPreference(
                        "pendingTasksToAcceptCount",
                        count.toString()
                    )
                    homeActivityRepository.postGlobalCounts()
                }
            }
            handleUpdate(requestType, idTask)

            val task = Task()
            // The success event carries a new empty Task, not a task returned by handleUpdate.
            _rejectTask.value = Resource.success(
                Event(
                    task
                )
            )
        } else {
            if (errors.errorsMap.containsKey(result.errorCode)) {
                _rejectTask.value = Resource.error(Event(result.errorCode))
            } else {
                // An unknown errorCode in a body with success false maps to 520, which keeps it
                // apart from the 500 used for HTTP failures.
                _rejectTask.value = Resource.error(Event(520))

                FirebaseCrashlytics.getInstance()
                    .log("D/Unhandled error code: Error code : " + result.errorCode + " don't have handler string")
            }
        }
    }
}
