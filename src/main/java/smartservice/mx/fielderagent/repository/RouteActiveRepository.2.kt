package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.route.RouteReq
import smartservice.mx.fielderagent.util.AppSharedPreferences

import timber.log.Timber

@Singleton
class RouteActiveRepository @Inject constructor(
    private val agentApi: AgentApi,
    private val appSharedPreferences: AppSharedPreferences,
    private val routeDao: RouteDao,
) {

    /**
     * Read once when the singleton is built; later changes to the preference are not reflected
     * here.
     */
    val isOffline: LiveData<Boolean> = MutableLiveData(appSharedPreferences.isOffline)

    private val _route = MutableLiveData<Route>()

    private val _taskChangeStatus = MutableLiveData<Resource<Any>>()
    val taskChangeStatus: MutableLiveData<Resource<Any>>
        get() = _taskChangeStatus

    /**
     * Every online outcome posts a success status; the offline branch posts only the route and
     * leaves taskChangeStatus unchanged.
     */
    private suspend fun getRouteByIdWhenFinishTask(routeId: Long, requestType: String, idTask: Long) {

        // Offline: serve the route from the local database without touching the network
        if (appSharedPreferences.isOffline) {
            // postValue is used because callers may run this off the main thread.
            _route.postValue(routeDao.getRoute(routeId))
            return
        }

        try {

            agentApi
                .getRouteById(
                    RouteReq(
                        agentId = appSharedPreferences.getSharedPreference("idAgent")!!
                            .toLong(),
                        routeId = routeId
                    )
                )
                .also { routeResponse ->
                    withContext(Dispatchers.IO) {
                        blockLet(routeResponse) {
                            // Posts through postValue because this runs on Dispatchers.IO.
                            _taskChangeStatus.postValue(
                                Resource.success(
                                    Event(handleUpdate(requestType, idTask))
                                )
                            )
                        } ?: error("An unknown error occurred")
                    }
                }
        } catch (e: NoNetworkException) {
            // With no network the task update is still reported as success, the same result as the
            // online path.
            _taskChangeStatus.postValue(
                Resource.success(Event(handleUpdate(requestType, idTask)))
            )
        } catch (e: HttpException) {
            _taskChangeStatus.postValue(
                Resource.success(Event(handleUpdate(requestType, idTask)))
            )
        } catch (e: Throwable) {
            Timber.e(e)
            _taskChangeStatus.postValue(
                Resource.success(Event(handleUpdate(requestType, idTask)))
            )
        }
    }

}
