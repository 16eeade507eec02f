/*
 * Describes the branch that is sent inside NewBranchReq, serialized by Gson under the annotated
 * keys.
 */
package smartservice.mx.fielderagent.model.newBranchReq

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Branch() gives empty strings plus a default Company and Location.
 */
data class Branch(
   @SerializedName("idCustom")
   val idCustom: String? = "",
   @SerializedName("name")
   val name: String = "",
   @SerializedName("attentionTimeFrom")
   val attentionTimeFrom: String = "",
   @SerializedName("attentionTimeTo")
   val attentionTimeTo: String = "",
   @SerializedName("company")
   val company: Company? = Company(),
   @SerializedName("location")
   val location: Location = Location()

)
