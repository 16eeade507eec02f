package smartservice.mx.fielderagent.model.form

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * model for header.
 */
data class Header(@SerializedName("imageLink") val imageLink:String? = null, @SerializedName("text") val text:String? = null) :
    Serializable
