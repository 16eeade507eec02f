package smartservice.mx.fielderagent.model.generics

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

/**
 * A paged list together with the state of the network requests that fill it and the item count
 * those requests report.
 */
data class PagedListing<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<Resource<Any>>,
    val count: LiveData<Int>
)
