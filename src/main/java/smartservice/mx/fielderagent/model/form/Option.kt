package smartservice.mx.fielderagent.model.form

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * model for options.
 */
data class Option(@SerializedName("name") val name:String = "", @SerializedName("checked") var checked:Boolean = false,
                  @SerializedName("id") val id:String? = "",@SerializedName("value") var value:String? = null,
                  @SerializedName("comment") var comment:String? = null ) :Serializable
