/*
 * Fetches the list of reasons an agent can give for pausing a task, and publishes the outcome
 * through LiveData; it also passes on the reason the user picks. getTaskPauseReasons first posts a
 * loading state. Offline, it reads the cached JSON copy; online, it calls the API with the stored
 * account id and caches a successful reply for the next offline call. Each failure path posts an
 * error whose text comes from errors.errorsMap, keyed by the status or error code, with fixed keys
 * for unknown codes and for exceptions. The selected-reason channel does not depend on the fetch.
 */
package smartservice.mx.fielderagent.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseReasonsReq
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseTaskList
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseTaskReason
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.NetworkHelper

@Singleton
class TaskPauseRepository @Inject constructor (
    private val agentApi: AgentApi,
    internal val errors: Errors,
    internal val appSharedPreferences: AppSharedPreferences,
    private val mContext: Context
) {
    /**
     * Carries loading, success (an Event wrapping the reasons list) or error (an Event wrapping
     * the looked-up message), which is why the type is Resource<Any>.
     */
    internal val _pauseReasonsRes = MutableLiveData<Resource<Any>>()

    private val _pauseReasonSelected = MutableLiveData<Event<PauseTaskReason>>()

    val pauseReasonsRes: LiveData<Resource<Any>> get() = _pauseReasonsRes

    val pauseReasonSelected: MutableLiveData<Event<PauseTaskReason>> get() = _pauseReasonSelected

    /**
     * Posts the list of options to pause a task; offline, the cached list is used
     */
    suspend fun getTaskPauseReasons () {
        _pauseReasonsRes.postValue(Resource.loading(""))
        try {
            if(!NetworkHelper.isConnected(mContext)) {
                var pauseReasons: List<PauseTaskList> = emptyList()
                // An empty stored value skips parsing, so offline with nothing cached the result
                // is a success with an empty list, not an error.
                if(appSharedPreferences.getSharedPreference("pauseReasons") != "") {
                    pauseReasons = Gson().fromJson(
                        appSharedPreferences.getSharedPreference("pauseReasons"),
                        Array<PauseTaskList>::class.java
                        ).toList()
                }
                _pauseReasonsRes.postValue(Resource.success(Event(pauseReasons)))
                return
            }
            val req = PauseReasonsReq(
                idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong()
            )
            val response = agentApi.getPauseTaskReasons(req)

            withContext(Dispatchers.IO){
                if(response.isSuccessful) {
                    val res = response.body()
                    if(res != null) {
                        if(res.success){
                            // The reasons are stored as JSON so the offline branch can parse them
                            // back as an array of PauseTaskList.
                            val pauseReasonsJson = Gson().toJson(res.pauseTaskReasons)
                            appSharedPreferences.putSharedPreference("pauseReasons" , pauseReasonsJson)
                            _pauseReasonsRes.postValue(Resource.success(Event(res.pauseTaskReasons)))
                        } else {
                            // No success
                            if(res.errorCode in errors.errorsMap) {
                                _pauseReasonsRes.postValue(Resource.error(Event(errors.errorsMap[res.errorCode])))
                            } else {
                                // A server error code with no entry in errorsMap falls back to the
                                // 520 entry and is logged, so the missing mapping can be spotted.
                                _pauseReasonsRes.postValue(Resource.error(Event(errors.errorsMap[520])))
                                FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                            }
                        }
                    }
                } else {
                    // Error
                    if(response.code() in errors.errorsMap) {
                        _pauseReasonsRes.postValue(Resource.error(Event(errors.errorsMap[response.code()])))
                    } else {
                        // Same fallback for HTTP status codes, using the 500 entry.
                        _pauseReasonsRes.postValue(Resource.error(Event(errors.errorsMap[500])))
                        FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                    }
                }
            }
        } catch (e: NoNetworkException) {
            _pauseReasonsRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        } catch (e: HttpException) {
            _pauseReasonsRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        } catch (t: Throwable) {
            _pauseReasonsRes.postValue(Resource.error(Event(errors.errorsMap[610])))
        }
    }

    fun postPauseReasonSelected(reason: PauseTaskReason) {
        // setValue, unlike postValue, must run on the main thread and updates observers at once.
        _pauseReasonSelected.value = Event(reason)
    }
}
