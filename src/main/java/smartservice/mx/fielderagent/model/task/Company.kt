package smartservice.mx.fielderagent.model.task

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The company a branch belongs to. An id of 0 means no company has been chosen.
 */
data class Company(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String = ""
) : Serializable
