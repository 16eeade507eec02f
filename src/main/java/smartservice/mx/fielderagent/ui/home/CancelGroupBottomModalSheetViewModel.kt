/*
 * Cancels a group through the repository with the request type "CANCEL". cancelGroup returns at
 * once: the update runs in GlobalScope on the IO dispatcher, outlives this ViewModel, and sends no
 * result back.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.repository.GroupRepository

class CancelGroupBottomModalSheetViewModel @Inject constructor(
    private val groupRepository: GroupRepository
): ViewModel() {

    val requestType = "CANCEL"

    fun cancelGroup(idGroup: Long, latLong: LatLng?, comment: String) {
        GlobalScope.launch(Dispatchers.IO) {
            groupRepository.updateGroupStatus(requestType, idGroup, latLong, comment)
        }
    }
}
