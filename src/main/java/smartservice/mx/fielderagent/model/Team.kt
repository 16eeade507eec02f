package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A team the agent belongs to or can assign work to. Serializable because Agent carries a list of
 * teams.
 */
data class Team(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String = ""
) : Serializable
