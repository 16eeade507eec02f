/*
 * Gson request body carrying the agent id, access token, and old and new passwords; requestType
 * defaults to DO_CHANGE_PASSWORD, so callers normally leave it out.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordReq(
    @SerializedName("requestType")
    val requestType: String = "DO_CHANGE_PASSWORD",
    @SerializedName("idAgent")
    val idAgent: Long,
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("oldPassword")
    val oldPassword: String,
    @SerializedName("newPassword")
    val newPassword: String
)
