package smartservice.mx.fielderagent.repository

import retrofit2.Response
import smartservice.mx.fielderagent.model.task.TaskIdRes

/**
 * This function is to manage the status codes and errors when call the get task by id endpoint
 * @param response the response of the endpoint
 * @param taskId the id of the task
 */
internal suspend fun RouteActiveRepository.handleTaskByIdResponse(response: Response<TaskIdRes>, taskId: Long) {
    if (response.isSuccessful) {
        response.body()?.let { taskIdResponse ->
            if (taskIdResponse.success) {
                taskIdResponse.idTask?.let { task ->
                    // Update task locally
                    taskDao.updateOrInsert(task)
                    // If i don't own this task, delete this task
                    if (task.idAgent != appSharedPreferences.getSharedPreference("idAgent").toLong()) {
                        // The task is written first and then deleted if its idAgent differs, so
                        // tasks reassigned elsewhere leave no local row.
                        taskDao.deleteById(task.idTask)
                    }
                    // Emit postValue
                    _task.postValue(task.copy())
                } ?: run {
                    // A success with no task means the server no longer has it, so the local copy
                    // for taskId is deleted.
                    taskDao.deleteById(taskId)
                    // handle task delete scenario
                }
            }
        }
    }
}
