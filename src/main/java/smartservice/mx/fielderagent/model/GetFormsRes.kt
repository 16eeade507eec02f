package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.form.Form

/**
 * The forms of the account.
 */
data class GetFormsRes(
    @SerializedName("forms")
    val forms: List<Form> = emptyList()
)
