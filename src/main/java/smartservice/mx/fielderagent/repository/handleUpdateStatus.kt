/*
 * Applies the local DAO and preference changes for a status request, choosing by the requestType
 * string and the task idTask.
 */
package smartservice.mx.fielderagent.repository

import timber.log.Timber

internal suspend fun TaskDetailRepository.handleUpdateStatus(requestType: String, idTask: Long) {
    Timber.d("statusHandle : $requestType")
    // Unknown request types only produce the debug log and change nothing.
    when (requestType) {
        "DO_ACCEPT_TASK" -> {
            taskDao.updateStatus(4, idTask)
        }
        "DO_ACCEPT_REMOTE_TASK" -> {
            taskDao.updateStatus(5, idTask)
        }
        "DO_REJECT_TASK" -> {
            taskDao.deleteById(idTask)
        }
        "DO_ON_WAY_TASK" -> {
            // clearValue runs before the status write. After the write, the task becomes the
            // dashboard's current task and its id is saved as a string under "currentTaskId".
            clearValue()
            taskDao.updateStatus(6, idTask)
            dashboardRepository.setCurrentTask(idTask)
            appSharedPreferences.putSharedPreference("currentTaskId", idTask.toString())
        }
    }
}
