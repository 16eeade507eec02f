/*
 * Runs paged searches for tasks, routes and groups, each filtered by a text query and a date
 * range. Each get...Filter call stores the range in six private fields, then sets that kind's
 * query LiveData. map passes the query to the repository along with viewModelScope, and switchMap
 * exposes the resulting PagedListing's paged list and network state as separate LiveData. All
 * three searches share the date fields, so a call for one kind replaces the range the other kinds
 * use on their next query.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import javax.inject.Inject
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.generics.PagedListing
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.SearchRepository

class SearchViewModel @Inject constructor(
    private val taskSearchRepository: SearchRepository
) : ViewModel() {

    private val _filter = MutableLiveData<String>()

    /**
     * map reads the date fields when its lambda runs. That happens when the query is set, or later
     * once tasks or network gains an active observer. Each new query yields a new PagedListing,
     * and switchMap drops the previous one's sources.
     */
    private val taskTodayResult: LiveData<PagedListing<Task>> = _filter.map { input ->
        taskSearchRepository.getTasksSearch(input, yearFrom, monthFrom, dayFrom, yearTo, monthTo, dayTo, viewModelScope
        )
    }
    val tasks: LiveData<PagedList<Task>> = taskTodayResult.switchMap { it.pagedList }
    val network: LiveData<Resource<Any>> = taskTodayResult.switchMap { it.networkState }

    private val _filterRoute = MutableLiveData<String>()

    private val routeResult: LiveData<PagedListing<Route>> = _filterRoute.map { input ->
        taskSearchRepository.getRouteSearch(input, yearFrom, monthFrom, dayFrom, yearTo, monthTo, dayTo, viewModelScope)
    }

    val routes: LiveData<PagedList<Route>> = routeResult.switchMap { it.pagedList }
    val networkRoutes: LiveData<Resource<Any>> = routeResult.switchMap { it.networkState }

    private val _filterGroup = MutableLiveData<String>()
    private val groupResult: LiveData<PagedListing<Group>> = _filterGroup.map { input ->
        taskSearchRepository.getGroupSearch(input, yearFrom, monthFrom, dayFrom, yearTo, monthTo, dayTo, viewModelScope)
    }
    val groups: LiveData<PagedList<Group>> = groupResult.switchMap { it.pagedList }
    val networkGroups: LiveData<Resource<Any>> = groupResult.switchMap { it.networkState }

    /**
     * These are declared below the lambdas that read them. That works because a lambda runs only
     * after a query value is set, which is after construction. They hold zero until the first
     * filter call.
     */
    private var yearFrom = 0
    private var monthFrom = 0
    private var dayFrom = 0
    private var yearTo = 0
    private var monthTo = 0
    private var dayTo = 0

    /**
     * Passing the same text again still starts a new search, because setValue emits even when the
     * value is unchanged.
     */
    fun getTaskFilter(
        filter: String,
        yearFr: Int,
        monthFr: Int,
        dayFr: Int,
        yearT: Int,
        monthT: Int,
        dayT: Int
    ) {
        this.yearFrom = yearFr
        this.monthFrom = monthFr
        this.dayFrom = dayFr
        this.yearTo = yearT
        this.monthTo = monthT
        this.dayTo = dayT
        // Set last so the search runs with the new date range
        _filter.value = filter
    }

    /**
     * This also changes the date range that the task and group searches use for their next query.
     */
    fun getRoutesFilter(
        filter: String,
        yearFr: Int,
        monthFr: Int,
        dayFr: Int,
        yearT: Int,
        monthT: Int,
        dayT: Int
    ) {
        this.yearFrom = yearFr
        this.monthFrom = monthFr
        this.dayFrom = dayFr
        this.yearTo = yearT
        this.monthTo = monthT
        this.dayTo = dayT
        // Set last so the search runs with the new date range
        _filterRoute.value = filter
    }

    /**
     * This also changes the date range that the task and route searches use for their next query.
     */
    fun getGroupsFilter(
        filter: String,
        yearFr: Int,
        monthFr: Int,
        dayFr: Int,
        yearT: Int,
        monthT: Int,
        dayT: Int
    ) {
        this.yearFrom = yearFr
        this.monthFrom = monthFr
        this.dayFrom = dayFr
        this.yearTo = yearT
        this.monthTo = monthT
        this.dayTo = dayT
        // Set last so the search runs with the new date range
        _filterGroup.value = filter
    }

}
