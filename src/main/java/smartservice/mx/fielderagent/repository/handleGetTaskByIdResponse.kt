/*
 * Refreshes a task by id from the server and keeps taskDao in step with what is posted on _task.
 */
package smartservice.mx.fielderagent.repository

import retrofit2.Response
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.task.TaskIdRes

internal suspend fun TaskDetailRepository.handleGetTaskByIdResponse(
    response: Response<TaskIdRes>,
    taskId: Long
) {
    // On HTTP failure or success false, the cached row from taskDao is posted instead. An empty
    // body posts nothing.
    if (!response.isSuccessful) {
        _task.postValue(taskDao.getTask(taskId))
        return
    }
    val res = response.body() ?: return
    if (!res.success) {
        _task.postValue(taskDao.getTask(taskId))
        return
    }
    if (res.idTask == null) {
        //task no longer available: publish a placeholder with status 11 and drop the local copy
        _task.postValue(Task(status = 11))
        taskDao.deleteById(taskId)
        return
    }
    // A copy is posted, separate from the instance written to the DAO.
    _task.postValue(res.idTask.copy())
    taskDao.updateOrInsert(res.idTask)
    // The task is stored first and then deleted by its own id when its idAgent differs from the
    // "idAgent" preference. Observers still receive it.
    if (res.idTask.idAgent != appSharedPreferences.getSharedPreference("idAgent").toLong()) {
        //task reassigned
        taskDao.deleteById(res.idTask.idTask)
    }
}
