package smartservice.mx.fielderagent.util.rolemanagement

// Nombres de permisos en la lista que manda el api
object PermissionGroupNames {

    /**
     * Matched exactly, case included, against policy names in the stored roles; a mismatched
     * string makes every check return false.
     */
    const val CLIENTS = "clients"
    const val ASSETS = "assets"
    const val BRANCHES = "branches"
    const val FORMS = "forms"
    const val ROUTES = "routes"
    const val TASKS = "tasks"
    const val GROUPTASK = "grouptasks"
    const val INVENTORY = "inventory"
}
