package smartservice.mx.fielderagent.model.generics

/**
 * The group whose tasks are listed and the filter applied to them, set together so one change
 * reloads the list once.
 */
data class GroupFilter(
    val idGroup: Long,
    val filter: String
)
