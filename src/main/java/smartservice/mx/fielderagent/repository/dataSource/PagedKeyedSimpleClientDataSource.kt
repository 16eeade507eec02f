/*
 * Pages User records for one account id and filter text from AgentApi into Android Paging, using
 * the item offset as the page key. loadInitial fetches the first page and reports progress,
 * success or failure through the network LiveData. loadAfter keeps moving the offset forward by
 * the requested load size. Both loads run in the injected coroutine scope and pass their results
 * to the Paging callbacks. Failures are turned into texts from errors.errorsMap, falling back to
 * errors.unknownError.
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
import smartservice.mx.fielderagent.model.login.User
import smartservice.mx.fielderagent.model.simples.SimpleClient
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.model.generics.Event
import timber.log.Timber

@Singleton
class PagedKeyedSimpleClientDataSource(
    private val agentApi: AgentApi,
    private val filter: String,
    private val id: Long,
    private val errors: Errors,
    private val scope: CoroutineScope
) : PageKeyedDataSource<Int, User>() {

    /**
     * Events are sent with postValue, so the coroutines may publish from any thread. Only
     * loadInitial posts InProgress and Success. loadAfter posts errors only.
     */
    val network = MutableLiveData<Event<NetworkStatus<Any>>>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, User>
    ) {
        network.postValue(Event(NetworkStatus.InProgress))
        scope.launch {
            try {
                // The initial request always sends offset 0 with the page size as limit; loadAfter
                // sends the current key as offset.
                val response = agentApi.getSimpleClientAsync(
                    SimpleClient(
                        idAccount = id,
                        filter = filter,
                        limit = params.requestedLoadSize,
                        offset = 0
                    )
                )
                if (response.isSuccessful) {
                    network.postValue(Event(NetworkStatus.Success("")))
                    // A null previous key means no page comes before this one. The next key is the
                    // offset of the next page. For example, an initial load size of 30 gives key
                    // 30, so the first loadAfter asks for offset 30.
                    callback.onResult(
                        response.body()?.users?.toList() ?: listOf(),
                        null,
                        params.requestedLoadSize
                    )
                }else{
                    // On a non-successful HTTP response the callback is not called here. Only an
                    // error event carrying the text for code 610 is posted.
                    val response = NetworkStatus.Error.NormalError(
                        exception = null,
                        text = errors.errorsMap[610] ?: errors.unknownError
                    )
                    network.postValue(
                        Event(
                            response
                        )
                    )
                }

            } catch (noNetwork: NoNetworkException) {
                // This handler comes before the generic Exception handler, so a missing connection
                // gets the code 650 text instead of the code 520 text.
                val response = NetworkStatus.Error.NormalError(
                    exception = noNetwork,
                    text = errors.errorsMap[650] ?: errors.unknownError
                )
                network.postValue(Event(response))
                Timber.e(noNetwork)

            } catch (exception: Exception) {
                Timber.e(exception)
                val response = NetworkStatus.Error.NormalError(
                    exception = exception,
                    text = errors.errorsMap[520] ?: errors.unknownError
                )
                network.postValue(
                    Event(
                        response
                    )
                )
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, User>) {
        scope.launch {
            try {
                val currentPage = params.key
                val networkRequest = SimpleClient(
                    idAccount = id,
                    filter = filter,
                    limit = params.requestedLoadSize,
                    offset = currentPage
                )
                val response = agentApi.getSimpleClientAsync(networkRequest)
                // A non-successful response here calls no callback and posts no event.
                if (response.isSuccessful) {
                    // The key counts items, not pages. For example, key 30 with a load size of 30
                    // gives next key 60.
                    val nextKey = currentPage + params.requestedLoadSize
                    callback.onResult(response.body()?.users?.toList() ?: listOf(), nextKey)
                }

            } catch (noNetwork: NoNetworkException) {
                val response = NetworkStatus.Error.NormalError(
                    text = errors.errorsMap[650] ?: errors.unknownError,
                    exception = noNetwork
                )
                network.postValue(Event(response))
                Timber.e(noNetwork)
            } catch (unknown: Exception) {
                Timber.e(unknown)
                val response = NetworkStatus.Error.NormalError(
                    text = errors.errorsMap[520] ?: errors.unknownError,
                    exception = unknown
                )
                network.postValue(Event(response))
            }
        }
    }

    /**
     * Left empty because loadInitial passes a null previous key, so Paging has no earlier page to
     * request.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, User>) {

    }
}
