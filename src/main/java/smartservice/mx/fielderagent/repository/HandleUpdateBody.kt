/*
 * Maps each of four request-type strings to a numeric status written with taskDao.updateStatus for
 * idTask; any other string leaves the task untouched.
 */
package smartservice.mx.fielderagent.repository

suspend fun SimpleTaskRepository.handleUpdate(requestType: String, idTask: Long) {
    when(requestType) {
        "DO_CANCEL_TASK" -> {
            taskDao.updateStatus(1, idTask)
        }
        "DO_START_TASK" -> {
            taskDao.updateStatus(5, idTask)
        }
        "DO_PAUSE_TASK" -> {
            taskDao.updateStatus(15, idTask)
        }
        "DO_FINISH_TASK" -> {
            taskDao.updateStatus(2, idTask)
        }
        else -> {}
    }
}
