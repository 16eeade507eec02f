/*
 * Holds one notification as read from or written to JSON with Gson, each property bound to its
 * JSON key by SerializedName, and formats its timestamp for display. It implements Serializable so
 * a whole instance, with its nested task, route and agent, can be passed as one serialized object.
 * Only shown is mutable after construction.
 */
package smartservice.mx.fielderagent.model.notification

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import smartservice.mx.fielderagent.model.Agent
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.task.Task

data class Notification(

        @SerializedName("task")
        val task: Task? = null,

        @SerializedName("idCustom")
        val idCustom: Long = 0,

        @SerializedName("message")
        val message: String? = "",
        @SerializedName("type")
        val type: Int = 0,

        @SerializedName("date")
        val date: Long = 0L,

        @SerializedName("title")
        val title: String? = "",

        @SerializedName("objectId")
        val objectId: Long = 0,

        @SerializedName("accountId")
        val accountId: Long = 0,

        @SerializedName("shown")
        var shown: Int = 0,

        @SerializedName("clientUserId")
        val clientUserId: Long = 0,

        @SerializedName("technicianId")
        val technicianId: Long = 0,

        @SerializedName("idNotification")
        val idNotification: Long = 0L,

        @SerializedName("route")
        val route: Route? = Route(),

        @SerializedName("agent")
        val agent: Agent? = Agent()

) : Serializable


fun Notification.dateString(): String {
    // The date is read as milliseconds since the epoch, so the default 0 gives midnight of 1
    // January 1970 UTC, shown in the device time zone.
    val date = Date(this.date)
    // A new formatter is built on each call and never shared; hh is a 12-hour field, so 13:05:09
    // prints as 01:05:09.
    val format = SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.getDefault())
    return format.format(date)
}
