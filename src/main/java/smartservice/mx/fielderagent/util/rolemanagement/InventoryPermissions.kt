package smartservice.mx.fielderagent.util.rolemanagement

/**
 * Int obj identificadores para la evaluacion de permisos de inventory
 */
object InventoryPermissions {

    /**
     * Compared with the API's permission type in the inventory group; values must match the
     * server's numbering.
     */
    const val VIEW = 0
    const val EDIT = 1
}
