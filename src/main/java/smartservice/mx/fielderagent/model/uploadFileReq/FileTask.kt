/*
 * Describes one file entry for an upload request, with name, MIME type, link, content string and
 * an originType flag. Gson maps each property to the JSON key in @SerializedName.
 */
package smartservice.mx.fielderagent.model.uploadFileReq

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * fileBin is the only var, so it can be assigned after construction. Implementing Serializable
 * lets instances go through Java serialization, but every property must stay serializable.
 */
data class FileTask(@SerializedName("fileName")
                    val fileName: String? = null,
                    @SerializedName("fileMime")
                    val fileMime: String? = null,
                    @SerializedName("link")
                    val link: String? = null,
                    @SerializedName("fileBin")
                    var fileBin: String? = null,
                    @SerializedName("originType")
                    val originType: Boolean = false)
    : Serializable
