/*
 * Request body that attaches asset, inventory and form id lists to a task in an account.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * requestType defaults to the assign command; each id list defaults to null, not an empty list.
 */
data class AssignTaskFunctionalitiesReq(

    @SerializedName("requestType")
    val requestType: String = "DO_ASSIGN_FUNCTIONALITIES_TO_TASK",

    @SerializedName("idAccount")
    val idAccount: Long = 0L,

    @SerializedName("idTask")
    val idTask: Long = 0L,

    @SerializedName("idAssets")
    val idAssets: List<Long>? = null,

    @SerializedName("idInventories")
    val idInventories: List<Long>? = null,

    @SerializedName("idForms")
    val idForms: List<Long>? = null,

    @SerializedName("idAccountTask")
    val idAccountTask: Long = 0L
)
