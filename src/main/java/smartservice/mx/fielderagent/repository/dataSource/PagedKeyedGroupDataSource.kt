/*
 * Supplies a PageKeyedDataSource with groups fetched from AgentApi, using an item offset as the
 * page key. loadInitial asks for the first requestedLoadSize items at offset 0 and passes that
 * size on as the next key. loadAfter asks for items starting at the key it receives and moves the
 * key forward by requestedLoadSize. Load progress goes to the network LiveData: loading before the
 * first request, success after a successful response, and an error code when a response fails or
 * an exception is thrown.
 */
package smartservice.mx.fielderagent.repository.dataSource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.group.GroupReq
import smartservice.mx.fielderagent.model.generics.Event

@Singleton
class PagedKeyedGroupDataSource(
    private val agentApi: AgentApi,
    private val filter: String,
    private val idAccount: Long,
    private val idUser: Long,
    private val scope: CoroutineScope
) : PageKeyedDataSource<Int, Group>() {

    /**
     * Observers read load state here. postValue is used so the coroutines can publish from
     * whatever thread the scope runs them on.
     */
    val network = MutableLiveData<Resource<Any>>()

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Group>) {
        network.postValue(Resource.loading(null))
        scope.launch {
            try {
                val resp = agentApi.getGroupAsync(GroupReq(idUser = idUser, idAccount = idAccount, filter = filter, limit = params.requestedLoadSize, offset = 0))
                if (resp.isSuccessful) {
                    network.postValue(Resource.success(Event("Handler")))
                    // A null groups list becomes an empty page. The previous key is null, so no
                    // earlier page is requested. The next key is the loaded size, so with a
                    // requestedLoadSize of 20 the next call starts at offset 20.
                    callback.onResult(if (resp.body()?.groups != null) ArrayList(resp.body()?.groups!!) else listOf(), null, params.requestedLoadSize)
                } else {
                    // The HTTP status code of the failed response is wrapped in the Event, with an
                    // empty message.
                    network.postValue(Resource.error("", Event(resp.code())))
                }
            } catch (e: Exception) {
                if (e is NoNetworkException) {
                    // A NoNetworkException posts 525, and any other exception posts 520. Both use
                    // an empty message.
                    network.postValue(Resource.error("", Event(525)))
                }else{
                    network.postValue(Resource.error("", Event(520)))
                }
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Group>) {
        scope.launch {
            try {
                val page = params.key
                // The key is an item offset, not a page index, so it goes straight into the offset
                // field.
                val resp = agentApi.getGroupAsync(GroupReq(idUser = idUser, idAccount = idAccount, filter = filter, limit = params.requestedLoadSize, offset = page))
                if (resp.isSuccessful) {
                    network.postValue(Resource.success(Event("Handler")))
                    // The key moves by the size just requested. For example, key 20 with size 20
                    // gives next key 40.
                    callback.onResult(if (resp.body()?.groups != null) ArrayList(resp.body()?.groups!!) else listOf(), params.requestedLoadSize + page)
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

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Group>) {
        // Paging only moves forward from the first page.
    }
}
