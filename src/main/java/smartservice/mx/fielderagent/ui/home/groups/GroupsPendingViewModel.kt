/*
 * Exposes pending groups as paged data, a count and a network state, all drawn from one listing
 * that GroupsRepository builds for this ViewModel's scope. Calling getPendingGroups pushes a value
 * into a private trigger; the map turns it into a fresh listing, and the three switchMaps re-point
 * count, groups and network at that listing's LiveData. Nothing is emitted until getPendingGroups
 * has been called at least once.
 */
package smartservice.mx.fielderagent.ui.home.groups

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import javax.inject.Inject
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.generics.PagedListing
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.repository.GroupsRepository

class GroupsPendingViewModel
@Inject constructor(
    private val groupsRepository : GroupsRepository
) : ViewModel(){

    // Trigger only; its value is ignored, and each emission makes a new repository listing.
    private val empty = MutableLiveData<String>()
    private val groupsResult : LiveData<PagedListing<Group>>

    val count: LiveData<Int>
    val groups: LiveData<PagedList<Group>>
    val network : LiveData<Resource<Any>>

    init {
        groupsResult = Transformations.map(empty){
            groupsRepository.getPendingGroups(viewModelScope)
        }

        // switchMap drops the previous listing's source when a new one arrives, so observers only
        // follow the latest load.
        count = Transformations.switchMap(groupsResult) {it.count}
        groups = Transformations.switchMap(groupsResult) { it.pagedList }
        network = Transformations.switchMap(groupsResult) { it.networkState }
    }

    fun getPendingGroups(){
        empty.postValue("")
    }

    fun refresh(){
        // Asks the repository to refresh without posting to the trigger, so the current listing
        // and its LiveData are kept.
        groupsRepository.refreshGroupsPending()
    }
}
