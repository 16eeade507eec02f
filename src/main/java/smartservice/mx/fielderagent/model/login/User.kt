/*
 * Models a user's identity, role, contact details, preferences, location and task totals as parsed
 * by Gson, with each property bound to its JSON key through SerializedName. Because User is
 * Serializable, Java serialization writes its StartLocation with it, and that only succeeds if
 * StartLocation is serializable too.
 */
package smartservice.mx.fielderagent.model.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import smartservice.mx.fielderagent.model.task.StartLocation

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use,
 * and keys missing from the JSON keep their defaults. The totals, such as totalTask, are held as
 * strings.
 */
data class User(
    @SerializedName("idUser")
    val idUser: Long = 0L,
    @SerializedName("idAccount")
    val idAccount: Long = 0L,
    @SerializedName("role")
    val role: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("lastName")
    val lastName: String = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("phoneNumber")
    val phoneNumber: String? = "",
    @SerializedName("mobileNumber")
    val mobileNumber: String? = "",
    @SerializedName("skipTutorial")
    val skipTutorial: Boolean = false,
    @SerializedName("userName")
    val userName: String? = "",
    @SerializedName("language")
    val language: String? = "",

    @SerializedName("location")
    val location: StartLocation? = StartLocation(),

    @SerializedName("profileScaleImage")
    val profileScaleImage: String? = "",


    @SerializedName("totalCanceledTask")
    val totalCanceledTask: String = "",

    @SerializedName("totalTask")
    val totalTask: String? = "",
    @SerializedName("profileImage")
    val profileImage: String? = "",
    @SerializedName("acceptPrivacyPolicy")
    val acceptPrivacyPolicy: Boolean = false
) : Serializable
