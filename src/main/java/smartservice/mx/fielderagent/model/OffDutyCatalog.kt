/*
 * Holds one catalog entry whose fields Gson fills from the JSON keys name, id and nameEn.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class OffDutyCatalog(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("nameEn")
    val nameEn: String = ""
)
