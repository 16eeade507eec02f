/*
 * Describes a branch tied to account, company and location ids, read by Gson from the named JSON
 * keys and Serializable as a whole.
 */
package smartservice.mx.fielderagent.model.task

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import smartservice.mx.fielderagent.model.Location

/**
 * Each default-built Branch creates its own fresh Location and Company, so neither is null unless
 * JSON sets it.
 */
data class Branch(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("idAccount") val idAccount: Long = 0,
    @SerializedName("idCompany") val idCompany: Long = 0,
    @SerializedName("idLocation") val idLocation: Long = 0,
    @SerializedName("idCustom") val idCustom: String? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("location") val location: Location? = Location(),
    @SerializedName("company") val company: Company = Company()
    ): Serializable
