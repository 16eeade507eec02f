/*
 * Checks the new-branch form fields in a fixed order and then either posts one error message or
 * builds a NewBranchReq and hands it to the repository on an IO coroutine. Errors for a bad time
 * range go to checkTimes; all other errors go to check. Both are wrapped in Event. The flags and
 * errorString are cleared after each post, so every call starts clean. The company id for the
 * request is read from company.value at submit time, and the outcome comes back through
 * newBranchRes.
 */
package smartservice.mx.fielderagent.ui.home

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
import smartservice.mx.fielderagent.model.newBranchReq.Branch
import smartservice.mx.fielderagent.model.newBranchReq.Company
import smartservice.mx.fielderagent.model.newBranchReq.Location
import smartservice.mx.fielderagent.model.newBranchReq.NewBranchReq
import smartservice.mx.fielderagent.repository.NewTaskRepository
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.util.ResourceProvider

import timber.log.Timber

class NewBranchViewModel @Inject constructor(
        private val repository: NewTaskRepository,
        private val appSharedPreferences: AppSharedPreferences,
        private val resourceProvider: ResourceProvider
) : ViewModel(){

    private var error = false
    private var timesError = false

    val name = Transformations.map(repository.name) {
        it
    }

    var errorString = ""
    /**
     * Starts as a plain empty String and later holds Event objects, which is why the type is Any;
     * observers must tell the two apart.
     */
    val check: MutableLiveData<Any> = MutableLiveData("")
    val checkTimes: MutableLiveData<Any> = MutableLiveData("")
    val newBranchRes = Transformations.map(repository.createBranchRes) {
        it
    }
    val company = Transformations.map(repository.company) {
        it
    }

    fun createBranch(branchName: String?, hourFrom: Int, minuteFrom: Int, hourTo: Int, minuteTo: Int,
                     timeFrom: String, timeTo: String , companyName: String?, address: String?,
                     location: LatLng?){
        // Opening span in minutes; must be positive
        val timesInt = (hourTo*60) + minuteTo - ((hourFrom*60) + minuteFrom)
        // Only the first failing check sets the message; a null or empty name fails this check.
        if (branchName.isNullOrEmpty()) {
            errorString = resourceProvider.getString(R.string.name)
            error = true
        }
        else if (timesInt < 1) {
            // Example: from 9:30 to 9:00 gives 540 - 570 = -30, and an equal start and end gives
            // 0; both land here.
            errorString = resourceProvider.getString(R.string.times_error)
            timesError = true
        }
        else if (companyName == "" ) {
            errorString = resourceProvider.getString(R.string.company_select)
            error = true
        }
        else if (address.isNullOrEmpty()) {
            errorString = resourceProvider.getString(R.string.text_location)
            error = true
        }

        // Resetting the flag and message after posting keeps a stale error from resurfacing on the
        // next submit.
        if(error){
            Timber.d( "Error ")
            check.value = Event(errorString)
            errorString = ""
            error = false
        }else if(timesError){
            checkTimes.value = Event(errorString)
            errorString = ""
            timesError = false
        }else {
            // A null location turns into the text "null" for both coordinates, because toString on
            // a null Double gives that string.
            val locationForReq = Location(location?.latitude.toString(),
                    location?.longitude.toString(), address!!,
                    TimeZone.getDefault().displayName.toString())
            // Times are joined without zero padding, so 9:05 is sent as "9:5".
            val branch = Branch(null,branchName!!,"$hourFrom:$minuteFrom","$hourTo:$minuteTo",
                    company.value?.id?.let { Company(it) },
                    locationForReq)
            val newBranchReq = NewBranchReq(
                    idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                    branch = branch
            )
            // The request runs off the main thread, and the repository publishes the result
            // through createBranchRes.
            viewModelScope.launch(Dispatchers.IO) {
                repository.createBranch(newBranchReq,locationForReq)
            }
        }
    }

    fun resetCompany(){ repository.resetCompany() }
}
