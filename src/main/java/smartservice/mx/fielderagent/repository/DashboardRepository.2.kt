package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.api.TokenRevokeException
import smartservice.mx.fielderagent.db.GroupDao
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.GroupByIdReq
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.UserInfoReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.route.RouteReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import timber.log.Timber

@Singleton
class DashboardRepository @Inject constructor(private val agentApi: AgentApi, private val errors: Errors,
                                              private val appSharedPreferences: AppSharedPreferences,
                                              private val taskDao: TaskDao,
                                              private val routeDao: RouteDao,
                                              private val groupDao: GroupDao,
                                              @Named("isOffline") val isOffline: LiveData<Boolean>) {
    private val name = MutableLiveData<String>()
    private val _url = MutableLiveData<String>()
    private val _roles = MutableLiveData<String>()
    private val _notificationCount = MutableLiveData<Int>()
    private val _homeViewNetwork = MutableLiveData<Resource<Any>>()
    private val _currentRoute = MutableLiveData<Event<Route>>()
    private val _currentGroup = MutableLiveData<Event<Group>>()


    suspend fun getRoute(id: Long) {
        // The offline branch reads only the local database and skips the network entirely.
        if (appSharedPreferences.isOffline()) {
            val route = routeDao.getRoute(id)
            _currentRoute.postValue(Event(route))
        } else{
            try {
                // parseLong throws NumberFormatException when "idAgent" is missing or not numeric.
                // The catch-all below swallows it, so no route is posted.
                val req = RouteReq(null, java.lang.Long.parseLong(appSharedPreferences.getSharedPreference("idAgent")),id,1, null)
                val response = agentApi.getRouteById(req)
                // The response is handled on the main thread while the request itself ran on the
                // caller's dispatcher.
                withContext(Dispatchers.Main) {
                    handleRouteResponse(response, this@DashboardRepository)
                }
            } catch (e: NoNetworkException) {
            } catch (e: HttpException) {
            } catch (e: Throwable) {
                // Failures while loading the route are ignored
            }
        }
    }


    suspend fun getGroup(id: Long) {
        if (appSharedPreferences.isOffline()) {
            val group = groupDao.getGroupByIdInt(id)
            _currentGroup.postValue(Event(group))
        } else {
            try {
                val req = GroupByIdReq(
                    null, java.lang.Long.parseLong
                        (appSharedPreferences.getSharedPreference("idAgent")), id, 1, null
                )
                val response = agentApi.getGroups(req)
                if (response.isSuccessful) {
                    response.body()?.let { res ->
                        if (res.success) {
                            // The group is posted before it is cached, so observers can receive it
                            // even if the DAO writes below then fail. Such a failure is only
                            // logged.
                            _currentGroup.postValue(Event(res.groupTask))
                            // Tasks are written before their group, and both writes are skipped
                            // when the response is unsuccessful or success is false.
                            taskDao.updateOrInsertForTaskOnGroup(res.groupTask.tasks)
                            groupDao.updateOrInsertGroup(res.groupTask)
                        }
                    }
                }
            } catch (e: NoNetworkException) {
                // Network and HTTP failures leave _currentGroup unchanged and are not logged; only
                // other failures reach Timber.
                return
            } catch (e: HttpException) {
                return
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    fun postUrlUpdate() {
        this._url.postValue(appSharedPreferences.getSharedPreference("url"))
    }

    fun postNameUpdate() {
        this.name.postValue(appSharedPreferences.getSharedPreference("name"))
    }

    fun postRolesUpdate() {
        this._roles.postValue(appSharedPreferences.getSharedPreference("roles"))
    }

    fun postNotificationsUpdate(notificationsCount: Int) {
        this._notificationCount.postValue(notificationsCount)
    }

    companion object

    fun deleteAll() {
        // The delete runs in a new scope that is never cancelled, so it can finish after the
        // caller is gone. Callers cannot wait for it.
        CoroutineScope(Dispatchers.IO).launch {
            taskDao.deleteAll()
        }
    }

    suspend fun getHomeView() {
        // In offline mode this returns without posting, so observers keep whatever state they last
        // had, including a stale loading state.
        if (appSharedPreferences.isOffline()) return
        // Loading is posted before the request so observers can react while it runs. Every catch
        // branch below replaces it with an error.
        _homeViewNetwork.postValue(Resource.loading(null))
        try {
            val userInfoReq = UserInfoReq("GET_AGENT_INFO", appSharedPreferences.getSharedPreference("username"))
            val response = agentApi.getUserInfo(userInfoReq)
            withContext(Dispatchers.Main) {
                handleHomeViewResponse(response, this@DashboardRepository)
            }
        } catch (e: CancellationException) {
            // Caught before the generic Throwable branch so a cancelled coroutine reports
            // "COROUTINE" rather than the generic 610 error. The exception is not rethrown, so the
            // caller never sees the cancellation.
            _homeViewNetwork.postValue(Resource.error(Event("COROUTINE")))
        } catch (e: TokenRevokeException) {
            _homeViewNetwork.postValue(Resource.error(Event("TOKEN")))
            Timber.e(e)
        } catch (e: NoNetworkException) {
            // The 650, 520 and 610 keys select messages from errors.errorsMap. A missing key
            // yields a null message inside the Event.
            _homeViewNetwork.postValue(Resource.error(Event(errors.errorsMap.get(650))))
            Timber.e(e)
        } catch (e: HttpException) {
            _homeViewNetwork.postValue(Resource.error(Event(errors.errorsMap.get(520))))
            Timber.e(e)
        } catch (e: Throwable) {
            _homeViewNetwork.postValue(Resource.error(Event(errors.errorsMap.get(610))))
            Timber.e(e)
        }
    }
}
