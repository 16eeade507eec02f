/*
 * Top of the permission tree: a group holds Policy entries, and each of those holds Permission
 * flags, all mapped from JSON keys by Gson.
 */
package smartservice.mx.fielderagent.model.rolemanagement

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of a group also writes its nested Policy and Permission objects, which
 * implement Serializable as well.
 */
data class PoliciesGroup (
    @SerializedName("id") val id: Long = 0,
    @SerializedName("description") val description: String = "",
    @SerializedName("descriptionSort") val descriptionSort: String = "",
    @SerializedName("editable") val editable: Boolean = false,
    @SerializedName("name") val name: String = "",
    @SerializedName("nameSort") val nameSort: String = "",
    @SerializedName("predetermined") val predetermined: Boolean = false,
    @SerializedName("policies") val policies: List<Policy> = listOf(),
    @SerializedName("type") val type: String = ""
): Serializable
