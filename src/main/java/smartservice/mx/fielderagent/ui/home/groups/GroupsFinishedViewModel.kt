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

class GroupsFinishedViewModel @Inject constructor(private val groupsRepository: GroupsRepository) :
    ViewModel() {

    //AQUI SE CREA EL OBSERVADOR DE CAMBIOS EN LA VARIABLE EMPTY
    private val empty: MutableLiveData<String> = MutableLiveData()

    //VALORES DE PAGINACIÓN OBSERVADOS POR EL ADAPTER RECIBIDOS POR EL REPOSITORIO
    private val groupsResult: LiveData<PagedListing<Group>> =
        Transformations.map(empty) {
            // Each emission of the trigger builds a fresh listing from the repository, so every
            // call to getFinishedGroups replaces the paged list and network state observed below.
            groupsRepository.getFinishedGroups(viewModelScope)
        }

    //LISTA DE GRUPOS FINALIZADOS
    //DE AQUI EL ADAPTADOR TOMARÁ LOS DATOS DE PAGED LIST
    val tasks: LiveData<PagedList<Group>> =
        Transformations.switchMap(groupsResult) { it.pagedList }
    //PROGRESO DE LA CARGA DE REGISTROS
    val network: LiveData<Resource<Any>> = Transformations.switchMap(groupsResult) {
        it.networkState
    }

    /**
     * postValue is used so the trigger may be fired from any thread; the posted string itself is
     * ignored by the map above.
     */
    fun getFinishedGroups() {
        //AQUI SE DISPARA EL OBSERVABLE PARA CARGAR LOS GRUPOS FINALIZADOS
        empty.postValue("")
    }

    //FUNCION QUE LLAMA AL REPO PARA RECARGAR LOS GRUPOS FINALIZADOS
    fun refresh() {
        // Reloads through the repository without emitting on the trigger, so the current listing
        // object is kept.
        groupsRepository.refreshGroupsFinished()
    }
}
