package smartservice.mx.fielderagent.model

/**
 * An S3 upload kept in the offline queue as JSON: the key it is saved under and the file on the
 * phone.
 */
data class S3Call(
    val savedPath: String,
    val phonePath: String
)
