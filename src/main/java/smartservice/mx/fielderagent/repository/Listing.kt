/*
 * Pairs observable paged data with an observable Resource that reports the network state.
 */
package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import smartservice.mx.fielderagent.model.generics.Resource

data class Listing<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<Resource<Any>>
)
