package smartservice.mx.fielderagent.repository

import android.location.Geocoder
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import java.util.TimeZone
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.model.ClientLocationUpdateReq
import smartservice.mx.fielderagent.model.LocationUpdateReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors

@Singleton
class TaskActiveRepository {

    /**
     * Every lateinit field here must be set before any method runs, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _task: MutableLiveData<Task>

    private lateinit var isOffline: LiveData<Boolean>

    private lateinit var _updateLocationRes: MutableLiveData<Resource<Any>>

    private lateinit var agentApi: AgentApi

    private lateinit var errors: Errors

    private lateinit var appSharedPreferences: AppSharedPreferences

    fun finishTask() {
        // Clearing the task emits null to observers of _task.
        _task.value = null
    }

    suspend fun updateLocation(latLgn: LatLng?) {
        // Loading is posted before the offline check, so while offline the result stays at loading
        // and no success or error follows.
        _updateLocationRes.postValue(Resource.loading(null))

        // Nothing is sent while the agent works offline
        if (appSharedPreferences.isOffline()) {
            return
        }
        // Network failures map to 650, HTTP exceptions to 520 and anything else to 610. Each
        // returns early, so the main-thread step only runs with a response in hand.
        val response = try {
                // Stored idAgent and idAccount must parse as Long; a parse failure lands in the
                // Throwable catch as 610. A null latLgn is sent as the string "null" for both
                // coordinates.
                agentApi.updateLocation(LocationUpdateReq(
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                        registerDate = System.currentTimeMillis(),
                        latitude = latLgn?.latitude.toString(),
                        longitude = latLgn?.longitude.toString()
                ))
            } catch (e: NoNetworkException) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[650])))
                return
            } catch (e: HttpException) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[520])))
                return
            } catch (e: Throwable) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[610])))
                return
            }

            try {
                withContext(Dispatchers.Main) {
                    // The response is read on the main thread so that value is set at once; the
                    // other branches use postValue because they may run off the main thread.
                    if (response.isSuccessful) {
                        _updateLocationRes.value = Resource.success(response.body())
                    } else {
                        // A non-success status is looked up in errorsMap by its HTTP code.
                        _updateLocationRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
                    }
                }
            } catch (e: NoNetworkException) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[650])))
            } catch (e: HttpException) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[520])))
            } catch (e: Throwable) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[610])))
            }
    }

    suspend fun updateClientOrBranchLocation(latLgn: LatLng?, task: Task, view: View) {
        _updateLocationRes.postValue(Resource.loading(null))

        // Nothing is sent while the agent works offline
        if (appSharedPreferences.isOffline()) {
            return
        }
        val response = try {
                val geocoder = Geocoder(view.context, Locale.getDefault())
                // Reverse geocoding runs inside the try, so a geocoder failure is reported with
                // the same 610 error as a failed request. No lookup is made when latLgn is null,
                // and the address is then null.
                val addresses = latLgn?.let { geocoder.getFromLocation(it.latitude, it.longitude, 1) }
                val address = addresses?.firstOrNull()?.getAddressLine(0)
                // A task without a user is sent against its branch, and task.branch must then be
                // non-null or the !! throws, which is caught and reported as 610.
                if (task.user == null) {
                    agentApi.updateClientLocation(ClientLocationUpdateReq(
                            idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                            idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                            latitude = latLgn?.latitude.toString(),
                            longitude = latLgn?.longitude.toString(),
                            idBranch = task.branch!!.id,
                            timeZone = TimeZone.getDefault().id,
                            registerDate = System.currentTimeMillis(),
                            address = address
                    ))
                } else {
                    // The user id takes the place of the branch id, and no branch is read on this
                    // path.
                    agentApi.updateClientLocation(ClientLocationUpdateReq(
                            idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                            idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                            latitude = latLgn?.latitude.toString(),
                            longitude = latLgn?.longitude.toString(),
                            idUser = task.user!!.idUser,
                            timeZone = TimeZone.getDefault().id,
                            registerDate = System.currentTimeMillis(),
                            address = address
                    ))
                }

            } catch (e: NoNetworkException) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[650])))
                return
            } catch (e: HttpException) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[520])))
                return
            } catch (e: Throwable) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[610])))
                return
            }

            try {
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        _updateLocationRes.value = Resource.success(response.body())
                    } else {
                        _updateLocationRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
                    }
                }
            } catch (e: NoNetworkException) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[650])))
            } catch (e: HttpException) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[520])))
            } catch (e: Throwable) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[610])))
            }
    }
}
