package smartservice.mx.fielderagent.model.partner

import com.google.gson.annotations.SerializedName

/**
 * A partner account linked to the agent's account; idAccountParent is the partner's account id and
 * the one a task is assigned to.
 */
data class Partner(
    @SerializedName("idAccount")
    val idAccount: Long = 0,
    @SerializedName("idAccountParent")
    val idAccountParent: Long = 0,
    @SerializedName("accountParent")
    val accountParent: AccountParent = AccountParent()
)
