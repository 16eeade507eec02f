package smartservice.mx.fielderagent.util.rolemanagement

/**
 * Int obj identificadores para la evaluacion de permisos de branch
 */
object BranchPermissions {

    /**
     * Compared with the API's permission type in the branches group; the numbers must stay in step
     * with the server.
     */
    const val VIEW = 0
    const val CREATE = 1
}
