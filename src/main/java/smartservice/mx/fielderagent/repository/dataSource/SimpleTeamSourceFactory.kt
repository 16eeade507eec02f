/*
 * Feeds the paging library with PagedKeyedTeamDataSource instances for one team filter. Each
 * create() builds a new source from the stored arguments and posts it to sourceLiveData.
 */
package smartservice.mx.fielderagent.repository.dataSource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineScope
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.model.Team

/**
 * idUser is taken before idAccount, but the team source receives idAccount first.
 */
class SimpleTeamSourceFactory(private val agentApi: AgentApi,
                              private val filter: String, private val idUser: Long,
                              private val idAccount: Long,
                              private val scope: CoroutineScope):
    DataSource.Factory<Int, Team>(){
    val sourceLiveData: MutableLiveData<PagedKeyedTeamDataSource> =
        MutableLiveData()

    override fun create(): DataSource<Int, Team> {
        val source =
            PagedKeyedTeamDataSource(agentApi, filter, idAccount, idUser, scope)
        // Posted rather than set, so the call works from a background thread, and observers get it
        // on the main thread.
        sourceLiveData.postValue(source)
        return source
    }

}
