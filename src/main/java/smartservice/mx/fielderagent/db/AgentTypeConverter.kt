/*
 * Turns the app's model objects and lists into JSON text so Room can store each one in a single
 * column, and parses that text back when rows are read. Every converter uses one shared Gson
 * instance, and Room picks a converter by its parameter and return types, so each stored type has
 * a to-string and a from-string function. Most nullable converters write null as an empty string
 * and read an empty or null string back as null or as an empty list, so a null list comes back
 * empty rather than null. List readers pass an anonymous TypeToken so Gson keeps the element type
 * instead of building untyped maps.
 */
package smartservice.mx.fielderagent.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic
import smartservice.mx.fielderagent.model.Agent
import smartservice.mx.fielderagent.model.AgentProfile
import smartservice.mx.fielderagent.model.Location
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.login.User
import smartservice.mx.fielderagent.model.form.Form
import smartservice.mx.fielderagent.model.notification.TaskForMobile
import smartservice.mx.fielderagent.model.task.Asset
import smartservice.mx.fielderagent.model.task.Branch
import smartservice.mx.fielderagent.model.task.Company
import smartservice.mx.fielderagent.model.task.Field
import smartservice.mx.fielderagent.model.task.Inventory
import smartservice.mx.fielderagent.model.form.Option
import smartservice.mx.fielderagent.model.task.Priority
import smartservice.mx.fielderagent.model.form.Question
import smartservice.mx.fielderagent.model.task.ServiceFile
import smartservice.mx.fielderagent.model.task.StartLocation
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.taskPhoto.Photo

object AgentTypeConverter {

    /**
     * One default-configured Gson serves every converter, so all columns share its field naming
     * and its habit of omitting null fields when writing; changing this configuration changes how
     * rows already on disk are parsed.
     */
    private val gson = Gson()

    // Deserializes using the full generic type of T
    inline fun <reified T> Gson.fromJson(json: String): T =
        fromJson<T>(json, object : TypeToken<T>() {}.type)

    /**
     * Single-object readers like this can pass the raw class, because Priority has no type
     * parameters for Gson to lose.
     */
    @TypeConverter
    @JvmStatic
    fun stringToPriority(data :String): Priority = gson.fromJson(data,Priority::class.java)

    @TypeConverter
    @JvmStatic
    fun priorityToString(data: Priority): String = gson.toJson(data)

    @TypeConverter
    @JvmStatic
    fun stringToStartLocation(data : String ) : StartLocation =
        gson.fromJson(data, StartLocation::class.java)

    @TypeConverter
    @JvmStatic
    fun startLocationToString(data: StartLocation): String =  gson.toJson(data)

    @TypeConverter
    @JvmStatic
    fun tagListToString(data : List<String>?) : String {
        // Null is stored as an empty string, while an empty list writes [] instead; the two differ
        // on disk, but stringTagList reads both back as an empty list.
        if(data == null) return ""
        return gson.toJson(data)
    }

    @TypeConverter
    @JvmStatic
    fun stringTagList(data : String?) : List<String> {
        // isNullOrEmpty smart-casts data to a non-null String for the Gson call, so Gson only ever
        // sees a column with content.
        if(data.isNullOrEmpty()) return emptyList()
        val type = object : TypeToken<List<String>?>() {}.type
        return gson.fromJson(data,type)
    }

    @TypeConverter
    @JvmStatic
    fun stringTask2(data : String ) : Task? {
        // Only the empty string counts as absent here; taskToString2 writes a null Task through
        // Gson as the text null, which Gson also parses back to null, so both encodings end as a
        // null Task.
        if(data.isEmpty()) return null
        val type = object : TypeToken<Task?>() {}.type
        return gson.fromJson(data,type)
    }

    @TypeConverter
    @JvmStatic
    fun taskToString2(task: Task?): String = gson.toJson(task)

    @TypeConverter
    @JvmStatic
    fun stringRoute(data : String ) : Route {
        // The Kotlin nullable marker is not part of the Java Type that Gson receives, so this
        // token describes the same Route type as Route::class.java.
        val type = object : TypeToken<Route?>() {}.type
        return gson.fromJson(data,type)
    }

    @TypeConverter
    @JvmStatic
    fun routeToString(route: Route?): String = gson.toJson(route)

    @TypeConverter
    @JvmStatic
    fun stringAgent(data : String) : Agent {
        val type = object : TypeToken<Agent?>() {}.type
        return gson.fromJson(data,type)
    }

    @TypeConverter
    @JvmStatic
    fun agentToString(agent: Agent?): String = gson.toJson(agent)

    @TypeConverter
    @JvmStatic
    fun assetToString(data: Asset?): String {
        // A null Asset becomes an empty string, and stringToAsset turns that empty string back
        // into null, so a missing asset round-trips exactly.
        return if(data == null) ""
        else { gson.toJson(data) }
    }

    @TypeConverter
    @JvmStatic
    fun stringToAsset(data: String): Asset? {
        return if(data.isNotEmpty()) { gson.fromJson(data, Asset::class.java) } else { null }
    }

    @TypeConverter
    @JvmStatic
    fun stringField(data: String): Field {
        val type = object : TypeToken<Field>() {}.type
        return gson.fromJson(data, type)
    }

    @TypeConverter
    @JvmStatic
    fun fieldToString(field: Field): String {
        return gson.toJson(field)
    }

    @TypeConverter
    @JvmStatic
    fun stringQuestion(data: String): Question {
        val type = object : TypeToken<Question>() {}.type
        return gson.fromJson(data, type)
    }

    @TypeConverter
    @JvmStatic
    fun questionToString(question: Question): String {
        return gson.toJson(question)
    }

    @TypeConverter
    @JvmStatic
    fun stringOption(data: String): Option {
        val type = object : TypeToken<Option>() {}.type
        return gson.fromJson(data, type)
    }

    @TypeConverter
    @JvmStatic
    fun optionToString(option: Option): String {
        return gson.toJson(option)
    }

    @TypeConverter
    @JvmStatic
    fun stringAgentProfile(data: String): AgentProfile {
        val type = object : TypeToken<AgentProfile>() {}.type
        return gson.fromJson(data, type)
    }

    @TypeConverter
    @JvmStatic
    fun agentProfileToString(agent: AgentProfile): String {
        return gson.toJson(agent)
    }


    @TypeConverter
    @JvmStatic
    fun stringTaskList(data : String) : List<Task> {
        // With the raw List class, Gson would fill the list with generic maps; the TypeToken makes
        // it build Task objects for each element.
        val type = object : TypeToken<List<Task?>?>() {}.type
        return gson.fromJson(data,type)
    }

    @TypeConverter
    @JvmStatic
    fun taskListToString(taskList: List<Task>): String = gson.toJson(taskList)

    @TypeConverter
    @JvmStatic
    fun stringToAgentList(data : String) : List<Agent> {
        val type = object : TypeToken<List<Agent?>?>() {}.type
        return gson.fromJson(data,type)
    }

    @TypeConverter
    @JvmStatic
    fun agentListToString(taskList: List<Agent>): String = gson.toJson(taskList)

    @TypeConverter
    @JvmStatic
    fun taskForMobileToString(tfm: TaskForMobile) : String = gson.toJson(tfm)

    @TypeConverter
    @JvmStatic
    fun stringToTaskForMobile(data: String) : TaskForMobile {
        val type = object : TypeToken<TaskForMobile?>() {}.type
        return gson.fromJson(data,type)
    }

    /**
     * Room tells this pair apart from startLocationToString and stringToStartLocation by the fully
     * qualified type: this StartLocation comes from the notification package, the earlier one from
     * the task package.
     */
    @TypeConverter
    @JvmStatic
    fun startLocationToString2(data: smartservice.mx.fielderagent.model.notification.StartLocation): String =
        gson.toJson(data)

    @TypeConverter
    @JvmStatic
    fun stringToStartLocation2(data: String): smartservice.mx.fielderagent.model.notification.StartLocation =
        gson.fromJson(data, smartservice.mx.fielderagent.model.notification.StartLocation::class.java)

    @TypeConverter
    @JvmStatic
    fun formToString(data: Form?): String {
        // Same empty-string rule as the asset pair: formToString(null) gives an empty string and
        // stringToForm of an empty string gives null.
        return if(data == null) ""                        else gson.toJson(data)
    }

    @TypeConverter
    @JvmStatic
    fun stringToForm(data: String): Form? {
        return if(data.isNotEmpty()) gson.fromJson(data, Form::class.java)  else null
    }

    @TypeConverter
    @JvmStatic
    fun stringToInventoryList(data: String?): List<Inventory> {
        // A null or empty inventory column reads as an empty list, and inventoryListToString(null)
        // writes an empty string, so a null inventory list is returned as empty, never null.
        if(data.isNullOrEmpty()) return emptyList()
        val type = object : TypeToken<List<Inventory>?>() {}.type
        return gson.fromJson(data,type)
    }

    @TypeConverter
    @JvmStatic
    fun inventoryListToString(data: List<Inventory>?): String {
        return if(data == null) "" else gson.toJson(data)
    }


    @TypeConverter
    @JvmStatic
    fun userToString(data: User?): String {
        return if(data == null) "" else gson.toJson(data)
    }

    @TypeConverter
    @JvmStatic
    fun stringToUser(data: String?): User? {
        // Accepts a null column value as well as an empty one, and both read as a missing User.
        return if(data.isNullOrEmpty()) null else gson.fromJson(data, User::class.java)
    }


    @TypeConverter
    @JvmStatic
    fun branchToString(data: Branch?): String =
        if(data == null) "" else gson.toJson(data)

    @TypeConverter
    @JvmStatic
    fun stringToBranch(data: String?): Branch? =
        if (data.isNullOrEmpty()) null
        else gson.fromJson(data,Branch::class.java)

    @TypeConverter
    @JvmStatic
    fun companyToString(data: Company?): String =
        if(data == null) "" else gson.toJson(data)

    @TypeConverter
    @JvmStatic
    fun stringToCompany(data: String?): Company? =
        if (data.isNullOrEmpty()) null else gson.fromJson(data, Company::class.java)

    @TypeConverter
    @JvmStatic
    fun stringToFormList(data: String?): List<Form> {
        if ( data.isNullOrEmpty() ) return  emptyList()
        val type = object : TypeToken<List<Form>?>(){}.type
        return gson.fromJson(data,type)
    }

    @TypeConverter
    @JvmStatic
    fun formListToString(data: List<Form>?) : String {
        // The elvis return exits early on null, giving the same empty-string result as the
        // if-forms in the neighbouring converters.
        data ?: return ""
        return gson.toJson(data)
    }

    @TypeConverter
    @JvmStatic
    fun stringToAssetList(data: String?): List<Asset> {
        if ( data.isNullOrEmpty() ) return  emptyList()
        val type = object : TypeToken<List<Asset>?>(){}.type
        return gson.fromJson(data,type)
    }

    @TypeConverter
    @JvmStatic
    fun assetListToString(data: List<Asset>?) : String {
        data ?: return ""
        return gson.toJson(data)
    }

    @TypeConverter
    @JvmStatic
    fun taskTypeToString(data : TaskType?) : String {
        return if(data == null) "" else gson.toJson(data)
    }

    @TypeConverter
    @JvmStatic
    fun stringToTaskType(data : String) : TaskType? {
        // Only an empty string maps to null here, since the parameter is a non-null String, unlike
        // stringToUser, which also accepts null.
        return if(data.isEmpty()) null else gson.fromJson(data, TaskType::class.java)
    }

    @TypeConverter
    @JvmStatic
    fun taskTypeListToString(data : List<TaskType>?) : String {
        return if(data == null) "" else gson.toJson(data)
    }

    @TypeConverter
    @JvmStatic
    fun stringToTaskTypeList(data : String?) : List<TaskType> {
        if ( data.isNullOrEmpty() ) return  emptyList()
        val type = object : TypeToken<List<TaskType>?>(){}.type
        return gson.fromJson(data,type)
    }

    @TypeConverter
    @JvmStatic
    fun endPointToString(data: Location?) : String{
        return if(data == null) "" else gson.toJson(data)
    }

    @TypeConverter
    @JvmStatic
    fun stringToEndPoint(data : String) : Location? {
        // endPointToString writes a null Location as an empty string, so a missing end point reads
        // back here as null.
        return if(data.isEmpty()) null else gson.fromJson(data, Location::class.java)
    }

    @TypeConverter
    @JvmStatic
    fun serviceFileListToString(data: List<ServiceFile>?) : String{
        return if(data == null) "" else gson.toJson(data)
    }

    @TypeConverter
    @JvmStatic
    fun stringToServiceFileList(data : String): List<ServiceFile>?{
        // Unlike the other list readers, an empty string gives null rather than an empty list, so
        // code reading this column must handle a null list.
        return if(data.isEmpty()) null else gson.fromJson(data, object : TypeToken<List<ServiceFile>?>(){}.type)
    }

    @TypeConverter
    @JvmStatic
    fun fileServiceToString(data: ServiceFile?) : String{
        return if(data == null) "" else gson.toJson(data)
    }

    @TypeConverter
    @JvmStatic
    fun stringToFileService(data : String) : ServiceFile? {
        // Pairs with fileServiceToString, which writes null as an empty string, so an absent
        // single ServiceFile round-trips as null.
        return if(data.isEmpty()) null else gson.fromJson(data, ServiceFile::class.java)
    }

    @TypeConverter
    @JvmStatic
    fun taskPhotoListToString(data : List<Photo>?) : String {
        return if(data == null) "" else gson.toJson(data)
    }

    @TypeConverter
    @JvmStatic
    fun stringToTaskPhoto(data : String?) : List<Photo> {
        // Photo lists follow the list rule: null or empty text becomes an empty list, and
        // taskPhotoListToString(null) writes an empty string.
        if ( data.isNullOrEmpty() ) return  emptyList()
        val type = object : TypeToken<List<Photo>?>(){}.type
        return gson.fromJson(data,type)
    }
}
