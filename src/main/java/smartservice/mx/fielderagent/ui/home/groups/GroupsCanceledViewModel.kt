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

/**
 * Turns a trigger into a paged listing of canceled groups from the repository and exposes that
 * listing's list and network state. Each value posted to empty reruns the map, so every
 * getCanceledGroups call builds a new listing, and tasks and network switch to its sources.
 */
class GroupsCanceledViewModel  @Inject constructor(
    private val groupsRepository: GroupsRepository
) : ViewModel()  {

    private val empty = MutableLiveData<String>()
    private val groupsResult: LiveData<PagedListing<Group>> =
        Transformations.map(empty) {
            groupsRepository.getCanceledGroup(viewModelScope)
        }

    val tasks: LiveData<PagedList<Group>> =
        Transformations.switchMap(groupsResult) { it.pagedList }

    val network: LiveData<Resource<Any>> = Transformations.switchMap(groupsResult) {
        it.networkState
    }

    fun getCanceledGroups() {
        // postValue delivers on the main thread later, and the map ignores the string content, so
        // the empty string only acts as a signal.
        empty.postValue("")
    }

    fun refresh() {
        groupsRepository.refreshGroupCanceled()
    }
}
