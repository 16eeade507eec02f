/*
 * Builds each Resource through a companion factory that fixes its status; only the two-argument
 * error sets message.
 */
package smartservice.mx.fielderagent.model.generics

/**
 * A value together with the state of the request that produced it. On error, data carries the
 * error payload (usually an Event with a message or an error code) and message an optional text.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(msg: String, data: T?): Resource<T> = Resource(Status.ERROR, data, msg)

        /**
         * Puts the error payload in data, e.g. error(event) gives status ERROR, data event,
         * message null.
         */
        fun <T> error(errorEventCode: T?): Resource<T> = Resource(Status.ERROR, errorEventCode, null)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
