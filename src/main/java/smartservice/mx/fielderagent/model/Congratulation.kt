/*
 * Gson-mapped congratulation record that links account, user and agent ids to a status, a message
 * text and a numeric date.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable so it can go through Java object serialization; every field has a
 * default, so Kotlin also generates a no-argument constructor.
 */
data class Congratulation constructor(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("idAccount")
    val idAccount: Int = 0,
    @SerializedName("idUser")
    val idUser: Int = 0,
    @SerializedName("idAgent")
    val idAgent: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("date")
    val date: Long = 0
) : Serializable
