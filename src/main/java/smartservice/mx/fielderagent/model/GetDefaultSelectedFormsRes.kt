package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.form.Form

/**
 * The forms preselected for a new task.
 */
data class GetDefaultSelectedFormsRes(
    @SerializedName("templateNames")
    val templateNames: List<Form> = emptyList()
)
