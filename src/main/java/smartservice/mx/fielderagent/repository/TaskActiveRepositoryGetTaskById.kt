/*
 * Reconciles a fetched task with the local task table on the main dispatcher. A successful body
 * with a task publishes a copy and upserts it. It then deletes the task again if it belongs to
 * another agent, or clears the current-task markers when its status is 15, 2, 1 or 7 and it is the
 * stored current task. A successful body without a task deletes the local row. A reported failure
 * or non-2xx reply falls back to the stored task.
 */
package smartservice.mx.fielderagent.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import smartservice.mx.fielderagent.model.task.TaskIdRes

internal suspend fun TaskActiveRepository.getTaskByIdResult(response: Response<TaskIdRes>, taskId: Long) = withContext(Dispatchers.Main) {
    if (response.isSuccessful) {
        response.body()?.let {
            when (it.success) {
                true -> {
                    val task = it.idTask
                    // For example, a success with no task for taskId 42 removes row 42 and
                    // publishes nothing.
                    if (task == null) {
                        taskDao.deleteById(taskId)
                    } else {
                        _task.postValue(task.copy())
                        taskDao.updateOrInsert(task)
                        if (task.idAgent != appSharedPreferences.getSharedPreference("idAgent").toLong()) {
                            taskDao.deleteById(task.idTask)
                        } else if (task.status == 15 || task.status == 2 || task.status == 1 || task.status == 7) {
                            // Reset the current task when it reaches one of these statuses
                            if (appSharedPreferences.getSharedPreference("currentTaskId").isNotEmpty()) {
                                if (appSharedPreferences.getSharedPreference("currentTaskId").toLong() == task.idTask) {
                                    dashboardRepository.setCurrentTask(0)
                                    appSharedPreferences.putSharedPreference("currentTaskId", "")
                                }
                            }
                        }
                    }
                }
                else -> {
                    _task.value = taskDao.getTask(taskId)
                }
            }
        }
    } else {
        _task.value = taskDao.getTask(taskId)
    }
}
