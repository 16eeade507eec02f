/*
 * Describes one task as a flat record that Gson fills from JSON, each property bound to the key in
 * its @SerializedName. It is Serializable, so a whole Task, with its nested asset, form, user,
 * branch, inventory, file and photo objects, can move through Java serialization. Most properties
 * are read-only after parsing; the var ones (status, download, severity, countImages, the lists
 * and taskTypeInfo, remoteTask) can be changed afterwards on the same instance.
 */
package smartservice.mx.fielderagent.model.task

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.form.Form
import smartservice.mx.fielderagent.model.login.User
import smartservice.mx.fielderagent.model.taskPhoto.Photo

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can use it,
 * and keys missing from the JSON keep these defaults (0, false, empty lists or null). The
 * serviceType property reads the "serviceTypeId" key, so the JSON name and the Kotlin name differ.
 * Java serialization of a Task reaches its nested objects, so each of those types must be
 * Serializable too.
 */
data class Task(
    @SerializedName("idTask") val idTask: Long = 0,
    @SerializedName("folio") val folio: String? = "",
    @SerializedName("idRoute") val idRoute: Long = 0,
    @SerializedName("asset") val asset: Asset? = null,
    @SerializedName("assets") var assets: List<Asset>? = emptyList(),
    @SerializedName("lastRouteService") val lastRouteService: Boolean = false,
    @SerializedName("readyToExecute") val readyToExecute: Boolean = false,
    @SerializedName("startTimeFormatted") val startTimeFormatted: String? = null,
    @SerializedName("startDateRangeFormatted") val startDateRangeFormatted: String? = null,
    @SerializedName("endDateRangeFormatted") val endDateRangeFormatted: String? = null,
    @SerializedName("idAgent") val idAgent: Long = 0,
    @SerializedName("idCustom") val idCustom: Long = 0,
    @SerializedName("idTeam") val idTeam: Long = 0,
    @SerializedName("offlineExecution") val offlineExecution: Boolean = false,
    @SerializedName("idClientUser") val idClientUser: Long = 0,
    @SerializedName("idAccountPartner") val idAccountPartner: Long = 0,
    @SerializedName("tags") val tags: List<String> ? = emptyList(),
    @SerializedName("idGroupTask") val idGroupTask:Long =0,
    @SerializedName("active") val active:Boolean=false,
    @SerializedName("startTime") val startTime: Long = 0,
    @SerializedName("description") val description: String = "",
    @SerializedName("status") var status: Int = 0,
    @SerializedName("startLocation") val startLocation: StartLocation = StartLocation(),
    @SerializedName("assignTechnician") val assignTechnician: Int = 0,
    @SerializedName("endDate") val endDate: Int = 0,
    @SerializedName("phoneNumber") val phoneNumber: Int = 0,
    @SerializedName("idAccount") val idAccount: Long = 0,
    @SerializedName("serviceTypeId") val serviceType: Int = 0,
    @SerializedName("startTechnician") val startTechnician: Int = 0,
    @SerializedName("download") var download: Boolean = false,
    @SerializedName("severity") var severity: Int = 0,
    @SerializedName("countImages") var countImages: Int = 0,
    @SerializedName("idGroup") val idGroup: Long =0,
    @SerializedName("taskOnGroupTakenByAgent") val taskOnGroupTakenByAgent: Long = 0,
    @SerializedName("form") val form: Form? = null,
    @SerializedName("forms") var forms: List<Form>? = emptyList(),
    @SerializedName("inventory") var inventories: List<Inventory>? = emptyList(),
    @SerializedName("user") val user: User ? = null,
    @SerializedName("branch") val branch: Branch? = null,
    @SerializedName("taskTypeInfo") var taskTypeInfo: TaskType? = null,
    @SerializedName("remoteTask") var remoteTask : Boolean = false,
    @SerializedName("serviceFiles") var serviceFiles: List<ServiceFile> ? = null,
    @SerializedName("taskTypes") var taskTypes : List<TaskType> ? = null,
    @SerializedName("photos") var photos: List<Photo> = emptyList()
): Serializable
