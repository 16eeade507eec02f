/*
 * Checks the new-client form fields in a fixed order and posts the first failure as an Event.
 * Email mismatch and email format errors go to checkEmail; errors for empty fields go to check. If
 * every check passes, it builds a NewClientReq from the form and the branch currently held by the
 * repository. It then sends the request on an IO coroutine, and the result comes back through
 * newClientRes. After each post the flags and errorString are reset, so only one message is shown
 * per submit.
 */
package smartservice.mx.fielderagent.ui.home

import android.util.Patterns

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.newClientReq.Client
import smartservice.mx.fielderagent.model.newClientReq.Location
import smartservice.mx.fielderagent.model.newClientReq.NewClientReq
import smartservice.mx.fielderagent.repository.NewTaskRepository
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.util.ResourceProvider

import timber.log.Timber

class NewClientViewModel @Inject constructor(
        private val repository: NewTaskRepository,
        private val appSharedPreferences: AppSharedPreferences,
        private val resourceProvider: ResourceProvider
) : ViewModel(){

    private var emailError = false
    private var error = false

    val name = Transformations.map(repository.name) {
        it
    }

    var errorString = ""
    val check: MutableLiveData<Any> = MutableLiveData("")
    val checkEmail: MutableLiveData<Any> = MutableLiveData("")
    val newClientRes = Transformations.map(repository.createClientRes) {
        it
    }
    val branch = Transformations.map(repository.branch) {
        it
    }

    fun createClient(name: String?, lastName: String?, email: String?, confirmEmail: String?, address: String?,
                     location: LatLng?){
        // Only an exact empty string fails these checks, and the first failing field wins.
        if (name == "" ) {
            // Messages for empty fields get a trailing space, while the email messages below do
            // not.
            errorString = "${resourceProvider.getString(R.string.text_name)} "
            error = true
        }
        else if (lastName == "" ) {
            errorString = "${resourceProvider.getString(R.string.text_last_name)} "
            error = true
        }
        else if (email == "" ) {
            errorString = "${resourceProvider.getString(R.string.text_email)} "
            error = true
        }
        else if (confirmEmail == "" ) {
            errorString = "${resourceProvider.getString(R.string.text_confirm_email)} "
            error = true
        }
        else if (email != confirmEmail ) {
            errorString = resourceProvider.getString(R.string.same_email)
            emailError = true
        }
        else if (!isValidEmail(email)) {
            errorString = resourceProvider.getString(R.string.valid_email)
            emailError = true
        }
        else if (address == "" ) {
            errorString = "${resourceProvider.getString(R.string.text_location)} "
            error = true
        }

        if(error){
            Timber.d( "Error ")
            check.value = Event(errorString)
            errorString = ""
            error = false
        }else if(emailError){
            Timber.d( "Email error ")
            checkEmail.value = Event(errorString)
            errorString = ""
            emailError = false
        }
        else {
            val locationForReq = Location(location?.latitude.toString(),location?.longitude.toString(), address,
                    TimeZone.getDefault().displayName.toString())
            // This builds a one-element list holding the selected branch id, or null when no
            // branch is held.
            val branches = branch.value?.id?.let { mutableListOf(it)}
            // Branch id 0: the client gets its own location instead of a branch list
            val newClient = if (branch.value?.id == 0L) Client(name,lastName, email,null, locationForReq)
            else Client(name,lastName, email, branches, null)
            val newClientReq = NewClientReq(
                    idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                    client = newClient
            )
            // The request runs off the main thread, and the repository reports the result through
            // createClientRes.
            viewModelScope.launch(Dispatchers.IO) {
                repository.createClient(newClientReq,locationForReq)
            }
        }
    }

    fun resetBranch(){ repository.resetClient()}

    private fun isValidEmail(email: String?): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
