/*
 * Bundles a filled form with the agent, account, task and date it belongs to, for sending as one
 * JSON body.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.form.Form

data class FormReq(
    @SerializedName("requestType") val requestType: String = "",
    @SerializedName("idAgent") val idAgent: Long = 0,
    @SerializedName("idAccount") val idAccount: Long = 0,
    @SerializedName("idTask") val idTask: Long = 0,
    @SerializedName("date") val date: Long = 0,
    @SerializedName("form") val form: Form = Form(),
    @SerializedName("offline") val offline: Boolean = false
)
