/*
 * Exposes the profile data held by ProfileRepository to the UI and forwards load and edit requests
 * to it. Screens observe the LiveData fields and call getHomeView or updateProfile. New values
 * appear when the repository posts them, and updateProfileRes carries the outcome of an update.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.repository.ProfileRepository

class ProfileViewModel @Inject constructor(
    private val repository: ProfileRepository,
) : ViewModel() {
    /**
     * Each map passes the repository value through unchanged, so observers see the same emissions
     * under a read-only LiveData type.
     */
    val fullName: LiveData<String> = Transformations.map(repository.fullName) { it }
    val name: LiveData<String> = Transformations.map(repository.name) { it }
    val lastName: LiveData<String> = Transformations.map(repository.lastName) { it }
    val email: LiveData<String> = Transformations.map(repository.email) { it }
    val phone: LiveData<String> = Transformations.map(repository.phone) { it }
    val url: LiveData<String> = Transformations.map(repository.url) { it }
    val updateProfileRes: LiveData<Resource<Any?>> = Transformations.map(repository.updateProfileRes) { it }
    fun updateProfile(
        name: String,
        lastName: String,
        email: String,
        phoneNumber: String
    ) {
        // This runs on viewModelScope's default dispatcher, unlike getHomeView, which runs on IO;
        // both coroutines are cancelled when the ViewModel is cleared.
        viewModelScope.launch { repository.updateProfile(name, lastName, email, phoneNumber) }
    }
    fun getHomeView() {
        viewModelScope.launch(Dispatchers.IO) { repository.getHomeView() }
    }
}
