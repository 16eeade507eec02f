package smartservice.mx.fielderagent.model.task

import java.io.Serializable

/**
 * A task's priority as AgentTypeConverter stores it, as JSON text. Nothing reads its fields.
 */
class Priority : Serializable
