/*
 * Feeds the paging library with inventory data sources and keeps the newest one in sourceLiveData
 * so observers can follow it. The filter, id, scope and Errors are fixed at construction, so
 * changing the query means building a new factory.
 */
package smartservice.mx.fielderagent.repository.dataSource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineScope
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.model.ModuleFilter
import smartservice.mx.fielderagent.model.task.Inventory
import smartservice.mx.fielderagent.util.Errors

/**
 * Builds inventory sources filtered by a ModuleFilter for the account id; each invalidation gets
 * a new source with the same arguments.
 */
class SimpleInventorySourceFactory(private val agentApi: AgentApi,
                                   private val filterSearch: ModuleFilter,
                                   private val id: Long,
                                   private val scope: CoroutineScope,
                                   private val errors: Errors):
    DataSource.Factory<Int, Inventory>(){
    /**
     * Holds only the most recent source; earlier ones are replaced, not kept.
     */
    val sourceLiveData: MutableLiveData<PagedKeyedSimpleInventoryDataSource> =
        MutableLiveData()

    /**
     * postValue can be called from any thread and delivers on the main thread, while create()
     * returns the source right away.
     */
    override fun create(): DataSource<Int, Inventory> {
        val source =
            PagedKeyedSimpleInventoryDataSource(agentApi, filterSearch, id, scope, errors)
        // Observers reach the current source's network state and count through this LiveData.
        sourceLiveData.postValue(source)
        return source
    }

}
