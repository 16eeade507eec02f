/*
 * Feeds the groups screen from one trigger: each value set on empty maps to a new PagedListing
 * from the repository, and networkState, pagedList and count switch to that listing's streams.
 * refresh and updateCount launch repository calls in viewModelScope, so they are cancelled when
 * the view model is cleared.
 */
package smartservice.mx.fielderagent.ui.home.dashboardPager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.generics.PagedListing
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.repository.DashboardRepository

class DashboardGroupsViewModel @Inject constructor(
    private val dashboardRepository: DashboardRepository
) : ViewModel() {

    private val empty = MutableLiveData<String>()

    /**
     * Any value set on empty, even the same "", produces a fresh getGroupToday listing.
     */
    private val repo: LiveData<PagedListing<Group>> = Transformations.map(empty) {
        dashboardRepository.getGroupToday(viewModelScope)
    }

    val networkState: LiveData<Resource<Any>> = Transformations.switchMap(repo) {
        it.networkState
    }

    val pagedList: LiveData<PagedList<Group>> = Transformations.switchMap(repo) {
        it.pagedList
    }

    val count: LiveData<Int> = Transformations.switchMap(repo) {
        it.count
    }

    fun getGroups() {
        empty.value = ""
    }

    fun updateCount() {
        // Runs on viewModelScope's default dispatcher, unlike refresh, which uses IO.
        viewModelScope.launch {
            dashboardRepository.updateCount("groupTask")
        }
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            dashboardRepository.refreshGroupToday()
        }
    }
}
