/*
 * ViewModel that receives an AssetRepository through constructor injection and keeps it privately;
 * it exposes no state or methods.
 */
package smartservice.mx.fielderagent.ui.assetsManagement

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import smartservice.mx.fielderagent.repository.AssetRepository

class AssetLogViewModel @Inject constructor(private val repository: AssetRepository) : ViewModel() {

}
