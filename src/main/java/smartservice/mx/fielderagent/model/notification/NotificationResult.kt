/*
 * Pairs a paged notification list with a separate stream of network error resources, both observed
 * as LiveData.
 */
package smartservice.mx.fielderagent.model.notification

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import smartservice.mx.fielderagent.model.generics.Resource

data class NotificationResult (
    val data: LiveData<PagedList<Notification>>,
    val networkErrors: LiveData<Resource<Any?>>
)
