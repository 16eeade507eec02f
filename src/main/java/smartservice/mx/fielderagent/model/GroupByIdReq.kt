package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Asks for one group with its tasks. newVersionApp, source and version are left out of the JSON
 * when null.
 */
data class GroupByIdReq(
    @SerializedName("newVersionApp")
    val newVersionApp: Boolean? = null,
    @SerializedName("idAgent")
    val idAgent: Long = 0,
    @SerializedName("idGroup")
    val idGroup: Long = 0,
    @SerializedName("source")
    val source: Int? = null,
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("requestType")
    val requestType: String = "GET_GROUP_BY_ID"
)
