package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * [OffDutyCause] data class represents the causes for a change in the duty status of a field agent.
 * @property[name] is the cause of the change in duty status.
 * @property[id] is the identifier for the specific cause.
 * @property[nameEn] is the English name of the cause.
 * @property[fNamePt] is the Portuguese name of the cause.
 */
data class OffDutyCause(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("nameEn")
    val nameEn: String = "",
    @SerializedName("fNamePt")
    val fNamePt: String = ""
)
