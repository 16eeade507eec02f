/*
 * Holds the state of the new-task flow and sends its requests through AgentApi: creating tasks,
 * clients and branches, assigning a task, and loading task types and forms. Each request posts a
 * loading value and then a success or error wrapper to a LiveData that screens observe, so callers
 * get results through observers rather than return values. The chosen client, branch, company,
 * asset, inventory and task type live in MutableLiveData fields that other calls read; for
 * example, assignTask takes the user id from client, and getAsset limits its list to the id of
 * branch. Search lists are paged: each get method builds a data source factory from a filter and
 * the account id stored in preferences, and returns the paged list with its network status.
 * createTask should run before assigning, because it stores the task id that assignTask sends.
 */
package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import com.google.firebase.crashlytics.FirebaseCrashlytics

import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.model.Agent
import smartservice.mx.fielderagent.model.GetDefaultSelectedFormsReq
import smartservice.mx.fielderagent.model.GetFormsReq
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.ModuleFilter
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.Team
import smartservice.mx.fielderagent.model.form.Form
import smartservice.mx.fielderagent.model.generics.Event as GenericEvent
import smartservice.mx.fielderagent.model.generics.Resource as GenericResource
import smartservice.mx.fielderagent.model.login.User
import smartservice.mx.fielderagent.model.newClientReq.Location
import smartservice.mx.fielderagent.model.newClientReq.NewClientReq
import smartservice.mx.fielderagent.model.newBranchReq.NewBranchReq
import smartservice.mx.fielderagent.model.newTaskReq.NewTaskReq
import smartservice.mx.fielderagent.model.newTaskReq.TaskAssignReq
import smartservice.mx.fielderagent.model.newTaskReq.TaskTypeReq
import smartservice.mx.fielderagent.model.partner.Partner
import smartservice.mx.fielderagent.model.task.Asset
import smartservice.mx.fielderagent.model.task.Branch
import smartservice.mx.fielderagent.model.task.Company
import smartservice.mx.fielderagent.model.task.Inventory
import smartservice.mx.fielderagent.model.task.StartLocation
import smartservice.mx.fielderagent.repository.dataSource.SimpleAgentSourceFactory
import smartservice.mx.fielderagent.repository.dataSource.SimpleAssetSourceFactory
import smartservice.mx.fielderagent.repository.dataSource.SimpleBranchSourceFactory
import smartservice.mx.fielderagent.repository.dataSource.SimpleClientSourceFactory
import smartservice.mx.fielderagent.repository.dataSource.SimpleCompanySourceFactory
import smartservice.mx.fielderagent.repository.dataSource.SimpleGroupSourceFactory
import smartservice.mx.fielderagent.repository.dataSource.SimpleInventorySourceFactory
import smartservice.mx.fielderagent.repository.dataSource.SimplePartnerSourceFactory
import smartservice.mx.fielderagent.repository.dataSource.SimpleTeamSourceFactory
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.model.generics.Event

import timber.log.Timber

/**
 * One instance per injector graph, so the selections held here stay in place across screens until
 * a reset method or a create call replaces them.
 */
@Singleton
class NewTaskRepository @Inject constructor(
    private val agentApi: AgentApi,
    private val appSharedPreferences: AppSharedPreferences,
    private val errors: Errors
) {

    /**
     * Task id sent with assignments: the id of the task just created. A successful assignment
     * replaces it with the id from the server.
     */
    var idTask: Long = 0L
    /**
     * Id from the latest postAgent, postTeam, postPartner or postGroup call. Only one id is held,
     * so the latest pick replaces any earlier one. assignTask treats 0 as nothing picked, and both
     * assign methods set it back to 0 after a successful assignment.
     */
    private var idSelect: Long = 0L
    /**
     * Built once, when the repository is created, from the stored name and lastName preferences
     * joined by a space. Later changes to those preferences do not show here unless a caller sets
     * a new value.
     */
    val name: MutableLiveData<String> =
        MutableLiveData(
            "${appSharedPreferences.getSharedPreference("name")} ${
                appSharedPreferences.getSharedPreference(
                    "lastName"
                )
            }"
        )

    /**
     * Written by createTask and assignTaskSimple. An error carries Event(true) when the server
     * answered without success, Event(2) for a NoNetworkException and Event(3) for any other
     * exception.
     */
    private val _createTaskRes = MutableLiveData<Resource<Any>>()
    val createTaskRes: LiveData<Resource<Any>>
        get() = _createTaskRes

    /**
     * Uses the same error codes as createTaskRes. A success carries the whole create-client
     * response body.
     */
    private val _createClientRes = MutableLiveData<Resource<Any>>()
    val createClientRes: LiveData<Resource<Any>>
        get() = _createClientRes

    /**
     * Unlike the other results, errors here carry a message looked up in errors.errorsMap, not a
     * numeric code.
     */
    private val _createBranchRes = MutableLiveData<GenericResource<Any>>()
    val createBranchRes: LiveData<GenericResource<Any>>
        get() = _createBranchRes

    /**
     * Set with value, not postValue, so every write here happens on the thread that called
     * assignTask.
     */
    private val _assignRes = MutableLiveData<Resource<Any>>()
    val assignRes: LiveData<Resource<Any>>
        get() = _assignRes

    /**
     * Posts loading, then sends the request. If the HTTP call succeeds and success == true, it
     * stores the returned task id in idTask (0 if absent) before posting success, so a following
     * assignTask targets this task. Every result uses postValue, so this may run on any
     * dispatcher.
     */
    suspend fun createTask(params: NewTaskReq) {
        _createTaskRes.postValue(Resource.loading(null))
        try {
            val createTaskAsync = agentApi.createTaskAsync(params)
            if (createTaskAsync.isSuccessful) {
                if (createTaskAsync.body()?.success == true) {
                    idTask = createTaskAsync.body()?.idTask ?: 0L
                    _createTaskRes.postValue(Resource.success(Event("")))
                } else
                    _createTaskRes.postValue(Resource.error("Error", Event(true)))

                Timber.d(createTaskAsync.body()!!.errorCode.toString())
            } else {
                Timber.d(createTaskAsync.message())
                _createTaskRes.postValue(Resource.error("Error", Event(true)))
            }
        } catch (exception: Exception) {
            Timber.e(exception)

            // NoNetworkException gets its own code so observers can tell a missing connection
            // apart from other failures.
            if (exception is NoNetworkException)
                _createTaskRes.postValue(Resource.error("Error", Event(2)))
            else
                _createTaskRes.postValue(Resource.error("Error", Event(3)))
        }
    }

    /**
     * On success it builds a User from the returned idClient and the request's name, last name and
     * email, with the given location as its start location. The !! operators require idClient,
     * name, lastName and address to be non-null; if one is null the catch reports Event(3).
     */
    suspend fun createClient(params: NewClientReq, location: Location) {
        _createClientRes.postValue(Resource.loading(null))
        try {
            val createClientAsync = agentApi.createClientAsync(params)
            if (createClientAsync.isSuccessful) {
                val res = createClientAsync.body()
                if (res?.success == true) {
                    val loca = StartLocation(location.timeZone, location.address!!, location.latitude, longitud = location.longitud)
                    val user = User(idUser = res.idClient!!, name = params.client.name!!, lastName = params.client.lastName!!, email = params.client.email, location = loca)
                    // A client created without branches becomes the selected client, and the
                    // branch selection is cleared. A client created with branches leaves an empty
                    // User as the client selection.
                    if (params.client.branches.isNullOrEmpty()) {
                        client.postValue(user)
                        branch.postValue(Branch())
                    } else
                        client.postValue(User())
                    _createClientRes.postValue(Resource.success(Event(res)))
                } else
                    _createClientRes.postValue(Resource.error("Error", Event(true)))

                Timber.d(createClientAsync.body()!!.errorCode.toString())
            } else {
                Timber.d(createClientAsync.message())
                _createClientRes.postValue(Resource.error("Error", Event(true)))
            }
        } catch (exception: Exception) {
            Timber.e(exception)

            if (exception is NoNetworkException)
                _createClientRes.postValue(Resource.error("Error", Event(2)))
            else
                _createClientRes.postValue(Resource.error("Error", Event(3)))
        }
    }

    /**
     * Error handling differs from createTask: body error codes, then HTTP status codes, are mapped
     * to messages through errors.errorsMap. A code with no entry falls back to a fixed key, and
     * the code is logged to Crashlytics.
     */
    suspend fun createBranch(params: NewBranchReq, location: smartservice.mx.fielderagent.model.newBranchReq.Location) {
        _createBranchRes.postValue(GenericResource.loading(null))
        try {
            val createBranchAsync = agentApi.createBranchAsync(params)
            // The response is handled on the main thread
            withContext(Dispatchers.Main) {
                // Running on Main allows the direct value assignments below. The branch and client
                // selections still go through postValue.
                if (createBranchAsync.isSuccessful) {
                    val res = createBranchAsync.body()
                    if (res?.success == true) {
                        val loca = smartservice.mx.fielderagent.model.Location(address = location.address, latitude = location.latitude, longitud = location.longitud)
                        val bran = Branch(id = res.idBranch!!, name = params.branch.name, location = loca, idCustom = params.branch.idCustom ?: "")
                        // The new branch becomes the selected branch, and the client and company
                        // selections are cleared, so a later getAsset uses this branch's id.
                        branch.postValue(bran)
                        client.postValue(User())
                        resetCompany()
                        _createBranchRes.value = GenericResource.success(GenericEvent(""))
                    } else
                        if (errors.errorsMap.containsKey(res?.errorCode)) {
                            _createBranchRes.value = GenericResource.error(GenericEvent(errors.errorsMap[res?.errorCode]))
                        } else {
                            _createBranchRes.value = GenericResource.error(GenericEvent(errors.errorsMap[520]))
                            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${res?.errorCode} don't have handler string")
                        }

                    Timber.d(res?.errorCode.toString())
                } else {
                    Timber.d(createBranchAsync.message())
                    // A non-2xx response is looked up by its HTTP status code, falling back to key
                    // 500.
                    if (errors.errorsMap.containsKey(createBranchAsync.code())) {
                        _createBranchRes.value = GenericResource.error(GenericEvent(errors.errorsMap[createBranchAsync.code()]))
                    } else {
                        _createBranchRes.value = GenericResource.error(GenericEvent(errors.errorsMap[500]))
                        FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${createBranchAsync.code()} don't have handler string")
                    }
                }
            }
        } catch (e: NoNetworkException) {
            // These handlers run outside the Main block, so they use postValue. The specific
            // exception types must stay above the Throwable catch-all, or they would never be
            // reached.
            _createBranchRes.postValue(GenericResource.error(GenericEvent(errors.errorsMap[650])))
        } catch (e: HttpException) {
            _createBranchRes.postValue(GenericResource.error(GenericEvent(errors.errorsMap[520])))
        } catch (e: Throwable) {
            _createBranchRes.postValue(GenericResource.error(GenericEvent(errors.errorsMap[610])))
        }
    }

    /**
     * Current selections for the task being built. The post methods below set them with value and
     * so need the main thread. The reset methods use postValue and can run on any thread. A reset
     * stores an empty instance, not null.
     */
    val client = MutableLiveData<User>()
    val branch = MutableLiveData<Branch>()
    val company = MutableLiveData<Company>()
    val asset = MutableLiveData<Asset>()
    val inventory = MutableLiveData<Inventory>()

    /**
     * Returns a paged client search. The first load asks for 20 items, and each later page asks
     * for 10. idAccount must be stored as a numeric string, or toLong throws
     * NumberFormatException.
     */
    fun getSearch(filter: String, scope: CoroutineScope): ListingNetworkStatus<User> {
        val idTeam = appSharedPreferences.getSharedPreference("idAccount").toLong()
        val dataSourceFactory = SimpleClientSourceFactory(agentApi, filter, idTeam, errors, scope)
        val pagedListConfig = PagedList.Config.Builder()
            .setInitialLoadSizeHint(20)
            .setPageSize(10)
            .build()
        val livePagedList = LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()

        // switchMap follows the network status of whichever data source the factory published
        // last, so after an invalidation refreshState reports the new source, not the old one.
        val refreshState = Transformations.switchMap(dataSourceFactory.sourceLiveData) {
            it.network
        }
        return ListingNetworkStatus(livePagedList, refreshState)
    }

    fun postClient(user: User) {
        client.value = user
    }

    /**
     * Same paging setup as getSearch, for branches matching filter.
     */
    fun getBranch(filter: String, scope: CoroutineScope): ListingNetworkStatus<Branch> {
        val idTeam = appSharedPreferences.getSharedPreference("idAccount").toLong()
        val dataSourceFactory = SimpleBranchSourceFactory(agentApi, filter, idTeam, scope, errors)
        val pagedListConfig = PagedList.Config.Builder()
            .setInitialLoadSizeHint(20)
            .setPageSize(10)
            .build()
        val livePagedList = LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()

        val refreshState = Transformations.switchMap(dataSourceFactory.sourceLiveData) {
            it.network
        }
        return ListingNetworkStatus(livePagedList, refreshState)
    }

    /**
     * Same paging setup as getSearch, for companies matching filter.
     */
    fun getCompany(filter: String, scope: CoroutineScope): ListingNetworkStatus<Company> {
        val idTeam = appSharedPreferences.getSharedPreference("idAccount").toLong()
        val dataSourceFactory = SimpleCompanySourceFactory(agentApi, filter, idTeam, scope, errors)
        val pagedListConfig = PagedList.Config.Builder()
            .setInitialLoadSizeHint(20)
            .setPageSize(10)
            .build()
        val livePagedList = LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()

        val refreshState = Transformations.switchMap(dataSourceFactory.sourceLiveData) {
            it.network
        }
        return ListingNetworkStatus(livePagedList, refreshState)
    }

    fun getAsset(filterSearch: ModuleFilter, scope: CoroutineScope): ListingNetworkStatusWithCount<Asset> {
        // The asset list is limited to the selected branch. If branch has no value, 0 is sent as
        // the branch id.
        val idClientBranch = branch.value?.id ?: 0L
        val idTeam = appSharedPreferences.getSharedPreference("idAccount").toLong()
        val dataSourceFactory = SimpleAssetSourceFactory(agentApi, filterSearch, idClientBranch, idTeam, scope, errors)
        val pagedListConfig = PagedList.Config.Builder()
            .setInitialLoadSizeHint(20)
            .setPageSize(10)
            .build()
        val livePagedList = LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()

        val refreshState = Transformations.switchMap(dataSourceFactory.sourceLiveData) {
            it.network
        }
        // count also follows the latest data source, exposing that source's count LiveData next to
        // the pages.
        val count = Transformations.switchMap(dataSourceFactory.sourceLiveData) {
            it.count
        }

        return ListingNetworkStatusWithCount(livePagedList, refreshState, count)
    }

    /**
     * Loads 100 items at first and 100 per page, larger than the other lists, and is not limited
     * to a branch.
     */
    fun getInventory(filterSearch: ModuleFilter, scope: CoroutineScope): ListingNetworkStatusWithCount<Inventory> {
        val idTeam = appSharedPreferences.getSharedPreference("idAccount").toLong()
        val dataSourceFactory = SimpleInventorySourceFactory(agentApi, filterSearch, idTeam, scope, errors)
        val pagedListConfig = PagedList.Config.Builder()
            .setInitialLoadSizeHint(100)
            .setPageSize(100)
            .build()
        val livePagedList = LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()

        val refreshState = Transformations.switchMap(dataSourceFactory.sourceLiveData) {
            it.network
        }
        val count = Transformations.switchMap(dataSourceFactory.sourceLiveData) {
            it.count
        }

        return ListingNetworkStatusWithCount(livePagedList, refreshState, count)
    }

    fun postBranche(user: Branch) {
        branch.value = user
    }

    fun postCompany(user: Company) {
        company.value = user
    }

    fun postAsset(currentAsset: Asset) {
        asset.value = currentAsset
    }

    fun postInventory(currentInventory: Inventory) {
        inventory.value = currentInventory
    }

    /**
     * Text of the current pick, in the form "id name", set by the post methods below. A successful
     * assignment clears it to an empty string.
     */
    val spinnerSelected = MutableLiveData<String>()
    /**
     * Returns a Listing rather than ListingNetworkStatus, and sends the stored idUser along with
     * idAccount. The factory here receives no errors object.
     */
    fun getAgent(filter: String, scope: CoroutineScope): Listing<Agent> {
        val idUser = appSharedPreferences.getSharedPreference("idUser").toLong()
        val idTeam = appSharedPreferences.getSharedPreference("idAccount").toLong()
        val dataSourceFactory = SimpleAgentSourceFactory(agentApi, filter, idUser, idTeam, scope)
        val pagedListConfig = PagedList.Config.Builder()
            .setInitialLoadSizeHint(20)
            .setPageSize(10)
            .build()
        val livePagedList = LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()

        val refreshState = Transformations.switchMap(dataSourceFactory.sourceLiveData) {
            it.network
        }
        return Listing(livePagedList, refreshState)
    }

    /**
     * The spinner text starts with the id; for an agent with idAgent 12 it reads "12 " followed by
     * the name and last name. postValue lets this run on any thread, while idSelect changes at
     * once.
     */
    fun postAgent(agent: Agent) {
        spinnerSelected.postValue("${agent.idAgent} ${agent.name} ${agent.lastName}")
        idSelect = agent.idAgent
    }

    /**
     * Same paging setup as getAgent, for teams matching filter.
     */
    fun getTeam(filter: String, scope: CoroutineScope): Listing<Team> {
        val idUser = appSharedPreferences.getSharedPreference("idUser").toLong()
        val idTeam = appSharedPreferences.getSharedPreference("idAccount").toLong()
        val dataSourceFactory = SimpleTeamSourceFactory(agentApi, filter, idUser, idTeam, scope)
        val pagedListConfig = PagedList.Config.Builder()
            .setInitialLoadSizeHint(20)
            .setPageSize(10)
            .build()
        val livePagedList = LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()

        val refreshState = Transformations.switchMap(dataSourceFactory.sourceLiveData) {
            it.network
        }
        return Listing(livePagedList, refreshState)
    }

    fun postTeam(team: Team) {
        spinnerSelected.postValue("${team.id} ${team.name}")
        idSelect = team.id
    }

    /**
     * Same paging setup as getAgent, for partners matching filter.
     */
    fun getPartner(filter: String, scope: CoroutineScope): Listing<Partner> {
        val idUser = appSharedPreferences.getSharedPreference("idUser").toLong()
        val idTeam = appSharedPreferences.getSharedPreference("idAccount").toLong()
        val dataSourceFactory = SimplePartnerSourceFactory(agentApi, filter, idUser, idTeam, scope)
        val pagedListConfig = PagedList.Config.Builder()
            .setInitialLoadSizeHint(20)
            .setPageSize(10)
            .build()
        val livePagedList = LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()

        val refreshState = Transformations.switchMap(dataSourceFactory.sourceLiveData) {
            it.network
        }
        return Listing(livePagedList, refreshState)
    }

    /**
     * The id kept is the parent account id. assignTask sends it as idPartner when the type is
     * DO_ASSIGN_PARTNER.
     */
    fun postPartner(partner: Partner) {
        spinnerSelected.postValue("${partner.idAccountParent} ${partner.accountParent.user.name} ${partner.accountParent.user.lastName}")
        idSelect = partner.idAccountParent
    }

    /**
     * Same as getAgent but for groups, with an initial load of 10 instead of 20.
     */
    fun getGroup(filter: String, scope: CoroutineScope): Listing<Group> {
        val idUser = appSharedPreferences.getSharedPreference("idUser").toLong()
        val idTeam = appSharedPreferences.getSharedPreference("idAccount").toLong()
        val dataSourceFactory = SimpleGroupSourceFactory(agentApi, filter, idUser, idTeam, scope)
        val pagedListConfig = PagedList.Config.Builder()
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build()
        val livePagedList = LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()

        val refreshState = Transformations.switchMap(dataSourceFactory.sourceLiveData) {
            it.network
        }
        return Listing(livePagedList, refreshState)
    }

    fun postGroup(group: Group) {
        spinnerSelected.postValue("${group.idGroup} ${group.name}")
        idSelect = group.idGroup
    }

    /**
     * Sets _assignRes with value, so it must be called on the main thread. It sends idTask, the
     * selected client's idUser and the stored account id. client.value must be set, or the !!
     * throws and Event(3) is reported.
     */
    suspend fun assignTask(type: String) {
        _assignRes.value = Resource.loading(null)
        try {
            // With nothing picked, no request is sent, and assignRes keeps the loading value set
            // above.
            if (idSelect == 0L) return
            val params = TaskAssignReq(
                requestType = type,
                idTask = idTask,
                idUser = client.value!!.idUser,
                idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong()
            )
            // Only the field that matches type receives idSelect. For example, DO_ASSIGN_TEAM with
            // idSelect 7 sets idTeam = 7 and leaves the other three unset. Any other type string
            // sends none of the four ids.
            if (type == "DO_ASSIGN_TEAM")
                params.idTeam = idSelect
            if (type == "DO_ASSIGN_PARTNER")
                params.idPartner = idSelect
            if (type == "DO_ASSIGN_AGENT")
                params.idAgent = idSelect
            if (type == "DO_ASSIGN_GROUP")
                params.idGroup = idSelect

            val assignTaskAsync = agentApi.assignTaskAsync(params)
            if (assignTaskAsync.isSuccessful) {
                if (assignTaskAsync.body()!!.success) {
                    idTask = assignTaskAsync.body()?.idTask!!
                    _assignRes.value = Resource.success(Event(""))
                    // Clearing the pick means a second assignTask without a new selection stops at
                    // the 0 check.
                    idSelect = 0
                    spinnerSelected.postValue("")
                } else
                    _assignRes.value = Resource.error("Error", Event(true))
                Timber.d(assignTaskAsync.body()!!.errorCode.toString())
            } else {
                Timber.d(assignTaskAsync.message())
                _assignRes.value = Resource.error("Error", Event(true))
            }
        } catch (exception: Exception) {
            Timber.e(exception)

            if (exception is NoNetworkException)
                _assignRes.value = Resource.error("Error", Event(2))
            else
                _assignRes.value = Resource.error("Error", Event(3))
        }
    }

    /**
     * Sends the same request as assignTask, but reports through createTaskRes with postValue and
     * posts no loading value. It returns early only when no client value is set, so an idSelect of
     * 0 is still sent in the matching field.
     */
    private suspend fun assignTaskSimple(type: String) {
        try {
            if (client.value == null) return
            val params = TaskAssignReq(
                requestType = type,
                idTask = idTask,
                idUser = client.value!!.idUser,
                idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong()
            )
            if (type == "DO_ASSIGN_TEAM")
                params.idTeam = idSelect
            if (type == "DO_ASSIGN_PARTNER")
                params.idPartner = idSelect
            if (type == "DO_ASSIGN_AGENT")
                params.idAgent = idSelect
            if (type == "DO_ASSIGN_GROUP")
                params.idGroup = idSelect

            val assignTaskAsync = agentApi.assignTaskAsync(params)
            if (assignTaskAsync.isSuccessful) {
                if (assignTaskAsync.body()!!.success) {
                    idTask = assignTaskAsync.body()?.idTask!!
                    idSelect = 0
                    spinnerSelected.postValue("")
                    _createTaskRes.postValue(Resource.success(Event("")))
                } else
                    _createTaskRes.postValue(Resource.error("Error", Event(true)))
                Timber.d(assignTaskAsync.body()!!.errorCode.toString())
            } else {
                Timber.d(assignTaskAsync.message())
                _createTaskRes.postValue(Resource.error("Error", Event(true)))
            }
        } catch (exception: NoNetworkException) {
            // Caught before the general handler, so a missing connection gives Event(2) without
            // being logged.
            _createTaskRes.postValue(Resource.error("Error", Event(2)))
        } catch (exception: Exception) {
            Timber.e(exception)
            _createTaskRes.postValue(Resource.error("Error", Event(3)))
        }
    }

    /**
     * Clears both client and branch. resetOnlyClient and resetOnlyBranch each clear just one of
     * them.
     */
    fun resetClient() {
        client.postValue(User())
        branch.postValue(Branch())
    }

    fun resetOnlyClient() {
        client.postValue(User())
    }

    fun resetOnlyBranch() {
        branch.postValue(Branch())
    }

    /**
     * Clears the asset and inventory picks together.
     */
    fun resetModules() {
        asset.postValue(Asset())
        inventory.postValue(Inventory())
    }

    fun resetCompany() {
        company.postValue(Company())
    }

    private val _taskTypes = MutableLiveData<List<TaskType>>()
    val taskTypes: LiveData<List<TaskType>>
        get() = _taskTypes

    /**
     * Null branch or client ids are sent as 0. After an HTTP failure or an exception an empty list
     * is posted, so observers drop stale types. A successful response with no body posts nothing.
     */
    suspend fun getTaskTypes(idBranch: Long?, idClient: Long?) {
        try {
            val params = TaskTypeReq(
                idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(), idBranch = idBranch ?: 0,
                idClient = idClient ?: 0
            )
            val taskTypeAsync = agentApi.getTaskTypes(params)
            if (taskTypeAsync.isSuccessful) {
                taskTypeAsync.body()?.let {
                    _taskTypes.postValue(it.taskTypes)
                }
            } else {
                _taskTypes.postValue(emptyList())
                Timber.tag("types").e(taskTypeAsync.message())
            }
        } catch (e: Exception) {
            _taskTypes.postValue(emptyList())
            Timber.e(e)
        }
    }

    /**
     * Set with value by postTaskTypeSelected, so that call needs the main thread.
     */
    val taskTypeSelected = MutableLiveData<TaskType>()
    fun postTaskTypeSelected(taskType: TaskType) {
        taskTypeSelected.value = taskType
    }

    private val _forms = MutableLiveData<List<Form>>()
    val forms: LiveData<List<Form>>
        get() = _forms

    /**
     * Unlike getTaskTypes, a failure posts nothing here, so observers keep the previous forms.
     */
    suspend fun getForms() {
        try {
            val params = GetFormsReq(
                idAccount = appSharedPreferences.getSharedPreference("idAccount")
                    .toLong(),
            )
            val formsAsync = agentApi.getForms(params)
            if (formsAsync.isSuccessful) {
                formsAsync.body()?.let {
                    _forms.postValue(it.forms)
                }
            } else {
                Timber.tag("forms").e(formsAsync.message())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private val _defaultSelectedForms = MutableLiveData<List<Form>>()
    val defaultSelectedForms: LiveData<List<Form>>
        get() = _defaultSelectedForms

    /**
     * Posts an empty list rather than null, so observers see no default forms instead of a missing
     * value.
     */
    fun resetSelectedForms() {
        _defaultSelectedForms.postValue(emptyList())
    }
    /**
     * Fetches the forms preselected for a task type and the given client, branch and company, with
     * null ids sent as 0. The response's templateNames list becomes defaultSelectedForms. A
     * failure posts nothing, so the earlier defaults remain until resetSelectedForms clears them.
     */
    suspend fun getDefaultSelectedForms(
        idTaskType: Long,
        idClient: Long?,
        idBranch: Long?,
        idCompany: Long?
    ) {
        try {
            val params = GetDefaultSelectedFormsReq(
                idAccount = appSharedPreferences.getSharedPreference("idAccount")
                    .toLong(),
                idTaskType = idTaskType,
                idClient = idClient ?: 0,
                idBranch = idBranch ?: 0,
                idCompany = idCompany ?: 0
            )
            val eventsAsync = agentApi.getDefaultSelectedForms(params)
            if (eventsAsync.isSuccessful) {
                eventsAsync.body()?.let { res ->
                    _defaultSelectedForms.postValue(res.templateNames)
                }
            } else {
                Timber.tag("forms").e(eventsAsync.message())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
