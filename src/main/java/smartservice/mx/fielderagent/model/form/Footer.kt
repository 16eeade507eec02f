/*
 * Serializable form footer whose optional image link and text are both null unless set.
 */
package smartservice.mx.fielderagent.model.form

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Footer(
    @SerializedName("imageLink")
    val imageLink: String?=null,
    @SerializedName("text")
    val text: String?=null
): Serializable
