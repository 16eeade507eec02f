/*
 * Gson model tying an account to an idCustomStart value, with each field defaulting to zero.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

data class PersonalizationPreferences(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("idAccount")
    val idAccount: Int = 0,
    @SerializedName("idCustomStart")
    val idCustomStart: Int = 0
)
