/*
 * Gson response to the inventory status request, holding a success flag and one status entry per
 * module.
 */
package smartservice.mx.fielderagent.model.inventory

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.ModulesStatus

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and fields missing from
 * the JSON keep these defaults.
 */
data class GetInventoryStatusRes (
    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("modulesStatus")
    val modulesStatus: List<ModulesStatus> = emptyList()
)
