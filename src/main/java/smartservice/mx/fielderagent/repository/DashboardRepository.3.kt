package smartservice.mx.fielderagent.repository

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.model.LocationUpdateReq
import smartservice.mx.fielderagent.model.OnDutyReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors

// Duty and location update operations that call the agent API and post their results
// to the live data fields.
@Singleton
class DashboardRepository @Inject constructor(private val agentApi: AgentApi,
                                              private val errors: Errors,
                                              private val appSharedPreferences: AppSharedPreferences){

    companion object

    private val _onDuty = appSharedPreferences.onDuty
    private val _updateLocationRes = MutableLiveData<Resource<Any>>()
    private val _onDutyRes = MutableLiveData<Resource<Any>>()
    private val _offDutyRes = MutableLiveData<Resource<Any>>()

    suspend fun updateOnDuty(onService: Boolean) {
        _onDutyRes.postValue(Resource.loading(null))
        try {
            val req = OnDutyReq(
                idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                onService = onService)
            val response = agentApi.updateOnDuty(req)

            withContext(Dispatchers.Main) {
                // Hands off to processOnDutyResponse on the main thread, after the network call
                // has returned.
                processOnDutyResponse(response, this@DashboardRepository, onService)
            }
        } catch (exception: NoNetworkException) {
            // On failure, _onDuty is reset to the stored isOnDuty() value, so an on/off toggle in
            // the UI falls back to the last saved duty state.
            _onDuty.postValue(appSharedPreferences.isOnDuty())
            _onDutyRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        } catch (exception: HttpException) {
            _onDuty.postValue(appSharedPreferences.isOnDuty())
            _onDutyRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        } catch (exception: Exception) {
            // Only exceptions other than NoNetworkException and HttpException reach here, and they
            // get the same 520 entry. Throwables that are not Exceptions fall through to the 610
            // entry below.
            _onDuty.postValue(appSharedPreferences.isOnDuty())
            _onDutyRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        } catch (exception: Throwable) {
            _onDuty.postValue(appSharedPreferences.isOnDuty())
            _onDutyRes.postValue(Resource.error(Event(errors.errorsMap[610])))
        }
    }

    suspend fun updateOffDuty(onService: Boolean, idOffService: Int? = null) {
        _offDutyRes.postValue(Resource.loading(null))
        try {
            val req = OnDutyReq(
                idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                onService = onService,
                timeOffService = idOffService)
            val response = agentApi.updateOnDuty(req)

            withContext(Dispatchers.Main) {
                processOffDutyResponse(response, this@DashboardRepository, onService)
            }
        } catch (exception: NoNetworkException) {
            _onDuty.postValue(appSharedPreferences.isOnDuty())
            _offDutyRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        } catch (exception: HttpException) {
            _onDuty.postValue(appSharedPreferences.isOnDuty())
            _offDutyRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        } catch (exception: Throwable) {
            _onDuty.postValue(appSharedPreferences.isOnDuty())
            _offDutyRes.postValue(Resource.error(Event(errors.errorsMap[610])))
        }
    }

    suspend fun updateLocation(latLgn: LatLng?) {
        _updateLocationRes.postValue(Resource.loading(null))
        // When offline, the method returns before any request, and _updateLocationRes keeps the
        // loading value posted just above.
        if (appSharedPreferences.isOffline()) {
            return
        } else {
            try {
                val req = LocationUpdateReq(
                    idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    timestamp = System.currentTimeMillis(),
                    idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                    latitude = latLgn?.latitude.toString(),
                    longitude = latLgn?.longitude.toString(),
                )
                val response = agentApi.updateLocation(req)
                withContext(Dispatchers.Main) {
                    processLocationResponse(response, this@DashboardRepository)
                }

            } catch (exception: NoNetworkException) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[650])))
            } catch (exception: HttpException) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[520])))
            } catch (exception: Throwable) {
                _updateLocationRes.postValue(Resource.error(Event(errors.errorsMap[610])))
            }
        }

    }
    fun cancel() {
        // Sets the value directly instead of posting it, so this must run on the main thread. It
        // restores the duty state saved in preferences.
        _onDuty.value = appSharedPreferences.isOnDuty()
    }
}
