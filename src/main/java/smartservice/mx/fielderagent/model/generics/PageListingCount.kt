package smartservice.mx.fielderagent.model.generics

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

/**
 * Like PagedListing, with the pending, finished and canceled counts reported separately.
 */
data class PageListingCount<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<Resource<Any>>,
    val countPending: LiveData<Int>,
    val countFinished: LiveData<Int>,
    val countCanceled: LiveData<Int>
)
