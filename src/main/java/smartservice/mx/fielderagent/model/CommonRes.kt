/*
 * Gson-mapped server reply carrying an error code, a success flag and an optional task id.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

data class CommonRes(
    @SerializedName("errorCode")
    val errorCode: Int = 0,

    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("idTask")
    val idTask: Long? = 0
)
