/*
 * Names the integer status codes zero through six; as const values they are inlined wherever used.
 */
package smartservice.mx.fielderagent.model

object GroupStatus {
    const val CREATED: Int = 0
    const val ON_WAY: Int = 1
    const val ARRIVE: Int = 2
    const val EXECUTING: Int = 3
    const val PAUSE: Int = 4
    const val FINISH: Int = 5
    const val CANCEL: Int = 6
}
