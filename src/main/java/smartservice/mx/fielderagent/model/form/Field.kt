package smartservice.mx.fielderagent.model.form

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A named field of a form holding the question it asks
 */
data class Field(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("question")
    val question: Question = Question()
): Serializable
