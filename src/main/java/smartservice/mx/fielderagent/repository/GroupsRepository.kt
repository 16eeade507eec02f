/*
 * Builds paged LiveData lists of groups in three states (pending, finished and canceled) from
 * GroupDao queries. Each get call picks an offline or online query by
 * appSharedPreferences.isOffline(). It then creates a new boundary callback that is given
 * AgentApi, the DAO as cache and the caller's scope, and stores it in a lateinit field. It returns
 * a PagedListing that bundles the list with the callback's networkErrors and count. The matching
 * refresh method delegates to the callback stored by the latest get call, so that get must have
 * run first.
 */
package smartservice.mx.fielderagent.repository

import androidx.paging.LivePagedListBuilder
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.db.GroupDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.generics.PagedListing
import smartservice.mx.fielderagent.repository.boundryCallbacks.GroupCanceledBoundaryCallback
import smartservice.mx.fielderagent.repository.boundryCallbacks.GroupFinishedBoundaryCallback
import smartservice.mx.fielderagent.repository.boundryCallbacks.GroupPendingBoundaryCallback
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors

@Singleton
class GroupsRepository @Inject constructor(
    private val taskDao: TaskDao,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val agentApi: AgentApi,
    private val groupDao: GroupDao
) {

    companion object {
        /**
         * Example: LivePagedListBuilder's defaults use 3 times the page size for the first load
         * and the page size as prefetch distance, so 2 loads 6 rows first and asks for more when 2
         * rows remain.
         */
        private const val DATABASE_PAGE_SIZE = 2
    }

    /**
     * Each field is reassigned on every call of its get method, so refresh reaches only the newest
     * callback; calling refresh before any get throws UninitializedPropertyAccessException.
     */
    private lateinit var groupCanceledBoundaryCallback: GroupCanceledBoundaryCallback
    private lateinit var groupFinishedBoundaryCallback: GroupFinishedBoundaryCallback
    private lateinit var groupPendingBoundaryCallback: GroupPendingBoundaryCallback

    fun getPendingGroups(scope: CoroutineScope): PagedListing<Group> {

        // The query is chosen once per call, so a later switch between offline and online takes
        // effect only through a new get call.
        val groupLiveData = if (appSharedPreferences.isOffline()) {
            groupDao.getGroupsPendingOffline()
        } else {
            groupDao.getGroupsPending()
        }

        // Built even when offline, so the listing still gets networkErrors and count, although the
        // callback is not attached to that list.
        groupPendingBoundaryCallback = GroupPendingBoundaryCallback(
            agentApi = agentApi,
            cache = groupDao,
            errors = errors,
            appSharedPreferences = appSharedPreferences,
            scope = scope,
            taskDao = taskDao
        )

        val networkErrors = groupPendingBoundaryCallback.networkErrors
        val isAddingItemLiveData = groupPendingBoundaryCallback.count

        val livePagedList = if (appSharedPreferences.isOffline()) {
            // The offline pending list pages by 20 rather than DATABASE_PAGE_SIZE, which with the
            // builder's defaults means a first load of 60 rows.
            LivePagedListBuilder(groupLiveData, 20).build()
        } else {
            // Once attached, the callback is invoked by the paging library when the cached rows
            // run out or when the query returns no rows.
            LivePagedListBuilder(
                groupLiveData,
                DATABASE_PAGE_SIZE
            ).setBoundaryCallback(groupPendingBoundaryCallback).build()
        }

        return PagedListing(livePagedList, networkErrors, isAddingItemLiveData)
    }

    fun refreshGroupsPending() {
        groupPendingBoundaryCallback.refresh()
    }

    fun getFinishedGroups(scope: CoroutineScope): PagedListing<Group> {

        val groupLiveData = if (appSharedPreferences.isOffline()) {
            groupDao.getFinishedGroupsOffline()
        } else {
            groupDao.getFinishedGroups()
        }

        groupFinishedBoundaryCallback = GroupFinishedBoundaryCallback(
            agentApi = agentApi,
            cache = groupDao,
            errors = errors,
            appSharedPreferences = appSharedPreferences,
            scope = scope,
            taskDao = taskDao
        )
        val networkErrors = groupFinishedBoundaryCallback.networkErrors
        val isAddingItemLiveData = groupFinishedBoundaryCallback.count

        // Without a callback, the offline finished and canceled lists show only rows already
        // cached.
        val livePagedList = if (appSharedPreferences.isOffline()) {
            LivePagedListBuilder(groupLiveData, DATABASE_PAGE_SIZE).build()
        } else {
            LivePagedListBuilder(
                groupLiveData,
                DATABASE_PAGE_SIZE
            ).setBoundaryCallback(groupFinishedBoundaryCallback).build()
        }

        return PagedListing(livePagedList, networkErrors, isAddingItemLiveData)
    }

    fun refreshGroupsFinished() {
        groupFinishedBoundaryCallback.refresh()
    }

    fun getCanceledGroup(scope: CoroutineScope): PagedListing<Group> {

        val groupLiveData = if (appSharedPreferences.isOffline()) {
            groupDao.getCanceledGroupsOffline()
        } else {
            groupDao.getCanceledGroups()
        }

        groupCanceledBoundaryCallback = GroupCanceledBoundaryCallback(
            agentApi = agentApi,
            cache = groupDao,
            errors = errors,
            appSharedPreferences = appSharedPreferences,
            scope = scope,
            taskDao = taskDao
        )
        val networkErrors = groupCanceledBoundaryCallback.networkErrors
        val isAddingItemLiveData = groupCanceledBoundaryCallback.count

        val livePagedList = if (appSharedPreferences.isOffline()) {
            LivePagedListBuilder(groupLiveData, DATABASE_PAGE_SIZE).build()
        } else {
            LivePagedListBuilder(
                groupLiveData,
                DATABASE_PAGE_SIZE
            ).setBoundaryCallback(groupCanceledBoundaryCallback).build()
        }

        return PagedListing(livePagedList, networkErrors, isAddingItemLiveData)
    }

    fun refreshGroupCanceled() {
        groupCanceledBoundaryCallback.refresh()
    }
}
