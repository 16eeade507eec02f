/*
 * Turns the server's reply to a task status change into a value on _taskChangeStatus. For accept
 * and reject requests it first decrements a stored pending-acceptance counter. When isTaskForToday
 * returns 0L it decrements the today counter, and for any other value it decrements the global
 * one; either way it posts the new count through homeActivityRepository. Every successful request
 * type then runs handleUpdate. Unknown error codes fall back to 500 for HTTP failures and 520 for
 * bodies with success false, and the real code is logged to Crashlytics.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task

internal suspend fun TaskDetailRepository.updateTaskStatusResult(response: Response<CommonRes>, requestType: String, startTimeFormatted: String?, idTask: Long) {
    if (!response.isSuccessful) {
        if (errors.errorsMap.containsKey(response.code())) {
            _taskChangeStatus.value =
                Resource.error(Event(response.code()))
        } else {
            // This fallback is used only when errorsMap has no entry for the HTTP status code.
            _taskChangeStatus.value =
                Resource.error(Event(500))

            FirebaseCrashlytics.getInstance()
                .log("D/Unhandled error code: Error code : " + response.code() + " don't have handler string")

        }
    } else {
        // A null body leaves _taskChangeStatus unchanged, so observers see no result for this
        // call.
        val result = response.body() ?: return
        if (result.success) {
            // Other request types skip the counters entirely and go straight to handleUpdate
            // below.
            if (requestType == "DO_ACCEPT_TASK" || requestType == "DO_REJECT_TASK") {
                // Decrement the pending task counter when server responds with success

                if (startTimeFormatted != null && startTimeFormatted.isNotEmpty()) {
                    val isTaskForToday = isTaskForToday(startTimeFormatted)
                    // For example, when the call returns 0L and the stored today count is "5", the
                    // count is saved as "4". The stored value must parse as an Int.
                    if (isTaskForToday == 0L) {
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
            }
            // A rejection emits a new empty Task and ignores whatever handleUpdate returns. Every
            // other request type emits the value handleUpdate returns.
            if (requestType == "DO_REJECT_TASK") {
                handleUpdate(requestType, idTask)

                val task = Task()
                _taskChangeStatus.value = Resource.success(Event(task))
            } else {
                val updatedTask = handleUpdate(requestType, idTask)

                _taskChangeStatus.value = Resource.success(Event(updatedTask))
            }
        } else {
            if (errors.errorsMap.containsKey(result.errorCode)) {
                _taskChangeStatus.value =
                    Resource.error(Event(result.errorCode))
            } else {
                // A body that reports failure with an errorCode that errorsMap lacks becomes 520,
                // which keeps it apart from the HTTP-level 500.
                _taskChangeStatus.value =
                    Resource.error(Event(520))

                FirebaseCrashlytics.getInstance()
                    .log("D/Unhandled error code: Error code : " + result.errorCode + " don't have handler string")
            }
        }
    }
}
