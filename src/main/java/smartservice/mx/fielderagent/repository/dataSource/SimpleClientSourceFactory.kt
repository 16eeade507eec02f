/*
 * Produces a new PagedKeyedSimpleClientDataSource for each create() call made by the Paging
 * library. Every instance receives the same filter, id, Errors helper and scope, and is published
 * through sourceLiveData so the current source stays reachable.
 */
package smartservice.mx.fielderagent.repository.dataSource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineScope
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.model.login.User
import smartservice.mx.fielderagent.util.Errors

class SimpleClientSourceFactory(private val agentApi:AgentApi,
                                  private val filter: String,
                                                private val id:Long,
                                                private val errors:Errors,
                                                 private val scope: CoroutineScope):
    DataSource.Factory<Int, User>(){
    /**
     * Holds only the most recently created source. It stays empty until the Paging library first
     * calls create().
     */
    val sourceLiveData: MutableLiveData<PagedKeyedSimpleClientDataSource> =
        MutableLiveData()
    override fun create(): DataSource<Int, User> {
        val source =
            PagedKeyedSimpleClientDataSource(
                agentApi,filter,id,errors,scope
            )
        // postValue is asynchronous, so observers receive the source after create() has already
        // handed it back.
        sourceLiveData.postValue(source)
        return source
    }

}
