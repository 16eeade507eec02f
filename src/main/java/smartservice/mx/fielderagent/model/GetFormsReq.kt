package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Asks for the forms of the account.
 */
data class GetFormsReq(
    @SerializedName("requestType")
    val requestType: String = "GET_FORMS",
    @SerializedName("idAccount")
    val idAccount: Long = 0
)
