/*
 * Passes the sheet's chosen type number straight to FormRepository.updateCameraType and holds no
 * state of its own.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import smartservice.mx.fielderagent.repository.FormRepository

class FormBottomModalSheetViewModel @Inject constructor(
    private val formRepository: FormRepository
) : ViewModel() {
    fun setCameraType(types: Int) {
        formRepository.updateCameraType(types)
    }

}
