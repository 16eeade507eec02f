/*
 * Describes a purchasable feature by its numeric price, a display-ready price string and a custom
 * code.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

data class Functionality(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("priceFriendly") val priceFriendly: String = "",
    @SerializedName("customCode") val customCode: String = ""
)
