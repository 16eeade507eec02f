package smartservice.mx.fielderagent.repository.dataSource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.model.ModuleFilter
import smartservice.mx.fielderagent.model.NetworkStatus
import smartservice.mx.fielderagent.model.asset.GetAssetsReq
import smartservice.mx.fielderagent.model.task.Asset
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.model.generics.Event
import timber.log.Timber

@Singleton
/**
 * DataSource for Assets that uses a [PageKeyedDataSource], which is well suited for network data sources,
 * where it is expected that pages will be requested sequentially, and each page contains information for
 * the next page.
 *
 * @param agentApi the WebService that will do the request to API
 * @param filterSearch a ModuleFilter object applied to request in API and it is response
 * @param idBranch branch id that will be used to get assets
 * @param id assigment that will be used to get assets
 * @param scope the coroutine scope defined in call where data source was requested and after that will be
 * used for the coroutine requests launched in the data source
 * @param errors the object to retrieve Error String values using error codes
 *
 * [NoNetworkException] and other [Exception] will be retrieved if something was wrong in the Api request. Then an
 * [NetworkStatus] error child object will be posted in [network] property to Observers who were subscribed to this
 * LiveData posting its values with the error message.
 *
 * An Event wrapped [Int] of total count will be posted in [count] property when response from Api return successful
 * code, with the quantity of list size.
 */
class PagedKeyedSimpleAssetDataSource(
    private val agentApi:AgentApi,
    private val filterSearch : ModuleFilter,
    private val idBranch : Long,
    private val id : Long,
    private val scope : CoroutineScope,
    private val errors : Errors
) : PageKeyedDataSource<Int, Asset>() {


    /**
     * Each status is wrapped in an Event so observers can handle each one once; postValue is used
     * because updates come from coroutines.
     */
    val network = MutableLiveData<Event<NetworkStatus<*>>>()
    val count = MutableLiveData<Event<Int>>()

    private var assetIndex = 0



    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Asset>
    ) {
        network.postValue(Event(NetworkStatus.InProgress))
        // Resets the cursor so a fresh initial load asks for the first page (lastAssetId = 0) even
        // if this instance paged before.
        assetIndex = 0

        // Requests run in the caller's scope, so cancelling that scope drops pending loads without
        // any callback.
        scope.launch {
            try {
                val servicesResponse = agentApi.getAssetsByFilter(
                    GetAssetsReq(
                        idAccount = id,
                        idBranch = idBranch,
                        filter = filterSearch.filter,
                        assetIndex = assetIndex,

                        idAccountTask = filterSearch.idAccountTask
                    )
                )


                // On a non-successful response an error is posted and no
                // callback runs, so the list receives no page for this load.
                if(servicesResponse.isSuccessful) {
                    network.postValue(Event(NetworkStatus.Success("")))
                    // Count is the size of this page only, not a server total; a missing body or
                    // asset list gives 0.
                    count.postValue(Event(servicesResponse.body()?.assets?.size ?: 0))
                    
                    val size  = servicesResponse.body()?.assets?.size ?: 0
                    if(size > 0)
                        // The cursor for the next request is the id of the last asset in this
                        // page, narrowed to Int; if that id is null the previous cursor is kept,
                        // so the next request repeats the same page.
                        assetIndex =  (servicesResponse.body()?.assets?.get(size - 1)?.id?.toInt())
                                                                                                    ?: assetIndex

                    val items = (servicesResponse.body()?.assets?.toList()) ?: listOf()

                    // The next key is requestedLoadSize and is never used to build a request;
                    // paging position travels only in assetIndex, so loads depend on finishing in
                    // order.
                    callback.onResult(items, null, params.requestedLoadSize)

                } else {
                    network.postValue(Event(NetworkStatus.Error.NormalError(
                        exception = Exception("HTTP ${servicesResponse.code()}"),
                        text = errors.errorsMap[servicesResponse.code()] ?: errors.unknownError)))
                }

            }catch (exception : NoNetworkException) {

                // A missing network maps to error code 650; if the map has no text for it, the
                // generic unknown error message is used.
                val errorMessage = errors.errorsMap[650]

                network.postValue(Event(
                    NetworkStatus.Error.NormalError(
                        exception = exception,
                        text = errorMessage ?: errors.unknownError)))

                Timber.e(exception)
            } catch (exception: Exception) {

                Timber.e(exception)


                val errorMessage = errors.errorsMap[520]
                network.postValue(Event(NetworkStatus.Error.NormalError(
                    exception = exception,
                    text = errorMessage ?: errors.unknownError)))

            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Asset>) {


        network.postValue(Event(NetworkStatus.InProgress))
        scope.launch {
            try {
                val servicesResponse = agentApi.getAssetsByFilter(
                    GetAssetsReq(
                        idAccount = id,
                        idBranch = idBranch,
                        filter = filterSearch.filter,
                        assetIndex = assetIndex,

                        idAccountTask = filterSearch.idAccountTask
                    )
                )

                if(servicesResponse.isSuccessful){
                    network.postValue(Event(NetworkStatus.Success("")))

                    // assetIndex is still 0 here only when the initial load got no assets or a
                    // null last id, so count is reposted just in that case.
                    if(assetIndex == 0)
                        count.postValue(Event(servicesResponse.body()?.assets?.size ?: 0))

                    val size  = servicesResponse.body()?.assets?.size ?: 0
                    if(size > 0)
                        assetIndex =  (servicesResponse.body()?.assets?.get(size - 1)?.id?.toInt())
                                                                                                    ?: assetIndex

                    val items = (servicesResponse.body()?.assets?.toList()) ?: listOf()

                    // Key grows by requestedLoadSize each page, e.g. 30 then 60, and only feeds
                    // the next loadAfter call, which ignores it for the request.
                    callback.onResult(items, (params.requestedLoadSize + params.key))
                } else {
                    network.postValue(Event(NetworkStatus.Error.NormalError(
                        exception = Exception("HTTP ${servicesResponse.code()}"),
                        text = errors.errorsMap[servicesResponse.code()] ?: errors.unknownError)))
                }
            }catch (exception : NoNetworkException) {

                val errorMessage = errors.errorsMap[650]

                network.postValue(Event(
                    NetworkStatus.Error.NormalError(
                        exception = exception,
                        text = errorMessage ?: errors.unknownError)))

                Timber.e(exception)
            } catch (exception: Exception) {

                Timber.e(exception)


                val errorMessage = errors.errorsMap[520]
                network.postValue(Event(NetworkStatus.Error.NormalError(
                    exception = exception,
                    text = errorMessage ?: errors.unknownError)))

            }
        }
    }

    /**
     * Pages are only appended; there is nothing to load before the first page.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Asset>) {}

}
