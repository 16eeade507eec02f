package smartservice.mx.fielderagent.model

/**
 * The four counts of one kind of item for a day, one per status filter of the calendar.
 */
data class CounterFull(
    val pending: Int,
    val accepted: Int,
    val finished: Int,
    val canceled: Int
)
