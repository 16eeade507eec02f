/*
 * Fetches pages of groups from the backend whenever the paged list runs out of local rows, and
 * stores them in the group cache that feeds that list. Each request sends the agent id, the text
 * filter, a date range, the page size and a running offset. Requests run on the IO dispatcher and
 * then switch to Main to publish results. Callers see a loading, success or error state through
 * networkErrors and the backend total through count. A single in-progress flag keeps at most one
 * request running at a time.
 */
package smartservice.mx.fielderagent.repository.boundryCallbacks

import android.annotation.SuppressLint

import androidx.annotation.MainThread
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
import smartservice.mx.fielderagent.db.GroupDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.GroupsReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.getDateMaximum
import smartservice.mx.fielderagent.util.getDateMinimum

import timber.log.Timber

/**
 * The six day, month and year fields form an inclusive window. The start date goes through
 * getDateMinimum and the end date through getDateMaximum before both are sent as epoch
 * milliseconds.
 */
class GroupSearchBoundaryCallback(
    private val agentApi: AgentApi,
    internal val cache: GroupDao,
    internal val errors: Errors,
    internal val appSharedPreferences: AppSharedPreferences,
    private val scope: CoroutineScope,
    private val taskDao: TaskDao,
    private val filter: String,
    private val yearFrom: Int,
    private val monthFrom: Int,
    private val dayFrom: Int,
    private val yearTo: Int,
    private val monthTo: Int,
    private val dayTo: Int
    ) : PagedList.BoundaryCallback<Group>() {

    companion object {
        /**
         * Serves both as the request limit and as the step by which the offset advances after each
         * stored page.
         */
        private const val NETWORK_PAGE_SIZE = 30
    }

     /**
      * Set before a request is launched and cleared on every completion path that is reached, so
      * boundary callbacks that arrive meanwhile are ignored.
      */
     internal var isRequestInProgress = false

     /**
      * Holds an item offset rather than a page index. It starts at 0, becomes 30 after the first
      * stored page and 60 after the second.
      */
     internal var lastRequestedPage = 0

     /**
      * Receives loading, success and error states. Values set from IO code use postValue, and
      * values set inside the Main block use value.
      */
     internal val _networkErrors = MutableLiveData<Resource<Any>>()
    /**
     * LiveData of network errors.
     */
    val networkErrors: LiveData<Resource<Any>>
        get() = _networkErrors

    /**
     * Set only on a successful response. The same total is also saved to preferences under
     * "groupTask".
     */
    internal val _count = MutableLiveData<Int>()
    /**
     * LiveData of the total item count reported by the backend.
     */
    val count: LiveData<Int>
        get() = _count


    /**
     * Database returned 0 items. We should query the backend for more items.
     */
    @MainThread
    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        // An empty cache asks the backend for the page at the current offset.
        requestAndSaveData()
    }

    /**
     * When all items in the database were loaded, we need to query the backend for more items.
     */
    @MainThread
    override fun onItemAtEndLoaded(itemAtEnd: Group) {
        super.onItemAtEndLoaded(itemAtEnd)
        requestAndSaveData()
    }

    @SuppressLint("TimberArgCount")
    private fun requestAndSaveData() {
        if (isRequestInProgress) return
        isRequestInProgress = true
        scope.launch(Dispatchers.IO) {
            _networkErrors.postValue(Resource.loading(null))
            try {
            // The agent id is read from preferences and parsed with toLong. A non-numeric value
            // throws before the call is made, and the Throwable branch below handles it.
            val response = agentApi.getGroups(
                GroupsReq("GET_GROUP_TASKS_BY_FILTER_OPTIMIZED", null,
                    null, getDateMinimum(dayFrom, monthFrom, yearFrom).timeInMillis,
                    getDateMaximum(dayTo, monthTo, yearTo).timeInMillis,
                    appSharedPreferences.getSharedPreference("idAgent").toLong(), filter, NETWORK_PAGE_SIZE, lastRequestedPage))
                // Publishing on Main lets the LiveData values be set directly and keeps the flag
                // and offset updates on one thread.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        // A successful response with no body clears the flag and posts no new
                        // state.
                        if (response.body() == null) {
                            isRequestInProgress = false
                            return@withContext
                        }
                        val res = response.body()!!
                        if (res.success) {
                            _networkErrors.value = Resource.success(true)
                            appSharedPreferences.putSharedPreference("groupTask", res.count.toString())
                           _count.value =  res.count
                                // The insert-or-update runs on IO and is awaited. The offset
                                // therefore moves forward only after the rows are stored.
                                withContext(Dispatchers.IO) {
                                    cache.updateOrInsertGroupsOptimized(
                                        res.groups
                                    )
                                }
                            lastRequestedPage += NETWORK_PAGE_SIZE
                            isRequestInProgress = false
                        }else{
                            isRequestInProgress = false
                            // A failure flag in the body is mapped by the backend error code.
                            // Unknown codes fall back to the 520 entry and are logged to
                            // Crashlytics.
                            if (errors.errorsMap.containsKey(res.errorCode)) {
                                _networkErrors.value =
                                    Resource.error(Event(errors.errorsMap[res.errorCode]))
                            } else {
                                _networkErrors.value =
                                    Resource.error(Event(errors.errorsMap[520]))
                                FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : " + res.errorCode + " don't have handler string")
                            }
                        }
                    }else{
                        isRequestInProgress = false
                        // For an unsuccessful HTTP status, the status code is looked up in the
                        // same way, with 500 as the fallback entry.
                        if (errors.errorsMap.containsKey(response.code())) {
                            _networkErrors.value =
                                Resource.error(Event(errors.errorsMap[response.code()]))
                        } else{
                            _networkErrors.value =
                                Resource.error(Event(errors.errorsMap[500]))
                            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : " + response.code() + " don't have handler string")
                        }
                    }

                }
            } catch (e: NoNetworkException) {
                // The exception handlers run on the IO dispatcher, so they use postValue instead
                // of setting the value.
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[650])))
                Timber.e(e)
            }
            catch (e: HttpException) {
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[520])))
            }
            catch (e: Throwable) {
                // Catches every other failure, including errors thrown while the response is being
                // read or the cache is being written.
                Timber.e(e)
                isRequestInProgress = false
                _networkErrors.postValue(Resource.error(Event(errors.errorsMap[610])))
            }
        }
    }

    /**
     * Reloads the data starting again from the first page.
     */
    fun refresh() {
        // Rewinds the offset but leaves the cache unchanged. If a request is already running,
        // requestAndSaveData returns without starting another one.
        lastRequestedPage = 0
        requestAndSaveData()
    }


}
