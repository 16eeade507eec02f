/*
 * Reply to the status request; fields absent from the JSON keep their defaults, so modulesStatus
 * is empty rather than null.
 */
package smartservice.mx.fielderagent.model.asset

import com.google.gson.annotations.SerializedName

import smartservice.mx.fielderagent.model.ModulesStatus

data class GetAssetStatusRes(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("modulesStatus") val modulesStatus: List<ModulesStatus> = listOf()
)
