package smartservice.mx.fielderagent.model.task

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A document attached to a task. A link-only entry has no documentName and is opened by its URL;
 * an entry with a documentName can also be downloaded under that name.
 */
data class ServiceFile(
    @SerializedName("idAgent") val idAgent: Long = 0,
    @SerializedName("idTask") val idTask: Long = 0,
    @SerializedName("fileUrl") val fileUrl: String = "",
    @SerializedName("documentName") val documentName: String? = null
) : Serializable
