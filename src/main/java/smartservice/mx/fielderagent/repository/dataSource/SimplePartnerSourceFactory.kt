/*
 * Feeds the paging library with PagedKeyedPartnerDataSource instances for one partner filter. Each
 * create() builds a new source and posts it to sourceLiveData, so observers reach the current
 * source.
 */
package smartservice.mx.fielderagent.repository.dataSource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineScope
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.model.partner.Partner

/**
 * idUser is taken before idAccount, but the partner source receives idAccount first.
 */
class SimplePartnerSourceFactory(private val agentApi: AgentApi,
                                 private val filter: String, private val idUser: Long,
                                 private val idAccount: Long,
                                 private val scope: CoroutineScope):
    DataSource.Factory<Int, Partner>(){
    /**
     * Keeps only the latest source; an invalidation replaces the previous value.
     */
    val sourceLiveData: MutableLiveData<PagedKeyedPartnerDataSource> =
        MutableLiveData()

    override fun create(): DataSource<Int, Partner> {
        val source =
            PagedKeyedPartnerDataSource(agentApi, filter, idAccount, idUser, scope)
        // Posted rather than set, so create() may run off the main thread.
        sourceLiveData.postValue(source)
        return source
    }

}
