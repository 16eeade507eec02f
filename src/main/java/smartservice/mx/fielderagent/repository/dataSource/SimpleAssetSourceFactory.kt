/*
 * Supplies the Paging library with a new PagedKeyedSimpleAssetDataSource on every create() call.
 * Each one is built from the same ModuleFilter, branch id, id, coroutine scope and Errors helper.
 * Every instance is also posted to sourceLiveData, so observers hold a reference to the source
 * that is currently active.
 */
package smartservice.mx.fielderagent.repository.dataSource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineScope
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.model.ModuleFilter
import smartservice.mx.fielderagent.model.task.Asset
import smartservice.mx.fielderagent.util.Errors

class SimpleAssetSourceFactory(private val agentApi:AgentApi,
                                                 private val filterSearch: ModuleFilter,
                                               private val idBranch:Long,
                                                   private val id:Long,
                                                 private val scope: CoroutineScope,
                                                 private val errors: Errors):
    DataSource.Factory<Int, Asset>(){
    /**
     * Each call to create() replaces this value, so after a refresh it points to the newest source
     * and no longer to the one that was invalidated.
     */
    val sourceLiveData: MutableLiveData<PagedKeyedSimpleAssetDataSource> =
        MutableLiveData()
    override fun create(): DataSource<Int, Asset> {
        val source =
            PagedKeyedSimpleAssetDataSource(
                agentApi,filterSearch,idBranch,id,scope,errors
            )
        // The value is posted asynchronously, so reading sourceLiveData right after create()
        // returns can still give the previous instance.
        sourceLiveData.postValue(source)
        return source
    }

}
