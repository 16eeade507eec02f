/*
 * An exception whose message always returns the same fixed text, overriding Throwable's nullable
 * message with a non-null String.
 */
package smartservice.mx.fielderagent.api

class FileSizeException : Exception() {
    override val message: String
        get() = "File limit exception"
}
