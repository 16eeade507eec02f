package smartservice.mx.fielderagent.api

import java.io.IOException

/**
 * Thrown when the session token could not be refreshed.
 */
class TokenRevokeException : IOException() {
    /**
     * Being an IOException, it reaches callers as a failed call.
     */
    override val message: String?
        get() = "Token Revoke"

}
