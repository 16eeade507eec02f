/*
 * Gson body for a form-share recipient, carrying only an email that defaults to empty.
 */
package smartservice.mx.fielderagent.model.shareFormsReq

import com.google.gson.annotations.SerializedName

data class Client(
    @SerializedName("email")
    val email: String = "",
)
