/*
 * Applies the local side effects of a task action. Each recognised request type writes a new
 * status code to the task row. Start, pause, cancel and finish also update the current task in
 * dashboardRepository and the currentTaskId preference. Unknown types change nothing.
 */
package smartservice.mx.fielderagent.repository

internal suspend fun TaskActiveRepository.saveTaskUpdate(requestType: String, idTask: Long) {
    when (requestType) {
        "DO_START_TASK" -> {
            taskDao.updateStatus(5, idTask)
            // Starting marks the task current in both places. The pause, cancel and finish
            // branches reset both places to 0 and an empty string.
            dashboardRepository.setCurrentTask(idTask)
            appSharedPreferences.putSharedPreference("currentTaskId", idTask.toString())
        }
        "DO_ARRIVE_TASK" -> {
            // Arriving changes only the status, so the task stays current.
            taskDao.updateStatus(10, idTask)
        }
        "DO_PAUSE_TASK" -> {
            taskDao.updateStatus(15, idTask)
            dashboardRepository.setCurrentTask(0)
            appSharedPreferences.putSharedPreference("currentTaskId", "")
        }
        "DO_CANCEL_EXECUTION_TASK" -> {
            taskDao.updateStatus(4, idTask)
            dashboardRepository.setCurrentTask(0)
            appSharedPreferences.putSharedPreference("currentTaskId", "")
        }
        "DO_CANCEL_EXECUTION_TASK_ARRIVED" -> {
            taskDao.updateStatus(4, idTask)
            dashboardRepository.setCurrentTask(0)
            appSharedPreferences.putSharedPreference("currentTaskId", "")
        }
        "DO_FINISH_TASK" -> {
            taskDao.updateStatus(2, idTask)
            dashboardRepository.setCurrentTask(0)
            appSharedPreferences.putSharedPreference("currentTaskId", "")
        }
    }
}
