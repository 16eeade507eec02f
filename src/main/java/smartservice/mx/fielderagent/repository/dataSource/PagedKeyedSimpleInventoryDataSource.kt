/*
 * Pages inventories for one account and filter from the agent API using a cursor. Each non-empty
 * response's last inventory id becomes the inventoryIndex sent with the next request. loadInitial
 * resets that cursor to zero; loadAfter reuses whatever value the previous page left, so pages
 * must load in order and the cursor is state shared by both calls. Requests run on the supplied
 * coroutine scope, and progress, success and failure are posted through the network LiveData. The
 * size of a page received while the cursor is still zero is posted through count.
 */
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
import smartservice.mx.fielderagent.model.inventory.GetInventoriesReq
import smartservice.mx.fielderagent.model.task.Inventory
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.model.generics.Event

import timber.log.Timber

@Singleton
class PagedKeyedSimpleInventoryDataSource(
    private val agentApi: AgentApi,
    private val filterSearch: ModuleFilter,
    private val id: Long,
    private val scope: CoroutineScope,
    private val errors: Errors
) : PageKeyedDataSource<Int, Inventory>() {

    /**
     * Each status is wrapped in an Event and posted from the coroutine, so observers see
     * InProgress followed by either Success or an Error.
     */
    val network = MutableLiveData<Event<NetworkStatus<*>>>()
    /**
     * Holds the number of inventories in the page loaded right after a reset, or zero when the
     * body or its list is null.
     */
    val count = MutableLiveData<Event<Int>>()
    // Id of the last inventory received, used as the cursor for the next request
    private var inventoryIndex = 0


    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Inventory>
    ) {
        network.postValue(Event(NetworkStatus.InProgress))
        // Resetting makes the first request start from the beginning, and it lets loadAfter post a
        // count while no inventory has been received yet.
        inventoryIndex = 0
        scope.launch {
            try {
                val response = agentApi.getInventoriesByFilter(
                    GetInventoriesReq(
                        idAccount = id,
                        filter = filterSearch.filter,
                        inventoryIndex = inventoryIndex,
                        idAccountTask = filterSearch.idAccountTask
                    )
                )
                if (response.isSuccessful) {
                    network.postValue(Event(NetworkStatus.Success("")))
                    val res = response.body()
                    count.postValue(Event(res?.inventories?.size ?: 0))
                    val index = res?.inventories?.size ?: 0
                    // Only a non-empty page moves the cursor. For example, ids 10, 11 and 12 leave
                    // inventoryIndex at 12, while an empty page keeps the previous value.
                    if (index > 0) {
                        inventoryIndex =
                            res?.inventories?.get(index-1)?.let { it.id.toInt() } ?: inventoryIndex
                    }
                    val list: List<Inventory> = res?.inventories?.map { it } ?: emptyList()
                    // A null previous key means Paging never asks for pages before this one. The
                    // next key is only the requested size and is not sent to the API.
                    callback.onResult(list, null, params.requestedLoadSize)
                }
            } catch (e: NoNetworkException) {
                // A missing network uses the message stored under key 650, falling back to
                // unknownError when the map has no entry for it.
                val text = errors.errorsMap.get(650)
                    ?: errors.unknownError
                network.postValue(Event(NetworkStatus.Error.NormalError(e, text)))
                Timber.e(e)
            } catch (e: Exception) {
                // Any other failure uses the message under key 520 instead, with the same
                // fallback.
                Timber.e(e)
                val text = errors.errorsMap.get(520)
                    ?: errors.unknownError
                network.postValue(Event(NetworkStatus.Error.NormalError(e, text)))
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Inventory>
    ) {
        network.postValue(Event(NetworkStatus.InProgress))
        scope.launch {
            try {
                val response = agentApi.getInventoriesByFilter(
                    GetInventoriesReq(
                        idAccount = id,
                        filter = filterSearch.filter,
                        inventoryIndex = inventoryIndex,
                        idAccountTask = filterSearch.idAccountTask
                    )
                )
                if (response.isSuccessful) {
                    network.postValue(Event(NetworkStatus.Success("")))
                    // A zero cursor means no inventory has arrived since the reset, so this page's
                    // size is reported as the count.
                    if (inventoryIndex == 0) {
                        val res = response.body()
                        val index = res?.inventories?.size ?: 0
                        count.postValue(Event(index))
                    }
                    val res1 = response.body()
                    val index1 = res1?.inventories?.size ?: 0
                    if (index1 > 0) {
                        inventoryIndex =
                            res1?.inventories?.get(index1-1)?.let { it.id.toInt() } ?: inventoryIndex
                    }
                    val list: List<Inventory> = res1?.inventories?.map { it } ?: emptyList()
                    // The key grows by requestedLoadSize on each page, for example 20 then 40, but
                    // requests are driven by inventoryIndex rather than by this key.
                    callback.onResult(list, params.requestedLoadSize + params.key)
                }
            } catch (e: NoNetworkException) {
                val text = errors.errorsMap.get(650)
                    ?: errors.unknownError
                network.postValue(Event(NetworkStatus.Error.NormalError(e, text)))
                Timber.e(e)
            } catch (e: Exception) {
                Timber.e(e)
                val text = errors.errorsMap.get(520)
                    ?: errors.unknownError
                network.postValue(Event(NetworkStatus.Error.NormalError(e, text)))
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Inventory>
    ) {
        // The callback is never invoked here, so no earlier pages are ever prepended to the list.
        return
    }
}
