package smartservice.mx.fielderagent.util.rolemanagement

/**
 * Int obj identificadores para la evaluacion de permisos de asset
 */
object AssetPermissions {

    /**
     * Values are compared against the permission type sent by the API for the assets group, so
     * they must match the server's numbering.
     */
    const val VIEW = 0
    const val EDIT = 1
}
