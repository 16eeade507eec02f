/*
 * Like FileSizeException, an exception that always reports a fixed, non-null message.
 */
package smartservice.mx.fielderagent.api

class NoLocationException : Exception() {
    override val message: String
        get() = "No location exception"
}
