/*
 * Holds one asset record mapped by Gson from the JSON keys named in each annotation. Because every
 * property has a default, the generated no-argument constructor leaves absent keys as zero, empty
 * lists or null. Java serialization of an Asset also needs each Field, Question and ModulesStatus
 * it holds to be serializable.
 */
package smartservice.mx.fielderagent.model.task

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import smartservice.mx.fielderagent.model.ModulesStatus
import smartservice.mx.fielderagent.model.form.Question

/**
 * customStatus is the only var, so it can be reassigned in place. Other changes need copy(), and
 * an explicit JSON null can still fill non-null properties.
 */
data class Asset(
    @SerializedName("creationDate") val creationDate: Long = 0,
    @SerializedName("fields") val fields: List<Field> = emptyList(),
    @SerializedName("id") val id: Long = 0,
    @SerializedName("idAssetCategory") val idAssetCategory: Long = 0,
    @SerializedName("idBranch") val idBranch: Long = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("model") val model: String? = null,
    @SerializedName("serialNumber") val serialNumber: String? = null,
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("customStatus") var customStatus: ModulesStatus? = null,
    @SerializedName("questions") val questions: List<Question> = emptyList(),
    @SerializedName("lastModified") val lastModified: Long = 0,
    @SerializedName("taskStatusFilling") val taskStatusFilling: Int = 0
) : Serializable
