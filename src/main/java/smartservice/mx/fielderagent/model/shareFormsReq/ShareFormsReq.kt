/*
 * Gson request body that pairs a task's form IDs with a Client recipient and a language string.
 */
package smartservice.mx.fielderagent.model.shareFormsReq

import com.google.gson.annotations.SerializedName

data class ShareFormsReq(
    @SerializedName("requestType")
    val requestType: String = "",
    @SerializedName("idTask")
    val idTask: Long = 0,
    @SerializedName("idTaskForms")
    val idForms: List<String> = listOf(),
    @SerializedName("client")
    val client: Client = Client(),
    @SerializedName("language")
    val language: String = ""
)
