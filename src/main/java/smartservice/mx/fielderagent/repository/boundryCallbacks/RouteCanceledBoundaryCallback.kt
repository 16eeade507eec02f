/*
 * Loads routes from the network into the local database whenever the paged route list runs out of
 * items. A boundary event starts at most one request at a time. Each request fetches up to 30
 * routes from the current offset. On success it saves the routes and their tasks, advances the
 * offset and publishes the batch and the server's total count through LiveData. Each request also
 * reports a loading, success or error status, with messages looked up by HTTP or server error
 * code. Calling refresh resets the offset to zero before requesting.
 */
package smartservice.mx.fielderagent.repository.boundryCallbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.RoutesReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors

import timber.log.Timber

class RouteCanceledBoundaryCallback(
    private val agentApi: AgentApi,
    private val cache: RouteDao,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val scope: CoroutineScope,
    private val taskDao: TaskDao
) : PagedList.BoundaryCallback<Route>() {


    /**
     * Set before the coroutine starts and cleared on each exit path below, so boundary events that
     * arrive while a request is running are ignored.
     */
    private var isRequestInProgress = false
    /**
     * Item offset sent to the server, not a page number: it goes 0, then 30, then 60 after each
     * successful batch.
     */
    private var lastRequestedPage = 0
    /**
     * Holds the status of the latest request: loading, success(true), or an error message wrapped
     * in Event.
     */
    private val _networkErrors = MutableLiveData<Resource<Any>>()
    val networkErrors: LiveData<Resource<Any>>
        get() = _networkErrors

    /**
     * Holds only the most recently fetched batch, not every route loaded so far.
     */
    private val _list = MutableLiveData<List<Route>>()
    val list: LiveData<List<Route>>
        get() = _list

    /**
     * Total route count reported by the server in the last successful response.
     */
    private val _count = MutableLiveData<Int>()
    val count: LiveData<Int>
        get() = _count


    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        requestAndSaveData()
    }

    override fun onItemAtEndLoaded(itemAtEnd: Route) {
        super.onItemAtEndLoaded(itemAtEnd)
        requestAndSaveData()
    }

    private fun requestAndSaveData() {
        if (isRequestInProgress) return
        isRequestInProgress = true
        scope.launch(Dispatchers.IO) {
            // postValue is used because this code runs on the IO dispatcher.
            _networkErrors.postValue(Resource.loading(null))
            try {
                val response = agentApi.getRoutes(
                    RoutesReq(
                        "GET_ROUTES_BY_FILTER_OPTIMIZED",
                        listOf(4),
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        limit = NETWORK_PAGE_SIZE,
                        offset = lastRequestedPage
                    )
                )
                // Switches to Main so the LiveData fields can be set with value directly.
                withContext(Dispatchers.Main) {
                    if (!response.isSuccessful) {
                        isRequestInProgress = false
                        // An HTTP code with no entry in the map falls back to the message for 500,
                        // and the code is logged to Crashlytics.
                        if (errors.errorsMap.containsKey(response.code())) _networkErrors.value =
                            Resource.error(Event(errors.errorsMap[response.code()]))
                        else {
                            _networkErrors.value =
                                Resource.error(Event(errors.errorsMap[500]))
                            FirebaseCrashlytics.getInstance()
                                .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                        }
                        return@withContext
                    }

                    response.body()?.let {
                        if (!it.success) {
                            isRequestInProgress = false
                            // HTTP succeeded but the server flagged a failure; error codes with no
                            // map entry fall back to the message for 520.
                            if (errors.errorsMap.containsKey(it.errorCode)) {
                                _networkErrors.value =
                                    Resource.error(Event(errors.errorsMap[it.errorCode]))
                            } else {
                                _networkErrors.value =
                                    Resource.error(Event(errors.errorsMap[520]))
                                FirebaseCrashlytics.getInstance()
                                    .log("D/Unhandled error code: Error code : ${it.errorCode} don't have handler string")
                            }
                        } else {
                            _count.value = it.count
                            // Database writes go back to IO. The batch is published and the offset
                            // advanced only after they finish, so a failing write reaches the
                            // catch with the offset unchanged.
                            withContext(Dispatchers.IO) {
                                cache.updateOrInsertRoutesOptimized(it.routes)
                                it.routes.forEach { route ->
                                    taskDao.updateOrInsertForSearch(route.tasks)
                                }
                            }
                            _list.value = it.routes
                            // The offset moves only on success, so the next boundary event asks
                            // for the same page again after a failure.
                            lastRequestedPage += NETWORK_PAGE_SIZE
                            isRequestInProgress = false
                            _networkErrors.value = Resource.success(true)
                        }
                    } ?: run { isRequestInProgress = false }
                }


            } catch (e: NoNetworkException) {
                // No network maps to 650, an HttpException to 520 and any other throwable to 610.
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[650])))
                Timber.e(e)
            } catch (e: HttpException) {
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[520])))
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[610])))

            }

        }
    }


    companion object {
        private const val NETWORK_PAGE_SIZE = 30
    }

    /**
     * The offset is reset even when a request is already in progress, but in that case no new
     * request is started.
     */
    fun refresh() {
        lastRequestedPage = 0
        requestAndSaveData()
    }
}
