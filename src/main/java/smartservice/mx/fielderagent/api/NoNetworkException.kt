package smartservice.mx.fielderagent.api

import java.io.IOException

/**
 * Thrown by the interceptors when the device is offline or the server cannot be reached. Being an
 * IOException, OkHttp hands it to the caller as a failed call. The cause is the network error that
 * was caught, or null when no request was attempted.
 */
class NoNetworkException(cause: Throwable?) : IOException(cause)
