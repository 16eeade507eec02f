package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.api.NoLocationException
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.toLatLong
import smartservice.mx.fielderagent.ui.home.dialogs.EmergencyModalSheet
import smartservice.mx.fielderagent.util.FileUtils
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.setupUI
import timber.log.Timber

class ActiveRouteFragment : Fragment(), Injectable, OnMapReadyCallback, GoogleMap.OnMapClickListener {

    companion object

    private lateinit var viewModel: ActiveRouteViewModel

    private lateinit var currentRoute: Route
    private lateinit var currentTask: Task
    private var currentTaskStatus: Int = 0

    private var request: String = ""
    private var fileUrlForDownload: String = ""
    private var fileNameForDownload: String = ""
    private lateinit var requestStoragePermissionLauncher: ActivityResultLauncher<String>

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[ActiveRouteViewModel::class.java]

        // Registered inside onViewCreated, before the fragment reaches STARTED, as the Activity
        // Result API requires. The callback downloads only when permission is granted and both the
        // file URL and the file name were stored beforehand; a grant with either one empty does
        // nothing.
        requestStoragePermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
                if (isGranted && fileNameForDownload.isNotEmpty() && fileUrlForDownload.isNotEmpty()) FileUtils.executeDownload(
                    requireContext(),
                    fileUrlForDownload,
                    fileNameForDownload
                )
            }


        currentRoute = args.route
        // Each role check decides whether a control is shown. The second argument is the module
        // and the third the permission index within it; the view is set to VISIBLE or GONE either
        // way, so layout defaults never leak through.
        if (roleValidation.validateRoles(appSharedPreferences, "routes", 1)) requireView().findViewById<Button>(
            R.id.b_cancel_route
        ).visibility = View.VISIBLE
        else requireView().findViewById<Button>(R.id.b_cancel_route).visibility =
            View.GONE

        if (roleValidation.validateRoles(appSharedPreferences, "routes", 3)) requireView().findViewById<ImageButton>(
            R.id.ib_panic
        ).visibility = View.VISIBLE
        else requireView().findViewById<ImageButton>(R.id.ib_panic).visibility = View.GONE

        if (roleValidation.validateRoles(appSharedPreferences, "tasks", 1)) requireView().findViewById<TextView>(
            R.id.tv_cancel
        ).visibility = View.VISIBLE
        else requireView().findViewById<TextView>(R.id.tv_cancel).visibility =
            View.GONE

        if (roleValidation.validateRoles(appSharedPreferences, "tasks", 2)) requireView().findViewById<ImageButton>(
            R.id.ib_attachment
        ).visibility = View.VISIBLE
        else requireView().findViewById<ImageButton>(R.id.ib_attachment).visibility =
            View.GONE

        if (roleValidation.validateRoles(appSharedPreferences, "tasks", 4)) {
            requireView().findViewById<TextView>(R.id.tv_comment).visibility =
                View.VISIBLE
            requireView().findViewById<EditText>(R.id.et_comment).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_send_comment).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_comment).visibility =
                View.GONE
            requireView().findViewById<EditText>(R.id.et_comment).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.iv_send_comment).visibility =
                View.GONE
        }

        // The new-assets button is shown when any one of assets, inventory or forms grants index
        // 0.
        if (roleValidation.validateRoles(appSharedPreferences, "assets", 0)
            || roleValidation.validateRoles(appSharedPreferences, "inventory", 0)
            || roleValidation.validateRoles(appSharedPreferences, "forms", 0)
        ) {
            requireView().findViewById<ImageButton>(R.id.ib_new_assets).visibility =
                View.VISIBLE

        }
        else requireView().findViewById<ImageButton>(R.id.ib_new_assets).visibility =
            View.GONE

        // The map is a child fragment of this layout; onMapReady on this class receives it
        // asynchronously.
        val mapView: SupportMapFragment =
            childFragmentManager
                .findFragmentById(R.id.mapView) as SupportMapFragment

        mapView.getMapAsync(this)




        requireView().findViewById<View>(R.id.click).setOnClickListener {
            requireView().findViewById<MotionLayout>(R.id.motion_layout)
                .transitionToStart()
        }



        // The manual refresh-location button exists only when geolocationLevel is nonzero, the
        // same condition that gates marker updates in locationCallback.
        if (geolocationLevel != 0) {
            requireView().findViewById<ImageView>(R.id.im_refresh_location2).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.im_refresh_location2).visibility = View.GONE
        }


        requireView().findViewById<ImageView>(R.id.im_refresh_location2).setOnClickListener {
            try {
                // Statuses 10 and 5 go through a confirmation dialog for the client location;
                // every other status sends the validated device location straight to the view
                // model.
                when (currentTaskStatus) {
                    10,
                    5 ->
                        locationDialog(getString(R.string.update_client_location), view)
                    else -> viewModel.updateLocation(NetworkHelper.getLocationValidate(view.context))
                }
            } catch (e: NoLocationException){
                // Ignored
            }catch (e: Exception) {
                Timber.e(e)
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.null_location),
                    Snackbar.LENGTH_LONG
                ).show()
                // Records whether ACCESS_FINE_LOCATION was granted at the moment of failure as a
                // PermissionChecker result, so crash reports can separate permission problems from
                // other location errors.
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "Location Permission", ContextCompat.checkSelfPermission(
                        view.context,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("Location error", e))
            }
        }


        requireView().findViewById<ImageButton>(R.id.ib_show_route).setOnClickListener {
            // The end point is optional; the route's tasks and the device location are always
            // passed.
            viewModel.getPolyline(
                currentRoute.tasks,
                NetworkHelper.getLocation(requireContext()),
                currentRoute.endPoint?.toLatLong()
            )
        }


        setupUI(requireView().findViewById<MotionLayout>(R.id.motion_layout), requireView().findViewById<EditText>(R.id.et_comment))

        // The four task-state buttons differ only in the request string. Each one keeps the last
        // request in the field and sends it with the current task id and location. currentTask
        // must be set by then, or the lateinit access throws.
        requireView().findViewById<Button>(R.id.b_arrive_route).setOnClickListener {
            Timber.tag("route").e(currentTask.idTask.toString())
            request = "DO_ARRIVE_TASK"
            viewModel.updateTask(request, currentTask.idTask, NetworkHelper.getLocation(view.context))
        }

        requireView().findViewById<Button>(R.id.b_start).setOnClickListener {
            request = "DO_START_TASK"
            Timber.tag("route").e(currentTask.idTask.toString())
            viewModel.updateTask(request, currentTask.idTask, NetworkHelper.getLocation(view.context))
        }

        requireView().findViewById<Button>(R.id.b_finish).setOnClickListener {
            request = "DO_FINISH_TASK"
            Timber.tag("route").e(currentTask.idTask.toString())
            viewModel.updateTask(request, currentTask.idTask, NetworkHelper.getLocation(view.context))
        }

        requireView().findViewById<Button>(R.id.b_start_way).setOnClickListener {
            request = "DO_ON_WAY_TASK"
            Timber.tag("route").e(currentTask.idTask.toString())
            viewModel.updateTask(request, currentTask.idTask, NetworkHelper.getLocation(view.context))
        }

        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            val navigationFromActiveRouteFragmentToCancelTaskRouteDialog =
                ActiveRouteFragmentDirections.actionActiveRouteFragmentToCancelTaskRouteDialog(
                    currentTask.idTask
                )
            findNavController().navigate(
                navigationFromActiveRouteFragmentToCancelTaskRouteDialog
            )
        }

        requireView().findViewById<ImageView>(R.id.iv_send_comment).setOnClickListener {
            // Blank input is dropped here, so an empty comment never reaches the view model.
            // Whitespace-only text still passes this check.
            if (requireView().findViewById<EditText>(R.id.et_comment).text.toString().isNotEmpty()) {
                viewModel.uploadComment(requireView().findViewById<EditText>(R.id.et_comment).text.toString(), currentTask.idTask)
            }
        }

        // Route-level actions use the navigation argument's id, not currentRoute; both refer to
        // the same route as set above.
        requireView().findViewById<Button>(R.id.b_cancel_route).setOnClickListener {
            val cancelRouteBottomModalSheet =
                CancelRouteBottomModalSheet(args.route.id, true)
            cancelRouteBottomModalSheet.show(childFragmentManager, "CancelRouteBottomModalSheet")
        }

        requireView().findViewById<Button>(R.id.b_start_return).setOnClickListener {
            viewModel.startReturn(args.route.id)
        }

        requireView().findViewById<Button>(R.id.b_finish_route).setOnClickListener {
            viewModel.finishRoute(args.route.id)
        }

        requireView().findViewById<ImageButton>(R.id.ib_attachment).setOnClickListener {
            val attachmentBottomModalSheet =
                AttachmentBottomModalSheet("activeRoute", currentTask)
            attachmentBottomModalSheet.show(childFragmentManager, "AttachmentBottomModalSheet")
        }

        requireView().findViewById<ImageButton>(R.id.ib_new_assets).setOnClickListener {
            val assetsBottomModalSheet = AssetsBottomModalSheet("activeRoute", currentTask)
            assetsBottomModalSheet.show(childFragmentManager, "AssetsBottomModalSheet")
        }

        requireView().findViewById<ImageView>(R.id.iv_directions).setOnClickListener {
            MapsBottomSheet.newInstance(currentTask.startLocation.toLatLong())
                .show(childFragmentManager, "MapsBottomSheet")
        }

        // This sheet shares the "MapsBottomSheet" tag with the directions sheet, so looking a
        // sheet up by that tag cannot tell the two apart.
        requireView().findViewById<ImageButton>(R.id.ib_panic).setOnClickListener {
            EmergencyModalSheet.newInstance(currentRoute)
                .show(childFragmentManager, "MapsBottomSheet")
        }

        requireView().findViewById<ImageView>(R.id.iv_menu2).setOnClickListener {
            (activity as HomeActivity).openDrawer()
        }

        requireView().findViewById<ImageView>(R.id.iv_edit_route_task_type).setOnClickListener {
            taskTypeDialog()
        }

        requireView().findViewById<ImageButton>(R.id.ib_create_subtask2).setOnClickListener {
            subTaskDialog()
        }
        requireView().findViewById<ImageView>(R.id.iv_arrow_down).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.iv_arrow_down).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_arrow_up).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.links_container).visibility =
                View.VISIBLE
        }
        requireView().findViewById<ImageView>(R.id.iv_arrow_up).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.iv_arrow_up).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_arrow_down).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.links_container).visibility = View.GONE
        }

        requireView().findViewById<ImageView>(R.id.iv_add_link).setOnClickListener {
            addLinkDialog(view)
        }

        // A route arriving with status 5 leaves at once for the route detail screen. The
        // listeners, setTask and initListeners below still run on this view before the navigation
        // takes effect.
        if (args.route.status == 5){
            val navigationFromActiveRouteFragmentToRouteDetailFragment =
                ActiveRouteFragmentDirections.actionActiveRouteFragmentToRouteDetailFragment(
                    args.route
                )
            findNavController().navigate(navigationFromActiveRouteFragmentToRouteDetailFragment)
        }

        // Tasks are applied after all click listeners are attached.
        setTask(args.route.tasks)
        initListeners(view)

        requireView().findViewById<ImageButton>(R.id.ib_offline).setOnClickListener {
            // Reads the LiveData's current value without observing it, so a tap before any value
            // exists does nothing.
            val isOffline = viewModel.isOffline().value

            if (isOffline != null){
                // When already offline, syncing needs a connection: it shows the animation and a
                // progress dialog, then replays the queued calls. With no connection it only shows
                // an error and stays offline.
                if (isOffline){
                    if (NetworkHelper.isConnected(requireContext())) {
                        requireView().findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.VISIBLE
                        val request = getString(R.string.uploading_data)
                        offlineProgressDialog(view, request)
                        viewModel.offlineCalls()
                    } else {
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.error_sync_offline),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }else{
                    // Going offline needs no network check; it only flips the status and hides the
                    // sync animation.
                    viewModel.offlineStatus(true)
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
                }
            }
        }

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Checked on every delivery, so with geolocationLevel at 0 the callback still
                // fires but never moves the agent marker.
                if (geolocationLevel != 0) {
                    for (location in locationResult.locations) {
                        // The loop variable is not used. Each pass places the marker at
                        // lastLocation, so a batch of n fixes sets the same marker n times, and
                        // the marker shows the newest fix.
                        locationResult.lastLocation?.let { setGreenAgentMarker(LatLng(it.latitude, it.longitude)) }
                    }
                }
            }
        }

        // Only the client is created here; no location request is started in this method, so
        // locationCallback receives nothing until something else registers it with this client.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(view.context)



    }

}
