package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Asks which forms come preselected for a task type and the chosen client, branch or company; an
 * id of 0 means none was chosen.
 */
data class GetDefaultSelectedFormsReq(
    @SerializedName("requestType")
    val requestType: String = "GET_DEFAULT_SELECTED_FORMS",
    @SerializedName("idAccount")
    val idAccount: Long = 0,
    @SerializedName("idTaskType")
    val idTaskType: Long = 0,
    @SerializedName("idClient")
    val idClient: Long = 0,
    @SerializedName("idBranch")
    val idBranch: Long = 0,
    @SerializedName("idCompany")
    val idCompany: Long = 0
)
