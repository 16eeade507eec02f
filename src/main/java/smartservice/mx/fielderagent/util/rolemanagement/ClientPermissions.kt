package smartservice.mx.fielderagent.util.rolemanagement

/**
 * Int obj identificadores para la evaluacion de permisos de client
 */
object ClientPermissions {

    /**
     * Compared with the API's permission type in the clients group; renumbering breaks every
     * check.
     */
    const val VIEW = 0
    const val CREATE = 1
}
