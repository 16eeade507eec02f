/*
 * Holds one task photo's metadata as Gson maps it; the photo list response and the delete request
 * both reuse it.
 */
package smartservice.mx.fielderagent.model.taskPhoto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable lets instances travel through Java serialization; latitude and longitude stay null
 * when absent, while other fields default to zero or empty strings.
 */
data class Photo(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("idTask") val idTask: Long = 0,
    @SerializedName("idAgent") val idAgent: Long = 0,
    @SerializedName("idUser") val idUser: Long = 0,
    @SerializedName("accountId") val accountId: Long = 0,
    @SerializedName("creationDate") val creationDate: Long = 0,
    @SerializedName("imagePath") val imagePath: String = "",
    @SerializedName("scalePath") val scalePath: String = "",
    @SerializedName("latitude") val latitude: String? = null,
    @SerializedName("longitude") val longitude: String? = null
) : Serializable
