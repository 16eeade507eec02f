/*
 * Hands the Paging library a new PagedKeyedSimpleCompanyDataSource on every create() call, each
 * built from the same filter, id, scope and Errors helper. It also posts each instance to
 * sourceLiveData so observers can reach the live source.
 */
package smartservice.mx.fielderagent.repository.dataSource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineScope
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.model.task.Company
import smartservice.mx.fielderagent.util.Errors

class SimpleCompanySourceFactory(private val agentApi:AgentApi,
                                 private val filter: String,
                                 private val id:Long,
                                 private val scope: CoroutineScope,
                                 private val errors: Errors):
    DataSource.Factory<Int, Company>(){
    /**
     * Replaced on every create(), so once a source is invalidated and rebuilt, this refers to the
     * new one.
     */
    val sourceLiveData: MutableLiveData<PagedKeyedSimpleCompanyDataSource> =
        MutableLiveData()
    override fun create(): DataSource<Int, Company> {
        val source =
            PagedKeyedSimpleCompanyDataSource(
                agentApi,filter,id,scope,errors
            )
        // Delivered later on the main thread, so the posted value may trail the returned source.
        sourceLiveData.postValue(source)
        return source
    }

}
