/*
 * Offers two ways to cancel a route, each sending the id and comment to a different repository.
 * Both launch in GlobalScope on the IO dispatcher, so they return at once and the work continues
 * after the ViewModel is cleared. No result or error reaches the caller.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.repository.RouteActiveRepository
import smartservice.mx.fielderagent.repository.RouteDetailRepository
import timber.log.Timber

class CancelRouteBottomModalSheetViewModel @Inject constructor(
    private val routeActiveRepository: RouteActiveRepository,
    private val routeDetailRepository: RouteDetailRepository
): ViewModel() {

    /**
     * The sheet calls this when its "active" argument is true, and calls cancelRoute otherwise.
     */
    fun cancelActiveRoute(id: Long, comment: String) {
       GlobalScope.launch(Dispatchers.IO) {
           routeActiveRepository.cancelRoute(id, comment)
       }
    }

    fun cancelRoute(id: Long, comment: String) {
        GlobalScope.launch(Dispatchers.IO) {
            Timber.tag("cancelRoute").d("Viewmodel true")
            routeDetailRepository.cancelRoute(id, comment)
        }
    }
}
