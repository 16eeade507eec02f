/*
 * Client details nested in the create-client request. Gson writes the branches property under the
 * JSON key idBranches, so renaming the property does not change the payload.
 */
package smartservice.mx.fielderagent.model.newClientReq

import com.google.gson.annotations.SerializedName

data class Client(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("lastName")
    val lastName: String? = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("idBranches")
    val branches: List<Long>? = emptyList(),
    @SerializedName("location")
    val location: Location? = Location(),
    )
