/*
 * Settings screen state: repository LiveData (name, password-change result, logout result, url) is
 * re-exposed read-only, and user actions are forwarded to ProfileRepository. Sign-out and
 * agent-condition changes run on GlobalScope with the Default dispatcher, so clearing the
 * ViewModel does not cancel them. A password change is first checked locally; each failure posts a
 * message to errorText, and only input that passes every check reaches the repository. Results
 * come back through the exposed LiveData, not as return values.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.ChangeAgentConditionReq
import smartservice.mx.fielderagent.model.ChangePasswordReq
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.repository.ProfileRepository
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.util.ResourceProvider

class SettingsViewModel @Inject constructor(private val repository: ProfileRepository, private val resourceProvider: ResourceProvider, private val appSharedPreferences: AppSharedPreferences):ViewModel() {
    /**
     * Identity maps only hide the repository's LiveData behind a read-only type; a mapped LiveData
     * observes its source only while it has active observers.
     */
    val name: LiveData<String> = Transformations.map(repository.fullName){
        it
    }
    /**
     * Set with value, never postValue, so changePassword must be called on the main thread.
     */
    var errorText = MutableLiveData<Event<String>>()
    val changePasswordRes: LiveData<Resource<Any>> = Transformations.map(repository.changePasswordRes){
        it
    }
    val logoutRes: LiveData<Resource<Any>> = Transformations.map(repository.logoutRes){
        it
    }

    val url: LiveData<String> = Transformations.map(repository.url){
        it
    }

    fun signOut(){
        GlobalScope.launch(Dispatchers.Default) {
            repository.signOut()
        }
    }

    fun changeAgentCondition(){
        GlobalScope.launch(Dispatchers.Default){
            // Both ids are stored as text in shared preferences and converted with toLong before
            // the request is built.
            val idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong()
            val idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong()
            val changeAgentConditionReq = ChangeAgentConditionReq(idAccount = idAccount, idAgent = idAgent)
            repository.changeAgentCondition(params = changeAgentConditionReq)
        }
    }

    /**
     * Checks run in order and only the first failure is reported; an empty current password and an
     * empty new or confirm field share the empty_password message.
     */
    fun changePassword(password:String, newPassword:String, confirmPassword: String){
        if(password.isNotEmpty()){
            if(newPassword.isNotEmpty() && confirmPassword.isNotEmpty()){
                if(newPassword == confirmPassword){
                    // A length above 7 means at least 8 characters, so "Abcdef1" gets
                    // length_password, while "abcdefg1" passes here but fails the next check for
                    // lacking an uppercase letter.
                    if(newPassword.length > 7){
                        // The new password needs at least one digit, one uppercase and one lowercase letter
                        if(newPassword.contains("\\d+".toRegex()) && newPassword.contains("[A-Z]+".toRegex()) && newPassword.contains("[a-z]+".toRegex())){
                            // viewModelScope cancels this request if the ViewModel is cleared
                            // first; the outcome arrives through changePasswordRes.
                            viewModelScope.launch {
                                val changePasswordReq = ChangePasswordReq(accessToken = appSharedPreferences.getSharedPreference("accessToken"),idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(), oldPassword = password, newPassword = newPassword)
                                repository.changePassword(changePasswordReq)
                            }
                        }else
                            errorText.value = Event(resourceProvider.getString(R.string.error_new_password))
                    }else
                        errorText.value = Event(resourceProvider.getString(R.string.length_password))
                }else
                    errorText.value = Event(resourceProvider.getString(R.string.same_password))
            }else
                errorText.value = Event(resourceProvider.getString(R.string.empty_password))
        }else
            errorText.value = Event(resourceProvider.getString(R.string.empty_password))
    }
}
