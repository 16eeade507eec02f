package smartservice.mx.fielderagent.model.form

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * model for metadata item.
 */
data class MetaData(
    @SerializedName("creationDate") val creationDate:Long? = null,
    @SerializedName("latitude") var latitude:String? = null,
    @SerializedName("longitude") var longitude:String? = null,
    @SerializedName("timeZone") val timeZone:String? = null
):Serializable
