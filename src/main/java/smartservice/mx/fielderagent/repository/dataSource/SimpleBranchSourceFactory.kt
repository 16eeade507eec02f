/*
 * Creates a new PagedKeyedSimpleBranchDataSource each time the Paging library requests one, built
 * from the search filter, id, scope and Errors helper. It then posts that instance to
 * sourceLiveData so observers can follow which source is current.
 */
package smartservice.mx.fielderagent.repository.dataSource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineScope
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.model.task.Branch
import smartservice.mx.fielderagent.util.Errors

class SimpleBranchSourceFactory(private val agentApi:AgentApi,
                                                  private val filter: String,
                                                    private val id:Long,
                                                 private val scope: CoroutineScope,
                                                private val errors:Errors):
    DataSource.Factory<Int, Branch>(){
    /**
     * Starts empty and holds a value only after the first create() call. Each later call replaces
     * it with the newest source.
     */
    val sourceLiveData: MutableLiveData<PagedKeyedSimpleBranchDataSource> =
        MutableLiveData()
    override fun create(): DataSource<Int, Branch> {
        val source =
            PagedKeyedSimpleBranchDataSource(
                agentApi,filter,id,scope,errors
            )
        // The source is posted before it is returned, but delivery happens later on the main
        // thread.
        sourceLiveData.postValue(source)
        return source
    }

}
