/*
 * Loads pages of agents from AgentApi for the Paging library, keyed by row offset and limited to
 * one account, user and filter. loadInitial fetches from offset 0 and reports loading, success or
 * an error code through network. loadAfter fetches from the offset key and reports only errors.
 * Each next key is the previous offset plus the requested size. All requests run in the supplied
 * coroutine scope, so their lifetime follows that scope.
 */
package smartservice.mx.fielderagent.repository.dataSource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.model.Agent
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.agent.SimpleAgentReq
import smartservice.mx.fielderagent.model.generics.Event
import timber.log.Timber
import javax.inject.Singleton

@Singleton
class PagedKeyedSimpleAgentDataSource(
    private val agentApi: AgentApi,
    private val filter: String,
    private val idAccount: Long,
    private val idUser: Long,
    private val scope: CoroutineScope
) : PageKeyedDataSource<Int, Agent>() {

    /**
     * Observers read request status here; postValue is used because values are set from coroutines
     * as well as from the paging thread.
     */
    val network = MutableLiveData<Resource<Any>>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Agent>
    ) {
        // Loading is posted before the coroutine starts, so observers see it before any success or
        // error for the same load.
        val json = Resource.loading(null)
        network.postValue(json)

        scope.launch {
            try {
                val response = agentApi.getSimpleAgentAsync(
                    SimpleAgentReq(
                        requestType = "GET_SIMPLE_AGENTS",
                        idAccount = idAccount,
                        idUser = idUser,
                        filter = filter,
                        limit = params.requestedLoadSize,
                        offset = 0
                    )
                )
                if (response.isSuccessful) {
                    val requestIdHandler = Event("Handler")
                    val success = Resource.success(requestIdHandler)
                    network.postValue(success)

                    // A null body or agent list gives an empty first page. The null previous key
                    // means no earlier page exists. The next key equals the page size, so with a
                    // size of 20 the next load starts at offset 20.
                    callback.onResult(
                        response.body()?.agents?.let { agents ->
                            ArrayList<Agent>(agents)
                        } ?: emptyList(),
                        null,
                        params.requestedLoadSize
                    )
                }
            } catch (e: Exception) {
                // 525: no network, 520: any other failure
                if (e is NoNetworkException) {
                    val error = Resource.error("", Event(525))
                    network.postValue(error)
                } else {
                    val error = Resource.error("", Event(520))
                    network.postValue(error)
                }
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Agent>) {
        scope.launch {
            try {
                val response = agentApi.getSimpleAgentAsync(
                    SimpleAgentReq(
                        requestType = "GET_SIMPLE_AGENTS",
                        idAccount = idAccount,
                        idUser = idUser,
                        filter = filter,
                        limit = params.requestedLoadSize,
                        offset = params.key
                    )
                )
                if (response.isSuccessful) {
                    // The next key is the current offset plus the requested size, so key 20 with
                    // size 20 gives 40. This holds even when fewer rows come back.
                    callback.onResult(
                        response.body()?.agents?.let { agents ->
                            ArrayList<Agent>(agents)
                        } ?: emptyList(),
                        params.requestedLoadSize + params.key
                    )
                }
            } catch (e: Exception) {
                Timber.d("try")
                // Errors map to the same codes as in loadInitial, but here no loading state is
                // posted first.
                if (e is NoNetworkException) {
                    val error = Resource.error("", Event(525))
                    network.postValue(error)
                } else {
                    val error = Resource.error("", Event(520))
                    network.postValue(error)
                }
            }
        }
    }

    /**
     * Because loadInitial passes null as the previous key, Paging does not ask this source for
     * earlier pages.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Agent>) {
        // Paging only moves forward from the first page.
    }
}
