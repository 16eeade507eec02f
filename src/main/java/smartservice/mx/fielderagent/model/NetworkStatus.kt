package smartservice.mx.fielderagent.model

/**
 * A sealed class that represents the status of a network request. The class provides three states:
 *
 * - [Success]: Represents a successful network response with a data payload of type [T].
 * - [Error]: Represents an error response with two sub-classes:
 *   - [NormalError]: Represents an error with a text message explaining the error.
 *   - [NonRecoverableError]: Represents a non-recoverable error, with no associated text message.
 * - [InProgress]: Represents a network operation that is still running.
 *
 * This class is used to model the status of a network request, making it easy to handle
 * different scenarios when dealing with asynchronous operations in network environments.
 *
 */
sealed class NetworkStatus<out T : Any> {

    /**
     * Represents a successful network response.
     *
     * @param T The type of the data payload returned from the successful network request.
     */
    data class Success<out T : Any>(val data: T) : NetworkStatus<T>()

    /**
     * Represents an error response in the network request.
     *
     * This abstract class encapsulates the details of an error that occurs during a network
     * operation. It distinguishes between normal and non-recoverable errors.
     *
     * @param exception The underlying exception that caused the error, if any.
     * @param text A descriptive message about the error; this is empty for non-recoverable errors.
     *
     * @constructor Private constructor to restrict instantiation to subclasses.
     */
    sealed class Error private constructor(val exception: Exception?, val text: String) :
        NetworkStatus<Nothing>() {

        /**
         * Represents a normal error in the network request.
         *
         * @param exception The underlying exception that caused the error, if any.
         * @param text A descriptive message about the error.
         */
        class NormalError(exception: Exception?, text: String) : Error(exception, text)

        /**
         * Represents a non-recoverable error in the network request.
         *
         * @param exception The underlying exception that caused the error.
         */
        class NonRecoverableError(exception: Exception) : Error(exception, "")
    }

    /**
     * Represents a state where a network operation is in progress.
     *
     * This object is used to indicate that a network request is currently being processed.
     */
    object InProgress : NetworkStatus<Nothing>()
}
