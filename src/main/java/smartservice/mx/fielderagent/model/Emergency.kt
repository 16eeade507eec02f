/*
 * Holds one account's emergency message. Gson maps each property to the JSON key named in its
 * annotation.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

data class Emergency(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("idAccount") val idAccount: Long = 0,
    @SerializedName("emergencyText") val emergencyText: String = ""
)
