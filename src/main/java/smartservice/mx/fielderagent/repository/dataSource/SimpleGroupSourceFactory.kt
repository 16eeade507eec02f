/*
 * Makes a new PagedKeyedGroupDataSource each time the Paging library asks, passing it the filter,
 * account and user ids and the coroutine scope. Each instance is posted to sourceLiveData so
 * observers can find the current source.
 */
package smartservice.mx.fielderagent.repository.dataSource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineScope
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.model.Group

class SimpleGroupSourceFactory(private val agentApi:AgentApi,
                                                  private val filter: String, private val idUser: Long,
                                                  private val idAccount: Long,
                                                  private val scope: CoroutineScope):
    DataSource.Factory<Int, Group>(){
    val sourceLiveData: MutableLiveData<PagedKeyedGroupDataSource> =
        MutableLiveData()
    override fun create(): DataSource<Int, Group> {
        val source =
            PagedKeyedGroupDataSource(agentApi,filter,idAccount, idUser,scope)
        // Asynchronous delivery means observers get the source after create() returns it.
        sourceLiveData.postValue(source)
        return source
    }

}
