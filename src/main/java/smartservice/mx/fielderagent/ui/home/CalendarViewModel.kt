/*
 * Holds the state of the home calendar screen: the selected date, a selected index, and three
 * pipelines driven by filters, one each for tasks, routes and groups. Each search method posts a
 * CalendarFilter into its private MutableLiveData. map turns that filter into a new repository
 * listing built in viewModelScope. switchMap then exposes that listing's paged list and network
 * state, plus counts for tasks, so observers always follow the newest query. The counter LiveData
 * come straight from the repository, while the three count methods only launch repository calls
 * and return nothing.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.Transformations.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import java.util.ArrayList
import java.util.Calendar
import java.util.Calendar.getInstance
import javax.inject.Inject
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.CalendarFilter
import smartservice.mx.fielderagent.model.Counter
import smartservice.mx.fielderagent.model.CounterFull
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.generics.PageListingCount
import smartservice.mx.fielderagent.model.generics.PagedListing
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.CalendarRepository
import timber.log.Timber

class CalendarViewModel @Inject
constructor(private val repository: CalendarRepository) : ViewModel() {


    // Starts at the current time from Calendar.getInstance() and changes only through setDate or
    // direct writes to this public MutableLiveData.
    val date = MutableLiveData<Calendar>(getInstance())

    val currentSelected = MutableLiveData<Int>(3)

    //----------------------Tareas----------------------------------------------------------------

    private val filterTaskDay = MutableLiveData<CalendarFilter>()
    // map runs once per posted filter, so each search builds a new listing with its own paging
    // source; nothing loads until the first filter arrives.
    private val searchTasksDay: LiveData<PageListingCount<Task>> = map(filterTaskDay) {
        repository.getTasksAllToday(viewModelScope, it.calendar, it.status,it.avoidStatus)
    }

    // switchMap stops observing the previous listing's LiveData when a new filter arrives, so this
    // list and the fields below always belong to the latest search.
    val pagedListTask: LiveData<PagedList<Task>> = switchMap(searchTasksDay) { it.pagedList }
    val networkMonitorTask: LiveData<Resource<Any>> = switchMap(searchTasksDay) { it.networkState }

    // These counts come from the same listing as pagedListTask, so they are replaced together with
    // it on every new task filter.
    val pending: LiveData<Int> = switchMap(searchTasksDay) { it.countPending }
    val finished: LiveData<Int> = switchMap(searchTasksDay) { it.countFinished }
    val canceled: LiveData<Int> = switchMap(searchTasksDay) { it.countCanceled }

    //----------------------Tareas----------------------------------------------------------------
    //----------------------Rutas-----------------------------------------------------------------

    private val filterRouteDay = MutableLiveData<CalendarFilter>()
    // Works like the task pipeline, but a route listing carries no per-status counts.
    private val searchRoutesDay: LiveData<PagedListing<Route>> = map(filterRouteDay) {
        repository.getRoutes(viewModelScope, it.calendar, it.status,it.avoidStatus)
    }

    val pagedListRoutes: LiveData<PagedList<Route>> = switchMap(searchRoutesDay) { it.pagedList }
    val networkMonitorRoutes: LiveData<Resource<Any>> = switchMap(searchRoutesDay) { it.networkState }

    //----------------------Rutas-----------------------------------------------------------------
    //----------------------Grupos----------------------------------------------------------------

    private val filterGroupDay = MutableLiveData<CalendarFilter>()
    private val searchGroupsDay: LiveData<PagedListing<Group>> = map(filterGroupDay) {
        repository.getGroups(viewModelScope, it.calendar, it.status,it.avoidStatus)
    }

    val pagedListGroups: LiveData<PagedList<Group>> = switchMap(searchGroupsDay) { it.pagedList }
    val networkMonitorGroups: LiveData<Resource<Any>> = switchMap(searchGroupsDay) { it.networkState }

    //----------------------Grupos----------------------------------------------------------------

    val taskCounter: LiveData<Counter> = map(repository.getTaskCount()) { it }
    val routeCounter: LiveData<Counter> = map(repository.getRouteCount()) { it }
    val groupCounter: LiveData<Int> = map(repository.getGroupCount()) { it }
    val counter: LiveData<CounterFull> = map(repository.getCounterDay()) { it }

    val pendingByMonth: LiveData<ArrayList<List<Int>>> = map(repository.getPendingByMonth()) { it }

    // postValue can be called from any thread; if several filters are posted before the main
    // thread handles them, only the last one reaches the map.
    fun searchTasks(filter: CalendarFilter) {
        filterTaskDay.postValue(filter)

    }

    fun searchRoutes(filter: CalendarFilter) {
        Timber.tag("Query").d("Search $filter")
        filterRouteDay.postValue(filter)

    }

    fun searchGroups(filter: CalendarFilter) {
        Timber.tag("Query").d("Search $filter")
        filterGroupDay.postValue(filter)

    }


    // setValue must run on the main thread, and observers receive the new date at once.
    fun setDate(date: Calendar) {
        this.date.value = date
    }

    fun getCountsSimple(day: Calendar, type: Int) {
        viewModelScope.launch {
            repository.getCountersSimple(day, type)
        }
    }

    // Calls exactly what getCountsSimple calls, repository.getCountersSimple with the same
    // arguments.
    fun getCounts(day: Calendar, type: Int) {
        viewModelScope.launch {
            repository.getCountersSimple(day, type)
        }
    }

    // The launched call is cancelled if the ViewModel is cleared before it finishes.
    fun getPendingMonth() {
        viewModelScope.launch {
            repository.getPendingMonth()
        }
    }
}
