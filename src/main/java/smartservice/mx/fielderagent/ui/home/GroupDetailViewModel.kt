/*
 * Holds the state of a group detail screen: a group id and filter set through getGroupTask select,
 * via switchMap, both the group record and a paged task list from GroupRepository. Status updates
 * and lookups by id run on the IO dispatcher in viewModelScope and return nothing, so their
 * outcomes can reach the UI only through the repository LiveData exposed here.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.generics.GroupFilter
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.GroupRepository

class GroupDetailViewModel @Inject constructor(private val groupRepository: GroupRepository) :
        ViewModel() {

    private val _idGroups = MutableLiveData<GroupFilter>()
    val groupCurrent =
            groupRepository.group.map { it }

    /**
     * Each new GroupFilter drops the previous paged source and subscribes to a fresh one for that
     * id and filter.
     */
    val pagedList: LiveData<PagedList<Task>>  = _idGroups.switchMap {
        groupRepository.getGroupsTasks(it.idGroup, it.filter)
    }

    private val _idGroup = MutableLiveData<Long>()
    val group = _idGroup.switchMap {
        groupRepository.getGroup(it)
    }

    val groupRes = groupRepository.groupStatus.map { it }
    val tasksLoading = groupRepository.tasksLoading.map { it }


    fun updateGroup(requestType: String, idGroup: Long, latLong: LatLng?, comment: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            groupRepository.updateGroupStatus(requestType,idGroup, latLong, comment)
        }
    }

    /**
     * Must be called on the main thread, because it assigns value directly instead of posting it.
     */
    fun getGroupTask(idGroup: Long, filter: String) {
        _idGroup.value = idGroup
        _idGroups.value = GroupFilter(idGroup, filter)
    }

    fun getGroupById(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            groupRepository.getGroupById(id)
        }
    }

}
