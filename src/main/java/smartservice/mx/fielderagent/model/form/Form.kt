package smartservice.mx.fielderagent.model.form

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Representation of a form
 */
data class Form(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("status")
    var status: String = "CREATED",
    @SerializedName("originId")
    val originId: Int = 0,
    @SerializedName("originType")
    val originType: String = "",
    @SerializedName("creationDate")
    val creationDate: Long = 0,
    @SerializedName("solvedDate")
    var solvedDate: Long = 0,
    @SerializedName("header")
    val header: Header = Header(),
    @SerializedName("footer")
    val footer: Footer = Footer(),
    @SerializedName("fields")
    val fields: List<Field> = listOf(),
    @SerializedName("partnersEditable")
    val partnersEditable: Boolean = true,
    @SerializedName("partnersInheritable")
    val partnersInheritable: Boolean = true,
    @SerializedName("accountId")
    val accountId: Long = 0,
    @SerializedName("idTaskForm")
    var idTaskForm: String = "",
    @SerializedName("reviewable")
    val reviewable: Boolean = false,
    @SerializedName("reviewableByApi")
    val reviewableByApi: Boolean = false,
    @SerializedName("taskStatusFilling")
    val taskStatusFilling: Int = 0
): Serializable
