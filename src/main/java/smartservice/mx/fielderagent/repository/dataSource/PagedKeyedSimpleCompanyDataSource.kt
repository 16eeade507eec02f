/*
 * Pages company records from the agent API into a Paging-library list, using an integer row offset
 * as the page key. loadInitial requests rows from offset zero and loadAfter requests rows from the
 * key it is given; each runs in a coroutine on the supplied scope and hands the rows to the paging
 * callback. Outcomes reach observers through the network LiveData as Event-wrapped statuses: the
 * first load posts progress, success and errors, while later pages post only errors. Filter, id
 * and scope are fixed at construction, so a different filter needs a new instance.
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
import smartservice.mx.fielderagent.model.companies.CompanyReq
import smartservice.mx.fielderagent.model.task.Company
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.model.generics.Event
import timber.log.Timber

@Singleton
class PagedKeyedSimpleCompanyDataSource
constructor(private val agentApi: AgentApi,private val filter: String, private val id: Long, private val scope: CoroutineScope, private val errors: Errors) :
    PageKeyedDataSource<Int, Company>() {
    // Coroutine code publishes here with postValue, so statuses may arrive from a background
    // thread and be delivered later on the main thread.
    val network = MutableLiveData<Event<NetworkStatus<*>>>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Company>
    ) {
        // Posted before the coroutine starts, so observers see progress before the request is
        // sent.
        network.postValue(Event(NetworkStatus.InProgress))
        scope.launch {
            try {
                // The first page always starts at offset zero, and id is sent as the account id of
                // the request.
                val companyREQ = CompanyReq(
                    idAccount = id, filter = filter, limit = params.requestedLoadSize, offset = 0
                )
                val response = agentApi.getSimpleCompany(companyREQ)
                if (response.isSuccessful) {
                    network.postValue(Event(NetworkStatus.Success("")))
                    // A null body or null company list yields an empty page; the previous key is
                    // null, so nothing loads before the first page, and the next key is
                    // requestedLoadSize, e.g. 30 makes loadAfter ask for offset 30.
                    callback.onResult(response.body()?.companies?.let {
                        ArrayList(
                            it
                        )
                    } ?: emptyList(), null, params.requestedLoadSize)
                } else {
                    // On an HTTP failure the callback is never called, so the list receives no
                    // first page; the message is looked up by status code and falls back to
                    // unknownError.
                    network.postValue(
                        Event(
                            NetworkStatus.Error.NormalError(
                                Exception("HTTP ${response.code()}"),
                                errors.errorsMap[response.code()] ?: errors.unknownError
                            )
                        )
                    )
                }
            } catch (noNetworkEx: NoNetworkException) {
                // This exception is mapped with lookup key 650, falling back to unknownError when
                // the map lacks it.
                network.postValue(
                    Event(
                        NetworkStatus.Error.NormalError(
                            noNetworkEx,
                            errors.errorsMap[650] ?: errors.unknownError
                        )
                    )
                )
                Timber.e(noNetworkEx)
            } catch (e: Exception) {
                // Any other failure, including a failed body conversion, is logged and reported
                // with lookup key 520.
                Timber.e(e)

                network.postValue(
                    Event(
                        NetworkStatus.Error.NormalError(
                            e,
                            errors.errorsMap[520] ?: errors.unknownError
                        )
                    )
                )
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Company>) {

        scope.launch {
            try {
                // The offset is the key produced by the previous page's result.
                val companyREQ = CompanyReq(
                    idAccount = id, filter = filter, limit = params.requestedLoadSize, offset = params.key
                )
                val response = agentApi.getSimpleCompany(companyREQ)
                // A non-successful response posts no status and does not call the callback.
                if (response.isSuccessful) {
                    // The page key is an offset: the next one starts after the rows just requested.
                    callback.onResult(
                        response.body()?.companies?.let { ArrayList(it) } ?: emptyList(),
                        params.requestedLoadSize + params.key
                    )
                }
            } catch (noNetworkEx: NoNetworkException) {
                // Errors use the same mapping as loadInitial, but no InProgress status is posted
                // for later pages.
                network.postValue(
                    Event(
                        NetworkStatus.Error.NormalError(
                            noNetworkEx,
                            errors.errorsMap[650] ?: errors.unknownError
                        )
                    )
                )
                Timber.e(noNetworkEx)
            } catch (e: Exception) {
                Timber.e(e)
                network.postValue(
                    Event(
                        NetworkStatus.Error.NormalError(
                            e,
                            errors.errorsMap[520] ?: errors.unknownError
                        )
                    )
                )
            }
        }

    }

    // Only forward paging is supported.
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Company>) {

    }

}
