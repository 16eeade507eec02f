/*
 * Describes an account as Gson reads it from JSON: each field is bound to its JSON key, every
 * parameter has a default, and the class is Serializable so instances can go through Java
 * serialization.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With every parameter defaulted, Kotlin also generates a no-argument constructor, so keys absent
 * from the JSON keep these defaults. The key "funcionalityPurchases" is spelled differently from
 * the property name, so it is matched by its annotation string alone.
 */
data class Account(
    @SerializedName("name")
    val name: String="",
    @SerializedName("id")
    val id: Long=0,
    @SerializedName("status")
    val status: Int=0,
    @SerializedName("totalSubscriptions")
    val totalSubscriptions: Int=0,
    @SerializedName("freeTrial")
    val freeTrial: Boolean = false,
    @SerializedName("idUserClient")
    val idUserClient: Int=0,
    @SerializedName("transactionType")
    val transactionType: Int=0,
    @SerializedName("paymentPeriod")
    val paymentPeriod: Int=0,
    @SerializedName("nonPayment")
    val nonPayment: Int=0,
    @SerializedName("funcionalityPurchases")
    val functionalityPurchases: List<FunctionalityPurchase> = emptyList(),
    @SerializedName("preferences")
    val preferences: Preferences?=null,

    @SerializedName("notificationsCount")
    val notificationsCount: Int=0
): Serializable
