/*
 * Company lookup response that Gson reads from the success and companies keys, defaulting to false
 * and an empty list.
 */
package smartservice.mx.fielderagent.model.companies

import com.google.gson.annotations.SerializedName
import smartservice.mx.fielderagent.model.task.Company

data class CompanyRes(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("companies")
    val companies: List<Company> = listOf()
)
