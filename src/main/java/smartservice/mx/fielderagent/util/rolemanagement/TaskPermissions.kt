package smartservice.mx.fielderagent.util.rolemanagement

/**
 * Int obj identificadores para la evaluacion de permisos de task
 */
object TaskPermissions {

    /**
     * Compared with the API's permission type in the tasks group; numbering starts at REJECT, not
     * VIEW.
     */
    const val REJECT = 0
    const val CANCEL = 1
    const val UPLOAD_PHOTOS = 2
    const val PAUSE = 3
    const val WRITE_COMMENTS = 4
    const val CREATE = 5
    const val CHANGE_TASK_TYPE = 6
    const val CREATE_SUBTASK = 7
}
