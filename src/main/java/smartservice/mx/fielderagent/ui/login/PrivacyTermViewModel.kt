/*
 * Lets the privacy-terms screen trigger the repository's privacy update. The update runs in
 * viewModelScope, so it is cancelled when the view model is cleared, and res relays the
 * repository's privacyRes result unchanged.
 */
package smartservice.mx.fielderagent.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.repository.LoginRepository

class PrivacyTermViewModel @Inject constructor(
    private val loginRepository: LoginRepository
): ViewModel() {

    val res: LiveData<Resource<Any>> = Transformations.map(loginRepository.privacyRes) {
        it
    }

    fun updatePrivacy(){
        viewModelScope.launch {
            loginRepository.updatePrivacy()
        }

    }
}
