/*
 * Describes an app release by name, operating system, integer version and type; being
 * Serializable, it can go through Java object serialization.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AppVersion(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("os") val os: String = "",
    @SerializedName("version") val version: Int = 0,
    @SerializedName("type") val type: String = ""
): Serializable
