/*
 * Holds account preference flags parsed from JSON by Gson. Each property maps to the key in its
 * SerializedName annotation, so the JSON key, not the Kotlin name, decides the mapping. For
 * example, allowAgentToAlwaysExecuteTasks reads the key allowAgentToAllwaysExecuteTasks.
 * Serializable lets an instance go through Java serialization.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep these defaults. Permission flags stay false, imageTaskLimit and the ids stay 0,
 * and typeOfGeolocationLevel stays 1.
 */
data class Preferences(
    @SerializedName("allowManagerToCreate")
    val allowManagerToCreate:Boolean = false,
    @SerializedName("allowAgentToAllwaysExecuteTasks")
    val allowAgentToAlwaysExecuteTasks:Boolean = false,
    @SerializedName("allowAgentToCreateTasks")
    val allowAgentToCreateTasks:Boolean = false,
    @SerializedName("allowAgentToDuplicateTasks")
    val allowAgentToDuplicateTasks:Boolean = false,
    @SerializedName("allowAgentChangeTypeTasks")
    val allowAgentChangeTypeTasks:Boolean = false,
    @SerializedName("allowAgentRescheduleTasks")
    val allowAgentRescheduleTasks:Boolean = false,
    @SerializedName("allowManagerAccessToRoute")
    val allowManagerAccessToRoute:Boolean = false,
    @SerializedName("allowManagerAccessToResource")
    val allowManagerAccessToResource:Boolean = false,
    @SerializedName("allowManagerAccessToIsochronous")
    val allowManagerAccessToIsochronous:Boolean = false,
    @SerializedName("allowAdminAccessToAnalytics")
    val allowAdminAccessToAnalytics:Boolean = false,
    @SerializedName("allowManagerAccessToAnalytics")
    val allowManagerAccessToAnalytics:Boolean = false,
    @SerializedName("imageTaskLimit")
    val imageTaskLimit:Int = 0,
    @SerializedName("idAccount")
    val idAccount:Int = 0,
    @SerializedName("allowAccessClient")
    val allowAccessClient:Boolean = false,
    @SerializedName("typeOfGeolocationLevel")
    val typeOfGeolocationLevel: Int = 1,
    @SerializedName("idAccountPreferences")
    val idAccountPreferences: Int = 0
):Serializable
