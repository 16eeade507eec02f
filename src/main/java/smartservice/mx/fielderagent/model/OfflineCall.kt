package smartservice.mx.fielderagent.model

/***
 * A POJO for the offline call
 */
data class OfflineCall(
    val id: Int = 0,
    val call: String,
    val type: Int,
    val path: String? = null
)
