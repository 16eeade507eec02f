package smartservice.mx.fielderagent.util.rolemanagement

/**
 * Int obj identificadores para la evaluacion de permisos de group task
 */
object GroupTaskPermissions {

    /**
     * Compared with the API's permission type in the grouptasks group; the numbers must match the
     * server.
     */
    const val VIEW = 0
    const val CANCEL = 1
    const val PAUSE = 2
    const val EXECUTE = 3
}
