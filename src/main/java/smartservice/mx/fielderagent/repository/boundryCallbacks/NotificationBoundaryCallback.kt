/*
 * Fetches notifications from the agent API in pages when a paged list runs out of locally stored
 * items, and writes each fetched page into the notification cache. Paging calls the two boundary
 * hooks, and restart() is called by hand; all three go through one request routine. That routine
 * runs on an IO coroutine, then handles the response on the main thread. Loading, success and
 * error states go out through networkErrors, and the latest page and total count go out through
 * list and count. A shared in-progress flag allows only one request at a time, and a page offset
 * tracks how far the fetching has got.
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
import smartservice.mx.fielderagent.db.NotificationDao
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.notification.Notification
import smartservice.mx.fielderagent.model.notification.NotificationReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import timber.log.Timber

class NotificationBoundaryCallback(
    private val agentApi: AgentApi,
    internal val cache: NotificationDao,
    internal val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val scope: CoroutineScope
) : PagedList.BoundaryCallback<Notification>() {
    /**
     * Set just before a request starts and cleared on every exit path, including a null body and
     * each caught exception, so a later boundary call can fetch again.
     */
    internal var isRequestInProgress = false
    /**
     * A running item offset rather than a page index, because it grows by NETWORK_PAGE_SIZE after
     * each success: 0, then 30, then 60.
     */
    internal var lastRequestedPage = 0
    internal val _networkErrors = MutableLiveData<Resource<Any>>()
    val networkErrors: LiveData<Resource<Any>>
        get() = _networkErrors

    internal val _list = MutableLiveData<List<Notification>>()
    val list: LiveData<List<Notification>>
        get() = _list

    internal val _count = MutableLiveData<Int>()
    val count: LiveData<Int>
        get() = _count

    /**
     * Runs when the local source is empty, and posts a "load" loading event before fetching the
     * first page.
     */
    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        _networkErrors.postValue(Resource.loading(Event("load")))
        requestAndSaveData()
    }


    override fun onItemAtEndLoaded(itemAtEnd: Notification) {
        super.onItemAtEndLoaded(itemAtEnd)
        requestAndSaveData()
    }

    private fun requestAndSaveData() {
        // Extra boundary calls that arrive while a fetch is running are dropped, not queued.
        if (isRequestInProgress) return
        isRequestInProgress = true
        scope.launch(Dispatchers.IO) {
            _networkErrors.postValue(Resource.loading(Event(null)))
            try {
                // If the stored "idAgent" value is not numeric, toLong throws, and the Throwable
                // branch reports errorsMap entry 610.
                val response = agentApi.getNotificationsAsync(
                    NotificationReq(
                        "GET_NOTIFICATIONS",
                        appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        NETWORK_PAGE_SIZE,
                        lastRequestedPage
                    )
                )
                // The response is handled on the main thread, so the LiveData can be set directly
                // with value instead of postValue.
                withContext(Dispatchers.Main) {
                    if (!response.isSuccessful) {
                        isRequestInProgress = false
                        // An HTTP status with no entry in errorsMap falls back to entry 500, and
                        // the unmapped code is logged to Crashlytics.
                        if (errors.errorsMap.containsKey(response.code())) {
                            _networkErrors.value =
                                Resource.error(Event(errors.errorsMap.get(response.code())))
                        } else {
                            _networkErrors.value =
                                Resource.error(Event(errors.errorsMap.get(500)))
                            FirebaseCrashlytics.getInstance()
                                .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                        }
                        return@withContext
                    }
                    if (response.body() == null) isRequestInProgress = false
                    response.body()?.apply {
                        if (this.success) {
                            _networkErrors.value = Resource.success(
                                Event(true)
                            )
                            _count.value = this.count
                            // The cache write moves back to IO, and this coroutine waits for it
                            // before publishing the list and advancing the offset.
                            withContext(Dispatchers.IO) {
                                cache.updateOrInsert(this@apply.notifications)
                            }
                            _list.value = this.notifications
                            // With a page size of 30, a success at offset 30 moves the next
                            // request to offset 60.
                            lastRequestedPage += NETWORK_PAGE_SIZE
                            isRequestInProgress = false
                        } else {
                            isRequestInProgress = false
                            // The body's own errorCode is looked up the same way, but unmapped
                            // codes fall back to entry 520.
                            if (errors.errorsMap.containsKey(this.errorCode)) {
                                _networkErrors.value =
                                    Resource.error(Event(errors.errorsMap.get(this.errorCode)))
                            } else {
                                _networkErrors.value =
                                    Resource.error(Event(errors.errorsMap.get(520)))
                                FirebaseCrashlytics.getInstance()
                                    .log("D/Unhandled error code: Error code : ${this.errorCode} don't have handler string")
                            }
                        }
                    }
                }
            } catch (e: NoNetworkException) {
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap.get(650))))
            } catch (e: HttpException) {
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap.get(520))))
            } catch (t: Throwable) {
                Timber.e(t)
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap.get(610))))
            }
        }
    }

    /**
     * Posts a loading event, resets the offset to 0 and fetches again. If a request is already
     * running, the fetch is skipped, but the reset offset still applies to the next one.
     */
    fun restart() {
        _networkErrors.postValue(Resource.loading(Event("load")))
        lastRequestedPage = 0
        requestAndSaveData()
    }

    companion object {
        const val NETWORK_PAGE_SIZE = 30
    }
}
