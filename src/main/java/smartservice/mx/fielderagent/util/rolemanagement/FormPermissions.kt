package smartservice.mx.fielderagent.util.rolemanagement

/**
 * Int obj identificadores para la evaluacion de permisos de form
 */
object FormPermissions {

    /**
     * Compared with the API's permission type in the forms group; values must match what the
     * server sends.
     */
    const val VIEW = 0
    const val EDIT = 1
}
