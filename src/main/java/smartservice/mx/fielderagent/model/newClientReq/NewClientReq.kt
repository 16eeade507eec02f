/*
 * Top-level create-client request body. requestType defaults to DO_CREATE_CLIENT, and idAccount
 * and idUser stay 0 unless the caller passes them.
 */
package smartservice.mx.fielderagent.model.newClientReq

import com.google.gson.annotations.SerializedName

data class NewClientReq(
    @SerializedName("requestType")
    val requestType: String = "DO_CREATE_CLIENT",
    @SerializedName("idAccount")
    val idAccount: Long = 0,
    @SerializedName("idUser")
    val idUser: Long = 0,
    @SerializedName("client")
    val client: Client = Client(),
)
