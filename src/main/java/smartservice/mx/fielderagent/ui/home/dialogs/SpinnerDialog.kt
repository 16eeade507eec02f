/*
 * Shows a searchable, paged list of one kind of record inside a dialog. The navigation argument
 * text picks the kind. Picking a row stores the choice on the SpinnerViewModel for most kinds,
 * then closes the dialog. onViewCreated first gets the ViewModel, then builds the matching
 * adapter, then calls its initAdapter* method. That method binds the adapter to the shared
 * RecyclerView, observes the list and status LiveData and usually requests a first load. A search
 * listener then re-runs the same ViewModel query on every text change. The adapter fields, the
 * ViewModel and the views found by id are the state shared between these steps.
 */
package smartservice.mx.fielderagent.ui.home.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.Agent
import smartservice.mx.fielderagent.model.Group
import smartservice.mx.fielderagent.model.ModuleFilter
import smartservice.mx.fielderagent.model.NetworkStatus
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.Team
import smartservice.mx.fielderagent.model.login.User
import smartservice.mx.fielderagent.model.partner.Partner
import smartservice.mx.fielderagent.model.task.Asset
import smartservice.mx.fielderagent.model.task.Branch
import smartservice.mx.fielderagent.model.task.Company
import smartservice.mx.fielderagent.model.task.Inventory
import smartservice.mx.fielderagent.ui.adapters.SpinnerAdapter
import smartservice.mx.fielderagent.ui.adapters.SpinnerAgentAdapter
import smartservice.mx.fielderagent.ui.adapters.SpinnerAssetAdapter
import smartservice.mx.fielderagent.ui.adapters.SpinnerBranchAdapter
import smartservice.mx.fielderagent.ui.adapters.SpinnerCompanyAdapter
import smartservice.mx.fielderagent.ui.adapters.SpinnerGroupAdapter
import smartservice.mx.fielderagent.ui.adapters.SpinnerInventoryAdapter
import smartservice.mx.fielderagent.ui.adapters.SpinnerPartnerAdapter
import smartservice.mx.fielderagent.ui.adapters.SpinnerTeamAdapter
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

/**
 * Dialog that Navigation opens. It reads its arguments through SpinnerDialogArgs and its ViewModel
 * factory through Dagger, so it only works when reached through a navigation action and attached
 * to an injecting activity.
 */
class SpinnerDialog : DialogFragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach. It must be set before onViewCreated builds
     * the ViewModel, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in onViewCreated with this fragment as owner, so each dialog instance has its own
     * ViewModel, which survives configuration changes but not the dialog's removal.
     */
    lateinit var viewModel: SpinnerViewModel
    /**
     * text selects the record kind and the adapter. idAccountTask is used only by the asset and
     * inventory filters.
     */
    private val args: SpinnerDialogArgs by navArgs()

    /**
     * Adapters
     */
    private var adapter: SpinnerAdapter? = null
    /**
     * At most one of these adapters is assigned per dialog, by the when in onViewCreated. The
     * others stay null, which is why every submitList call uses a safe call.
     */
    private var adapterAgent: SpinnerAgentAdapter? = null
    private var adapterTeam: SpinnerTeamAdapter? = null
    private var adapterGroup: SpinnerGroupAdapter? = null
    private var adapterPartner: SpinnerPartnerAdapter? = null
    private var adapterAsset: SpinnerAssetAdapter? = null
    private var adapterInventory: SpinnerInventoryAdapter? = null
    private var adapterCompany: SpinnerCompanyAdapter? = null
    private var adapterBranch: SpinnerBranchAdapter? = null


    /**
     * Runs before super.onAttach so viewModelFactory is already injected when the fragment's own
     * attach and later lifecycle steps run.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }


    /**
     * Passes false for attachToRoot because the fragment framework adds the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.spinner_search, container, false)
    }

    /**
     * The order here matters. viewModel is assigned first because every adapter lambda and every
     * initAdapter* method reads it. Each adapter is created before its init method because that
     * method puts the field into the RecyclerView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory builds SpinnerViewModel. Because the owner is this, a new instance is
        // created when the dialog is shown again rather than reused from an earlier showing.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SpinnerViewModel::class.java)

        val text = args.text
        // Each branch builds one adapter whose click lambda gets the picked item as it. A text
        // value not listed here matches no branch, so no adapter is set and no load is made. The
        // search listener below is still attached but also matches nothing.
        when (text) {
            "user" -> {
                Timber.d("Spinner user")
                // User rows store the pick with setUser and then pop the dialog off the back
                // stack.
                adapter = SpinnerAdapter {
                    viewModel.setUser(it)
                    findNavController().navigateUp()
                }
                initAdapterUser()
            }
            "agent" -> {
                // Agent picks go through setAgent before navigating up, so the ViewModel holds the
                // choice when the dialog closes.
                adapterAgent = SpinnerAgentAdapter {
                    viewModel.setAgent(it)
                    findNavController().navigateUp()
                }
                initAdapterAgent()
            }
            "agentTask" -> {
                // The agentTask variant shares the agent list and search but only closes the
                // dialog; the picked agent is not passed to the ViewModel.
                adapterAgent = SpinnerAgentAdapter {
                    findNavController().navigateUp()
                }
                initAdapterAgent()
            }
            "partner" -> {
                Timber.d("Team name Task")
                // Partner picks are stored with setPartner. The log tag reads "Team name Task"
                // here even though this is the partner branch.
                adapterPartner = SpinnerPartnerAdapter {
                    viewModel.setPartner(it)
                    findNavController().navigateUp()
                }
                initAdapterPartner()
            }
            "partnerTask" -> {
                // partnerTask only closes the dialog, like agentTask; the pick is not stored.
                adapterPartner = SpinnerPartnerAdapter {
                    findNavController().navigateUp()
                }
                initAdapterPartner()
            }
            "team" -> {
                Timber.d("Team name Task")
                adapterTeam = SpinnerTeamAdapter {
                    viewModel.setTeam(it)
                    findNavController().navigateUp()
                }
                initAdapterTeam()
            }
            "teamTask" -> {
                Timber.d("Team name Task")
                // teamTask logs the picked team's name and closes without calling setTeam.
                adapterTeam = SpinnerTeamAdapter {
                    Timber.d("Team name ${it.name}")
                    findNavController().navigateUp()
                }
                initAdapterTeam()
            }
            "group" -> {
                adapterGroup = SpinnerGroupAdapter {
                    viewModel.setGroup(it)
                    findNavController().navigateUp()
                }
                initAdapterGroup()
            }
            "groupTask" -> {
                // groupTask shares the group list but closes without storing the pick.
                adapterGroup = SpinnerGroupAdapter {
                    findNavController().navigateUp()
                }
                initAdapterGroup()
            }
            "asset" -> {
                // Asset, inventory, company and branch always store the pick before closing; they
                // have no Task variant.
                adapterAsset = SpinnerAssetAdapter {
                    viewModel.setAsset(it)
                    findNavController().navigateUp()
                }
                initAdapterAsset()
            }
            "inventory" -> {
                adapterInventory = SpinnerInventoryAdapter {
                    viewModel.setInventory(it)
                    findNavController().navigateUp()
                }
                initAdapterInventory()
            }
            "company" -> {
                adapterCompany = SpinnerCompanyAdapter {
                    viewModel.setCompany(it)
                    findNavController().navigateUp()
                }
                initAdapterCompany()
            }
            "branch" -> {
                adapterBranch = SpinnerBranchAdapter {
                    viewModel.setBranch(it)
                    findNavController().navigateUp()
                }
                initAdapterBranch()
            }
        }

        /**
         * SET LISTENER TO SEARCH
         */

        this.view!!.findViewById<SearchView>(R.id.sv_clients).setIconifiedByDefault(false)
        // setIconifiedByDefault(false) above keeps the search field expanded. Returning false from
        // both callbacks leaves the SearchView's default handling in place. Submitting does
        // nothing extra because results already follow every text change.
        this.view!!.findViewById<SearchView>(R.id.sv_clients).setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                // A null newText is ignored. An empty string is still sent, so clearing the box
                // re-runs the query with an empty term.
                if (newText != null){
                    when (text) {
                        "user" ->{
                            // Users are searched through getSearchClient, a different method name
                            // from the rest. The agent and agentTask cases, and the other paired
                            // cases, share one query method because they differ only in the click
                            // lambda.
                            viewModel.getSearchClient(newText)
                        }
                        "agent"  ->{
                            viewModel.getAgent(newText)
                        }
                        "agentTask"  ->{
                            viewModel.getAgent(newText)
                        }
                        "partner"  ->{
                            viewModel.getPartner(newText)
                        }
                        "partnerTask"  ->{
                            viewModel.getPartner(newText)
                        }
                        "team" ->{
                            viewModel.getTeams(newText)
                        }
                        "teamTask" ->{
                            viewModel.getTeams(newText)
                        }
                        "group"  ->{
                            viewModel.getGroup(newText)
                        }
                        "groupTask"  ->{
                            viewModel.getGroup(newText)
                        }
                        "asset"  ->{
                            // The no-result label is hidden before each asset query, so an old
                            // empty-result message does not stay up while the new count is
                            // pending.
                            view!!.findViewById<TextView>(R.id.tv_no_result).visibility = View.GONE
                            // Asset and inventory searches pair the search text with the account
                            // id from the arguments. Results are scoped to that account, and
                            // typing "pump" sends ModuleFilter(id, "pump").
                            viewModel.getAsset(ModuleFilter(args.idAccountTask, newText))
                        }
                        "inventory"  ->{
                            view!!.findViewById<TextView>(R.id.tv_no_result).visibility = View.GONE
                            viewModel.getInventory(ModuleFilter(args.idAccountTask, newText))
                        }
                        "company"  ->{
                            viewModel.getCompany(newText)
                        }
                        "branch"  ->{
                            viewModel.getBranch(newText)
                        }
                    }
                }
                return false
            }
        })
    }

    /**
     * Binds the user adapter and its observers. Unlike the other init methods, it makes no first
     * request. Rows appear only once pagedListClient emits, for example after the first text
     * change calls getSearchClient.
     */
    private fun initAdapterUser(){
        view!!.findViewById<RecyclerView>(R.id.rv_simple_client).adapter = adapter

        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed. A recreated view then registers fresh observers without stacking
        // duplicates.
        viewModel.pagedListClient.observe(viewLifecycleOwner, Observer<PagedList<User>> {
            adapter?.submitList(it)
        })

        viewModel.networkMonitorClient.observe(viewLifecycleOwner, Observer<Event<NetworkStatus<*>>> {
            // Only a non-null contentIfNotHandled is acted on. A null result skips the whole when,
            // so no animation or snackbar change happens for that emission.
            it.contentIfNotHandled?.let { status ->
                when(status){
                    is NetworkStatus.Success -> {
                        // Success hides the loading animation, and InProgress shows it. Neither
                        // error case touches the animation, so after an error it keeps whatever
                        // visibility it had.
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
                    }
                    is NetworkStatus.Error.NormalError -> {
                        // The snackbar is anchored to the activity's content view rather than the
                        // dialog layout. Both error kinds show status.text for the long duration.
                        Snackbar.make(requireActivity().findViewById(android.R.id.content), status.text, Snackbar.LENGTH_LONG).show()
                    }
                    is NetworkStatus.Error.NonRecoverableError -> {
                        Snackbar.make(requireActivity().findViewById(android.R.id.content), status.text, Snackbar.LENGTH_LONG).show()
                    }
                    NetworkStatus.InProgress -> {
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * The agent status observer has an empty body, so agent loads change neither the animation nor
     * show errors. Only the paged list drives the screen.
     */
    private fun initAdapterAgent(){
        view!!.findViewById<RecyclerView>(R.id.rv_simple_client).adapter = adapterAgent

        viewModel.pagedListAgent.observe(viewLifecycleOwner, Observer<PagedList<Agent>> {
            adapterAgent?.submitList(it)
        })

        viewModel.networkMonitorAgent.observe(viewLifecycleOwner, Observer<Resource<Any>> {
        })


        // Requests agents with an empty query so the list fills before the user types. Later
        // requests come only from onQueryTextChange.
        viewModel.getAgent("")
    }

    /**
     * Same shape as the user setup. It adds a first getBranch("") load and reacts to status
     * through the shared animation and snackbar handling.
     */
    private fun initAdapterBranch(){
        view!!.findViewById<RecyclerView>(R.id.rv_simple_client).adapter = adapterBranch

        viewModel.pagedBranchList.observe(viewLifecycleOwner, Observer<PagedList<Branch>> {
            adapterBranch?.submitList(it)
        })

        viewModel.networkMonitorBranch.observe(viewLifecycleOwner, Observer<Event<NetworkStatus<*>>> {
            it.contentIfNotHandled?.let { status ->
                when(status){
                    is NetworkStatus.Success -> {
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
                    }
                    is NetworkStatus.Error.NormalError -> {
                        Snackbar.make(requireActivity().findViewById(android.R.id.content), status.text, Snackbar.LENGTH_LONG).show()
                    }
                    is NetworkStatus.Error.NonRecoverableError -> {
                        Snackbar.make(requireActivity().findViewById(android.R.id.content), status.text, Snackbar.LENGTH_LONG).show()
                    }
                    NetworkStatus.InProgress -> {
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.VISIBLE
                    }
                }
            }
        })

        // The empty query gives the first branch page. Later searches in onQueryTextChange call
        // getBranch with the typed text.
        viewModel.getBranch("")
    }

    /**
     * Company setup mirrors branch: list to adapter, status to animation and snackbar, then an
     * empty-query load.
     */
    private fun initAdapterCompany(){
        view!!.findViewById<RecyclerView>(R.id.rv_simple_client).adapter = adapterCompany

        viewModel.pagedCompanyList.observe(viewLifecycleOwner, Observer<PagedList<Company>> {
            adapterCompany?.submitList(it)
        })

        viewModel.networkMonitorCompany.observe(viewLifecycleOwner, Observer<Event<NetworkStatus<*>>> {
            it.contentIfNotHandled?.let { status ->
                when(status){
                    is NetworkStatus.Success -> {
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
                    }
                    is NetworkStatus.Error.NormalError -> {
                        Snackbar.make(requireActivity().findViewById(android.R.id.content), status.text, Snackbar.LENGTH_LONG).show()
                    }
                    is NetworkStatus.Error.NonRecoverableError -> {
                        Snackbar.make(requireActivity().findViewById(android.R.id.content), status.text, Snackbar.LENGTH_LONG).show()
                    }
                    NetworkStatus.InProgress -> {
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.VISIBLE
                    }
                }
            }
        })

        viewModel.getCompany("")
    }

    /**
     * Team setup serves both team and teamTask. Its status observer is empty, like the one for
     * agents.
     */
    private fun initAdapterTeam(){
        view!!.findViewById<RecyclerView>(R.id.rv_simple_client).adapter = adapterTeam

        viewModel.pagedListTeams.observe(viewLifecycleOwner, Observer<PagedList<Team>> {
            adapterTeam?.submitList(it)
        })

        viewModel.networkMonitorTeams.observe(viewLifecycleOwner, Observer<Resource<Any>> {
        })

        viewModel.getTeams("")
    }


    /**
     * Partner setup serves partner and partnerTask, with an empty status observer and an
     * empty-query first load.
     */
    private fun initAdapterPartner(){
        view!!.findViewById<RecyclerView>(R.id.rv_simple_client).adapter = adapterPartner

        viewModel.pagedListPartner.observe(viewLifecycleOwner, Observer<PagedList<Partner>> {
            adapterPartner?.submitList(it)
        })

        viewModel.networkMonitorPartner.observe(viewLifecycleOwner, Observer<Resource<Any>> {
        })

        viewModel.getPartner("")
    }


    /**
     * Group setup serves group and groupTask, following the same pattern as teams and partners.
     */
    private fun initAdapterGroup(){
        view!!.findViewById<RecyclerView>(R.id.rv_simple_client).adapter = adapterGroup

        viewModel.pagedListGroup.observe(viewLifecycleOwner, Observer<PagedList<Group>> {
            adapterGroup?.submitList(it)
        })

        viewModel.networkMonitorGroup.observe(viewLifecycleOwner, Observer<Resource<Any>> {
        })

        viewModel.getGroup("")
    }


    /**
     * Asset setup is the only one besides inventory that shows a no-result label. It drives the
     * label from a separate count stream instead of the paged list.
     */
    private fun initAdapterAsset(){
        view!!.findViewById<RecyclerView>(R.id.rv_simple_client).adapter = adapterAsset

        viewModel.pagedListAsset.observe(viewLifecycleOwner, Observer<PagedList<Asset>> {
            adapterAsset?.submitList(it)
        })

        viewModel.assetCount.observe(viewLifecycleOwner, Observer<Event<Int>> {
            // The count arrives in an Event. It is read through contentIfNotHandled, and a null
            // result leaves the label unchanged.
            it.contentIfNotHandled?.let { count ->
                when(count){
                    // For a zero count, the message depends on the search box. An empty query
                    // shows assets_not_found, while a query such as "abc" shows search_empty.
                    // Either way the label becomes visible.
                    0 -> {
                        if (view!!.findViewById<SearchView>(R.id.sv_clients).query.isEmpty()){
                            view!!.findViewById<TextView>(R.id.tv_no_result).text = getString(R.string.assets_not_found)
                        }else{
                            view!!.findViewById<TextView>(R.id.tv_no_result).text = getString(R.string.search_empty)
                        }
                        view!!.findViewById<TextView>(R.id.tv_no_result).visibility = View.VISIBLE
                    }
                    else -> {
                        // Any non-zero count, for example 3, hides the label.
                        view!!.findViewById<TextView>(R.id.tv_no_result).visibility = View.GONE
                    }
                }
            }
        })

        viewModel.networkMonitorAsset.observe(viewLifecycleOwner, Observer<Event<NetworkStatus<*>>> {
            it.contentIfNotHandled?.let { status ->
                when(status){
                    is NetworkStatus.Success -> {
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
                    }
                    is NetworkStatus.Error.NormalError -> {
                        Snackbar.make(requireActivity().findViewById(android.R.id.content), status.text, Snackbar.LENGTH_LONG).show()
                    }
                    is NetworkStatus.Error.NonRecoverableError -> {
                        Snackbar.make(requireActivity().findViewById(android.R.id.content), status.text, Snackbar.LENGTH_LONG).show()
                    }
                    NetworkStatus.InProgress -> {
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.VISIBLE
                    }
                }
            }
        })

        // The first load filters by the account id alone, with no search text passed to
        // ModuleFilter.
        viewModel.getAsset(ModuleFilter(args.idAccountTask))
    }

    /**
     * Inventory setup matches the asset setup step for step. The only differences are the
     * inventory ViewModel streams and the inventories_not_found message.
     */
    private fun initAdapterInventory(){
        view!!.findViewById<RecyclerView>(R.id.rv_simple_client).adapter = adapterInventory

        viewModel.pagedListInventory.observe(viewLifecycleOwner, Observer<PagedList<Inventory>> {
            adapterInventory?.submitList(it)
        })

        viewModel.inventoryCount.observe(viewLifecycleOwner, Observer<Event<Int>> {
            it.contentIfNotHandled?.let { count ->
                when(count){
                    0 -> {
                        // An empty search box means the account has no inventory at all. Any text
                        // means only the search found nothing.
                        if (view!!.findViewById<SearchView>(R.id.sv_clients).query.isEmpty()){
                            view!!.findViewById<TextView>(R.id.tv_no_result).text = getString(R.string.inventories_not_found)
                        }else{
                            view!!.findViewById<TextView>(R.id.tv_no_result).text = getString(R.string.search_empty)
                        }
                        view!!.findViewById<TextView>(R.id.tv_no_result).visibility = View.VISIBLE
                    }
                    else -> {
                        // Non-zero counts hide the label that the onQueryTextChange path also
                        // hides before each new query.
                        view!!.findViewById<TextView>(R.id.tv_no_result).visibility = View.GONE
                    }
                }
            }
        })

        viewModel.networkMonitorInventory.observe(viewLifecycleOwner, Observer<Event<NetworkStatus<*>>> {
            it.contentIfNotHandled?.let { status ->
                when(status){
                    is NetworkStatus.Success -> {
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
                    }
                    is NetworkStatus.Error.NormalError -> {
                        Snackbar.make(requireActivity().findViewById(android.R.id.content), status.text, Snackbar.LENGTH_LONG).show()
                    }
                    is NetworkStatus.Error.NonRecoverableError -> {
                        Snackbar.make(requireActivity().findViewById(android.R.id.content), status.text, Snackbar.LENGTH_LONG).show()
                    }
                    NetworkStatus.InProgress -> {
                        view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.VISIBLE
                    }
                }
            }
        })


        // The first inventory load uses the account id with no search text, the same as the asset
        // setup.
        viewModel.getInventory(ModuleFilter(args.idAccountTask))
    }
}
