package smartservice.mx.fielderagent.model

import java.io.Serializable

/**
 * The agent's "geolocation" object. No caller reads any of its values, so none are mapped; it is
 * Serializable because Agent is.
 */
class Geolocation : Serializable
