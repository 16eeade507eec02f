/*
 * Validates a new-task form, builds a NewTaskReq from its fields, ids read from shared preferences
 * and the currently selected client or branch, then hands the request to NewTaskRepository on the
 * IO dispatcher. Validation failures are reported through check (missing address or description)
 * or checkDate (date too old), each wrapped in an Event. The creation result and all lookup data
 * come back as LiveData mapped one-to-one from the repository. Client and branch must already be
 * loaded before createTask or getDefaultSelectedForms run, because both read their current values
 * at call time.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.form.Form
import smartservice.mx.fielderagent.model.login.User
import smartservice.mx.fielderagent.model.newTaskReq.NewTaskReq
import smartservice.mx.fielderagent.model.newTaskReq.StartLocation
import smartservice.mx.fielderagent.model.newTaskReq.Task
import smartservice.mx.fielderagent.model.task.Asset
import smartservice.mx.fielderagent.model.task.Branch
import smartservice.mx.fielderagent.model.task.Inventory
import smartservice.mx.fielderagent.repository.NewTaskRepository
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.util.ResourceProvider

import timber.log.Timber

class NewTaskViewModel @Inject constructor(
    private val repository: NewTaskRepository,
    private val appSharedPreferences: AppSharedPreferences,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    /**
     * An identity map that exposes the repository's LiveData as read-only LiveData. The same
     * pattern is used for every mapped property below.
     */
    val name: LiveData<String> = Transformations.map(repository.name) { it }

    /**
     * Set during one createTask call and cleared again after either outcome is reported, so no
     * state carries over to the next call.
     */
    private var error: Boolean = false
    private var dateError: Boolean = false
    /**
     * Collects the label of each missing field, each followed by a space, so both missing fields
     * give "<address label> <description label> ".
     */
    var errorString: String = ""

    fun createTask(
        severity: Int,
        address: String?,
        location: LatLng,
        description: String?,
        day: Int,
        year: Int,
        month: Int,
        hour: Int,
        minute: Int,
        folio: String,
        type: Int,
        tags: String,
        idAssets: MutableList<Long>,
        idInventories: MutableList<Long>,
        idForms: MutableList<Long>,
        teamId: Long,
        isBranch: Boolean
    ) {
        // Dates more than ten minutes in the past are rejected
        if (getTimeInMillis(
                year,
                month,
                day,
                hour,
                minute
            ) < System.currentTimeMillis() - 600000.0
        ) {
            dateError = true
        }
        // The String?.equals extension returns false for a null address compared with "", so only
        // an empty address is flagged here.
        if (address.equals("")) {
            errorString += resourceProvider.getString(R.string.text_address)+" "
            error = true
            // Clearing dateError gives missing-field errors priority. A form with an old date and
            // an empty description reports only through check.
            dateError = false
        }
        if (description.equals("")) {
            errorString += resourceProvider.getString(R.string.text_description)+" "
            error = true
            dateError = false
        }


        // Posts the collected labels, then resets the string and both flags.
        if (error) {
            Timber.d("Error ")
            check.value =
                Event( errorString)
            errorString = ""
            error = false
            dateError = false
        } else {

            if (dateError) {
                // errorString is always "" here, because error is false only when no labels were
                // appended.
                checkDate.value =
                    Event( errorString)
                errorString = ""
                error = false
                dateError = false
            } else {
                val startLocation = StartLocation(
                    address,
                    location.latitude.toString(),
                    location.longitude.toString()
                )

                // Branch tasks carry the selected branch id and other tasks carry the selected
                // client's idUser. Either id is null if nothing is selected. The second timestamp
                // is the current time.
                val task1 = if (isBranch) {
                    Task(
                        folio,
                        getSeverity(severity),
                        appSharedPreferences.getSharedPreference("idAccount").toLong(),
                        startLocation,
                        description,
                        getTimeInMillis(year, month, day, hour, minute),
                        System.currentTimeMillis(),
                        type,
                        idBranch = branch.value?.id,
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()
                    )
                } else {
                    Task(
                        folio,
                        getSeverity(severity),
                        appSharedPreferences.getSharedPreference("idAccount").toLong(),
                        startLocation,
                        description,
                        getTimeInMillis(year, month, day, hour, minute),
                        System.currentTimeMillis(),
                        type,
                        idUser = client.value?.idUser,
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()

                    )
                }
                // idUser is filled with the agent id, not the client. A teamId of 0 or less
                // becomes a null idTeam, so 0 is sent as null.
                val newTaskReq = NewTaskReq(
                    idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                    idUser = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    task = task1,
                    day = day,
                    year = year,
                    month = month,
                    hour = hour,
                    minute = minute, tags = tags,
                    idAssets = idAssets,
                    idInventories = idInventories,
                    idForms = idForms,
                    idTeam = if (teamId > 0) teamId else null

                )

                // Fire-and-forget. The outcome reaches observers through newTaskRes, not through a
                // return value.
                viewModelScope.launch(Dispatchers.IO) {
                    repository.createTask(
                        newTaskReq
                    )
                }
            }
        }
    }

    /**
     * Calendar months are zero-based, so month must be 0–11. Out-of-range values roll over under
     * the default lenient calendar, so minute 60 becomes the next hour. Seconds and milliseconds
     * keep the current time's values, because only the five fields are set.
     */
    private fun getTimeInMillis(
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int
    ): Long {
        val cal = Calendar.getInstance()
        cal.set(year, month, day, hour, minute)
        return cal.timeInMillis
    }

    /**
     * Starts as "" rather than an Event, so observers receive a non-Event value first.
     */
    val check  : MutableLiveData<Any> = MutableLiveData("")

    val checkDate  : MutableLiveData<Any> = MutableLiveData("")

    val newTaskRes: LiveData<Resource<Any>> = Transformations.map(repository.createTaskRes) { it }

    val client: LiveData<User> = Transformations.map(repository.client) { it }

    val branch: LiveData<Branch> = Transformations.map(repository.branch) { it }

    val asset: LiveData<Asset> = Transformations.map(repository.asset) { it }

    val inventory: LiveData<Inventory> = Transformations.map(repository.inventory) { it }

    val forms: LiveData<List<Form>> = Transformations.map(repository.forms) { it }

    val defaultSelectedForms: LiveData<List<Form>> = Transformations.map(repository.defaultSelectedForms) { it }

    val taskTypes: LiveData<List<TaskType>> = Transformations.map(repository.taskTypes) { it }

    /**
     * Maps positions 0, 1 and 2 to 1, 2 and 3. Anything else, including null, maps to 0.
     */
    private fun getSpinnerValue(spinnerValue: Int?): Int = when (spinnerValue) {
        0 -> 1
        1 -> 2
        2 -> 3
        else -> 0
    }

    /**
     * Like the other reset methods below, this only forwards to the repository, which owns the
     * selection state.
     */
    fun resetClient() {
        repository.resetClient()
    }

    fun resetOnlyClient() {
        repository.resetOnlyClient()
    }

    fun resetOnlyBranch() {
        repository.resetOnlyBranch()
    }

    fun resetModules() {
        repository.resetModules()
    }

    /**
     * Runs on IO. The result arrives through taskTypes.
     */
    fun getTaskTypes(idBranch: Long, idClient: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getTaskTypes(idBranch, idClient)
        }
    }

    fun getForms() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getForms()
        }
    }

    /**
     * Reads client and branch at launch, so any that are not yet loaded are passed as null.
     */
    fun getDefaultSelectedForms(idTaskType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDefaultSelectedForms(
                idTaskType.toLong(),
                client.value?.idUser,
                branch.value?.id,
                branch.value?.idCompany
            )
        }
    }

    /**
     * Reverses the first three spinner positions, so position 0 yields severity 3 and position 2
     * yields 1. Any other position gives 0.
     */
    private fun getSeverity(itemPosition: Int) : Int {
        return when(itemPosition) {
            0 -> 3
            1 -> 2
            2 -> 1
            else -> 0
        }

    }
}
