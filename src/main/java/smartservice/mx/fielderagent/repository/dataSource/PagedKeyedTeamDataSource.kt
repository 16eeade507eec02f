/*
 * Loads Team records page by page for the Paging library, using item offsets as page keys and
 * sending each request's status through the network LiveData. loadInitial posts a loading state
 * and fetches the first page from offset 0. loadAfter fetches from the offset it is given. Both
 * post a success event or an error code when the response fails or an exception is thrown.
 * loadBefore is empty, so pages only grow forward from the first one.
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
import smartservice.mx.fielderagent.model.Team
import smartservice.mx.fielderagent.model.agent.SimpleAgentReq
import smartservice.mx.fielderagent.model.generics.Event

@Singleton
class PagedKeyedTeamDataSource(
    private val agentApi: AgentApi,
    private val filter: String,
    private val idAccount: Long,
    private val idUser:Long,
    private val scope: CoroutineScope):PageKeyedDataSource<Int, Team>(){
    /**
     * Observers see a loading state only for the initial load, but they see success or error after
     * every initial or later load, so the last posted value reflects the most recent request.
     */
    val network= MutableLiveData<Resource<Any>>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Team>
    ) {
        network.postValue(Resource.loading(null))


        scope.launch {
            try {
                // The last argument is the start offset, so the first page covers items 0 to
                // requestedLoadSize - 1, for example 0..29 when 30 are requested.
                val req=agentApi.getTeamsAsync(SimpleAgentReq("GET_TEAMS",idAccount,idUser,filter, params.requestedLoadSize,0))


                if (req.isSuccessful){
                    network.postValue(Resource.success(Event("Handler")))
                    // A null body or a null teams list gives an empty page instead of a crash.
                    val result = req.body()?.teams?.toList() ?: listOf()
                    // A null previous key tells the Paging library there is nothing before this
                    // page. The next key is the offset where the second page starts, for example
                    // 30 after a first request of 30.
                    callback.onResult(
                        result,
                        null,
                        params.requestedLoadSize
                    )
                } else {
                    network.postValue(Resource.error("",Event(520)))
                }

            }catch (e:Exception){
                // 525: no connection, 520: any other failure
                if (e is NoNetworkException) network.postValue(Resource.error("",Event(525)))
                else
                    network.postValue(Resource.error("",Event(520)))
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Team>) {
        scope.launch {
            try {
                val req= params.key
                // The key is reused as the offset, so with key 30 and size 10 this fetches items
                // 30..39 and hands 40 on as the next key.
                val result=agentApi.getTeamsAsync(
                    SimpleAgentReq("GET_TEAMS",idAccount,idUser,filter,
                        params.requestedLoadSize,req)
                )
                if (result.isSuccessful){
                    network.postValue(Resource.success(Event("Handler")))

                    val list = result.body()?.teams?.toList() ?: listOf()

                    // The next key is the offset of the following page
                    callback.onResult(list,params.requestedLoadSize+req)
                } else {
                    network.postValue(Resource.error("",Event(520)))
                }
            }catch (e:Exception){
                if (e is NoNetworkException) network.postValue(Resource.error("",Event(525)))
                else
                    network.postValue(Resource.error("",Event(520)))
            }
        }
    }

    /**
     * Nothing is fetched here because the initial load reports a null previous key, so there is
     * never an earlier page to load.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Team>) {

    }
}
