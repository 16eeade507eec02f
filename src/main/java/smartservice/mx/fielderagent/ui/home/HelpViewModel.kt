/*
 * Declares an injectable view model with no state or behaviour of its own.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class HelpViewModel @Inject constructor() : ViewModel() {

}
