/*
 * Exposes a paged notification list with its network state, plus mirrors of the repository's task,
 * route, group and offline LiveData. Loading starts only when getNotifications posts to a private
 * trigger. Each post builds a new repository listing, and switchMap feeds both notifications and
 * network from it. Lookups by id run on background coroutines and report through the matching Res
 * field instead of returning values. Construction runs the seen-notification use case once.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.domain.SeenNotificationUseCase
import smartservice.mx.fielderagent.model.generics.PagedListing
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.notification.Notification
import smartservice.mx.fielderagent.repository.NotificationRepository
import smartservice.mx.fielderagent.util.AppSharedPreferences

class NotificationViewModel @Inject constructor(
        private val notificationRepository: NotificationRepository,
        private val appSharedPreferences: AppSharedPreferences,
        private val seenNotificationUseCase: SeenNotificationUseCase
) : ViewModel() {

    /**
     * Used only as a trigger: its string value is ignored, and every post, even of the same value,
     * reruns the map below and builds a fresh listing.
     */
    private val empty = MutableLiveData<String>()

    private val notificationsResult: LiveData<PagedListing<Notification>> =
            Transformations.map(empty) {
                notificationRepository.getNotifications(viewModelScope)
            }

    /**
     * Both this and network follow whichever listing is current and detach from the previous one
     * when getNotifications posts again.
     */
    val notifications: LiveData<PagedList<Notification>> =
            Transformations.switchMap(notificationsResult) { it.pagedList }

    val network: LiveData<Resource<Any>> = Transformations
            .switchMap(notificationsResult) { it.networkState }

    val isOffline: LiveData<Boolean> = Transformations.map(
            notificationRepository.isOffline()
    ) {
        it
    }

    private val _notification = MutableLiveData<Notification>()

    fun getNotifications() {
        // postValue allows calls off the main thread, but several posts made before the main
        // thread runs can be delivered as one.
        empty.postValue("")
    }

    val taskRes : LiveData<Resource<Any>> = Transformations.map(notificationRepository.task) {
        it
    }

    val routeRes : LiveData<Resource<Any>> = Transformations.map(notificationRepository.route) {
        it
    }

    val groupRes : LiveData<Resource<Any>> = Transformations.map(notificationRepository.group) {
        it
    }

    init{
        viewModelScope.launch{
            seenNotificationUseCase.invoke()
        }
    }

    fun getTask(idTask: Long) {
        // GlobalScope is not tied to viewModelScope, so this request keeps running after the view
        // model is cleared; its result reaches observers through taskRes.
        GlobalScope.launch(Dispatchers.IO) {
            notificationRepository.getTask(idTask)
        }
    }

    fun getRoute(idRoute: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            notificationRepository.getRoute(idRoute)
        }
    }

    fun getGroup(idGroup: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            notificationRepository.getGroup(idGroup)
        }
    }

    fun offlineStatus(offlineStatus : Boolean){
        viewModelScope.launch {
            notificationRepository.setOfflineStatus(offlineStatus)
        }
    }

    fun updateSeenNotification(notification: Notification) {
        GlobalScope.launch {
            notificationRepository.updateSeenNotification(notification)
        }
    }

    val notification: LiveData<Notification>
        get() = _notification

    fun refresh() {
        notificationRepository.refresh()
    }
}
