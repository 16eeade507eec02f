/*
 * Maps a task kind from JSON with Gson; every field has a default, so a missing key leaves an
 * empty name or zero codes rather than null.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A kind of task. id is the type code (1 pick-up, 2 workforce, 3 delivery, 100000 remote) and is
 * stored as the task's service type. Serializable because Task carries its types. Reads as its
 * name, as the new-task screen's type picker shows it.
 */
data class TaskType(
    @SerializedName("name") val name: String = "",
    @SerializedName("time") val time: Int = 0,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("parent") val parent: Int = 0
) : Serializable {
    /**
     * With the default name, the picker entry is blank.
     */
    override fun toString() = name
}
