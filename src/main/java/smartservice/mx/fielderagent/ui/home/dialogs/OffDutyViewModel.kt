/*
 * Bridges DashboardRepository and the off-duty dialog: the status streams pass through unchanged,
 * the catalog is reduced to the home result's offDutyCauses, and setOffline reports its outcome
 * through offDutyRes.
 */
package smartservice.mx.fielderagent.ui.home.dialogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.OffDutyCause
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.repository.DashboardRepository

class OffDutyViewModel @Inject constructor(private val dashboardRepository: DashboardRepository):ViewModel() {

    val offDutyCauses:LiveData<Resource<Any>> =Transformations.map(dashboardRepository.homeViewNetwork){
        it
    }

    val offDutyCatalog:LiveData<List<OffDutyCause>> =Transformations.map(dashboardRepository.homeViewRes){
        it.offDutyCauses
    }

    val offDutyRes:LiveData<Resource<Any>> =Transformations.map(dashboardRepository.offDutyRes){
        it
    }

    /**
     * Runs on the IO dispatcher in viewModelScope, so the call is cancelled if the view model is
     * cleared.
     */
    fun setOffline(idOffService:Int){
        viewModelScope.launch(Dispatchers.IO) {
            dashboardRepository.updateOffDuty(false,idOffService)
        }
    }

    fun cancel(){
        dashboardRepository.cancel()
    }
}
