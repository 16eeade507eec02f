/*
 * Holds route state codes as Int constants, which are inlined at compile time into callers.
 */
package smartservice.mx.fielderagent.model

object RouteStatus {
    const val WAITING_FOR_AGENT     =   1
    const val ACCEPTED              =   2
    const val EXECUTING             =   3
    const val CANCELED              =   4
    const val FINISHED              =   5
    const val REJECTED              =   6
}
