/*
 * Builds a fresh PagedKeyedSimpleAgentDataSource whenever the Paging library asks for one, each
 * time with the same API, filter, ids and scope. It also publishes every new instance through
 * sourceLiveData, so callers can reach whichever source is current.
 */
package smartservice.mx.fielderagent.repository.dataSource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineScope
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.model.Agent

class SimpleAgentSourceFactory(private val agentApi:AgentApi,
                                                  private val filter: String, private val idUser: Long,
                                                      private val idAccount:Long,
                                                  private val scope: CoroutineScope):
    DataSource.Factory<Int, Agent>(){
    val sourceLiveData: MutableLiveData<PagedKeyedSimpleAgentDataSource> =
        MutableLiveData()
    override fun create(): DataSource<Int, Agent> {
        // The factory receives idUser before idAccount but passes idAccount first, which matches
        // the order the data source constructor takes.
        val source =
            PagedKeyedSimpleAgentDataSource(
                agentApi,
                filter,
                idAccount,
                idUser,
                scope
            )
        // postValue delivers later on the main thread, so observers may see the new source
        // slightly after create() has returned it.
        sourceLiveData.postValue(source)
        return source
    }

}
