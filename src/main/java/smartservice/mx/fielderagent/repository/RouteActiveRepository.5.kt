package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.MapsApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.CommentReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.ResourceProvider
import timber.log.Timber

// Uploads task comments (queued locally while offline) and fetches route polylines,
// posting each outcome to LiveData.
@Singleton
class RouteActiveRepository @Inject constructor(

    private val agentApi: AgentApi,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val mapsApi: MapsApi,
    private val offlineCallDao: OfflineCallDao,
    private val resourceProvider: ResourceProvider
) {

    private val _commentRes = MutableLiveData<Resource<Any>>()
    val commentRes: LiveData<Resource<Any>> get() = _commentRes

    private val _polylineRes = MutableLiveData<Resource<Any>>()
    val polylineRes: LiveData<Resource<Any>> get() = _polylineRes

    /**
     * Read once at construction and never updated here, so it does not follow later changes to the
     * offline preference; uploadComment and getPolyline re-read the preference on each call
     * instead.
     */
    val isOffline: LiveData<Boolean> = MutableLiveData(appSharedPreferences.isOffline())

    suspend fun uploadComment(comment: String, idTask: Long) {
        _commentRes.postValue(Resource.loading(null))
        try {
            if (appSharedPreferences.isOffline()) {
                val gson = Gson()
                val json  = gson.toJson(
                    CommentReq(
                        null,
                        appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        idTask,
                        appSharedPreferences.getSharedPreference("idAccount").toLong(),
                        comment,
                        System.currentTimeMillis(),
                        1,
                        null
                    )
                )
                // endPoint 3 is the key stored with the queued request; whatever replays queued
                // calls reads it to pick the call, so it must stay paired with the CommentReq
                // JSON.
                val offlineCall = OfflineCall(
                    endPoint = 3,
                    json = json
                )
                // insertOfflineCall's result decides success: a value above zero is taken as a
                // stored row and reported as success, anything else posts error 611, so the UI
                // sees success even though nothing reached the server yet.
                val result = offlineCallDao.insertOfflineCall(offlineCall)

                if (result > 0){
                    _commentRes.postValue(Resource.success(Event(true)))

                }else{
                    _commentRes.postValue(Resource.error(Event(errors.getErrorsMap()[611])))
                }

                Timber.d("Status offline")
                return
            }else{
                Timber.d("Status online")
                val result = agentApi.uploadComment(
                    CommentReq(
                        null,
                        appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        idTask,
                        appSharedPreferences.getSharedPreference("idAccount").toLong(),
                        comment,
                        System.currentTimeMillis(),
                        1,
                        null
                    )
                )
                // value is set on the main thread here, while the catch blocks use postValue,
                // which is safe from any thread.
                withContext(Dispatchers.Main) {
                    if (result.isSuccessful) {
                        _commentRes.value = Resource.success(Event(true))
                    } else {
                        // The HTTP status code is looked up directly in the error map; a code with
                        // no entry gives a null message inside the error Event.
                        _commentRes.value = Resource.error(Event(errors.getErrorsMap()[result.code()]))
                    }
                }
            }
        }
        catch(ex: NoNetworkException) {
            _commentRes.postValue(Resource.error(Event(errors.getErrorsMap()[650])))
        }
        catch(httpEx: HttpException) {
            _commentRes.postValue(Resource.error(Event(errors.getErrorsMap()[520] )))
        }
        catch (ex: Throwable) {
            Timber.e(ex)
            _commentRes.postValue(Resource.error(Event(errors.getErrorsMap()[610])))
        }
    }


    suspend fun getPolyline(origin: LatLng, destination: LatLng) {
        // Offline returns before posting loading, so polylineRes keeps its previous value and
        // observers get no update.
        if (appSharedPreferences.isOffline()){
            return
        }
        _polylineRes.postValue(Resource.loading(null))
        try {
            // LatLng is sent as "lat,lng", e.g. 19.43,-99.13.
            val originStr = "${origin.latitude},${origin.longitude}"
            val destinationStr = "${destination.latitude},${destination.longitude}"
            val result = mapsApi.getPolyline(
                originStr,
                destinationStr,
                resourceProvider.getString(R.string.google_maps_api_key_polyline)
            )

            withContext(Dispatchers.Main) {
                if (result.isSuccessful) {
                    _polylineRes.value = Resource.success(Event(result.body()))
                } else {
                    _polylineRes.value = Resource.error(Event(errors.getErrorsMap()[result.code()]))
                }
            }
        }catch(ex: NoNetworkException) {
            _polylineRes.postValue(Resource.error(Event(errors.getErrorsMap()[650])))
        }
        catch(httpEx: HttpException) {
            _polylineRes.postValue(Resource.error(Event(errors.getErrorsMap()[520] )))
        }
        catch (ex: Throwable) {
            Timber.e(ex)
            // Unlike uploadComment, which reports 610, any unexpected failure here is reported
            // with the same code as no network, 650.
            _polylineRes.postValue(Resource.error(Event(errors.getErrorsMap()[650])))
        }

    }
}
