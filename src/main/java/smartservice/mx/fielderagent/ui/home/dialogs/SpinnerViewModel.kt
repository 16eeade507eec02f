/*
 * Backs a picker dialog with searchable paged lists for nine kinds of record: clients, branches,
 * companies, agents, teams, groups, partners, assets and inventory. Each kind follows one chain: a
 * get method posts a filter into a private MutableLiveData, a map turns each filter into a fresh
 * repository search bound to viewModelScope, and switchMap exposes that search's pagedList and
 * networkState. Assets and inventory also expose a count. Each set method hands the chosen item
 * straight to a repository post method, so selections are held there rather than here.
 */
package smartservice.mx.fielderagent.ui.home.dialogs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import smartservice.mx.fielderagent.model.Agent
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.ModuleFilter
import smartservice.mx.fielderagent.model.Team
import smartservice.mx.fielderagent.model.login.User
import smartservice.mx.fielderagent.model.partner.Partner
import smartservice.mx.fielderagent.model.task.Asset
import smartservice.mx.fielderagent.model.task.Branch
import smartservice.mx.fielderagent.model.task.Company
import smartservice.mx.fielderagent.model.task.Inventory
import smartservice.mx.fielderagent.repository.NewTaskRepository

class SpinnerViewModel @Inject constructor(
    private val repository: NewTaskRepository
) : ViewModel() {
    /**
     * Holds the client filter text; each new value, even an identical string, starts a new
     * repository search because map does not skip repeats.
     */
    private val filterClient = MutableLiveData<String>()

    /**
     * Runs one repository call per filter change. pagedListClient and networkMonitorClient both
     * switch onto that same search object instead of each starting its own.
     */
    private val searchClient = Transformations.map(filterClient) {
        repository.getSearch(it, viewModelScope)
    }

    /**
     * switchMap drops the previous search's pagedList and follows the new one, so results from an
     * old filter stop reaching observers once the filter changes.
     */
    val pagedListClient = Transformations.switchMap(searchClient) { it.pagedList }

    val networkMonitorClient = Transformations.switchMap(searchClient) { it.networkState }


    private val filterBranch = MutableLiveData<String>()
    private val filterCompany = MutableLiveData<String>()

    private val searchBranch = Transformations.map(filterBranch) {
        repository.getBranch(it, viewModelScope)
    }

    private val searchCompany = Transformations.map(filterCompany) {
        repository.getCompany(it, viewModelScope)
    }

    val pagedBranchList = Transformations.switchMap(searchBranch) { it.pagedList }

    val pagedCompanyList = Transformations.switchMap(searchCompany) { it.pagedList }

    val networkMonitorBranch = Transformations.switchMap(searchBranch) { it.networkState }

    val networkMonitorCompany = Transformations.switchMap(searchCompany) { it.networkState }

    private val filterAgent = MutableLiveData<String>()

    private val searchAgent = Transformations.map(filterAgent) {
        repository.getAgent(it, viewModelScope)
    }

    val pagedListAgent = Transformations.switchMap(searchAgent) { it.pagedList }

    val networkMonitorAgent = Transformations.switchMap(searchAgent) { it.networkState }


    private val filterTeam = MutableLiveData<String>()

    private val searchTeam = Transformations.map(filterTeam) {
        repository.getTeam(it, viewModelScope)
    }

    val pagedListTeams = Transformations.switchMap(searchTeam) { it.pagedList }

    val networkMonitorTeams = Transformations.switchMap(searchTeam) { it.networkState }


    private val filterGroup = MutableLiveData<String>()

    private val searchGroup = Transformations.map(filterGroup) {
        repository.getGroup(it, viewModelScope)
    }

    val pagedListGroup = Transformations.switchMap(searchGroup) { it.pagedList }

    val networkMonitorGroup = Transformations.switchMap(searchGroup) { it.networkState }


    private val filterPartner = MutableLiveData<String>()

    private val searchPartner = Transformations.map(filterPartner) {
        repository.getPartner(it, viewModelScope)
    }

    val pagedListPartner = Transformations.switchMap(searchPartner) { it.pagedList }

    val networkMonitorPartner = Transformations.switchMap(searchPartner) { it.networkState }


    /**
     * Assets and inventory are filtered by a ModuleFilter object rather than by text.
     */
    private val filterAsset = MutableLiveData<ModuleFilter>()
    private val searchAsset = Transformations.map(filterAsset) {
        repository.getAsset(it, viewModelScope)
    }

    val pagedListAsset = Transformations.switchMap(searchAsset) { it.pagedList }

    val networkMonitorAsset = Transformations.switchMap(searchAsset) { it.networkState }

    /**
     * Total count taken from the same asset search as the list, so it is replaced whenever the
     * asset filter changes.
     */
    val assetCount = Transformations.switchMap(searchAsset) { it.count }

    private val filterInventory = MutableLiveData<ModuleFilter>()
    private val searchInventory = Transformations.map(filterInventory) {
        repository.getInventory(it, viewModelScope)
    }

    val pagedListInventory = Transformations.switchMap(searchInventory) { it.pagedList }

    val networkMonitorInventory = Transformations.switchMap(searchInventory) { it.networkState }

    val inventoryCount = Transformations.switchMap(searchInventory) { it.count }

    fun getSearchClient(filter: String) {
        // postValue sets the value on the main thread later, so callers on any thread may use it.
        // If it is called twice before delivery, only the last filter is searched.
        filterClient.postValue(filter)
    }

    fun setUser(user: User) {
        // Only forwards the chosen client to the repository; this ViewModel keeps no copy of the
        // selection.
        repository.postClient(user)
    }

    fun setBranch(user: Branch) {
        repository.postBranche(user)
    }

    fun setCompany(user: Company) {
        repository.postCompany(user)
    }

    fun getAgent(filter: String) {
        filterAgent.postValue(filter)
    }

    fun setAgent(agent: Agent) {
        repository.postAgent(agent)
    }

    fun getTeams(filter: String) {
        filterTeam.postValue(filter)
    }

    fun setTeam(team: Team) {
        repository.postTeam(team)
    }

    fun getPartner(filter: String) {
        filterPartner.postValue(filter)
    }

    fun setPartner(partner: Partner) {
        repository.postPartner(partner)
    }

    fun getBranch(filter: String) {
        filterBranch.postValue(filter)
    }


    fun getGroup(filter: String) {
        filterGroup.postValue(filter)
    }

    fun getCompany(filter: String) {
        filterCompany.postValue(filter)
    }

    fun getAsset(filter: ModuleFilter) {
        // Same pattern as the text filters: a new ModuleFilter replaces the asset search and its
        // count together.
        filterAsset.postValue(filter)
    }

    fun setAsset(asset: Asset) {
        repository.postAsset(asset)
    }

    fun getInventory(filter: ModuleFilter) {
        filterInventory.postValue(filter)
    }

    fun setInventory(inventory: Inventory) {
        repository.postInventory(inventory)
    }

    fun setGroup(group: Group) {
        repository.postGroup(group)
    }

}
