package smartservice.mx.fielderagent.model

/**
 * Pending (assigned) and accepted counts of one kind of item for a day.
 */
data class Counter(
    val pending: Int,
    val accepted: Int
)
