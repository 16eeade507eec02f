/*
 * Describes one route as a Gson-mapped data class: each constructor property is tied to a JSON key
 * through SerializedName, and nested Task, Agent and Location objects are parsed from the same
 * payload.
 */
package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import smartservice.mx.fielderagent.model.task.Task

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, which Gson
 * uses, so keys missing from the JSON keep these defaults. Implementing Serializable only works at
 * runtime if Task, Agent and Location are serializable as well.
 */
data class Route(
    @SerializedName("id")               val id                  : Long              = 0,
    @SerializedName("totalShipment")    val totalShipment       : Int               = 0,
    @SerializedName("executionDate")    val executionDate       : Long              = 0,
    @SerializedName("started0Date")     val startedDate         : Long              = 0,
    @SerializedName("finishedDate")     val finishedDate        : Long              = 0,
    @SerializedName("modified")         val modified            : Boolean           = false,
    @SerializedName("idAccount")        val idAccount           : Long              = 0,
    @SerializedName("idTeam")           val idTeam              : Long              = 0,
    @SerializedName("kmCost")           val kmCost              : Int               = 0,
    @SerializedName("idIsochronous")    val idIsochronous       : Int               = 0,
    @SerializedName("name")             val name                : String            = "",
    @SerializedName("status")           var status              : Int               = 0,
    @SerializedName("executedTime")     val executedTime        : Int               = 0,
    @SerializedName("assigned")         val assigned            : Boolean           = false,
    @SerializedName("estimatedTimeValue")val estimatedTimeValue : Long              = 0,
    @SerializedName("metersValue")      val metersValue         : Int               = 0,
    @SerializedName("tasks")            val tasks               : List<Task>        = listOf(),
    @SerializedName("download")         var download            : Boolean           = false,
    @SerializedName("agent")            var agent               : Agent             = Agent(),
    @SerializedName("endPoint")         val endPoint            : Location?          = null,
    @SerializedName("onReturnPoint")    var onReturnPoint       : Boolean           = false
) : Serializable
