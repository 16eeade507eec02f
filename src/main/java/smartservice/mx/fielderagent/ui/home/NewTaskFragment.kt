/*
 * Runs a two-step screen that creates a task. Step one picks a client or a branch; step two
 * collects the location, date, time, priority, type, tags, assets, inventories, forms and team,
 * then calls NewTaskViewModel.createTask. onViewCreated wires the click listeners and the LiveData
 * observers. Choosing a client or branch places a draggable map marker and reverse-geocodes it;
 * the autocomplete widget and marker drags also move the marker and rewrite the address field, so
 * the marker position and address at create time are what get sent. Picked items are held as
 * matching lists of chip labels and ids that the chips add to and remove from.
 */
package smartservice.mx.fielderagent.ui.home

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.android.support.AndroidSupportInjection
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.Team
import smartservice.mx.fielderagent.model.form.Form
import smartservice.mx.fielderagent.model.login.User
import smartservice.mx.fielderagent.model.task.Branch
import smartservice.mx.fielderagent.model.task.StartLocation
import smartservice.mx.fielderagent.model.toLatLong
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.ProgressDialogFielder
import smartservice.mx.fielderagent.util.WorkaroundMapFragment
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

/**
 * Acts as the map-ready callback, the autocomplete place listener and the marker-drag listener, so
 * all location input comes back through the override methods below.
 */
class NewTaskFragment : Fragment(), OnMapReadyCallback, PlaceSelectionListener,
        GoogleMap.OnMarkerDragListener {
    /**
     * Id of the task type picked in spinner_type. It stays 0 until the type spinner reports a
     * selection, and createTask receives whatever value it holds at that moment.
     */
    internal var selectedId: Int = 0
    /**
     * Team id sent with the task. It stays 0 when the stored teams preference is empty or holds no
     * teams. It is set directly when there is exactly one team, and set from spinner_team when
     * there are several.
     */
    private var selectedTeamId: Long = 0
    /**
     * Created in onViewCreated with the default locale. It is used only for reverse geocoding in
     * onMarkerDragEnd and setAddressList, so those must not run before onViewCreated.
     */
    private lateinit var geocoder: Geocoder
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var sharedPreferences: AppSharedPreferences
    @Inject
    lateinit var roleValidation: RoleValidation
    internal lateinit var viewModel: NewTaskViewModel
    /**
     * Null until onMapReady runs. setMarker checks it and only logs while it is null, which is why
     * currentLocationSelected is kept so the marker can be placed later.
     */
    private var mMap: GoogleMap? = null
    private lateinit var autocompleteFragment: AutocompleteSupportFragment
    /**
     * Address text sent to createTask. It starts empty and is overwritten by a place selection, a
     * marker drag or the geocoding in setAddressList.
     */
    private var address: String = ""
    /**
     * Calendar taken once when the fragment is constructed. The date and time fields below start
     * from it, so until a picker changes them createTask receives the construction moment, not the
     * moment the form is shown.
     */
    private val c: Calendar = Calendar.getInstance()
    private var year = c.get(Calendar.YEAR)
    /**
     * Zero-based month as Calendar and DatePickerDialog use it (January is 0). Only the displayed
     * text adds 1.
     */
    private var month = c.get(Calendar.MONTH)
    private var day = c.get(Calendar.DAY_OF_MONTH)
    private var hourOfDay = c.get(Calendar.HOUR_OF_DAY)
    private var minute = c.get(Calendar.MINUTE)
    /**
     * The single marker on the map. Its position is read with !! when the task is created, so a
     * location must have been set by selection, autocomplete or drag before then.
     */
    private var marker: Marker? = null
    /**
     * Last location chosen through a client or branch. onMapReady reads it to place the marker
     * when the map finishes loading after the selection.
     */
    private var currentLocationSelected: LatLng? = null
    /**
     * Tag labels, each already prefixed with '#'. Duplicates are allowed, and removing a chip
     * drops one matching entry.
     */
    private val tagList = ArrayList<String>()
    /**
     * Asset chip labels. The matching selectedAssetIds list is what goes to createTask; the asset
     * observer checks it for duplicates before adding.
     */
    private val selectedAssetsList = ArrayList<String>()
    private val selectedAssetIds = ArrayList<Long>()
    /**
     * Inventory chip labels and, next, their ids. They work like the asset pair: the ids are sent
     * and are checked for duplicates on selection.
     */
    private val selectedInventoriesList = ArrayList<String>()
    private val selectedInventoryIds = ArrayList<Long>()
    /**
     * Form chip labels and ids. The defaultSelectedForms observer rebuilds both lists, and the
     * add-form button appends to them without any duplicate check.
     */
    private val selectedFormsList = ArrayList<String>()
    private val selectedFormIds = ArrayList<Long>()
    /**
     * The form currently shown in spinner_form. Being lateinit, it is checked with isInitialized
     * before the add-form button uses it.
     */
    internal lateinit var selectedForm: Form
    private var progressDialog: ProgressDialogFielder? = null
    /**
     * The backing list of the type spinner. Its index order must match the adapter so that
     * onItemSelected can map a position to an id.
     */
    internal var taskTypeList : List<TaskType> = listOf()
    internal var formList: List<Form> = listOf()
    /**
     * Filled only when more than one team is stored. The team spinner indexes into it by position.
     */
    private var teamsList : List<Team> = listOf()
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected factory, preferences and role
        // validator exist before any lifecycle code that uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.new_task_fragment, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment. Every observer below is bound to
        // viewLifecycleOwner, so they stop when the view is destroyed and are registered again
        // when it is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory)[NewTaskViewModel::class.java]
        val layout = view.findViewById<MotionLayout>(R.id.layout_mot)
        geocoder = Geocoder(view.context, Locale.getDefault())
        // Runs early because the geocoding callbacks and place selection write into
        // autocompleteFragment, which has to be assigned first.
        initAutocomplete()
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            cancelDialog()
        }
        // Switching to branch mode clears the client choice in the view model and empties the
        // selector text. The two checkboxes are set by hand so they act as a mutually exclusive
        // pair.
        requireView().findViewById<CheckBox>(R.id.cb_branch).setOnClickListener {
            viewModel.resetOnlyClient()
            requireView().findViewById<CheckBox>(R.id.cb_client).isChecked = false
            requireView().findViewById<CheckBox>(R.id.cb_branch).isChecked = true
            requireView().findViewById<TextView>(R.id.spinner).text = ""
            requireView().findViewById<TextView>(R.id.spinner).hint = getString(R.string.branch_select)
            requireView().findViewById<TextView>(R.id.tv_create_client).visibility = View.GONE
            // The create-branch link is shown only when validateRoles passes with 1. The branch
            // section itself is gated further down with 0.
            if(roleValidation.validateRoles(sharedPreferences, "branches", 1)){
                requireView().findViewById<TextView>(R.id.tv_create_branch).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tv_create_branch).visibility = View.GONE
            }
        }
        // This mirrors the branch handler: it clears the branch choice, checks only cb_client and
        // shows the create-client link when validateRoles passes for "clients" with 1.
        requireView().findViewById<CheckBox>(R.id.cb_client).setOnClickListener {
            viewModel.resetOnlyBranch()
            requireView().findViewById<CheckBox>(R.id.cb_client).isChecked = true
            requireView().findViewById<CheckBox>(R.id.cb_branch).isChecked = false
            requireView().findViewById<TextView>(R.id.spinner).text = ""
            requireView().findViewById<TextView>(R.id.spinner).hint = getString(R.string.client_select)
            requireView().findViewById<TextView>(R.id.tv_create_branch).visibility = View.GONE
            if(roleValidation.validateRoles(sharedPreferences, "clients", 1)){
                requireView().findViewById<TextView>(R.id.tv_create_client).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tv_create_client).visibility = View.GONE
            }
        }

        // Before it navigates to client creation, this clears the client, unchecks cb_client and
        // checks cb_branch.
        requireView().findViewById<TextView>(R.id.tv_create_client).setOnClickListener {
            viewModel.resetClient()
            requireView().findViewById<CheckBox>(R.id.cb_client).isChecked = false
            requireView().findViewById<CheckBox>(R.id.cb_branch).isChecked = true
            findNavController().navigate(NewTaskFragmentDirections.actionNewTaskFragmentToNewClientFragment())
        }
        requireView().findViewById<TextView>(R.id.tv_create_branch).setOnClickListener {
            findNavController().navigate(NewTaskFragmentDirections.actionNewTaskFragmentToNewBranchFragment())
        }
        // If the role check for "clients" with 0 fails, the client section and its create link are
        // both hidden.
        if(roleValidation.validateRoles(sharedPreferences, "clients", 0)){
            requireView().findViewById<ConstraintLayout>(R.id.v_client).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.v_client).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_create_client).visibility = View.GONE
        }

        // The branch section needs validateRoles for "branches" with 0, and its create link also
        // needs it with 1. If the first check fails, both are hidden.
        if(roleValidation.validateRoles(sharedPreferences, "branches", 0)){
            requireView().findViewById<ConstraintLayout>(R.id.v_branch).visibility = View.VISIBLE
            if(roleValidation.validateRoles(sharedPreferences, "branches", 1)){
                requireView().findViewById<TextView>(R.id.tv_create_branch).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tv_create_branch).visibility = View.GONE
            }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.v_branch).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_create_branch).visibility = View.GONE
        }


        // The assets, inventory and forms sections are shown only when the functionality flag and
        // the matching role check both pass. Otherwise they keep the visibility the layout gives
        // them.
        if(sharedPreferences.getFunctionality("ASSETS") && roleValidation.validateRoles(sharedPreferences, "assets", 0)){
            requireView().findViewById<TextView>(R.id.tv_assets).visibility = View.VISIBLE
            requireView().findViewById<CardView>(R.id.cv_assets).visibility = View.VISIBLE
            requireView().findViewById<ChipGroup>(R.id.selected_assets).visibility = View.VISIBLE
        }
        if(sharedPreferences.getFunctionality("INVENTORY") && roleValidation.validateRoles(sharedPreferences, "inventory", 0)){
            requireView().findViewById<TextView>(R.id.tv_inventories).visibility = View.VISIBLE
            requireView().findViewById<CardView>(R.id.cv_inventories).visibility = View.VISIBLE
            requireView().findViewById<ChipGroup>(R.id.selected_inventories).visibility = View.VISIBLE
        }
        if(sharedPreferences.getFunctionality("FORMS") && roleValidation.validateRoles(sharedPreferences, "forms", 0)){
            requireView().findViewById<TextView>(R.id.tv_forms).visibility = View.VISIBLE
            requireView().findViewById<CardView>(R.id.cv_forms).visibility = View.VISIBLE
            requireView().findViewById<ChipGroup>(R.id.selected_forms).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_add_form).visibility = View.VISIBLE
            // Forms are fetched only when the forms section is enabled, so the forms observer and
            // spinner_form get data only in that case.
            viewModel.getForms()
        }
        // The selector starts in branch mode with empty text. Because b_accept_one checks this
        // text, the user cannot move on until a client or branch name is written here.
        requireView().findViewById<TextView>(R.id.spinner).hint = getString(R.string.branch_select)
        requireView().findViewById<TextView>(R.id.spinner).text = ""
        val mapFragment =
                childFragmentManager.findFragmentById(R.id.map_view_task) as WorkaroundMapFragment?
        mapFragment?.getMapAsync(this)

        // Teams are stored as a JSON array of Team in shared preferences. An empty string skips
        // this block and leaves selectedTeamId at 0.
        if(sharedPreferences.getSharedPreference("teams") != ""){
            val teams = Gson().fromJson(sharedPreferences.getSharedPreference("teams"), Array<Team>::class.java).asList()
            if(teams.isNotEmpty()){
                // With two or more teams, a visible spinner lets the user choose. With exactly one
                // team, its id is used silently and the spinner stays hidden.
                if(teams.size > 1){
                    teamsList = teams
                    val namesList = arrayListOf<String>()
                    for(team in teamsList){
                        namesList.add(team.name)
                    }

                    val spinnerTeamAdapter = ArrayAdapter(
                        view.context, android.R.layout
                            .simple_spinner_dropdown_item, namesList
                    )
                    spinnerTeamAdapter.setDropDownViewResource(
                        android.R.layout.simple_spinner_dropdown_item
                    )
                    requireView().findViewById<Spinner>(R.id.spinner_team).adapter = spinnerTeamAdapter
                    requireView().findViewById<Spinner>(R.id.spinner_team).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // Positions line up with teamsList because namesList was built from it
                            // in the same order.
                            selectedTeamId = teamsList[position].id
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }

                    }
                    requireView().findViewById<TextView>(R.id.tv_select_team).visibility = View.VISIBLE
                    requireView().findViewById<Spinner>(R.id.spinner_team).visibility = View.VISIBLE
                } else {
                    selectedTeamId = teams[0].id
                }
            }
        }

        // ir a la pantalla de selección de usuario
        view.findViewById<TextView>(R.id.spinner).setOnClickListener {
            Timber.d("client ${requireView().findViewById<CheckBox>(R.id.cb_client).isChecked} branch ${requireView().findViewById<CheckBox>(R.id.cb_branch).isChecked}")
            // The selector opens the branch picker or the user picker through a deep-link URI,
            // depending on which checkbox is checked. cb_branch checked means branch; anything
            // else means user.
            if(requireView().findViewById<CheckBox>(R.id.cb_branch).isChecked){
                Timber.d("BRacnh")
                findNavController().navigate(Uri.parse("main://spinner/branch"))
            } else {
                Timber.d("Client")
                findNavController().navigate(Uri.parse("main://spinner/user"))
            }
        }

        // ir a la pantalla de selección de asset
        view.findViewById<TextView>(R.id.spinner_asset).setOnClickListener {
            // Focus is cleared from the text inputs and moved to the selector before navigating
            // away.
            requireView().findViewById<EditText>(R.id.et_description_inner).clearFocus()
            requireView().findViewById<EditText>(R.id.et_folio).clearFocus()
            view.findViewById<TextView>(R.id.spinner_asset).requestFocus()
            findNavController().navigate(Uri.parse("main://spinner/asset"))
        }

        // ir a la pantalla de selección de Inventario
        view.findViewById<TextView>(R.id.spinner_inventory).setOnClickListener {
            requireView().findViewById<EditText>(R.id.et_description_inner).clearFocus()
            requireView().findViewById<EditText>(R.id.et_folio).clearFocus()
            view.findViewById<TextView>(R.id.spinner_inventory).requestFocus()
            findNavController().navigate(Uri.parse("main://spinner/inventory"))
        }

        // newTaskRes es el response de la creacion de la tarea
        viewModel.newTaskRes.observe(viewLifecycleOwner) { event ->
            when (event.status) {
                // loading progress dialog
                Status.LOADING -> progressDialog = ProgressDialogFielder.show(requireContext(), false, null)
                // show alert dialog according to response
                Status.SUCCESS -> {
                    // dismiss progress dialog
                    progressDialog?.dismiss()
                    // On success the progress dialog is closed and the client is reset. The
                    // success dialog opens only when contentIfNotHandled returns non-null, which
                    // stops the same result from opening a second dialog when the observer fires
                    // again.
                    if ((event.data as Event<*>).contentIfNotHandled != null) {
                        // cancela seleccion de cliente
                        viewModel.resetClient()
                        alertDialogSuccess(getString(R.string.create_task))
                    }
                }
                Status.ERROR -> {
                    // dismiss progress dialog
                    progressDialog?.dismiss()
                    // Errors use the same gate on contentIfNotHandled, after the progress dialog
                    // is dismissed.
                    if ((event.data as Event<*>).contentIfNotHandled != null) alertDialog(
                            getString(R.string.create_task_error)
                    )
                }
            }
        }

        // Observa los tipos de la tarea
        viewModel.taskTypes.observe(viewLifecycleOwner) {
            val spinnerAdapter : ArrayAdapter<*>
            // Si no existen modulos debe aparecer el selector con los formatos disponibles
            if (it.isNullOrEmpty()) {
                taskTypeList = arrayListOf(
                    TaskType(getString(R.string.text_pick_up), id = 1),
                    TaskType(getString(R.string.text_workforce), id = 2),
                    TaskType(getString(R.string.text_delivery), id = 3),
                    TaskType(getString(R.string.text_remote), id = 100000)
                )
                spinnerAdapter = ArrayAdapter(
                        view.context, android.R.layout
                        .simple_spinner_dropdown_item, taskTypeList
                )
            } else {
                // Si existen modulos debe aparecer el nombre de los modulos disponibles en el selector
                val taskTypesMutable : MutableList<TaskType> = it as MutableList<TaskType>
                // The server list is edited in place after a cast to MutableList. Entries with ids
                // 1, 2, 3 or 100000 get the matching localized name but keep their time, status
                // and parent; any other id keeps the name it came with.
                for(taskType in it.withIndex()){
                    when (taskType.value.id) {
                        1 -> {
                            taskTypesMutable[taskType.index] = TaskType(
                                getString(R.string.text_pick_up), taskType.value.time, 1, taskType.value.status, taskType.value.parent
                            )
                        }
                        2 -> {
                            taskTypesMutable[taskType.index] = TaskType(
                                getString(R.string.text_workforce), taskType.value.time, 2, taskType.value.status, taskType.value.parent
                            )
                        }
                        3 -> {
                            taskTypesMutable[taskType.index] = TaskType(
                                getString(R.string.text_delivery), taskType.value.time, 3, taskType.value.status, taskType.value.parent
                            )
                        }
                        100000 -> {
                            taskTypesMutable[taskType.index] = TaskType(
                                getString(R.string.text_remote), taskType.value.time, 100000, taskType.value.status, taskType.value.parent
                            )
                        }
                    }
                }
                // The list is copied into taskTypeList so that onItemSelected resolves positions
                // against the same order the adapter shows.
                taskTypeList = taskTypesMutable.toList()
                spinnerAdapter = ArrayAdapter(
                        view.context, android.R.layout
                        .simple_spinner_dropdown_item, taskTypeList
                )
            }
            spinnerAdapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item
            )
            requireView().findViewById<Spinner>(R.id.spinner_type).adapter = spinnerAdapter
            requireView().findViewById<Spinner>(R.id.spinner_type).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Selecting a type also reloads the default forms for that type when forms are
                    // enabled. Example: picking the entry with id 3 calls
                    // getDefaultSelectedForms(3), and the defaultSelectedForms observer then
                    // replaces the form chips.
                    selectedId = taskTypeList[position].id
                    if (sharedPreferences.getFunctionality("FORMS") && roleValidation.validateRoles(sharedPreferences, "forms", 0)){
                        viewModel.getDefaultSelectedForms(selectedId)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }

        // Observa cuando alguien es seleccionado
        viewModel.name.observe(viewLifecycleOwner) { string ->
            view.findViewById<TextView>(R.id.spinner).text = string
        }
        // Observa cuando se obtienen datos invalidos
        viewModel.check.observe(viewLifecycleOwner) {
            // Validation errors show a snackbar naming the missing field, taken from the event
            // content, which is cast to String.
            if (it is Event<*>) if (it.contentIfNotHandled != null) Snackbar.make(
                    view,
                    getString(R.string.missing_field_error, it.peekContent() as String),
                    Snackbar.LENGTH_LONG
            )
                    .show()
        }

        // Observa cuando se obtiene fecha invalida
        viewModel.checkDate.observe(viewLifecycleOwner) {
            // An invalid date or time from the view model shows a fixed snackbar, behind the same
            // contentIfNotHandled gate.
            if (it is Event<*>) if (it.contentIfNotHandled != null) Snackbar.make(
                    view,
                    getString(R.string.datetime_not_allowed),
                    Snackbar.LENGTH_LONG
            ).show()
        }
        // Observa cuando el cliente es seleccionado
        viewModel.client.observe(viewLifecycleOwner) { user: User ->
            if (user.idUser != 0L) {
                // An idUser of 0 is treated as "no client". For a real client, the branch choice
                // is cleared and the checkboxes and create links are switched to client mode.
                viewModel.resetOnlyBranch()
                requireView().findViewById<CheckBox>(R.id.cb_client).isChecked = true
                requireView().findViewById<CheckBox>(R.id.cb_branch).isChecked = false
                requireView().findViewById<TextView>(R.id.tv_create_branch).visibility = View.GONE
                if(roleValidation.validateRoles(sharedPreferences, "clients", 1)){
                    requireView().findViewById<TextView>(R.id.tv_create_client).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.tv_create_client).visibility = View.GONE
                }
                // Selector text becomes "id name lastName". Example: user 42 named Ana López shows
                // "42 Ana López".
                val clientName = "${user.idUser} ${user.name} ${user.lastName}"
                requireView().findViewById<TextView>(R.id.spinner).text = clientName
                // Task types are requested with 0 for the branch id and the user's id, so the
                // types spinner is rebuilt for this client.
                viewModel.getTaskTypes(0, user.idUser)
                // Default forms are requested with the current selectedId, which may still be the
                // previous type until the rebuilt type spinner reports a new selection.
                if (sharedPreferences.getFunctionality("FORMS") && roleValidation.validateRoles(sharedPreferences, "forms", 0)){
                    viewModel.getDefaultSelectedForms(selectedId)
                }
                val location: StartLocation? = user.location
                // The client's stored location is used unless it is null or locationNull() is
                // true; in that case the device's last known location, or the fixed fallback from
                // getLocation, is used instead.
                val locationPoint = if (location != null && !location.locationNull()) {
                    location.toLatLong()
                } else {
                    getLocation()
                }
                // The point is stored before setMarker so that onMapReady can place the marker if
                // the map is not ready yet.
                currentLocationSelected = locationPoint
                setMarker(locationPoint)
                val point: LatLng = locationPoint
                val address = location?.address ?: ""
                // Reverse geocoding asks for one result, and the client's stored address is the
                // fallback text when the lookup fails or returns nothing.
                setAddressList(point.latitude, point.longitude, 1, address)
            }
        }
        // Observa cuando el branch es seleccionado
        viewModel.branch.observe(viewLifecycleOwner) { branch: Branch ->
            if (branch.id != 0L) {
                // Branch selection mirrors client selection: the client is cleared, the branch
                // checkbox is checked, and types are requested with the branch id and 0 for the
                // user id.
                viewModel.resetOnlyClient()
                requireView().findViewById<CheckBox>(R.id.cb_client).isChecked = false
                requireView().findViewById<CheckBox>(R.id.cb_branch).isChecked = true
                requireView().findViewById<TextView>(R.id.tv_create_client).visibility = View.GONE
                if(roleValidation.validateRoles(sharedPreferences, "branches", 1)){
                    requireView().findViewById<TextView>(R.id.tv_create_branch).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.tv_create_branch).visibility = View.GONE
                }
                val branchName = "${branch.id} ${branch.name} "
                requireView().findViewById<TextView>(R.id.spinner).text = branchName
                viewModel.getTaskTypes(branch.id, 0)
                if (sharedPreferences.getFunctionality("FORMS") && roleValidation.validateRoles(sharedPreferences, "forms", 0)){
                    viewModel.getDefaultSelectedForms(selectedId)
                }
                val location = branch.location
                // Unlike the client path, only a null location falls back to the device location
                // here; there is no locationNull check.
                val locationPoint = location?.toLatLong() ?: getLocation()
                currentLocationSelected = locationPoint
                setMarker(locationPoint)
                val point: LatLng = locationPoint
                val address = branch.location?.address ?: ""
                setAddressList(point.latitude, point.longitude, 1, address)
            }
        }
        // Observa cuando el asset es seleccionado
        viewModel.asset.observe(viewLifecycleOwner) { asset ->
            if (asset.id != 0L) {
                // The label is "id name " with a trailing space. It is written into the selector
                // and also used as the chip text.
                val assetName = "${asset.id} ${asset.name} "
                requireView().findViewById<TextView>(R.id.spinner_asset).text = assetName

                // resetModules is called before the duplicate check, for both a new asset and a
                // repeated one.
                viewModel.resetModules()
                // Duplicates are detected by id. Picking asset 7 twice shows the "already
                // selected" snackbar the second time, and no second chip or id is added.
                if(selectedAssetIds.contains(asset.id)){
                    Snackbar.make(
                            view, getString(R.string.item_already_selected), Snackbar.LENGTH_LONG
                    ).show()
                } else {
                    selectedAssetIds.add(asset.id)
                    val chipGroup = view.findViewById<ChipGroup>(R.id.selected_assets)
                    addAsset(assetName, chipGroup, asset.id)
                }

            }

        }
        // Observa cuando el inventary es seleccionado
        viewModel.inventory.observe(viewLifecycleOwner) { inventory ->
            if (inventory.id != 0L) {
                val inventoryName = "${inventory.id} ${inventory.name} "
                requireView().findViewById<TextView>(R.id.spinner_inventory).text =
                    inventoryName
                viewModel.resetModules()

                // Inventory selection uses the same duplicate-by-id rule as assets, with its own
                // id list and chip group.
                if (selectedInventoryIds.contains(inventory.id)) {
                    Snackbar.make(
                            view,
                            getString(R.string.item_already_selected),
                            Snackbar.LENGTH_LONG
                    ).show()
                } else {
                    selectedInventoryIds.add(inventory.id)
                    val chipGroup = view.findViewById<ChipGroup>(R.id.selected_inventories)
                    addInventory(inventoryName, chipGroup, inventory.id)
                }
            }
        }

        // Each new forms list replaces formList and the spinner adapter, keeping spinner positions
        // aligned with formList indexes.
        viewModel.forms.observe(viewLifecycleOwner) {
            formList = it
            val formNames = arrayListOf<String>()
            for(form in formList){
                formNames.add(form.name)
            }
            val spinnerFormAdapter = ArrayAdapter(
                    view.context, android.R.layout
                    .simple_spinner_dropdown_item, formNames
            )
            spinnerFormAdapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item
            )
            requireView().findViewById<Spinner>(R.id.spinner_form).adapter = spinnerFormAdapter
            requireView().findViewById<Spinner>(R.id.spinner_form).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The add-form button adds whatever form is selected here.
                    selectedForm = formList[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }

        // Default forms replace the current selection completely: the chips, labels and ids are
        // cleared first, then one chip is added per form, including any forms the user added by
        // hand.
        viewModel.defaultSelectedForms.observe(viewLifecycleOwner) {
            requireView().findViewById<ChipGroup>(R.id.selected_forms).removeAllViews()
            selectedFormsList.clear()
            selectedFormIds.clear()
            for(form in it){
                val formName = "${form.name} "
                // Form ids are widened to Long because the id lists sent to createTask hold Longs.
                selectedFormIds.add(form.id.toLong())
                val chipFormGroup = requireView().findViewById<ChipGroup>(R.id.selected_forms)
                addForm(formName, chipFormGroup, form.id.toLong())
            }
        }

        // cancela la creacion de la tarea
        view.findViewById<TextView>(R.id.tv_cancel_reschedule).setOnClickListener { cancelDialog()}

        // cancela la creacion de la tarea
        view.findViewById<TextView>(R.id.tv_cancel2).setOnClickListener { cancelDialog()}

        // avanza al siguiente paso si hay un cliente o sucursal seleccionado
        view.findViewById<Button>(R.id.b_accept_one).setOnClickListener {
            // Moving to step two needs a non-empty selector text. That text is filled only by the
            // client or branch observers, or left empty by the mode switches.
            val client = requireView().findViewById<TextView>(R.id.spinner).text
            if (client.isNotEmpty()) {
                // When the task is for a client rather than a branch, the assets section is hidden
                // for step two.
                if(!requireView().findViewById<CheckBox>(R.id.cb_branch).isChecked){
                    requireView().findViewById<TextView>(R.id.tv_assets).visibility = View.GONE
                    requireView().findViewById<CardView>(R.id.cv_assets).visibility = View.GONE
                    requireView().findViewById<ChipGroup>(R.id.selected_assets).visibility = View.GONE
                }

                // initValues only fills the date and time labels with the current moment. The
                // fields sent to createTask stay unchanged until a picker is used.
                initValues()
                layout.transitionToEnd()
            } else {
                Snackbar.make(view, getString(R.string.txt_empty_client), Snackbar.LENGTH_LONG)
                        .show()
            }
        }

        // crea la tarea
        view.findViewById<Button>(R.id.b_create_task).setOnClickListener {
            // Tags are joined with single spaces. Example: "#urgent" and "#vip" become "#urgent
            // #vip".
            val tags = tagList.joinToString(" ") { it }
            // The priority sent is the SeekBar progress as a plain integer.
            val alertType = view.findViewById<SeekBar>(R.id.sb_priority).progress
            // Values are passed positionally: day comes before year and month, the month stays
            // zero-based, and the last argument tells the view model whether the task is for a
            // branch.
            viewModel.createTask(
                alertType,
                address,
                marker!!.position,
                view.findViewById<EditText>(R.id.et_description_inner).text.toString(),
                day,
                year,
                month,
                hourOfDay,
                minute,
                view.findViewById<EditText>(R.id.et_folio).text.toString(),
                selectedId,
                tags,
                selectedAssetIds,
                selectedInventoryIds,
                    selectedFormIds,
                    selectedTeamId,
                    requireView().findViewById<CheckBox>(R.id.cb_branch).isChecked
            )
        }

        // The date and time rows open pickers that update both the shown text and the fields
        // createTask reads.
        view.findViewById<View>(R.id.time_target).setOnClickListener { clickTimePicker(view) }
        view.findViewById<View>(R.id.date_target).setOnClickListener { clickDatePicker(view) }

        requireView().findViewById<ImageView>(R.id.iv_add_tag).setOnClickListener {
            val labelTag: String = requireView().findViewById<EditText>(R.id.et_tags).text.toString()
            // Empty tag input is ignored. Any other text becomes a '#'-prefixed chip, and addTag
            // then clears the input.
            if (labelTag.isNotEmpty()) {
                val chipGroup = view.findViewById<ChipGroup>(R.id.chip_group)
                addTag(labelTag, chipGroup)
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_add_form).setOnClickListener {
            // The button does nothing until the forms spinner has reported a selection, because
            // selectedForm is lateinit.
            if (!::selectedForm.isInitialized) return@setOnClickListener
            val formName = "${selectedForm.name} "
            // There is no duplicate check here, so pressing the button twice adds the same form id
            // twice.
            selectedFormIds.add(selectedForm.id.toLong())
            val chipFormGroup = requireView().findViewById<ChipGroup>(R.id.selected_forms)
            addForm(formName, chipFormGroup, selectedForm.id.toLong())
        }

    }

    /**
     * Shows a warning dialog. Accepting it clears the client in the view model and goes back;
     * declining leaves the form as it is.
     */
    private fun cancelDialog() {
        val alertDialog = FielderAlertDialog.Builder()
                .text(getString(R.string.cancel_new_task))
                .type(R.drawable.ic_alert_warning)
                .positiveButton(true).positiveButtonText(getString(R.string.text_accept))
                .build(requireContext())
        // close and navigate up
        alertDialog.positiveClickListener {
            viewModel.resetClient()
            findNavController().navigateUp()
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    // enviar alertdialog con mensaje recibido como parametro
    private fun alertDialog(text: String) {
        // Shows an error dialog with the given text and one accept button that only closes it.
        val alertDialog =
                FielderAlertDialog.Builder().text(text).type(R.drawable.ic_alert_error)
                        .positiveButton(true).positiveButtonText(
                                getString(R.string.text_accept)
                        ).build(requireContext())
        alertDialog
                .positiveClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }

    // enviar alertdialog exitoso con mensaje recibido como parametro
    private fun alertDialogSuccess(text: String) {
        val alertDialog =
                FielderAlertDialog.Builder().text(text).type(R.drawable.ic_alert_positive)
                        .positiveButton(true).positiveButtonText(
                                getString(R.string.text_accept)
                        ).build(requireContext())
        // The success dialog cannot be dismissed any other way, so accepting it is the only way
        // out. Accepting navigates on to the task-assign screen.
        alertDialog.notCancelable()
        alertDialog.positiveClickListener {
            alertDialog.dismiss()
            findNavController().navigate(NewTaskFragmentDirections.actionNewTaskFragmentToNewTaskAssignFragment())
        }
        alertDialog.show()
    }

    // funcion para un date picker fragment
    private fun clickDatePicker(view: View) {
        // The picker opens on the stored date. Example: choosing 5 March 2025 gives monthOfYear 2;
        // the label shows month 3, and month is stored as 2.
        DatePickerDialog(requireContext(), { _, year, monthOfYear, dayOfMonth ->
            view.findViewById<TextView>(R.id.tv_date)
                    .text = resources.getString(R.string.date, year, monthOfYear + 1, dayOfMonth)
            this.year = year
            month = monthOfYear
            day = dayOfMonth
        }, year, month, day).show()
    }

    // funcion para time picker fragment
    private fun clickTimePicker(view: View) {
        // The picker runs in 12-hour mode, starting from the stored hour and minute.
        TimePickerDialog(requireContext(), { _, gottenHour, gottenMinute ->
            val timeMinute = String.format("%02d", gottenMinute)
            // Hours above 12 drop 12 and get "p.m", hour 12 keeps 12 with "p.m", and lower hours
            // show as-is with "a.m". Example: 15:07 is shown as 3, "07", "p.m".
            if (gottenHour > 12) view.findViewById<TextView>(R.id.tv_time)
                    .text = resources.getString(R.string.hour_new, gottenHour - 12, timeMinute, "p.m")
            else if (gottenHour == 12) view.findViewById<TextView>(R.id.tv_time)
                    .text = resources.getString(
                            R.string.hour_new,
                            gottenHour,
                            timeMinute,
                            "p.m"
                    ) else view.findViewById<TextView>(R.id.tv_time)
                    .text = resources.getString(R.string.hour_new, gottenHour, timeMinute, "a.m")
            // The stored value stays in 24-hour form, for example 15, whatever the displayed text
            // says.
            hourOfDay = gottenHour
            minute = gottenMinute
        }, hourOfDay, minute, false).show()
    }

    // se obtiene el mapa
    override fun onMapReady(googleMap: GoogleMap) {
        // The step-two scroll view is looked up so map touches can stop it from intercepting
        // gestures.
        val mScrollView = view?.findViewById<ScrollView>(R.id.view_step_two)
        mMap = googleMap
        // Registering the drag listener lets onMarkerDragEnd re-geocode after the user moves the
        // marker.
        googleMap.setOnMarkerDragListener(this)
        val mapFragment =
                childFragmentManager.findFragmentById(R.id.map_view_task) as WorkaroundMapFragment?
        mapFragment?.setListener {
            // When the map fragment calls its listener, the scroll view is told not to intercept
            // touch events, so the gesture reaches the map instead of scrolling the form.
            mScrollView?.requestDisallowInterceptTouchEvent(true)
        }
        // si ya hay una ubicación seleccionada se coloca el marcador
        if (currentLocationSelected != null) {
            // A client or branch chosen before the map loaded gets its marker here.
            setMarker(currentLocationSelected!!)
        }
    }

    /**
     * Replaces the marker with a draggable one at the given point and zooms the camera to level
     * 17. When the map is not ready it only logs, and onMapReady repeats the call later.
     */
    private fun setMarker(location: LatLng) {
        if (mMap != null) {
            val locationMarker: Marker?
            val markerOptions =
                    MarkerOptions().draggable(true).position(location).icon(
                            BitmapDescriptorFactory.fromResource(
                                    R.drawable.fielder_marker
                            )
                    )
            // The previous marker is removed here, so only the latest selection stays on the map.
            marker?.remove()
            // addMarker's result becomes the field that createTask reads the position from.
            locationMarker = mMap!!.addMarker(markerOptions)
            this.marker = locationMarker
            mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 17f))
        } else {
            Timber.tag("rolemanagement").d("mMap is null")
        }
    }

    // inicia la clase que da inicio al fragment para obtener direccion autocompletada
    private fun initAutocomplete() {
        // The autocomplete widget is a child fragment of the layout. The Places SDK is initialised
        // once with the app key if no earlier screen has done so.
        autocompleteFragment =
            childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment
        if (!Places.isInitialized()) Places.initialize(
                requireActivity(),
                getString(R.string.google_api_key)
        )
        // ID, NAME, LAT_LNG and ADDRESS are requested because onPlaceSelected reads latLng and
        // address from the result with !!.
        autocompleteFragment.setPlaceFields(
                listOf(
                        Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS
                )
        )
        autocompleteFragment.setOnPlaceSelectedListener(this)
    }

    @SuppressLint("SetTextI18n")
    private fun initValues() {
        // A fresh Calendar is used for display only; the year, month and other fields are not
        // updated.
        val cale = Calendar.getInstance()
        val hour = cale[Calendar.HOUR_OF_DAY]
        val minutes = cale[Calendar.MINUTE]
        val year = cale[Calendar.YEAR]
        val month = cale[Calendar.MONTH]
        val day = cale[Calendar.DAY_OF_MONTH]
        val minute = String.format("%02d", minutes)
        // Same 12-hour formatting as the time picker. Example: 12:30 shows as 12, "30", "p.m", and
        // 9:05 as 9, "05", "a.m".
        if (hour > 12) getView()?.findViewById<TextView>(R.id.tv_time)
            ?.text =
                    resources.getString(R.string.hour_new, hour - 12, minute, "p.m")
        else if (hour == 12) getView()?.findViewById<TextView>(R.id.tv_time)
            ?.text =
                    resources.getString(R.string.hour_new, hour, minute, "p.m")
        else getView()?.findViewById<TextView>(R.id.tv_time)
            ?.text =
                    resources.getString(R.string.hour_new, hour, minute, "a.m")
        // The displayed month adds 1 to the zero-based Calendar month.
        getView()?.findViewById<TextView>(R.id.tv_date)
            ?.text =
                resources.getString(R.string.date, year, month + 1, day)
    }

    // obtener localizacion de dispositivo
    private fun getLocation(): LatLng {
        // Returns the most accurate last known fix across the enabled providers, or the fixed
        // fallback coordinate when there is none.
        var bestLocation: android.location.Location? = null
        val locationManager: LocationManager =
                getActivity()?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers are asked. A provider with no cached fix is skipped through
        // continue.
        val providers: List<String> = locationManager.getProviders(true)
        try {
            for (provider in providers) {
                val l: android.location.Location? =
                    locationManager.getLastKnownLocation(provider)
                        ?: continue
                // A smaller accuracy value means a tighter radius. Example: fixes with 25 m and 10
                // m accuracy give the 10 m fix.
                if (bestLocation == null || l!!.accuracy < bestLocation.accuracy) {
                    bestLocation = l
                }
            }

        } catch (e: SecurityException) {
            // A missing location permission raises SecurityException; it is logged, and the
            // fallback coordinate is returned.
            Timber.e(e)
        } catch (e: NullPointerException) {
            Timber.e(e)
        }
        // ubicación por defecto si no hay ninguna disponible
        return if (bestLocation != null) {
            LatLng(bestLocation.latitude, bestLocation.longitude)
        } else LatLng(19.426930, -99.167698)
    }

    // hace un cambio de la localizacion con ayuda del autocompletado
    override fun onPlaceSelected(place: Place) {
        // Moves the marker to the chosen place, stores its address and zooms the camera to level
        // 17. currentLocationSelected is not changed here.
        Timber.d("Place " + place.name)
        val location: LatLng? = place.latLng
        if (marker != null) marker!!.remove()
        val options = MarkerOptions().draggable(true)
        // latLng and address are read with !! and rely on those fields being requested in
        // initAutocomplete.
        options.position(place.latLng!!)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.fielder_marker))
        this.address = place.address!!
        if (mMap != null) mMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                        place.latLng!!,
                        17f
                )
        )
        // If the map is not ready, the marker becomes null.
        marker = mMap?.addMarker(options)
    }

    override fun onError(status: com.google.android.gms.common.api.Status) {}

    override fun onMarkerDragStart(marker: Marker) {

    }

    override fun onMarkerDrag(marker: Marker) {

    }

    /**
     * Reverse-geocodes the marker's new position into the autocomplete text and the address field.
     * The new marker position is what the create call sends.
     */
    override fun onMarkerDragEnd(dragged: Marker) {
        try {
            // From API 33 the listener form of getFromLocation is used, and results arrive in a
            // callback. Older versions call the blocking form directly.
            if (Build.VERSION.SDK_INT >= 33) {
                geocoder.getFromLocation(
                    dragged.position.latitude, dragged.position.longitude, 1,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) { // return the address if can be obtained
                            // The callback UI update is posted with runOnUiThread because it
                            // touches views. It is skipped if the fragment has no activity.
                            activity?.runOnUiThread {
                                if (addresses.isNotEmpty()) {
                                    autocompleteFragment.setText(addresses[0].getAddressLine(0))
                                    this@NewTaskFragment.address = addresses[0].getAddressLine(0)
                                }
                            }
                        }

                        override fun onError(errorMessage: String?) {
                            super.onError(errorMessage)
                            activity?.runOnUiThread {
                                Snackbar.make(
                                    requireActivity().findViewById(android.R.id.content),
                                    getString(R.string.null_location),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                )
            } else {
                // On older versions an empty or null result sets the widget text to null and the
                // address field to an empty string.
                val addresses = geocoder.getFromLocation(
                    dragged.position.latitude, dragged.position.longitude, 1
                )
                val address = addresses?.firstOrNull()?.getAddressLine(0)
                autocompleteFragment.setText(address)
                this@NewTaskFragment.address = address ?: ""
            }
        } catch (e: IOException) {
            // Only an IOException whose message is exactly "grpc failed" shows a snackbar and is
            // reported to Crashlytics. Any other IOException is swallowed, and the previous
            // address stays.
            if (e.message == "grpc failed") {
                Timber.tag("grpcException").d("Grpc Exception: can't resolve address")
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.null_location),
                    Snackbar.LENGTH_LONG
                ).show()
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("Grpc Failed: can't resolve address.", e))
            }
        } catch (e: IllegalArgumentException) {
            // getFromLocation throws IllegalArgumentException for out-of-range coordinates; the
            // user sees an invalid-coordinates snackbar.
            Snackbar.make(
                requireActivity().findViewById(android.R.id.content),
                getString(R.string.invalid_coordinates),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }


    /**
     * Reverse-geocodes a point for up to `amount` results and uses the first line of the first
     * result. On an empty result, an error callback or an exception it falls back to
     * locationAddress, so the address field is always set.
     */
    private fun setAddressList(latitude: Double, longitude: Double, amount: Int, locationAddress: String) {
        // if can't obtain the address, then show the given location address
        try {
            // The API 33 branch answers asynchronously. The address may change after this method
            // returns.
            if (Build.VERSION.SDK_INT >= 33) {
                geocoder.getFromLocation(latitude, longitude, amount, object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) { // return the address if can be obtained
                        activity?.runOnUiThread {
                            if (addresses.isNotEmpty()){
                                autocompleteFragment.setText(addresses[0].getAddressLine(0))
                                this@NewTaskFragment.address = addresses[0].getAddressLine(0)
                            } else {
                                autocompleteFragment.setText(locationAddress)
                                this@NewTaskFragment.address = locationAddress
                            }
                        }
                    }

                    override fun onError(errorMessage: String?) {
                        super.onError(errorMessage)
                        activity?.runOnUiThread {
                            autocompleteFragment.setText(locationAddress)
                            this@NewTaskFragment.address = locationAddress
                        }
                    }
                })
            } else {
                // On older versions the blocking call returns nullable entries; a null first entry
                // gives an empty address.
                val addresses : List<Address?>? = geocoder.getFromLocation(latitude, longitude, amount)
                if (!addresses.isNullOrEmpty()){
                    autocompleteFragment.setText(addresses[0]?.getAddressLine(0))
                    this@NewTaskFragment.address = addresses[0]?.getAddressLine(0) ?: ""
                } else {
                    autocompleteFragment.setText(locationAddress)
                    this@NewTaskFragment.address = locationAddress
                }
            }
        } catch (e: IOException) {
            // if the address can't be obtained then show the given location address
            autocompleteFragment.setText(locationAddress)
            // The fallback address is applied before logging, for every IOException.
            this@NewTaskFragment.address = locationAddress
            // Crashlytics gets a report only when the message is "grpc failed".
            if (e.message == "grpc failed") {
                Timber.tag("grpcException").d("Grpc Exception: can't resolve address")
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("Grpc Failed: can't resolve address.", e))
            }
        } catch (e: IllegalArgumentException) {
            // if the address can't be obtained then show the given location address
            autocompleteFragment.setText(locationAddress)
            this@NewTaskFragment.address = locationAddress
            Timber.tag("grpcException").e(
                e,
                "Grpc Exception: invalid latitude or longitude values: Latitude = $latitude, Longitude = $longitude"
            )
            FirebaseCrashlytics.getInstance().recordException(
                Exception("Grpc Failed: invalid latitude or longitude values.", e)
            )
        }
    }

    /**
     * Adds a closable '#'-prefixed tag chip and records its label in tagList. Closing it removes
     * the chip and one matching label, then relayouts the step-two scroll view so it fits the
     * changed chip group.
     */
    @SuppressLint("InflateParams")
    private fun addTag(tag: String, chipGroup: ChipGroup) {
        val chip = Chip(chipGroup.context)
        val labeledTag = "#$tag"
        chip.text = labeledTag
        chip.isCloseIconVisible = true
        chip.isClickable = true
        chip.isCheckable = false
        // The stored label keeps the '#', matching what the close handler removes and what
        // createTask joins.
        tagList.add(labeledTag)
        // remove the chip and its value when the close icon is clicked
        chip.setOnCloseIconClickListener {
                requireView().findViewById<ChipGroup>(R.id.chip_group).removeView(chip)
                // remove drops only the first equal label, so with duplicate tags each chip
                // removes one copy.
                tagList.remove(chip.text as String)
                // redraw scrollView
                requireView().findViewById<ScrollView>(R.id.view_step_two).invalidate()
                requireView().findViewById<ScrollView>(R.id.view_step_two).requestLayout()
            }
        chipGroup.refreshDrawableState()
        chipGroup.addView(chip)
        val chipCount = chipGroup.childCount
        val isChecked = chipGroup.isActivated
        // redraw scrollView
        requireView().findViewById<ScrollView>(R.id.view_step_two).invalidate()
        requireView().findViewById<ScrollView>(R.id.view_step_two).requestLayout()
        // The tag input is cleared so the next tag starts empty.
        requireView().findViewById<EditText>(R.id.et_tags).setText("")
    }

    /**
     * Adds a closable asset chip. The caller has already added the id, and the close handler
     * removes the label, the id captured here and the chip.
     */
    @SuppressLint("InflateParams")
    private fun addAsset(tag: String, chipGroup: ChipGroup, idAsset: Long) {
        val chip = Chip(chipGroup.context)
        chip.text = tag
        chip.isCloseIconVisible = true
        chip.isClickable = true
        chip.isCheckable = false
        selectedAssetsList.add(tag)
        // remove the chip and its value when the close icon is clicked
        chip.setOnCloseIconClickListener {
            requireView().findViewById<ChipGroup>(R.id.selected_assets).removeView(chip)
            selectedAssetsList.remove(chip.text as String)
            // The id is removed by value, so a removed asset can be selected again later.
            selectedAssetIds.remove(idAsset)
            // redraw scrollView
            requireView().findViewById<ScrollView>(R.id.view_step_two).invalidate()
            requireView().findViewById<ScrollView>(R.id.view_step_two).requestLayout()
        }
        chipGroup.refreshDrawableState()
        chipGroup.addView(chip)
        val chipCount = chipGroup.childCount
        val isChecked = chipGroup.isActivated
        // redraw scrollView
        requireView().findViewById<ScrollView>(R.id.view_step_two).invalidate()
        requireView().findViewById<ScrollView>(R.id.view_step_two).requestLayout()
    }

    /**
     * Adds a closable inventory chip, with the same label and id bookkeeping as addAsset.
     */
    @SuppressLint("InflateParams")
    private fun addInventory(tag: String, chipGroup: ChipGroup, idInventory: Long) {
        val chip = Chip(chipGroup.context)
        chip.text = tag
        chip.isCloseIconVisible = true
        chip.isClickable = true
        chip.isCheckable = false
        selectedInventoriesList.add(tag)
        // remove the chip and its value when the close icon is clicked
        chip.setOnCloseIconClickListener {
            requireView().findViewById<ChipGroup>(R.id.selected_inventories).removeView(chip)
            selectedInventoriesList.remove(chip.text as String)
            // Removing the id lets the inventory pass the duplicate check again.
            selectedInventoryIds.remove(idInventory)
            // redraw scrollView
            requireView().findViewById<ScrollView>(R.id.view_step_two).invalidate()
            requireView().findViewById<ScrollView>(R.id.view_step_two).requestLayout()
        }
        chipGroup.refreshDrawableState()
        chipGroup.addView(chip)
        val chipCount = chipGroup.childCount
        val isChecked = chipGroup.isActivated
        // redraw scrollView
        requireView().findViewById<ScrollView>(R.id.view_step_two).invalidate()
        requireView().findViewById<ScrollView>(R.id.view_step_two).requestLayout()
    }

    // enviar chipgroup para un form seleccionado
    @SuppressLint("InflateParams")
    private fun addForm(tag: String, chipGroup: ChipGroup, idForm: Long) {
        // Adds a closable form chip. Callers add the id themselves, and closing the chip removes
        // one matching id, so a form added twice needs two closes.
        val chip = Chip(chipGroup.context)
        chip.text = tag
        chip.isCloseIconVisible = true
        chip.isClickable = true
        chip.isCheckable = false
        selectedFormsList.add(tag)
        // remove the chip and its value when the close icon is clicked
        chip.setOnCloseIconClickListener {
            requireView().findViewById<ChipGroup>(R.id.selected_forms).removeView(chip)
            selectedFormsList.remove(chip.text as String)
            selectedFormIds.remove(idForm)
            // redraw scrollView
            requireView().findViewById<ScrollView>(R.id.view_step_two).invalidate()
            requireView().findViewById<ScrollView>(R.id.view_step_two).requestLayout()
        }
        chipGroup.refreshDrawableState()
        chipGroup.addView(chip)
        val chipCount = chipGroup.childCount
        val isChecked = chipGroup.isActivated
        // redraw scrollView
        requireView().findViewById<ScrollView>(R.id.view_step_two).invalidate()
        requireView().findViewById<ScrollView>(R.id.view_step_two).requestLayout()
    }

}
