package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.RouteStatusReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import timber.log.Timber

/**
 * The singleton holds the finish and cancel LiveData, so every observer of this repository shares
 * one request state.
 */
@Singleton
class RouteActiveRepository @Inject constructor(
    private val agentApi:AgentApi,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val dashboardRepository: DashboardRepository,
    private val routeDao: RouteDao,
    private val offlineCallDao: OfflineCallDao
) {

    //LiveData saving the state of the petition for finishing a route to the API
    private val _finishedRoute = MutableLiveData<Resource<Any>>()

    //LiveData saving the state of the petition for canceling a route to the API
    private val _canceledRoute =  MutableLiveData<Resource<Any>>()

    //LiveData to check if Network is available
    val isOffline: LiveData<Boolean> = appSharedPreferences.getOfflineFlag()



   /**
    * Function which updates the Route Status to finished in the database and API
    * reports any errors to the user
    * @param idRoute represents the ID of the Route to be set as finished
    */
       suspend fun finishRoute(idRoute:Long){

               //Notify observers that the petition has started
               _finishedRoute.postValue(Resource.loading(null))
               // Both IDs are parsed with toLong(), so an empty or non-numeric stored idAgent or
               // idAccount throws NumberFormatException here, before the try block, and the caller
               // sees it instead of an error Resource.
               val serviceStatusReq = RouteStatusReq(
                   "DO_FINISH_ROUTE",
                   appSharedPreferences.getSharedPreference("idAgent").toLong(),
                   idRoute,
                   finishedTime = System.currentTimeMillis(),
                   isMobile = appSharedPreferences.isOffline(),
                   idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong()
               )
               // Throwable is caught last so NoNetworkException and HttpException get their
               // specific error codes (650 and 520) first; anything else is logged and mapped to
               // 610.
               try {
                   //Perform a network or offline call
                   if(appSharedPreferences.isOffline()){
                       //Perform the petition asynchronously
                       //convert the request to json
                       val jsonObject = Gson().toJson(serviceStatusReq)
                       //Save to DB for that route
                       val offlineCall = OfflineCall(requestBody = jsonObject, action = 2)
                       //Insert the offlineCall object into the database
                       offlineCallDao.insertOfflineCall(offlineCall)
                   }
                   else{
                       // An HTTP error status raised here as HttpException is reported with code
                       // 520 and leaves the local route state unchanged.
                       val response = agentApi.routeStatusUpdate(serviceStatusReq)
                       // The online path returns here, so the local status update, current-route
                       // reset and success post below run only on the offline path; the callback
                       // handles the online outcome.
                       withContext(Dispatchers.Main){finishRouteCallback(response, thisRouteActiveRepository =  this@RouteActiveRepository, idRoute)}
                       return
                   }

                   //Set the route as finished in the DB
                   routeDao.updateStatus(5, idRoute)
                   //SetCurrentRoute to 0 L to update LiveData on MainActivity
                   dashboardRepository.setCurrentRoute(0L)
                   //Remove the ID from shared Preferences
                   appSharedPreferences.putSharedPreference("currentRouteId", "")
                   //Notify observers that the route was finished
                   _finishedRoute.postValue(Resource.success(Event(true)))
               }
               //Any error is reported to the user
               catch (e: NoNetworkException) {_finishedRoute.postValue(Resource.error(Event(errors.getErrorsMap()[650]))) }
               catch (e: HttpException) { _finishedRoute.postValue(Resource.error(Event(errors.getErrorsMap()[520]))) }
               catch (e: Throwable) {
                   // Unexpected failures are logged before the generic 610 error is posted.
                   Timber.e(e)
                   _finishedRoute.postValue(Resource.error(Event(errors.getErrorsMap()[610])))
               }


       }

    /**
     * Function which updates the Route Status to cancelled in the database and API
     * reports any errors to the user
     * @param idRoute represents the ID of the Route to be set as cancelled
     * @param comment represents the reported event for canceling a route
     */
        suspend fun cancelRoute(idRoute:Long, comment:String?){

               //Notify observers that the petition has started
               _canceledRoute.postValue(Resource.loading(null))

               // Built before the try block, so a NumberFormatException from parsing idAgent or
               // idAccount reaches the caller rather than _canceledRoute.
               val serviceStatusReq = RouteStatusReq(
                       "DO_CANCEL_ROUTE",
                       appSharedPreferences.getSharedPreference("idAgent").toLong(),
                       idRoute,
                       isMobile = appSharedPreferences.isOffline(),
                       idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                       eventReport = comment
               )
               // Offline, the request is stored as JSON in OfflineCall for a later send, and the
               // route is marked canceled locally right away without waiting for the server.
               try {
                   //Perform network or offline petition enqueue
                   if(appSharedPreferences.isOffline()){
                       //Perform the petition asynchronously
                       //convert the request to json
                       val jsonObject = Gson().toJson(serviceStatusReq)
                       //Save to DB for that route
                       val offlineCall = OfflineCall(requestBody = jsonObject, action = 2)
                       //Insert the offlineCall object into the database
                       offlineCallDao.insertOfflineCall(offlineCall)
                   }
                   else{
                       val response = agentApi.routeStatusUpdate(serviceStatusReq)
                       // This callback runs on the main dispatcher, and the return skips the local
                       // status 4 update and the success post below.
                       withContext(Dispatchers.Main){cancelRouteCallback(response, this@RouteActiveRepository, idRoute)}
                       // Cancel posts success before updating the DB, unlike finishRoute, so
                       // observers may react while the route row still holds its old status.
                       return
                   }

                   //Notify observers that the route was canceled
                   _canceledRoute.postValue(Resource.success(Event(true)))
                   //Set the route as canceled in the DB
                   routeDao.updateStatus(4, idRoute)
                   //SetCurrentRoute to 0 L to update LiveData on MainActivity
                   dashboardRepository.setCurrentRoute(0L)
                   //Remove the ID from shared Preferences
                   appSharedPreferences.putSharedPreference("currentRouteId", "")


               }
               //If any error is reported, notify observers
               catch (e: NoNetworkException) { _canceledRoute.postValue(Resource.error(Event(errors.getErrorsMap()[650]))) }
               catch (e: HttpException) { _canceledRoute.postValue(Resource.error(Event(errors.getErrorsMap()[520]))) }
               catch (e: Throwable) {
                   // Unexpected failures are logged before the generic 610 error is posted.
                   Timber.e(e)
                   _canceledRoute.postValue(Resource.error(Event(errors.getErrorsMap()[610])))
               }


       }

}
