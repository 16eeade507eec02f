/*
 * Forwards the skip-tutorial request and its privacy flag to the login repository on an IO
 * coroutine. The repository's skipTutorial stream is exposed unchanged as tutorialRes.
 */
package smartservice.mx.fielderagent.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.repository.LoginRepository

class TutorialViewModel @Inject constructor(
        private val loginRepository: LoginRepository
) : ViewModel() {

    val tutorialRes: LiveData<Resource<Any>> = Transformations.map(loginRepository.skipTutorial){ it }

    fun skipTutorial(privacy: Boolean){
            // Runs in viewModelScope, so the call is cancelled if the view model is cleared; its
            // outcome reaches the fragment only through tutorialRes.
            viewModelScope.launch(Dispatchers.IO)  { loginRepository.skipTutorial(privacy) }
    }

}
