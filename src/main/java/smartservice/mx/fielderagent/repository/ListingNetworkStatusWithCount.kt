/*
 * Pairs observable paged data with an Event-wrapped network status, and adds a third observable
 * Event that carries an integer count.
 */
package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import smartservice.mx.fielderagent.model.NetworkStatus
import smartservice.mx.fielderagent.model.generics.Event

data class ListingNetworkStatusWithCount<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<Event<NetworkStatus<*>>>,
    val count :LiveData<Event<Int>>
)
