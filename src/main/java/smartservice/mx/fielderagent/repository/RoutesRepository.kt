package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.db.RouteDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.generics.PagedListing
import smartservice.mx.fielderagent.repository.boundryCallbacks.RouteCanceledBoundaryCallback
import smartservice.mx.fielderagent.repository.boundryCallbacks.RouteFinishedBoundaryCallback
import smartservice.mx.fielderagent.repository.boundryCallbacks.RoutePendingBoundaryCallback
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors

/**
 * Repository implementation that uses
 * [RoutePendingBoundaryCallback], [RouteFinishedBoundaryCallback] and [RouteCanceledBoundaryCallback]
 * to get all routes of an agent.
 * */
@Singleton
class RoutesRepository @Inject constructor(
    private val taskDao: TaskDao,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val agentApi: AgentApi,
    private val routeDao: RouteDao
) {
    /**
     * These are assigned only by the matching get call. Calling a refresh method first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var routePendingBoundaryCallback: RoutePendingBoundaryCallback
    private lateinit var routeFinishedBoundaryCallback: RouteFinishedBoundaryCallback
    private lateinit var routeCanceledBoundaryCallback: RouteCanceledBoundaryCallback

    /**
     * Returns a PagedListing<Route> of pending routes.
     */
    fun getPendingRoutes(scope: CoroutineScope): PagedListing<Route> {
        // create a boundary callback which will observe when the user reaches to the edges of
        // the list and update the database with extra data.
        val pagedList : DataSource.Factory<Int, Route> = if (appSharedPreferences.isOffline()) {
            // Offline mode uses the offline DAO queries instead of the regular ones.
            routeDao.getRoutesPendingOffline()
        }else{
            routeDao.getRoutesPending()
        }

        // The callback is built even in offline mode so networkErrors and count always have a
        // source. It is attached to the list only when online.
        routePendingBoundaryCallback =
            RoutePendingBoundaryCallback(agentApi, routeDao, errors, appSharedPreferences,scope, taskDao)
        val networkErrors = routePendingBoundaryCallback.networkErrors
        val statusLiveData = routePendingBoundaryCallback.count
        // Offline mode reads only from the database, without a boundary callback
        val data: LiveData<PagedList<Route>> = if (appSharedPreferences.isOffline()) {
            // Without a boundary callback, reaching the end of the list triggers no network
            // request.
            LivePagedListBuilder(pagedList, DATABASE_PAGE_SIZE).build()
        }else {
            LivePagedListBuilder(pagedList, DATABASE_PAGE_SIZE)
                .setBoundaryCallback(routePendingBoundaryCallback)
                .build()
        }
        return PagedListing(
            pagedList = data,
            networkState = networkErrors,
            count = statusLiveData
        )
    }


    fun refreshPending() {
        // Acts on the callback from the latest getPendingRoutes call. Each call to
        // getPendingRoutes replaces it.
        routePendingBoundaryCallback.refresh()
    }

    /**
     * Returns a PagedListing<Route> of finished routes.
     */
    fun getRoutesFinished(scope: CoroutineScope): PagedListing<Route> {

        // Finished routes follow the same online and offline split as pending routes.
        val finishedRoutes = if (appSharedPreferences.isOffline()) {
            routeDao.getFinishedRoutesOffline()
        }else{
            routeDao.getFinishedRoutes()
        }

        // create a boundary callback which will observe when the user reaches to the edges of
        // the list and update the database with extra data.

        routeFinishedBoundaryCallback =
            RouteFinishedBoundaryCallback(agentApi, routeDao, errors, appSharedPreferences,scope, taskDao)
        val networkErrors = routeFinishedBoundaryCallback.networkErrors
        val statusLiveData = routeFinishedBoundaryCallback.count
        // Offline mode reads only from the database, without a boundary callback
        val data: LiveData<PagedList<Route>> = if (appSharedPreferences.isOffline()) {
            LivePagedListBuilder(finishedRoutes, DATABASE_PAGE_SIZE).build()
        }else{
            LivePagedListBuilder(
                finishedRoutes, DATABASE_PAGE_SIZE
            ).setBoundaryCallback(routeFinishedBoundaryCallback)
                .build()
        }

        return PagedListing(
            pagedList = data,
            networkState = networkErrors,
            count = statusLiveData
        )
    }


    fun refreshFinished() {
        // Acts on the callback from the latest getRoutesFinished call.
        routeFinishedBoundaryCallback.refresh()
    }

    /**
     * Returns a PagedListing<Route> of canceled routes.
     */
    fun getCanceledRoutes(scope: CoroutineScope): PagedListing<Route> {
        // Canceled routes follow the same online and offline split as the other lists.
        val canceledRoutes: DataSource.Factory<Int, Route> = if (appSharedPreferences.isOffline()) {
            routeDao.getCanceledRoutesOffline()
        }else{
            routeDao.getCanceledRoutes()
        }

        // create a boundary callback which will observe when the user reaches to the edges of
        // the list and update the database with extra data.

        routeCanceledBoundaryCallback =
            RouteCanceledBoundaryCallback(agentApi, routeDao, errors, appSharedPreferences,scope, taskDao)
        val networkErrors = routeCanceledBoundaryCallback.networkErrors
        val statusLiveData = routeCanceledBoundaryCallback.count
        // Offline mode reads only from the database, without a boundary callback
        val data: LiveData<PagedList<Route>> = if (appSharedPreferences.isOffline()) {
            LivePagedListBuilder(canceledRoutes, DATABASE_PAGE_SIZE).build()
        }else{
            LivePagedListBuilder(
                canceledRoutes, DATABASE_PAGE_SIZE
            ).setBoundaryCallback(routeCanceledBoundaryCallback)
                .build()
        }


        return PagedListing(
            pagedList = data,
            networkState = networkErrors,
            count = statusLiveData
        )
    }


    fun refreshCanceled() {
        // Acts on the callback from the latest getCanceledRoutes call.
        routeCanceledBoundaryCallback.refresh()
    }


    suspend fun updateRouteDownload(idTask: Long, download: Boolean) {
        routeDao.updateDownload(download, idTask)
    }


    companion object {
        /**
         * A page size of 2 means the database is read two routes at a time. With a boundary
         * callback attached, reaching the end of the loaded data after a few items already
         * triggers a fetch.
         */
        private const val DATABASE_PAGE_SIZE = 2

    }
}
