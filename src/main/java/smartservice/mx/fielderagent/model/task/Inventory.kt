package smartservice.mx.fielderagent.model.task

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import smartservice.mx.fielderagent.model.ModulesStatus
import smartservice.mx.fielderagent.model.form.Question

/**
 * An inventory item attached to a task, built like Asset: fixed data, custom fields, a custom
 * status and questions to fill. Serializable because it is passed as a navigation argument and is
 * part of Task.
 */
data class Inventory(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("model") val model: String? = null,
    @SerializedName("serialNumber") val serialNumber: String? = null,
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("fields") val fields: List<Field> = emptyList(),
    @SerializedName("customStatus") var customStatus: ModulesStatus? = null,
    @SerializedName("questions") val questions: List<Question> = emptyList(),
    @SerializedName("lastModified") val lastModified: Long = 0,
    @SerializedName("taskStatusFilling") val taskStatusFilling: Int = 0
) : Serializable
