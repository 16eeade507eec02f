/*
 * Each Resource factory sets one of these states.
 */
package smartservice.mx.fielderagent.model.generics

/**
 * State of a [Resource]: still loading, finished with data, or failed.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
