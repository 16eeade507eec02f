/*
 * Holds one form question as Gson reads and writes it in JSON, with each property bound to a JSON
 * key through @SerializedName. The val properties describe the question, such as its type,
 * options, limits and formatting flags, while the var properties hold answer data that can change
 * after the object is built.
 */
package smartservice.mx.fielderagent.model.form

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * Gson leaves these defaults in place for absent keys. The property editableAfterSigning is bound
 * to the key editable. Java serialization also needs the runtime objects in value, options and
 * metaData to be Serializable.
 */
data class Question(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("file")
    var file: String? = null,

    @SerializedName("type")
    val type: String = "",

    @SerializedName("value")
    var value: Any? = null,

    @SerializedName("options")
    val options: List<Option>? = null,

    @SerializedName("singleAnswer")
    val singleAnswer: Boolean? = null,

    @SerializedName("maxLength")
    val maxLength: Int? = null,

    @SerializedName("editable")
    val editableAfterSigning: Boolean? = null,

    @SerializedName("doNotAllowAgentToEdit")
    val doNotAllowAgentToEdit: Boolean? = null,

    @SerializedName("startValue")
    val startValue: Int? = null,

    @SerializedName("endValue")
    val endValue: Int? = null,

    @SerializedName("iconType")
    val iconType: String? = null,

    @SerializedName("text")
    var text: String? = null,

    @SerializedName("picture")
    var picture: String? = null,

    @SerializedName("required")
    val required: Boolean = false,

    @SerializedName("enableGallery")
    val enableGallery: Boolean = false,

    @SerializedName("dateFormat")
    val dateFormat: String = "",

    @SerializedName("parsedDate")
    val parsedDate: String? = null,

    @SerializedName("date")
    var date: Long? = null,

    @SerializedName("includeComment")
    val includeComment: Boolean = false,

    @SerializedName("includeValue")
    val includeValue: Boolean = false,

    @SerializedName("approved")
    var approved: Boolean? = null,

    @SerializedName("metaData")
    var metaData: MetaData? = null


) : Serializable
