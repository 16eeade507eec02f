/*
 * Shows one route, received as a navigation argument, as a map, a task list and a set of action
 * buttons. The map has the agent's current position and a green pin at each task's start. Which
 * buttons show depends on the route status, the stored current route and task ids, the duty state
 * and role checks. Button taps send accept, reject or execute requests through
 * RouteDetailViewModel, and the LiveData observers registered in onViewCreated react to the
 * results by hiding the progress view, redrawing the buttons or opening dialogs. The map loads
 * asynchronously, so googleMap can be used only after onMapReady, and onResume fetches the route
 * again each time the screen returns.
 */
package smartservice.mx.fielderagent.ui.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.PolyUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.route_detail_fragment.*

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.ui.adapters.RouteTasksAdapter
import smartservice.mx.fielderagent.ui.home.dialogs.OfflineDialog
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.ErrorUtils
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.OfflineProgressDialog
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

import timber.log.Timber

/**
 * Gets its dependencies through Injectable and receives the map through OnMapReadyCallback once
 * getMapAsync finishes.
 */
class RouteDetailFragment : Fragment(), Injectable, OnMapReadyCallback {
    private val args: RouteDetailFragmentArgs by navArgs()
    private lateinit var viewModel: RouteDetailViewModel

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    @Inject
    lateinit var roleValidation: RoleValidation

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var googleMap: GoogleMap

    /**
     * Assigned only when the offline button starts a sync, then reused by the success and failure
     * helpers to change the same open dialog.
     */
    private lateinit var offlineAlertDialog: OfflineProgressDialog

    /**
     * Holds the last action sent by a button, so the offline dialog's accept button can send that
     * same action again for this route.
     */
    private var request: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.route_detail_fragment, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The injected factory must be set before this line runs, because ViewModelProvider uses
        // it to build the view model.
        viewModel = ViewModelProvider(this, viewModelFactory).get(RouteDetailViewModel::class.java)
        (childFragmentManager.findFragmentById(R.id.map_view2) as SupportMapFragment).getMapAsync(this)
        // Runs before the route observer is registered further down; the same call is made again
        // when a fetched route belongs to another agent.
        viewModel.clearRoute()
        // Buttons and task list are first drawn from the navigation argument and then redrawn when
        // the fetched route arrives.
        setButtons(args.route.status)
        setData(args.route)
        if (appSharedPreferences.isOffline()) {
            tv_offline_reminder3.visibility = View.VISIBLE
        }
        if (!appSharedPreferences.isOnDuty()) {
            tv_offduty_reminder.visibility = View.VISIBLE
        }

        tv_reject.setOnClickListener {
            request = "DO_REJECT_ROUTE"
            viewModel.updateRoute(request, args.route.id)
        }

        // Cancelling happens inside the bottom sheet, and its result comes back through the
        // cancelRoute observer below.
        tv_cancel.setOnClickListener {
            CancelRouteBottomModalSheet(args.route.id, false)
                .show(childFragmentManager, "CancelRouteBottomModalSheet")
        }
        ib_offline2.setOnClickListener {
            // When isOffline has no value yet, a tap does nothing. When it is true, a sync starts
            // only with a network connection, otherwise only a snackbar shows. When it is false,
            // the tap turns offline mode on.
            viewModel.isOffline.value?.let {
                if (it) {
                    if (NetworkHelper.isConnected(requireContext())) {
                        offlineProgressDialog(view, getString(R.string.uploading_data))
                        viewModel.offlineCalls()
                        animation_view2.visibility = View.VISIBLE
                    } else {
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.error_sync_offline),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } else {
                    // The isOffline observer then shows the offline reminder and the selected
                    // icon.
                    viewModel.offlineStatus(true)
                    animation_view2.visibility = View.GONE
                }
            }
        }
        iv_back.setOnClickListener {
            findNavController().navigateUp()
        }

        b_accept_route.setOnClickListener {
            request = "DO_ACCEPT_ROUTE"
            viewModel.updateRoute(
                request,
                args.route.id
            )
        }
        b_execute_route.setOnClickListener {
            // Execution is refused while off duty, and the snackbar explains why; accepting and
            // rejecting have no such check.
            if (appSharedPreferences.isOnDuty()) {
                request = "DO_EXECUTE_ROUTE"
                viewModel.updateRoute(
                    request,
                    args.route.id
                )
            } else {
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.off_duty_route), Snackbar.LENGTH_LONG
                ).show()
            }
        }


        // The let blocks run only when getContentIfNotHandled returns content, and the cast to
        // Event assumes every result carries one.
        viewModel.cancelRoute.observe(viewLifecycleOwner) { result ->
            Timber.tag("cancelRoute").d("Active Observe")
            when (result.status) {

                Status.SUCCESS -> {
                    Timber.tag("cancelRoute").d("Active SUCCESS")
                    progress_dialog.visibility = View.GONE
                    (result.data as Event<*>).getContentIfNotHandled()?.let {
                        if (it as Boolean) {
                            // A cancel result of true updates the argument's status in place, so
                            // later reads of args.route, such as the navigation in setButtons, see
                            // status 4.
                            args.route.status = 4
                            setButtons(4)
                            viewModel.getRouteByid(args.route.id)
                        }
                    }
                }
                Status.ERROR -> {
                    progress_dialog.visibility = View.GONE
                    (result.data as Event<*>).getContentIfNotHandled()?.let {
                        Timber.tag("cancelRoute").d("Error")
                    }

                }
                Status.LOADING -> {
                    Timber.tag("cancelRoute").d("Active Loading")
                    progress_dialog.visibility = View.VISIBLE
                }

            }
        }

        // Drawing the line uses googleMap, so it assumes onMapReady has already run.
        viewModel.polyline.observe(viewLifecycleOwner) { response ->
            when (response.status) {

                Status.SUCCESS -> {
                    (response.data as Event<*>).getContentIfNotHandled()?.let {
                        addPolyline(it as String, googleMap)
                    }
                }
                Status.ERROR -> {
                    (response.data as Event<*>).getContentIfNotHandled()?.let {
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.error_polyline),
                            Snackbar.LENGTH_LONG
                        ).show()
                        Timber.d(it as String)
                    }
                }
                Status.LOADING -> {}

            }
        }


        viewModel.isOffline.observe(viewLifecycleOwner) { response ->
            if (response) {
                tv_offline_reminder3.visibility = View.VISIBLE
                ib_offline2.setImageResource(R.drawable.offline_selected)
            } else {
                tv_offline_reminder3.visibility = View.GONE
                ib_offline2.setImageResource(R.drawable.offline)
            }
        }


        // Each branch also hides the sync animation that the offline button made visible; on
        // success offline mode is turned off.
        viewModel.offlineCallRes.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    (result.data as Event<*>).getContentIfNotHandled()?.let {
                        animation_view2.visibility = View.GONE
                        // offlineAlertDialog is lateinit and is set only by offlineProgressDialog.
                        // A sync result arriving without a tap from this screen updates no dialog.
                        setSuccessOfflineProgressDialog()
                        viewModel.offlineStatus(false)

                    }
                }
                Status.ERROR -> {
                    (result.data as Event<*>).getContentIfNotHandled()?.let {
                        animation_view2.visibility = View.GONE
                        setFailOfflineProgressDialog(it as String)
                    }
                }
                Status.LOADING -> animation_view2.visibility = View.VISIBLE
            }
        }


        // A successful status change hands the new status code to setButtons; for example, a 3
        // leads to the active route screen.
        viewModel.statusRes.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    progress_dialog.visibility = View.GONE
                    (result.data as Event<*>).getContentIfNotHandled()?.let {
                        setButtons(it as Int)
                    }
                }
                Status.ERROR -> {
                    progress_dialog.visibility = View.GONE
                    (result.data as Event<*>).getContentIfNotHandled()?.let { response ->
                        val text = ErrorUtils.getMessageFromErrorCode(
                            response as Int,
                            view.context
                        )
                        // Errors are matched by their message text. Only the offline message
                        // switches to offline mode and opens the retry dialog; every other code
                        // opens a plain error alert.
                        if (text == getString(R.string.offline_error)) {
                            viewModel.offlineStatus(true)
                            alertDialogOffline()
                        } else {
                            alertDialog(requireActivity().findViewById(android.R.id.content), text)
                        }

                    }
                }
                Status.LOADING -> {
                    progress_dialog.visibility = View.VISIBLE
                }
            }
        }
        // A null route is ignored. A stored agent id that is not a number makes toLong throw.
        viewModel.route.observe(viewLifecycleOwner) {
            if (it != null) {
                // A route assigned to another agent opens a warning that cannot be dismissed and
                // leaves the screen when accepted.
                if (it.agent.idAgent !=
                    appSharedPreferences.getSharedPreference("idAgent")
                        .toLong()
                ) {
                    viewModel.clearRoute()
                    alertDialogNotAvailable(view)
                }
                // Only a route whose id matches the argument refreshes the list, the buttons and
                // the markers.
                if (it.id == args.route.id) {
                    updateData(it)
                }
            }

        }
    }

    /**
     * The map must be stored before markers are added, because setRoute and updateData both draw
     * on it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        setRoute(args.route.tasks)
        updateData(args.route)
    }

    /**
     * The agent marker is added only while the fragment is attached and a location is available; a
     * task marker is added for every task regardless.
     */
    private fun setRoute(tasks: List<Task>) {
        checkIfFragmentAttached {
            val location = NetworkHelper.getLocation(requireContext())
            location?.let { latLng ->
                setMarker(latLng)
            }
        }
        for (task in tasks) {
            task.startLocation.let {
                val latLong = it.toLatLong()
                setGreenMarker(latLong)
            }
        }
    }

    /**
     * The safe call skips the adapter when the list view is not present.
     */
    private fun setData(route: Route) {
        rv_route_tasks?.adapter = RouteTasksAdapter(route.tasks)
    }

    /**
     * Buttons and markers are refreshed only when the list view exists.
     */
    private fun updateData(route: Route) {
        rv_route_tasks?.let {
            it.adapter = RouteTasksAdapter(route.tasks)
            setButtons(route.status)
            setRoute(route.tasks)
        }
    }

    /**
     * The catch also covers calls made before onMapReady, since reading an unset lateinit property
     * throws an exception.
     */
    private fun setGreenMarker(latLng: LatLng) {
        try {
            googleMap.addMarker(
                MarkerOptions()
                    .draggable(true)
                    .position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.green_pin))
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun setMarker(latLng: LatLng) {
        try {
            googleMap.addMarker(
                MarkerOptions()
                    .draggable(true)
                    .position(
                        latLng
                    ).icon(BitmapDescriptorFactory.fromResource(R.drawable.fielder_marker))
            )
            // The camera centers on the agent at zoom 10; task markers do not move the camera.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10f))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * PolyUtil.decode turns an encoded polyline string into points, which are drawn as one red
     * line over the markers already on the map.
     */
    private fun addPolyline(results: String, mMap: GoogleMap) {
        val decodedPath: List<LatLng> = PolyUtil.decode(results)

        // Add a new polyline to the map.
        mMap.addPolyline(PolylineOptions().addAll(decodedPath).color(Color.RED))
    }

    /**
     * Controls four buttons and may navigate away. For example, status 2 with a stored current
     * route id hides all four buttons; status 2 with both stored ids empty and the agent on duty
     * shows execute, plus cancel if the role check passes.
     */
    private fun setButtons(status: Int) {
        Timber.tag("offlinestatus").d("Status: $status")
        Timber.tag("offlinestatus")
            .d(
                "id ${appSharedPreferences.getSharedPreference("currentRouteId")}  o " +
                        appSharedPreferences.getSharedPreference("currentTaskId")
            )
        // The status switch runs when neither a current route nor a current task is stored, or
        // when the status is 1 or 3, whatever is stored. Every other case falls to the else
        // branch, which hides all four buttons.
        if ((appSharedPreferences.getSharedPreference(
                "currentRouteId"
            )
                .isEmpty()
                && appSharedPreferences.getSharedPreference(
                "currentTaskId"
            ).isEmpty()) || status == 1 || status == 3
        ) {
            tv_reject.visibility = View.GONE
            tv_cancel.visibility = View.GONE
            // Reject and cancel were just hidden, so each case shows only what it needs. In case 2
            // while off duty, accept and execute keep whatever visibility they had before.
            when (status) {
                1 -> {
                    b_accept_route.visibility = View.VISIBLE
                    // Reject appears only when the role check on routes with value 2 passes;
                    // accept shows either way.
                    if (roleValidation.validateRoles(
                            appSharedPreferences,
                            "routes",
                            2
                        )
                    ) {
                        tv_reject.visibility = View.VISIBLE
                    }
                }
                2 -> {
                    if (appSharedPreferences.isOnDuty()) {
                        b_accept_route.visibility = View.GONE
                        tv_reject.visibility = View.GONE
                        b_execute_route.visibility = View.VISIBLE
                        if (roleValidation.validateRoles(
                                appSharedPreferences,
                                "routes", 1
                            )
                        ) {
                            tv_cancel.visibility = View.VISIBLE
                        }
                    }
                }
                // Status 3 and any status outside 1 to 6 leave this screen for the active route
                // screen with the route argument.
                3 -> {
                    val action =
                        RouteDetailFragmentDirections.actionRouteDetailFragmentToActiveRouteFragment(
                            args.route
                        )
                    findNavController().navigate(action)
                }
                4 -> {
                    b_accept_route.visibility = View.GONE
                    tv_reject.visibility = View.GONE
                    b_execute_route.visibility = View.GONE
                    tv_cancel.visibility = View.GONE
                }
                // INVISIBLE keeps the buttons' space in the layout, while statuses 4 and 6 use
                // GONE, which collapses it.
                5 -> {
                    b_accept_route.visibility = View.INVISIBLE
                    tv_reject.visibility = View.INVISIBLE
                    b_execute_route.visibility = View.INVISIBLE
                    tv_cancel.visibility = View.INVISIBLE

                }
                6 -> {
                    b_accept_route.visibility = View.GONE
                    tv_reject.visibility = View.GONE
                    b_execute_route.visibility = View.GONE
                    tv_cancel.visibility = View.GONE
                }
                else -> {
                    val action =
                        RouteDetailFragmentDirections.actionRouteDetailFragmentToActiveRouteFragment(
                            args.route
                        )
                    findNavController().navigate(action)
                }
            }
        } else {
            b_accept_route.visibility = View.GONE
            tv_reject.visibility = View.GONE
            b_execute_route.visibility = View.GONE
            tv_cancel.visibility = View.GONE
        }
        // Asks for a redraw and a new layout after the visibility changes above.
        contrait_layout.invalidate()
        contrait_layout.requestLayout()
    }

    /**
     * A plain error alert whose only button closes it.
     */
    private fun alertDialog(view: View, text: String) {
        val dialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_error)
            .text(text)
            .positiveButton(true)
            .build(view.context)
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Cannot be dismissed without its button, which sends the saved action again for this route
     * before closing, so a failed request can be retried.
     */
    private fun alertDialogOffline() {
        val dialog = OfflineDialog.Builder()
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_accept))
            .build(requireContext())
        dialog.positiveClickListener {
            viewModel.updateRoute(
                request,
                args.route.id
            )
            dialog.dismiss()
        }
        dialog.notCancelable()
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getRouteByid(args.route.id)
    }

    /**
     * Cannot be dismissed, so leaving through its button is the only way out once the route turns
     * out to belong to another agent.
     */
    private fun alertDialogNotAvailable(view: View) {
        val dialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(getString(R.string.unavailable_route))
            .positiveButton(true)
            .build(view.context)
        dialog.positiveClickListener {
            dialog.dismiss()
            findNavController().navigateUp()
        }
        dialog.show()
        dialog.notCancelable()
    }


    /**
     * The accept button stays disabled and the dialog cannot be cancelled, so it remains open
     * until a sync result enables the button.
     */
    private fun offlineProgressDialog(view: View, text: String) {
        offlineAlertDialog = OfflineProgressDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(text)
            .positiveButton(true)
            .build(view.context)
        offlineAlertDialog.disableAcceptButton()
        offlineAlertDialog.notCancelable()
        offlineAlertDialog.show()
        offlineAlertDialog.positiveClickListener {
            offlineAlertDialog.dismiss()
        }
    }

    /**
     * Returns early when no sync dialog was ever opened; otherwise switches the open dialog from
     * loading to a success message and enables its accept button.
     */
    private fun setSuccessOfflineProgressDialog() {
        if (!::offlineAlertDialog.isInitialized) return
        offlineAlertDialog.setIconType(R.drawable.ic_alert_positive)
        offlineAlertDialog.setText(getString(R.string.text_succes_offline))
        offlineAlertDialog.disableLoadingAnimation()
        offlineAlertDialog.enableAcceptButton()
    }

    /**
     * Same as the success helper, but shows the error icon and the error text received from the
     * sync.
     */
    private fun setFailOfflineProgressDialog(errorString: String) {
        if (!::offlineAlertDialog.isInitialized) return
        offlineAlertDialog.setIconType(R.drawable.ic_alert_error)
        offlineAlertDialog.setText(errorString)
        offlineAlertDialog.disableLoadingAnimation()
        offlineAlertDialog.enableAcceptButton()
    }
    /**
     * Runs the block with the context only while the fragment is added and has a context, so
     * requireContext cannot throw inside it.
     */
    private fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }

}
