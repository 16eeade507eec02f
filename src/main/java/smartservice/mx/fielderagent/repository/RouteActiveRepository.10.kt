package smartservice.mx.fielderagent.repository

import android.location.Geocoder
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.model.ClientLocationUpdateReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors

@Singleton
class RouteActiveRepository @Inject constructor(
    private val agentApi: AgentApi,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val isOffline: LiveData<Boolean>
) {

    /**
     * Holds loading, then success or error, for each location update.
     */
    internal val _updateLocationRes = MutableLiveData<Resource<Any?>>()

    // Sends the coordinates and their reverse-geocoded address as the location of
    // the task's client (when the task has a user) or of its branch.
    suspend fun updateClientOrBranchLocation(latLgn: LatLng?, task: Task, view: View) {
        _updateLocationRes.postValue(Resource.loading(null))
        // When the preference says the device is offline, nothing is sent, and _updateLocationRes
        // stays in the loading state posted above.
        if (!appSharedPreferences.isOffline()) {
            try {
                val geocoder = Geocoder(view.context, Locale.getDefault())
                val latLgnAddress = latLgn?.let {
                    // Asks for at most one result. If latLgn is null, no lookup happens and the
                    // address becomes null, while the latitude and longitude are sent as the
                    // string "null".
                    geocoder.getFromLocation(it.latitude, it.longitude, 1)
                }
                val address = latLgnAddress?.firstOrNull()?.getAddressLine(0)
                // Exactly one target is filled in and the other is sent as 0. When the task has no
                // user, the branch is the target and task.branch must be non-null; otherwise `!!`
                // throws, and the Throwable branch reports errorsMap[610].
                val getUpdateClientLocationReq: Response<Any> = if (task.user == null) {
                    agentApi.updateClientLocation(
                        ClientLocationUpdateReq(
                            null,
                            appSharedPreferences.getSharedPreference("idAgent").toLong(),
                            appSharedPreferences.getSharedPreference("idAccount").toLong(),
                            latLgn?.latitude.toString(),
                            latLgn?.longitude.toString(),
                            task.branch!!.id,
                            0,
                            TimeZone.getDefault().displayName.toString(),
                            System.currentTimeMillis(),
                            address
                        )
                    )
                } else {
                    agentApi.updateClientLocation(
                        ClientLocationUpdateReq(
                            null,
                            appSharedPreferences.getSharedPreference("idAgent").toLong(),
                            appSharedPreferences.getSharedPreference("idAccount").toLong(),
                            latLgn?.latitude.toString(),
                            latLgn?.longitude.toString(),
                            0,
                            task.user!!.idUser,
                            TimeZone.getDefault().displayName.toString(),
                            System.currentTimeMillis(),
                            address
                        )
                    )
                }
                // Runs on the Main dispatcher because updateClientOrBranchLocationBlock may set
                // LiveData values directly, and that is only allowed on the main thread; the try
                // and catch blocks use postValue, which works from any thread.
                withContext(Dispatchers.Main) {
                    updateClientOrBranchLocationBlock(getUpdateClientLocationReq)
                }
            } catch (e: NoNetworkException) {
                // A missing connection is reported with errorsMap[650], a non-2xx response that
                // surfaces as HttpException with errorsMap[520], and any other failure, including
                // a geocoder error or a bad id that fails toLong, with errorsMap[610].
                _updateLocationRes.postValue(
                    Resource.error(
                        error = Event(
                            errorMessage = errors.errorsMap[650]
                        )
                    )
                )
            } catch (e: HttpException) {
                _updateLocationRes.postValue(
                    Resource.error(
                        error = Event(
                            errorMessage = errors.errorsMap[520]
                        )
                    )
                )
            } catch (e: Throwable) {
                _updateLocationRes.postValue(
                    Resource.error(
                        error = Event(
                            errorMessage = errors.errorsMap[610]
                        )
                    )
                )
            }
        }

    }

}
