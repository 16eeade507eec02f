package smartservice.mx.fielderagent.model.partner

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.login.User

/**
 * The partner's account; only its user (whose name is shown) is read.
 */
data class AccountParent(
    @SerializedName("user")
    val user: User = User()
)
