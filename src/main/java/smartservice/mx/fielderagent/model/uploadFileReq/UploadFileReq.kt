/*
 * Builds the upload request body: a requestType string, agent, task and account ids, and the
 * FileTask entries to send. Gson serializes each one under its @SerializedName key.
 */
package smartservice.mx.fielderagent.model.uploadFileReq

import com.google.gson.annotations.SerializedName

/**
 * The ids are Long while TeamRes.idTask is Int. The defaults of an empty string, zeros and an
 * empty list mean a request built without arguments still serializes without nulls.
 */
data class UploadFileReq(@SerializedName("requestType")
                         val requestType: String = "",
                         @SerializedName("idAgent")
                         val idAgent: Long = 0,
                         @SerializedName("idTask")
                         val idTask: Long = 0,
                         @SerializedName("idAccount")
                         val idAccount: Long = 0,
                         @SerializedName("filesTask")
                         val filesTask: List<FileTask> = listOf())
