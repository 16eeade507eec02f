/*
 * Starts a password-recovery request through the login repository when the email is non-empty, and
 * otherwise emits a validation event; the repository's recovery result is passed on for the screen
 * to observe.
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

class RecoverPasswordViewModel @Inject constructor(
    private val loginRepository: LoginRepository
) : ViewModel() {

    private val _validate = MutableLiveData<Event<Boolean>>()
    val validate: LiveData<Event<Boolean>> get() = _validate

    /**
     * The identity map re-exposes the repository's LiveData unchanged, so results arrive here
     * rather than as a return value of recoverPassword.
     */
    val recoverRes: LiveData<Resource<Any>> = Transformations.map(loginRepository.recoverRes){ it }

    fun recoverPassword(email: String){
        // Only emptiness is checked, so an all-space email still goes to the repository.
        if (email.isNotEmpty()){
            viewModelScope.launch(Dispatchers.IO)  { loginRepository.recoverPassword(email) }
        }else{
            // Setting value directly requires calling recoverPassword on the main thread.
            _validate.value = Event(true)
        }
    }

}
