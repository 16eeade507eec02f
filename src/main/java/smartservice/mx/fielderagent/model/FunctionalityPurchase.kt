/*
 * Records an account's purchase of a feature. The purchased feature itself is nested as a
 * Functionality object.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

data class FunctionalityPurchase(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("idFuncionality") val idFuncionality: Int = 0,
    @SerializedName("idAccountPayments") val idAccountPayments: Int = 0,
    @SerializedName("idAccount") val idAccount: Int = 0,
    @SerializedName("status") val status: String = "",
    @SerializedName("expirationDate") val expirationDate: Long = 0,
    @SerializedName("functionality") val functionality: Functionality = Functionality()
)
