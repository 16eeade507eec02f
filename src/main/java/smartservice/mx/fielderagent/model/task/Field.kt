package smartservice.mx.fielderagent.model.task

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import smartservice.mx.fielderagent.model.form.Option

/**
 * A custom field of an asset or inventory item. type is a numeric code sent as a string: 1 lists
 * options (the checked ones are shown), 2 and 9 hold text.
 */
data class Field(
    @SerializedName("type") val type: String = "",
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("options") val options: List<Option> = emptyList()
) : Serializable
