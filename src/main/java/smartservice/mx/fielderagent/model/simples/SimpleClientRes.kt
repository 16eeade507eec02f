/*
 * Gson response holding a success flag, a count, a task ID and a list decoded as User objects, all
 * defaulting to false, zero or empty.
 */
package smartservice.mx.fielderagent.model.simples

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.login.User

data class SimpleClientRes(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("idTask")
    val idTask: Int = 0,
    @SerializedName("users")
    val users: List<User> = listOf()
)
