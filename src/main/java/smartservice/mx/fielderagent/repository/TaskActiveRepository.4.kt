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
import smartservice.mx.fielderagent.model.OnlineReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.CommentReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.ResourceProvider

import timber.log.Timber

/**
 * Repository for the active task: uploads task comments, fetches route polylines,
 * and records offline status and offline time.
 */
@Singleton
class TaskActiveRepository @Inject constructor(
  private val agentApi: AgentApi,
  private val mapsApi: MapsApi,
  private val resourceProvider: ResourceProvider,
  private val offlineCallDao: OfflineCallDao,
  private val appSharedPreferences: AppSharedPreferences,
  private val offlineControl: OfflineControl,
  private val errors: Errors
) {

  /**
   * Both results are posted from background coroutines with postValue; several quick posts can
   * merge, so an observer may see only the last one.
   */
  private val _commentRes = MutableLiveData<Resource<Any>>()
  private val _polylineRes = MutableLiveData<Resource<Any>>()

  val isOffline: LiveData<Boolean> = offlineControl.isOffline

  suspend fun uploadComment(
    comment: String,
    idTask: Long
  ) {
    _commentRes.postValue(Resource.loading(null))
    // Every failure, including a missing or non-numeric idAgent or idAccount, ends in an error
    // Resource, so observers never stay in the loading state.
    try {
      val isOffline = appSharedPreferences.isOffline()

      if (isOffline) {
        val gson = Gson()
        val jsonBody = gson.toJson(
          CommentReq(
            comment = comment,
            idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
            idTask = idTask,
            idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
            createdAt = System.currentTimeMillis()
          )
        )

        // Stored locally so the comment can be sent once the agent is online again
        val offlineCall = OfflineCall(route = 3, jsonBody = jsonBody)
        val requestForOfflineHandle = offlineCallDao.insertOfflineCall(offlineCall)

        if (requestForOfflineHandle > 0) {
          _commentRes.postValue(Resource.success(Event(true)))
        } else {
          // A row id of 0 or less means the insert stored nothing, so the comment is reported as
          // failed rather than queued.
          _commentRes.postValue(Resource.error(Event(errors.errorsMap[611])))
        }
        Timber.d("Status offline")
      } else {
        Timber.d("Status online")

        val response = agentApi.uploadComment(
          CommentReq(
            comment = comment,
            idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
            idTask = idTask,
            idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
            createdAt = System.currentTimeMillis()
          )
        )
        /** The response is handled on the main thread */
        withContext(Dispatchers.Main) {
          // Assigning value directly is allowed only on the main thread, which is why this block
          // runs inside withContext(Dispatchers.Main).
          if (response.isSuccessful) {
            _commentRes.value = Resource.success(Event(true))
          } else {
            _commentRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
          }
        }
      }
    } catch (e: NoNetworkException) {
      _commentRes.postValue(Resource.error(Event(errors.errorsMap[650])))
    } catch (e: HttpException) {
      _commentRes.postValue(Resource.error(Event(errors.errorsMap[520])))
    } catch (throwable: Throwable) {
      Timber.e(throwable)
      _commentRes.postValue(Resource.error(Event(errors.errorsMap[610])))
    }
  }

  suspend fun getPolyline(
    origin: LatLng,
    destination: LatLng
  ) {
    _polylineRes.postValue(Resource.loading(null))
    try {
      // The coordinates are sent as "lat,lng"; for example 19.4,-99.1 becomes "19.4,-99.1".
      val originCoordinates = "${origin.latitude},${origin.longitude}"
      val destinationCoordinates = "${destination.latitude},${destination.longitude}"
      // The key is read from resources on each call and passed as a query argument.
      val key = resourceProvider.getString(R.string.google_maps_api_key_polyline)
      val response = mapsApi.getPolyline(
        originCoordinates,
        destinationCoordinates,
        key
      )
      withContext(Dispatchers.Main) {
        if (response.isSuccessful) {
          _polylineRes.value = Resource.success(Event(response.body()))
        } else {
          _polylineRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
        }
      }
    } catch (e: NoNetworkException) {
      _polylineRes.postValue(Resource.error(Event(errors.errorsMap[650])))
    } catch (e: HttpException) {
      _polylineRes.postValue(Resource.error(Event(errors.errorsMap[520])))
    } catch (throwable: Throwable) {
      Timber.e(throwable)
      // Unexpected failures here map to code 650, the same code used for no network.
      _polylineRes.postValue(Resource.error(Event(errors.errorsMap[650])))
    }
  }

  /**
   * The timestamp is written on every status change, online or offline, and sendOfflineTime
   * measures from it.
   */
  fun setOfflineStatus(isOffline: Boolean) {
    offlineControl.setOfflineStatus(isOffline)
    appSharedPreferences.putSharedPreference(
      "offlineMillis",
      System.currentTimeMillis().toString()
    )
  }

  /**
   * The gap reported is the time since the last setOfflineStatus call, whichever way the status
   * was set; a missing or non-numeric "offlineMillis" ends in the Throwable branch and nothing is
   * sent.
   */
  suspend fun sendOfflineTime() {
    try {
      val onlineTimeStamp = System.currentTimeMillis()
      // For example, going offline at 1000 ms and back online at 61000 ms gives an offlineTime of
      // 60000 ms.
      val offlineTimeStamp = appSharedPreferences.getSharedPreference("offlineMillis").toLong()
      val offlineTime = onlineTimeStamp.minus(offlineTimeStamp)
      agentApi.sendOfflineTime(
        OnlineReq(
          idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
          idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
          onlineTime = onlineTimeStamp,
          offlineTime = offlineTime
        )
      )
    } catch (e: NoNetworkException) {
    } catch (e: HttpException) {
    } catch (throwable: Throwable) {
      Timber.e(throwable)
    }
  }

}
