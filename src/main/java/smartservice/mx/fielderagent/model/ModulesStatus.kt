package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * [ModulesStatus] is a data class that represents the status of a module.
 * This class is used to serialize and deserialize JSON data.
 * The [Serializable] interface is implemented to allow the objects of
 * this class to be converted into a byte stream.
 *
 * @property[id] The ID of the module.
 * @property[color] The color of the module. This can be nullable if not provided.
 * @property[status] The status of the module. This can be nullable if not provided.
 */
data class ModulesStatus(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("status")
    val status: String? = null
) : Serializable
