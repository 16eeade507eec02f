/*
 * Collects Permission entries under a category, name and string type; a PoliciesGroup holds a list
 * of these.
 */
package smartservice.mx.fielderagent.model.rolemanagement

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Policy (
    @SerializedName("category") val category: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("permissions") val permissions: List<Permission> = listOf(),
    @SerializedName("type") val type: String = ""
): Serializable
