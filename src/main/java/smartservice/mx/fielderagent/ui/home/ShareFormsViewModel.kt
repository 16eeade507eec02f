/*
 * Starts form sharing on the IO dispatcher and hands the outcome back only through LiveData:
 * shareForms returns nothing, and callers observe getEmailRes, which mirrors the repository's
 * emailRes unchanged.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.repository.FormRepository
import timber.log.Timber

class ShareFormsViewModel @Inject constructor(private val formRepository: FormRepository) :
    ViewModel() {

    /**
     * Identity map, so each repository value passes through as is; the source is observed only
     * while this LiveData has active observers.
     */
    private val emailRes: LiveData<Resource<Any>> = Transformations.map(formRepository.emailRes) { it }

    fun shareForms(idTask: Long, clientEmail: String, formIds: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            Timber.tag("shareForms").d("form IDs: %s", formIds)
            formRepository.shareForms(idTask, clientEmail, formIds)
        }
    }

    fun getEmailRes(): LiveData<Resource<Any>> = emailRes
}
