package smartservice.mx.fielderagent.model.partner

import com.google.gson.annotations.SerializedName

/**
 * One page of partners.
 */
data class PartnerRes(
    @SerializedName("partners")
    val partners: List<Partner> = emptyList()
)
