/*
 * Exposes home screen data from HomeActivityRepository and a notification count from
 * ObserveNotificationCountUseCase as read-only LiveData, each an identity map that passes every
 * value through unchanged. The view model keeps no state itself: loading is triggered through the
 * repository by updateBound and executeUpdate, and the notification count use case is started once
 * when the view model is created.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import javax.inject.Inject
import smartservice.mx.fielderagent.domain.ObserveNotificationCountUseCase
import smartservice.mx.fielderagent.repository.HomeActivityRepository

class HomeViewModel @Inject constructor(
        private val repository: HomeActivityRepository,
        private val observeNotificationCountUseCase : ObserveNotificationCountUseCase
) :
    ViewModel() {

    val fullName = repository.fullName.map { it }
    val email = repository.email.map { it }
    val onDuty = repository.onDuty.map { it }
    val url = repository.url.map { it }

    val locationUpdate = repository.locationUpdate.map { it }
    val nonPayment = repository.nonPayment.map { it }


    /**
     * This is set up before the init block runs, because property initializers and init blocks
     * execute in the order they are written.
     */
    val notificationCount = observeNotificationCountUseCase.observe().map { it }

    // userCredentials
    val roles = repository.roles.map { it }
    // geolocationLevel
    val geolocationLevel = repository.geolocationLevel.map { it }


    // upload gallery observables
    val galleryErrorRes = repository.galleryErrorRes.map { it }
    val anotherErrorRes = repository.anotherErrorRes.map { it }
    val uploadGalleryComplete = repository.uploadGalleryComplete.map { it }

    // stats
    val todayPendingTasksToAcceptCount = repository.todayPendingTasksToAcceptCount.map { it }
    val pendingTasksToAcceptCount = repository.pendingTasksToAcceptCount.map { it }
    val pendingRoutesToAcceptCount = repository.pendingRoutesToAcceptCount.map { it }
    val pendingGroupsCount = repository.pendingGroupsCount.map { it }


    // logout
    val logoutRes = repository.logoutRes.map { it }



    /**
     * Runs once for each view model instance, not once for each observer.
     */
    init {
        observeNotificationCountUseCase.execute(Any())
    }


    fun updateBound(){
        repository.updateBound()
    }

    fun executeUpdate() {
        repository.executeAll()
    }

}
