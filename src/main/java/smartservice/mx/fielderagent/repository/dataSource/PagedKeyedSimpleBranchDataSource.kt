/*
 * Loads Branch records page by page from AgentApi for one account id and filter text, using the
 * row offset as the page key. loadInitial fetches from offset 0 and reports progress, success or
 * failure through the network LiveData. loadAfter fetches each following page from the key it is
 * handed. loadBefore does nothing, so paging only moves forward. Both loads run the request in the
 * supplied coroutine scope and deliver rows through the paging callbacks.
 */
package smartservice.mx.fielderagent.repository.dataSource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.model.NetworkStatus
import smartservice.mx.fielderagent.model.branches.BranchReq
import smartservice.mx.fielderagent.model.task.Branch
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.model.generics.Event
import timber.log.Timber

@Singleton
class PagedKeyedSimpleBranchDataSource(
    private val agentApi: AgentApi,
    private val filter : String ,
    private val id:Long,
    private val scope: CoroutineScope,
    private val errors: Errors
): PageKeyedDataSource<Int, Branch>() {

    /**
     * Status updates are wrapped in Event and sent with postValue, which accepts values from any
     * thread, including the ones these coroutines run on.
     */
    val network = MutableLiveData<Event<NetworkStatus<*>>>()

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Branch>
    ) {
        // The callback is invoked inside the coroutine, only after the request returns.
        scope.launch {
            try {
                // params.key is the row offset handed out by loadInitial or by the previous
                // loadAfter.
                val response = agentApi.getSimpleBranch(BranchReq(filter = filter, offset = params.key,limit = params.requestedLoadSize,idAccount = id))
                if(response.isSuccessful){
                    val res = response.body()
                    // A null body or a null branches field yields an empty page instead of
                    // failing.
                    val list = res?.branches?.toList() ?: listOf()
                    // The next key is the current offset plus the requested size, e.g. key 20 with
                    // size 10 gives 30, even if fewer rows came back.
                    callback.onResult(list, params.requestedLoadSize+params.key)
                }
            }catch (ex: NoNetworkException) {
                // 650: no network error message
                network.postValue(
                    Event(
                        NetworkStatus.Error.NormalError(
                            exception = ex,
                            text = errors.errorsMap[650] ?: errors.unknownError
                        )
                    )
                )
                Timber.e(ex)
            }catch(e:Exception){
                Timber.e(e)
                // 520: generic error message
                network.postValue(
                    Event(
                        NetworkStatus.Error.NormalError(
                            exception = e,
                            text = errors.errorsMap[520] ?: errors.unknownError
                        )
                    )
                )
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Branch>
    ) {
        // Only forward paging is supported.
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Branch>
    ) {
        // InProgress is posted before the request is launched, so observers see it before any
        // result.
        network.postValue(Event(NetworkStatus.InProgress))
        scope.launch {
            try {
                val response = agentApi.getSimpleBranch(BranchReq(filter = filter, offset = 0,limit = params.requestedLoadSize,idAccount = id))
                if(response.isSuccessful){
                    network.postValue(Event(NetworkStatus.Success("")))
                    val res = response.body()
                    val list = res?.branches?.toList() ?: listOf()
                    // A null previous key marks this as the first page. The next key is the offset
                    // just past it, e.g. 30 for a 30-row initial load.
                    callback.onResult(list, null, params.requestedLoadSize)
                } else {
                    // Throwing here sends an unsuccessful response to the generic handler below,
                    // which reports error text 520.
                    throw Exception("HTTP ${response.code()}")
                }
            }catch (ex: NoNetworkException) {
                // NoNetworkException is caught before Exception so it gets message 650, falling
                // back to unknownError when the map lacks that entry.
                network.postValue(
                    Event(
                        NetworkStatus.Error.NormalError(
                            exception = ex,
                            text = errors.errorsMap[650] ?: errors.unknownError
                        )
                    )
                )
                Timber.e(ex)
            }catch(e:Exception){
                Timber.e(e)
                network.postValue(
                    Event(
                        NetworkStatus.Error.NormalError(
                            exception = e,
                            text = errors.errorsMap[520] ?: errors.unknownError
                        )
                    )
                )
            }
        }
    }
}
