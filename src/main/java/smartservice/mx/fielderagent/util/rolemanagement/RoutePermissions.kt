package smartservice.mx.fielderagent.util.rolemanagement

/**
 * Int obj identificadores para la evaluacion de permisos de route
 */
object RoutePermissions {

    /**
     * Compared with the API's permission type in the routes group; the numbers must match the
     * server.
     */
    const val VIEW = 0
    const val CANCEL = 1
    const val REJECT = 2
    const val CREATE_EMERGENCIES = 3
}
