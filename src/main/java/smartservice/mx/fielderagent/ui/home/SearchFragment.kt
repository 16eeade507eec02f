/*
 * Lets the user search tasks, routes or groups between a from date and a to date, with one
 * RecyclerView whose adapter changes with the selected type. Each change of the query text makes
 * currentSelect pick which view model filter runs, and that filter gets the query and the six date
 * fields. The view model's list LiveData fill the three adapters and record countResult. Its three
 * network LiveData toggle the loading animation and use countResult to decide whether to show the
 * no-result text. Picking a date clears the query to rerun the search, and the barcode button
 * checks the camera permission, opens the scanner and types its result into the search bar.
 */
package smartservice.mx.fielderagent.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.SearchView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.ui.adapters.GroupAdapter
import smartservice.mx.fielderagent.ui.adapters.RouteAdapter
import smartservice.mx.fielderagent.ui.adapters.TaskAdapter
import smartservice.mx.fielderagent.ui.camera.ScannerActivity
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 *
 * This Fragment show the views to the users for search the tasks, routes and groups in the search bar
 */
class SearchFragment : Fragment(), Injectable,
    PopupMenu.OnMenuItemClickListener {

    /**
     * Assigned in onViewCreated from viewModelFactory; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var viewModel: SearchViewModel

    /**
     * Must be injected before onViewCreated, which passes it to ViewModelProvider to build
     * viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Used only in showPopup, together with appSharedPreferences, to decide whether the route and
     * group options appear.
     */
    @Inject
    lateinit var roleValidation: RoleValidation

    /**
     * The three adapters are built in onViewCreated and swapped into rv_search as the type
     * changes; the observers reach them with safe calls.
     */
    private var taskAdapter: TaskAdapter? = null
    private var routeAdapter: RouteAdapter? = null
    private var groupAdapter: GroupAdapter? = null
    // 0 = tasks, 1 = routes, 2 = groups
    private var currentSelect = 0
    /**
     * Size of the last list received for the selected type; the network observers read it to
     * decide whether a finished load shows the no-result text.
     */
    private var countResult = 0

    /**
     * Holds the last query text sent to a filter call and is reset to empty when a date is picked.
     */
    private var currentFilter = ""

    /**
     * Both ends of the range start at the date this fragment was created. Calendar months are
     * zero-based, so March is stored as 2.
     */
    val c: Calendar = Calendar.getInstance()
    /**
     * The from and to fields are passed unchanged to every filter call and also seed the date
     * picker dialogs.
     */
    private var yearFrom = c.get(Calendar.YEAR)
    private var monthFrom = c.get(Calendar.MONTH)
    private var dayFrom = c.get(Calendar.DAY_OF_MONTH)
    private var yearTo = c.get(Calendar.YEAR)
    private var monthTo = c.get(Calendar.MONTH)
    private var dayTo = c.get(Calendar.DAY_OF_MONTH)

    /**
     * Supplies the functionality flags and role data read in showPopup.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    /**
     * Registered in onViewCreated; its callback puts the scanned text into the search bar.
     */
    private lateinit var scannerResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Registered in onViewCreated; a granted CAMERA permission opens the scanner straight away.
     */
    private lateinit var requestCameraPermissionForScannerLauncher: ActivityResultLauncher<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.search_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment and is created before any observer below is
        // attached.
        viewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(SearchViewModel::class.java)

       //Get the result of camera permission
        requestCameraPermissionForScannerLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                if (granted) {
                    // A denied permission does nothing, so the user must tap the barcode button
                    // again to get another prompt.
                    openScanner()
            }
        }
       //Callback that is invoked when the scanner returns the result
        scannerResultLauncher = registerForActivityResult(
            StartActivityForResult(),
            fun(result: ActivityResult) {
                // Only a result code of exactly 1 is handled; any other code, including the
                // standard RESULT_OK (-1) and RESULT_CANCELED (0), leaves the query as it is.
                if (result.resultCode == 1) {
                    val data: Intent? = result.data
                    // The extra read is "result", and it is null when the scanner sends no such
                    // extra.
                    val resultScan = data?.getStringExtra("result")
                    // Passing true for submit also fires onQueryTextChange below, so the scanned
                    // text runs a search for the currently selected type.
                    requireView().findViewById<SearchView>(R.id.et_search).setQuery(resultScan,true)
                    // Jumps back to the top of the list so the new results are seen from their
                    // first row.
                    requireView().findViewById<RecyclerView>(R.id.rv_search).smoothScrollToPosition(0)
                }
            }
        )
        //Set the click listener on barcode button to validate if the camera permission are granted
        requireView().findViewById<ImageView>(R.id.iv_barcode).setOnClickListener {
                // Skips the permission prompt when CAMERA is already granted.
                if (cameraPermission()) {
                    openScanner()   //open scanner
                } else {
                    // The answer arrives in the requestCameraPermissionForScannerLauncher
                    // callback, which opens the scanner only if granted.
                    requestCameraPermissionForScannerLauncher.launch(Manifest.permission.CAMERA) //Request camera permission
                }

        }
       //Click listener on menu button for the select the search type
        requireView().findViewById<Button>(R.id.button).setOnClickListener {
            // The popup shows the search types; the chosen one comes back through onMenuItemClick.
            showPopup(it)
        }
         //set the click listener to return to HomeFragment
        requireView().findViewById<ImageView>(R.id.iv_menu4)
            .setOnClickListener {
                // Goes back one step in the navigation graph.
                findNavController().navigateUp()
            }

       //initialize the task adapter
        taskAdapter = TaskAdapter(view.context) {
            // An item that is not downloaded needs the network to open. When offline, a dialog
            // with item_incomplete is shown and nothing else happens.
            if (!it.download && !NetworkHelper.isConnected(requireContext())) {
                alertDialog(view, getString(R.string.item_incomplete))
                return@TaskAdapter
            }
            if (it.status != 0 && it.status != 1 && it.status != 4 && it.status != 3 && it.status != 2) {
                // Any other task status goes to the active task fragment
                val action =
                    SearchFragmentDirections.actionSearchFragmentToActiveTaskFragment(
                        it
                    )
                findNavController().navigate(action)
            } else {
                // Statuses 0 to 4 go to the task detail fragment
                val action =
                    SearchFragmentDirections.actionSearchFragmentToTaskDetailFragment(it)
                findNavController().navigate(action)
            }
        }

        //initialize the route adapter
        routeAdapter = RouteAdapter(view.context) {
            // Same offline guard as tasks: an item that is not downloaded cannot be opened without
            // a connection.
            if (!it.download && !NetworkHelper.isConnected(requireContext())) {
                alertDialog(view, getString(R.string.item_incomplete))
                return@RouteAdapter
            }
            if (it.status != 3) {
                //If the route status is not 3 go to route detail fragment
                val action =
                    SearchFragmentDirections.actionSearchFragmentToRouteDetailFragment(it)
                findNavController().navigate(action)
            } else {
                //if the route status is 3 go to active route fragment
                val action =
                    SearchFragmentDirections.actionSearchFragmentToActiveRouteFragment(it)
                findNavController().navigate(action)
            }
        }

        // Unlike the other two adapters, this one takes no context, and the click passes only
        // idGroup to the detail screen, not the whole item.
        groupAdapter = GroupAdapter {
            if (!it.download && !NetworkHelper.isConnected(requireContext())) {
                alertDialog(view, getString(R.string.item_incomplete))
                return@GroupAdapter
            }
            val action = SearchFragmentDirections.actionSearchFragmentToGroupDetailFragment(it.idGroup)
            findNavController().navigate(action)
        }

        // Tasks are the default list; the currentSelect switch below may replace this adapter.
        requireView().findViewById<RecyclerView>(R.id.rv_search).adapter = taskAdapter

        // Keeps the search field expanded instead of collapsing it to an icon.
        requireView().findViewById<SearchView>(R.id.et_search)
            .setIconifiedByDefault(false)
        //Query Listener for the search bar
        requireView().findViewById<SearchView>(R.id.et_search)
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returns false so SearchView keeps its default submit behaviour; the search
                // itself runs from onQueryTextChange.
                override fun onQueryTextSubmit(query: String?): Boolean {
                   return false
                }

                // Every text change, including each keystroke and clearing the field, starts a new
                // filter call with the full date range. A null text is ignored.
                override fun onQueryTextChange(newText: String?): Boolean {
                    if (newText != null) {
                        // A currentSelect outside 0 to 2 runs no search.
                        when (currentSelect) {
                            //For search the tasks
                            0 -> {
                                // Hides the no-result text until the new results or network status
                                // arrive and decide again.
                                requireView().findViewById<TextView>(R.id.tv_no_result).visibility = View.GONE
                                currentFilter = newText
                                viewModel.getTaskFilter(
                                    newText,
                                    yearFrom,
                                    monthFrom,
                                    dayFrom,
                                    yearTo,
                                    monthTo,
                                    dayTo
                                )
                            }
                            //For search the routes
                            1 -> {
                                requireView().findViewById<TextView>(R.id.tv_no_result).visibility = View.GONE
                                currentFilter = newText
                                viewModel.getRoutesFilter(
                                    newText,
                                    yearFrom,
                                    monthFrom,
                                    dayFrom,
                                    yearTo,
                                    monthTo,
                                    dayTo
                                )
                            }
                            //for search the groups
                            2 -> {
                                requireView().findViewById<TextView>(R.id.tv_no_result).visibility = View.GONE
                                currentFilter = newText
                                viewModel.getGroupsFilter(
                                    newText,
                                    yearFrom,
                                    monthFrom,
                                    dayFrom,
                                    yearTo,
                                    monthTo,
                                    dayTo
                                )
                            }
                        }


                    }
                    // Returns false so SearchView also applies its own handling of the change.
                    return false
                }
            })

        // Each date label opens a picker that, once a date is set, reruns the search with the new
        // range.
        view.findViewById<TextView>(R.id.tv_date_from).setOnClickListener {
            clickDatePickerFrom(view) //render the DatePickerDialog
        }

        view.findViewById<TextView>(R.id.tv_date_to).setOnClickListener {
            clickDatePickerTo(view) //render the DatePickerDialog
        }

        // Adds 1 because Calendar months are zero-based; monthFrom 0 (January) is shown as 1.
        view.findViewById<TextView>(R.id.tv_date_from).text =
            resources.getString(R.string.date, yearFrom, monthFrom + 1, dayFrom)
        view.findViewById<TextView>(R.id.tv_date_to).text =
            resources.getString(R.string.date, yearTo, monthTo + 1, dayTo)

        //Show the correct data search type
        when (currentSelect) {
            0 -> {
                requireView().findViewById<RecyclerView>(R.id.rv_search).adapter = taskAdapter
                requireView().findViewById<Button>(R.id.button).text = getString(R.string.tasks)
            }
            1 -> {
                requireView().findViewById<RecyclerView>(R.id.rv_search).adapter = routeAdapter
                requireView().findViewById<Button>(R.id.button).text = getString(R.string.routes)
            }
            2 -> {
                requireView().findViewById<RecyclerView>(R.id.rv_search).adapter = groupAdapter
                requireView().findViewById<Button>(R.id.button).text = getString(R.string.groups)
            }
        }

        //Observer of the tasks livedata
        viewModel.tasks.observe(viewLifecycleOwner, {
            if (currentSelect == 0) {
               countResult = it.size
                if (it.size == 0){
                    requireView().findViewById<TextView>(R.id.tv_no_result).visibility = View.VISIBLE
                }else{
                    requireView().findViewById<TextView>(R.id.tv_no_result).visibility = View.GONE
                }
            }
            // Submitting even when another type is shown means this list is already in place when
            // the user switches to tasks.
            taskAdapter?.submitList(it)
        })
        //Observer of the routes livedata
        viewModel.routes.observe(viewLifecycleOwner, {
            if (currentSelect == 1) {
                countResult = it.size
                if (it.size == 0){
                    requireView().findViewById<TextView>(R.id.tv_no_result).visibility = View.VISIBLE
                }else{
                    requireView().findViewById<TextView>(R.id.tv_no_result).visibility = View.GONE
                }
            }
            // Routes are kept up to date in their adapter while another type is shown.
            routeAdapter?.submitList(it)
        })
        //Observer of the groups livedata
        viewModel.groups.observe(viewLifecycleOwner, {
            if (currentSelect == 2) {
                countResult = it.size
                if (it.size == 0){
                    requireView().findViewById<TextView>(R.id.tv_no_result).visibility = View.VISIBLE
                }else{
                    requireView().findViewById<TextView>(R.id.tv_no_result).visibility = View.GONE
                }
            }
            // Groups are kept up to date in their adapter while another type is shown.
            groupAdapter?.submitList(it)
        })
        //Observer of the network state of the task data
        viewModel.network.observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                // All three network observers share one animation and one no-result view. Each
                // depends on countResult having been set by the matching list observer.
                Status.SUCCESS -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                        View.GONE
                    if (countResult == 0){
                        requireView().findViewById<TextView>(R.id.tv_no_result).visibility = View.VISIBLE
                    }
                }
                Status.ERROR -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                        View.GONE
                    if (countResult == 0){
                        requireView().findViewById<TextView>(R.id.tv_no_result).visibility = View.VISIBLE
                    }
                    // An ERROR resource is expected to carry an Event in data; any other value
                    // fails this cast.
                    val resourceErrorResponse = resource.data as Event<*>
                    // A null content skips the snackbar.
                    val content = resourceErrorResponse.contentIfNotHandled
                    // Content whose text is "TOKEN" gets no snackbar; any other non-null content
                    // shows the generic server error.
                    if (content != null && content.toString() != "TOKEN") {
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.error_server_unkonwn),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
                Status.LOADING -> {
                    requireView().findViewById<TextView>(R.id.tv_no_result).visibility = View.GONE
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                        View.VISIBLE
                }
            }
        })
        //Observer of the network state of the route data
        viewModel.networkRoutes.observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                // Same handling as the task status above, driven by the route requests.
                Status.SUCCESS -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                        View.GONE
                    if (countResult == 0){
                        requireView().findViewById<TextView>(R.id.tv_no_result).visibility = View.VISIBLE
                    }
                }
                Status.ERROR -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                        View.GONE
                    if (countResult == 0){
                        requireView().findViewById<TextView>(R.id.tv_no_result).visibility = View.VISIBLE
                    }

                    // Same Event cast and "TOKEN" check as the task error path.
                    val resourceErrorResponse = resource.data as Event<*>
                    val content = resourceErrorResponse.contentIfNotHandled
                    if (content != null && content.toString() != "TOKEN") {
                        Snackbar.make(
                                requireActivity().findViewById(android.R.id.content),
                                getString(R.string.error_server_unkonwn),
                                Snackbar.LENGTH_LONG
                            ).show()
                    }
                }
                Status.LOADING -> {
                    requireView().findViewById<TextView>(R.id.tv_no_result).visibility = View.GONE
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                        View.VISIBLE
                }
            }
        })
        //Observer of the network state of the group data
        viewModel.networkGroups.observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                // Same handling again, driven by the group requests.
                Status.SUCCESS -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                        View.GONE
                    if (countResult == 0){
                        requireView().findViewById<TextView>(R.id.tv_no_result).visibility = View.VISIBLE
                    }
                }
                Status.ERROR -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                        View.GONE
                    if (countResult == 0){
                        requireView().findViewById<TextView>(R.id.tv_no_result).visibility = View.VISIBLE
                    }

                    // Same Event cast and "TOKEN" check as the task error path.
                    val resourceErrorResponse = resource.data as Event<*>
                    val content = resourceErrorResponse.contentIfNotHandled
                    if (content != null && content.toString() != "TOKEN") {
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.error_server_unkonwn),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
                Status.LOADING -> {
                    requireView().findViewById<TextView>(R.id.tv_no_result).visibility = View.GONE
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                        View.VISIBLE
                }
            }
        })
    }

    /**
     *Set the select item in the PopupMenu
     *@param item is show the current select row
     *@return Boolean value
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        Timber.d("Click item ${item?.itemId}")
        // Switching type does not rerun the search. The adapter shows whatever was last submitted
        // for that type, and the no-result text stays hidden until the next status or list update.
        requireView().findViewById<TextView>(R.id.tv_no_result).visibility = View.GONE
        // A null item or an unknown id leaves the selection and adapter unchanged.
        when (item?.itemId) {
            //show the TASKS search type
            R.id.task_search -> {
                requireView().findViewById<RecyclerView>(R.id.rv_search).adapter = taskAdapter
                currentSelect = 0
                requireView().findViewById<Button>(R.id.button).text = getString(R.string.tasks)
            }
            //Show the ROUTES search type
            R.id.route_search -> {
                requireView().findViewById<RecyclerView>(R.id.rv_search).adapter = routeAdapter
                currentSelect = 1
                requireView().findViewById<Button>(R.id.button).text = getString(R.string.routes)
            }
            //Show the GROUPS search type
            R.id.group_search -> {
                requireView().findViewById<RecyclerView>(R.id.rv_search).adapter = groupAdapter
                currentSelect = 2
                requireView().findViewById<Button>(R.id.button).text = getString(R.string.groups)
            }
        }
        // Returning true marks the click as consumed for every item, including unknown ones.
        return true
    }

    /**
     * Function to show the options menu
     * @param v view of the element pressed
     */
    private fun showPopup(v: View) {
        // The menu is inflated fresh on each tap, so visibility is recalculated against the
        // current preferences every time it opens.
        val popup = PopupMenu(v.context, v)
        popup.menuInflater.inflate(R.menu.search_menu, popup.menu)
        // The route option shows only when the ROUTE_OPTIMIZATION functionality is on and the role
        // check for "routes" with 0 passes; if either is false it is hidden.
        popup.menu.findItem(R.id.route_search)
            .isVisible =
            appSharedPreferences.getFunctionality("ROUTE_OPTIMIZATION")
                    && roleValidation.validateRoles(
                appSharedPreferences,
                "routes",
                0
            )
        // The group option needs both the GROUPS functionality and the role check for "grouptasks"
        // with 0.
        popup.menu.findItem(R.id.group_search)
            .isVisible =
            appSharedPreferences.getFunctionality("GROUPS")
                    && roleValidation.validateRoles(
                appSharedPreferences,
                "grouptasks",
                0
            )
        // Clicks go to this fragment's onMenuItemClick.
        popup.setOnMenuItemClickListener(this)
        popup.show()

    }

    /**
     *Validate if the permission to use the camera have been granted
     *@return true if the camera permission has already been given
     */
    private fun cameraPermission(): Boolean {
        // True only when the CAMERA permission check returns PERMISSION_GRANTED.
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        )
    }

    //Defines the callback to handle the result of the date selection.
    @SuppressLint("StringFormatInvalid")
    private fun clickDatePickerFrom(view : View) {
        // Opens at the stored from date. The dialog uses zero-based months like Calendar, so
        // monthFrom is passed as it is.
        DatePickerDialog(requireContext(),
            { _, year, month, dayOfMonth ->
                //sets the selected date
                view.findViewById<TextView>(R.id.tv_date_from).text =
                    resources.getString(R.string.date, year, month + 1, dayOfMonth)
                // Stores the picked date as it comes from the dialog, month still zero-based, so
                // later filter calls and the next picker open get the same values.
                yearFrom = year
                monthFrom = month
                dayFrom = dayOfMonth
                // Clearing the query without submitting tells the listener the text changed to "",
                // which reruns the search for the selected type with the new range; an already
                // empty query reruns the search directly.
                currentFilter = ""
                clearQueryAndSearch()

            }
            , yearFrom, monthFrom, dayFrom)
            .show()
    }

    //Defines the callback to handle the result of the date selection.
    @SuppressLint("StringFormatInvalid")
    private fun clickDatePickerTo(view : View) {
        // Opens at the stored to date. The code does not compare it with the from date.
        DatePickerDialog(requireContext(),
            { _, year, month, dayOfMonth ->
                //sets the selected date
                view.findViewById<TextView>(R.id.tv_date_to).text =
                    resources.getString(R.string.date, year, month + 1, dayOfMonth)
                // Stores the picked end date, month still zero-based.
                yearTo = year
                monthTo = month
                dayTo = dayOfMonth
                currentFilter = ""
                // Same rerun as the from picker: clearing a non-empty query lets the listener
                // search, and an empty one searches directly.
                clearQueryAndSearch()
            }
            , yearTo, monthTo, dayTo)
            .show()
    }

    /**
     * Clears the query, or reruns the search with the current date range when it is already empty
     */
    private fun clearQueryAndSearch() {
        // When there is text, setting the query to "" without submit makes onQueryTextChange run
        // the filter for the selected type. Returning here means one date pick starts one filter
        // call, not two.
        val searchView = requireView().findViewById<SearchView>(R.id.et_search)
        if (searchView.query.isNotEmpty()) {
            searchView.setQuery("", false)
            return
        }
        // The branch below runs only for an already empty query, so it calls the view model itself
        // with "" and the current range.
        requireView().findViewById<TextView>(R.id.tv_no_result).visibility = View.GONE
        when (currentSelect) {
            0 -> viewModel.getTaskFilter("", yearFrom, monthFrom, dayFrom, yearTo, monthTo, dayTo)
            1 -> viewModel.getRoutesFilter("", yearFrom, monthFrom, dayFrom, yearTo, monthTo, dayTo)
            2 -> viewModel.getGroupsFilter("", yearFrom, monthFrom, dayFrom, yearTo, monthTo, dayTo)
        }
    }

    /**
     * show the alert dialog
     * @param view
     * @param text is the message to be showed
     */
    private fun alertDialog(view: View, text: String) {
        // Builds an error-style dialog with the given text and a positive button.
        val alertDialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_error)
            .text(text)
            .positiveButton(true)
            .build(view.context)
        alertDialog.show()
        // The listener is attached after show; pressing the positive button only dismisses the
        // dialog.
        alertDialog.positiveClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Open the camera for read the barcode on some document
     */
    private fun openScanner() {
        // The scanner's result comes back through scannerResultLauncher, which acts only on result
        // code 1.
        val scannerActivity = Intent(requireContext(), ScannerActivity::class.java)
        scannerResultLauncher.launch(scannerActivity)
    }
}
