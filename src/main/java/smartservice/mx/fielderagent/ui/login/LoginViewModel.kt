/*
 * Drives login for the login screen. login() checks both fields and, only if both are non-empty,
 * runs the repository login on the IO dispatcher. Its outcome reaches observers through loginRes,
 * which relays the repository's LiveData unchanged. Empty input instead emits a one-shot validate
 * event holding true, and no repository call is made.
 */
package smartservice.mx.fielderagent.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.repository.LoginRepository

class LoginViewModel @Inject constructor(
    private val loginRepository: LoginRepository
    ) : ViewModel() {

    private val _validate = MutableLiveData<Event<Boolean>>()
    val validate: LiveData<Event<Boolean>>
        get() = _validate

    val loginRes: LiveData<Resource<Any>> =
        Transformations.map(loginRepository.loginRes) {
            it
        }

    fun login(username: String, password: String) {
        if (username.isNotEmpty() && password.isNotEmpty()){
            viewModelScope.launch (Dispatchers.IO){
                loginRepository.login(username, password)
            }
        }
        else{
            // The value is set synchronously, which LiveData allows only on the main thread.
            _validate.value = Event(true)
        }
    }
}
