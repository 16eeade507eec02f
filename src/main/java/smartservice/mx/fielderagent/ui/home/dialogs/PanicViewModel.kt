/*
 * Exposes dashboard repository data to a view. The off-duty cause list is mapped out of
 * homeViewRes, and the off-duty result is passed through unchanged. setOffline runs the repository
 * update in a coroutine on Dispatchers.IO within viewModelScope, so it is cancelled when the view
 * model is cleared. cancel forwards straight to the repository.
 */
package smartservice.mx.fielderagent.ui.home.dialogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.OffDutyCause
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.repository.DashboardRepository

class PanicViewModel @Inject constructor(
    private val dashboardRepository: DashboardRepository
) : ViewModel() {

    val offDutyCatalog: LiveData<List<OffDutyCause>> = map(dashboardRepository.homeViewRes) {
        it.offDutyCauses
    }
    /**
     * The identity map re-exposes the repository's LiveData under this view model's type without
     * changing its values.
     */
    val offDutyRes: LiveData<Resource<Any>> = map(dashboardRepository.offDutyRes) {
        it
    }

    fun setOffline(idOffService: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            dashboardRepository.updateOffDuty(false, idOffService)
        }
    }

    fun cancel() {
        dashboardRepository.cancel()
    }
}
