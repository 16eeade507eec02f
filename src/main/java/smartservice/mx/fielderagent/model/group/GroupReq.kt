/*
 * Holds the JSON body of a group-list request. It is sent with requestType "GET_GROUPS" unless
 * that is overridden, and Gson writes each property under its @SerializedName key.
 */
package smartservice.mx.fielderagent.model.group

import com.google.gson.annotations.SerializedName

data class GroupReq(
    @SerializedName("requestType")
    val requestType: String = "GET_GROUPS",
    @SerializedName("idUser")
    val idUser: Long = 0,
    @SerializedName("idAccount")
    val idAccount: Long = 0,
    @SerializedName("filter")
    val filter: String = "",
    @SerializedName("limit")
    val limit: Int = 0,
    @SerializedName("offset")
    val offset: Int = 0
)
