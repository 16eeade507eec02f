/*
 * Pairs observable paged data with an observable network status, each value wrapped in an Event
 * from the model package.
 */
package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import smartservice.mx.fielderagent.model.NetworkStatus
import smartservice.mx.fielderagent.model.generics.Event

data class ListingNetworkStatus<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<Event<NetworkStatus<*>>>
)
