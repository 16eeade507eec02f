/*
 * Refreshes one task from the server reply, writing it through taskDao and posting the result to
 * _task; when the reply is unusable, the locally stored task is posted instead.
 */
package smartservice.mx.fielderagent.repository

import retrofit2.Response

import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.task.TaskIdRes

suspend fun SimpleTaskRepository.getTaskByIdBody(response: Response<TaskIdRes>, taskId: Long) {
    when {
        response.isSuccessful -> {
            response.body()?.let {
                if (it.success) {
                    if (it.idTask != null) {
                        taskDao.updateOrInsert(it.idTask)
                        // Posts a copy rather than the instance passed to updateOrInsert.
                        _task.postValue(it.idTask.copy())
                    } else {
                        // the task no longer exists remotely: publish a placeholder and drop the local copy
                        _task.postValue(Task(status = 11))
                        taskDao.deleteById(taskId)
                    }
                } else {
                    // A null body posts nothing.
                    _task.postValue(taskDao.getTask(taskId))
                }
            }
        }
        else -> {
            _task.postValue(taskDao.getTask(taskId))
        }
    }
}
