/*
 * Supplies a PageKeyedDataSource with partners fetched from AgentApi through a "GET_PARTNERS"
 * SimpleAgentReq, using an item offset as the page key. loadInitial starts at offset 0, and
 * loadAfter continues from the key, adding requestedLoadSize to it each time. The network LiveData
 * receives loading before the first request, success after successful responses, and 525 or 520
 * error events when the request throws.
 */
package smartservice.mx.fielderagent.repository.dataSource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.agent.SimpleAgentReq
import smartservice.mx.fielderagent.model.partner.Partner
import smartservice.mx.fielderagent.model.generics.Event

@Singleton
class PagedKeyedPartnerDataSource(
    private val agentApi: AgentApi,
    private val filter: String,
    private val idAccount: Long,
    private val idUser: Long,
    private val scope: CoroutineScope
) : PageKeyedDataSource<Int, Partner>() {

    val network = MutableLiveData<Resource<Any>>()

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Partner>) {
        network.postValue(Resource.loading(null))
        scope.launch {
            try {
                // The last two positional arguments are requestedLoadSize and offset 0. loadAfter
                // replaces that 0 with the current key.
                val resp = agentApi.getPartnerAsync(SimpleAgentReq("GET_PARTNERS", idAccount, idUser,filter, params.requestedLoadSize, 0))
                if (resp.isSuccessful) {
                    network.postValue(Resource.success(Event("Handler")))
                    // A null partners list becomes an empty page. The previous key is null, and
                    // the next key equals the size just loaded, for example 30.
                    callback.onResult(if (resp.body()?.partners != null) ArrayList(resp.body()?.partners!!) else listOf(), null, params.requestedLoadSize)
                }
            } catch (e: Exception) {
                if (e is NoNetworkException) {
                    network.postValue(Resource.error("", Event(525)))
                }else{
                    network.postValue(Resource.error("", Event(520)))
                }
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Partner>) {
        scope.launch {
            try {
                val page = params.key
                val resp = agentApi.getPartnerAsync(SimpleAgentReq("GET_PARTNERS", idAccount, idUser, filter, params.requestedLoadSize, page))
                if (resp.isSuccessful) {
                    network.postValue(Resource.success(Event("Handler")))
                    // The key moves by the size just requested. For example, key 30 with size 30
                    // gives next key 60.
                    callback.onResult(if (resp.body()?.partners != null) ArrayList(resp.body()?.partners!!) else listOf(), params.requestedLoadSize + page)
                }
            } catch (e: Exception) {
                // A NoNetworkException is reported as 525, and any other exception as 520.
                if (e is NoNetworkException) {
                    network.postValue(Resource.error("", Event(525)))
                }else{
                    network.postValue(Resource.error("", Event(520)))
                }
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Partner>) {
        // Paging only moves forward from the first page.
    }
}
