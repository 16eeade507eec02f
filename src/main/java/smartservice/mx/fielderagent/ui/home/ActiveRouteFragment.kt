/*
 * Runs the screen where an agent works through a route's tasks in order. It shows the first task
 * whose status is not 0, 1 or 2, offers the action button that fits that task's status, and sends
 * each press to ActiveRouteViewModel. Answers come back through LiveData observers registered in
 * initListeners and initRouteListeners. These observers unwrap one-shot Event values, toggle the
 * loading overlay together with enableButtons and disableButtons, and pick the current task again
 * through setTask. The mutable fields currentRoute, currentTask, currentTaskIndex,
 * currentTaskStatus and request tie click handlers, observers and dialogs together. The map is
 * drawn only after onMapReady, which also starts observing the route; onResume reloads the route
 * and starts location updates, and onPause stops them.
 */
package smartservice.mx.fielderagent.ui.home

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.maps.android.PolyUtil
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.api.NoLocationException
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.model.login.fullName
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.toLatLong
import smartservice.mx.fielderagent.repository.NewTaskRepository
import smartservice.mx.fielderagent.ui.home.dialogs.EmergencyModalSheet
import smartservice.mx.fielderagent.ui.home.dialogs.OfflineDialog
import smartservice.mx.fielderagent.util.AddLinkDialog
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.CreateSubtaskDialog
import smartservice.mx.fielderagent.util.ErrorUtils
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.FielderAlertDialogTaskType
import smartservice.mx.fielderagent.util.FileUtils
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.OfflineProgressDialog
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.util.day
import smartservice.mx.fielderagent.util.month
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation
import smartservice.mx.fielderagent.util.setupUI
import smartservice.mx.fielderagent.util.year
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

class ActiveRouteFragment : Fragment(), Injectable, OnMapReadyCallback, GoogleMap.OnMapClickListener {
    /**
     * Used once in onViewCreated to build the fragment-scoped ActiveRouteViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Source of every preference read here: the geolocationLevel level, the stored idAgent
     * compared against the route's agent, the allowAgentToDuplicateTasks and
     * allowAgentToChangeTypeTasks flags, and the data roleValidation checks.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    /**
     * Checked with a module name and a number; the fragment only uses the Boolean to show or hide
     * controls.
     */
    @Inject
    lateinit var roleValidation: RoleValidation

    /**
     * Not called by the fragment itself; it is handed to the task-type and subtask dialog
     * builders.
     */
    @Inject
    lateinit var newTaskRepository: NewTaskRepository

    /**
     * Every server call, location update and offline sync goes through this view model, and each
     * answers through a LiveData observed in initListeners or initRouteListeners.
     */
    private lateinit var viewModel: ActiveRouteViewModel

    /**
     * Created in onViewCreated. The same instance is passed to requestLocationUpdates and to
     * removeLocationUpdates, so onPause removes exactly what onResume registered.
     */
    private lateinit var locationCallback: LocationCallback
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Built on first use by the ActiveRouteFragmentLocationRequest initializer.
     * startLocationUpdates rewrites its interval, priority and wait fields from the geolocation
     * level before each request.
     */
    private val locationRequest: LocationRequest by lazy(ActiveRouteFragmentLocationRequest)

    /**
     * args.route is the route as passed in. Its id is used for every reload, cancel, return and
     * finish call, even after currentRoute has been replaced by fresher data.
     */
    private val args: ActiveRouteFragmentArgs by navArgs()
    /**
     * Starts as args.route and is replaced whenever the route observer receives a route with the
     * same id. Task statuses inside it are also edited locally when a task ends, so setTask skips
     * those tasks.
     */
    private lateinit var currentRoute: Route
    /**
     * Position of currentTask in currentRoute.tasks, set by setTask. Handlers write status 2 into
     * the task at this index before finishing the route or moving to the next task.
     */
    private var currentTaskIndex = 0

    /**
     * Set only by the taskTypeSelected observer. The save buttons of the task-type and subtask
     * dialogs read it, so a value must have arrived before either is pressed.
     */
    private lateinit var selectedTaskType: TaskType

    /**
     * Assigned in onMapReady. The marker helpers and addPolyline all draw on it, so they may only
     * run after the map is ready.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Holds the one-point line added in onMapReady; route lines from addPolyline are added as
     * separate polylines.
     */
    private var polyline: Polyline? = null

    /**
     * The task shown in the card, set by setTask. Every task button, dialog and attachment sheet
     * reads it, so those handlers rely on setTask having found an open task.
     */
    private lateinit var currentTask: Task

    /**
     * Status of the task on screen, refreshed by setTask and by each successful status change. The
     * refresh-location icon reads it: 10 or 5 opens the client-location dialog, any other value
     * sends only the agent's location.
     */
    private var currentTaskStatus = 0

    /**
     * Shared by the comment, task-type, subtask and link observers. On LOADING a new dialog is
     * shown only when none exists or the previous one is no longer showing, so overlapping loads
     * reuse one dialog.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Created by offlineProgressDialog when a sync starts. The success and failure updaters return
     * early while it is still uninitialized.
     */
    private lateinit var offlineAlertDialog: OfflineProgressDialog

    /**
     * Registered in onViewCreated. Download icons launch it on devices below Android Q when write
     * permission is missing.
     */
    private lateinit var requestStoragePermissionLauncher: ActivityResultLauncher<String>

    /**
     * Remembers the file picked before the permission prompt, so the launcher callback can
     * download it after a grant. The callback requires both this field and fileNameForDownload to
     * be non-empty.
     */
    private var fileUrlForDownload = ""
    private var fileNameForDownload = ""

    /**
     * Name of the last status action sent, one of DO_ARRIVE_TASK, DO_START_TASK, DO_FINISH_TASK or
     * DO_ON_WAY_TASK. The offline dialog resends exactly this action for currentTask.
     */
    private var request = ""

    companion object {

        private const val STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the fragment manager attaches the returned view
        // itself.
        return inflater.inflate(R.layout.active_route_fragment, container, false)
    }

    /**
     * Wires the screen once for each view instance. It applies role-based visibility, starts map
     * loading and sets every click handler. It then shows the first open task from the passed
     * route, registers the result observers and creates the location client. The route itself is
     * reloaded in onResume and observed only after onMapReady.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same ActiveRouteViewModel instance survives view
        // recreation for as long as the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory)[ActiveRouteViewModel::class.java]

        // Runs after the user answers the storage prompt raised by a download icon. It downloads
        // only when permission was granted and a file name and URL were remembered beforehand.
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


        // Must be set before setRoute and setTask read it; the first route delivered by
        // getRouteByid replaces it later.
        currentRoute = args.route
        // Each role check below sets a control to GONE, not just disabled, when the check fails.
        // This one covers the route cancel button.
        if (roleValidation.validateRoles(appSharedPreferences, "routes", 1)) requireView().findViewById<Button>(
            R.id.b_cancel_route
        ).visibility = View.VISIBLE
        else requireView().findViewById<Button>(R.id.b_cancel_route).visibility =
            View.GONE

        // Panic button, shown only when the routes/3 check passes.
        if (roleValidation.validateRoles(appSharedPreferences, "routes", 3)) requireView().findViewById<ImageButton>(
            R.id.ib_panic
        ).visibility = View.VISIBLE
        else requireView().findViewById<ImageButton>(R.id.ib_panic).visibility = View.GONE

        // Task cancel link, shown only when the tasks/1 check passes.
        if (roleValidation.validateRoles(appSharedPreferences, "tasks", 1)) requireView().findViewById<TextView>(
            R.id.tv_cancel
        ).visibility = View.VISIBLE
        else requireView().findViewById<TextView>(R.id.tv_cancel).visibility =
            View.GONE

        // Attachment button, shown only when the tasks/2 check passes.
        if (roleValidation.validateRoles(appSharedPreferences, "tasks", 2)) requireView().findViewById<ImageButton>(
            R.id.ib_attachment
        ).visibility = View.VISIBLE
        else requireView().findViewById<ImageButton>(R.id.ib_attachment).visibility =
            View.GONE

        // The comment label, field and send icon are shown or hidden together by the single
        // tasks/4 check.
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

        // The new-assets button shows if any one of the assets, inventory or forms checks passes;
        // it is hidden only when all three fail.
        if (roleValidation.validateRoles(appSharedPreferences, "assets", 0)
            || roleValidation.validateRoles(appSharedPreferences, "inventory", 0)
            || roleValidation.validateRoles(appSharedPreferences, "forms", 0)
        ) {
            requireView().findViewById<ImageButton>(R.id.ib_new_assets).visibility =
                View.VISIBLE

        }
        else requireView().findViewById<ImageButton>(R.id.ib_new_assets).visibility =
            View.GONE

        // The map is a child fragment of this layout. getMapAsync calls onMapReady later, and only
        // then are route markers drawn and the route observer attached.
        val mapView: SupportMapFragment =
            childFragmentManager
                .findFragmentById(R.id.mapView) as SupportMapFragment

        mapView.getMapAsync(this)




        // The click view returns the bottom panel's MotionLayout to its start state; onMapClick
        // does the reverse. setTask and handleUpdateTask disable this view to keep the panel
        // expanded.
        requireView().findViewById<View>(R.id.click).setOnClickListener {
            requireView().findViewById<MotionLayout>(R.id.motion_layout)
                .transitionToStart()
        }



        // The refresh-location icon appears only when geolocationLevel is not 0. onResume repeats
        // this check in case the preference has changed.
        if (getGeolocationLevel() != 0) {
            requireView().findViewById<ImageView>(R.id.im_refresh_location2).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.im_refresh_location2).visibility = View.GONE
        }


        // Statuses 10 and 5 ask whether the client or branch location should be updated too; any
        // other status sends only the agent's location. A NoLocationException from
        // getLocationValidate is dropped silently. Any other exception shows the null-location
        // snackbar and goes to Crashlytics, with the fine-location permission result attached as a
        // custom key.
        requireView().findViewById<ImageView>(R.id.im_refresh_location2).setOnClickListener {
            try {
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


        // Asks for a route line through the tasks, from the device location to the end point;
        // either may be null. The encoded answer arrives in the polylineRes observer, which draws
        // it on the map.
        requireView().findViewById<ImageButton>(R.id.ib_show_route).setOnClickListener {
            viewModel.getPolyline(
                currentRoute.tasks,
                NetworkHelper.getLocation(requireContext()),
                currentRoute.endPoint?.toLatLong()
            )
        }


        requireView().findViewById<MotionLayout>(R.id.motion_layout).setupUI(requireView().findViewById<EditText>(R.id.et_comment))

        // The four status buttons follow one pattern. They store the action name in request, so
        // the offline dialog can resend it, then ask the view model to update currentTask with the
        // current location. statusButtons keeps at most one of them visible.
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

        // Task cancellation runs in a separate dialog destination that receives only the current
        // task id.
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            val navigationFromActiveRouteFragmentToCancelTaskRouteDialog =
                ActiveRouteFragmentDirections.actionActiveRouteFragmentToCancelTaskRouteDialog(
                    currentTask.idTask
                )
            findNavController().navigate(
                navigationFromActiveRouteFragmentToCancelTaskRouteDialog
            )
        }

        // Empty text is not sent. On a true result, the commentRes observer clears the field and
        // shows a confirmation.
        requireView().findViewById<ImageView>(R.id.iv_send_comment).setOnClickListener {
            if (requireView().findViewById<EditText>(R.id.et_comment).text.toString().isNotEmpty()) {
                viewModel.uploadComment(requireView().findViewById<EditText>(R.id.et_comment).text.toString(), currentTask.idTask)
            }
        }

        // Opens the route cancel sheet for the route id from the navigation arguments.
        requireView().findViewById<Button>(R.id.b_cancel_route).setOnClickListener {
            val cancelRouteBottomModalSheet =
                CancelRouteBottomModalSheet(args.route.id, true)
            cancelRouteBottomModalSheet.show(childFragmentManager, "CancelRouteBottomModalSheet")
        }

        // The returnRoute observer answers this call; on true it swaps the cancel and start-return
        // buttons for finish route.
        requireView().findViewById<Button>(R.id.b_start_return).setOnClickListener {
            viewModel.startReturn(args.route.id)
        }

        // The finishRoute observer answers this call; on true it marks the route 5 and opens the
        // route detail.
        requireView().findViewById<Button>(R.id.b_finish_route).setOnClickListener {
            viewModel.finishRoute(args.route.id)
        }

        // The attachment and asset sheets both receive the caller tag activeRoute and the task
        // currently on screen.
        requireView().findViewById<ImageButton>(R.id.ib_attachment).setOnClickListener {
            val attachmentBottomModalSheet =
                AttachmentBottomModalSheet("activeRoute", currentTask)
            attachmentBottomModalSheet.show(childFragmentManager, "AttachmentBottomModalSheet")
        }

        requireView().findViewById<ImageButton>(R.id.ib_new_assets).setOnClickListener {
            val assetsBottomModalSheet = AssetsBottomModalSheet("activeRoute", currentTask)
            assetsBottomModalSheet.show(childFragmentManager, "AssetsBottomModalSheet")
        }

        // Directions start from the current task's start location, not from the agent's position.
        requireView().findViewById<ImageView>(R.id.iv_directions).setOnClickListener {
            MapsBottomSheet.newInstance(currentTask.startLocation.toLatLong())
                .show(childFragmentManager, "MapsBottomSheet")
        }

        requireView().findViewById<ImageButton>(R.id.ib_panic).setOnClickListener {
            EmergencyModalSheet.newInstance(currentRoute)
                .show(childFragmentManager, "MapsBottomSheet")
        }

        // The cast requires this fragment to be hosted by HomeActivity.
        requireView().findViewById<ImageView>(R.id.iv_menu2).setOnClickListener {
            (activity as HomeActivity).openDrawer()
        }

        requireView().findViewById<ImageView>(R.id.iv_edit_route_task_type).setOnClickListener {
            taskTypeDialog()
        }

        requireView().findViewById<ImageButton>(R.id.ib_create_subtask2).setOnClickListener {
            subTaskDialog()
        }
        // The two arrows toggle the document-link list. setData hides both arrows and the list
        // whenever a task is drawn, then shows the down arrow only if the task has files.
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

        // Link entry and validation happen in addLinkDialog.
        requireView().findViewById<ImageView>(R.id.iv_add_link).setOnClickListener {
            addLinkDialog(view)
        }

        // A route already at status 5 moves straight to its detail screen. The rest of this method
        // still runs afterwards on the current view.
        if (args.route.status == 5){
            val navigationFromActiveRouteFragmentToRouteDetailFragment =
                ActiveRouteFragmentDirections.actionActiveRouteFragmentToRouteDetailFragment(
                    args.route
                )
            findNavController().navigate(navigationFromActiveRouteFragmentToRouteDetailFragment)
        }

        // Picks the first open task from the passed route at once, so the card and buttons have
        // data before the reloaded route arrives. The observers registered right after still
        // receive the latest LiveData values when they start observing.
        setTask(args.route.tasks)
        initListeners(view)

        // Toggles offline mode, and does nothing until isOffline has a value. When offline with a
        // connection, it shows the sync animation and a progress dialog, then uploads queued calls
        // with offlineCalls. When offline without a connection, it shows only an error. When
        // online, it switches to offline mode and hides the animation.
        requireView().findViewById<ImageButton>(R.id.ib_offline).setOnClickListener {
            val isOffline = viewModel.isOffline.value

            if (isOffline != null){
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
                    viewModel.offlineStatus(true)
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
                }
            }
        }

        // When geolocationLevel is not 0, it places the green agent marker at the batch's last
        // location and centres the camera there, once for each location in the batch.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                if (getGeolocationLevel() != 0) {
                    for (location in locationResult.locations) {
                        locationResult.lastLocation?.let { setGreenAgentMarker(LatLng(it.latitude, it.longitude)) }
                    }
                }
            }
        }

        // Created from the view's context and used only by startLocationUpdates and
        // stopLocationUpdates.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(view.context)



    }

    /**
     * Each time the screen resumes, it shows the loading overlay, locks the controls and reloads
     * the route by id; the route observer undoes the overlay and lock. Location updates start only
     * when isOffline is known to be false and geolocationLevel is not 0. A null isOffline skips
     * them.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility = View.VISIBLE
        disableButtons()
        viewModel.getRouteByid(args.route.id)

        val level = getGeolocationLevel()
        if ((viewModel.isOffline.value?.not() == true) && (level != 0)) startLocationUpdates()
        if (level != 0) requireView().findViewById<ImageView>(R.id.im_refresh_location2).visibility = View.VISIBLE else requireView().findViewById<ImageView>(R.id.im_refresh_location2).visibility = View.GONE
    }

    /**
     * Stops location updates so the callback does not add markers while the screen is paused;
     * onResume starts them again.
     */
    override fun onPause() {
        super.onPause()
        stopLocationUpdates()
    }

    /**
     * Stores the map, sends map taps to onMapClick and adds a one-point polyline at 0,0. Drawing
     * the route and observing viewModel.route are skipped when the fragment is no longer added.
     * That makes the route observer depend on the map being ready.
     */
    override fun onMapReady(p0: GoogleMap) {
        googleMap = p0
        p0.setOnMapClickListener(this)
        polyline = p0.addPolyline(PolylineOptions().add(LatLng(0.0, 0.0)))
        checkIfFragmentAttached {
            setRoute(currentRoute)
            initRouteListeners(requireView())
        }
    }

    /**
     * A map tap expands the bottom panel only from its start state; in any other state the tap
     * does nothing.
     */
    override fun onMapClick(p0: LatLng) {
        if ((requireView().findViewById<MotionLayout>(R.id.motion_layout).currentState == requireView().findViewById<MotionLayout>(R.id.motion_layout).startState)) {
            requireView().findViewById<MotionLayout>(R.id.motion_layout).transitionToEnd()
        }
    }

    /**
     * Read fresh on every call, so a changed preference applies at the next check. A value of 0
     * turns off the green agent marker, the refresh icon and location updates. Values 1 and 2
     * choose the request settings in startLocationUpdates.
     */
    private fun getGeolocationLevel(): Int {
        return appSharedPreferences.getSharedPreferenceInt("geolocationLevel")
    }

    /**
     * Fills the route header, then adds markers. Each task's start location gets a red marker, the
     * end point gets one when present, and a green agent marker is added when geolocationLevel is
     * not 0 and a location is available. Nothing here clears markers from earlier calls, and the
     * route observer calls this for every route it receives.
     */
    private fun setRoute(route: Route) {

        val milliseconds = route.executionDate
        requireView().findViewById<TextView>(R.id.tv_name).text = getString(R.string.route_id_text, route.id.toString())
        // Dividing by 1000.0 turns metres into kilometres as a Double; for example, 12345 becomes
        // 12.345.
        requireView().findViewById<TextView>(R.id.tv_distance).text = getString(R.string.distance_text, (route.metersValue / 1000.0).toString())
        requireView().findViewById<TextView>(R.id.tv_total_load).text = getString(R.string.total_load_text, route.totalShipment.toString())
        // estimatedTimeValue is passed on as seconds; for example, 5400 is shown as 01:30:00 hrs.
        val totalMinutes = millisToFormat(route.estimatedTimeValue)

        requireView().findViewById<TextView>(R.id.tv_estimate_time).text = getString(R.string.estimated_time_text, totalMinutes)
        // Written as day/month/year with a trailing space. month() is treated as zero-based, hence
        // the + 1.
        requireView().findViewById<TextView>(R.id.tv_date).text = StringBuilder()
                .append(milliseconds.day())
                .append("/")
                .append(milliseconds.month() + 1)
                .append("/")
                .append(milliseconds.year())
                .append(" ").toString()

        route.tasks.forEach {
            setRedTasksMarker(it.startLocation.toLatLong())
        }

        route.endPoint?.let {
            setEndLocationMarker(it.toLatLong())
        }

        if (getGeolocationLevel() != 0) {
            NetworkHelper.getLocation(requireContext())?.let { setGreenAgentMarker(it) }
        }
    }

    // The value is a duration in seconds; formatted as hh:mm:ss from one hour on, else as mm:ss.
    private fun millisToFormat(millis: Long): String {
        // Any value of at least 3600 counts as one hour or more. For 3725: 1 hour, 62 − 60 = 2
        // minutes, 3725 − 3720 = 5 seconds, giving 01:02:05 hrs.
        return if (millis / 3600 >= 1) {
            String.format("%02d:%02d:%02d",
                    TimeUnit.SECONDS.toHours(millis),
                    TimeUnit.SECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(millis)),
                    TimeUnit.SECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(millis))) + " hrs"
        } else {
            // Under an hour the hours term is 0, so 125 gives 2 minutes and 125 − 120 = 5 seconds,
            // shown as 02:05 min.
            String.format("%02d:%02d",
                    TimeUnit.SECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(millis)),
                    TimeUnit.SECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(millis))) + " min"
        }
    }

    /**
     * Writes every field of the task card from item. mView supplies the context for strings and
     * drawables, and requireView() supplies the views. With setTags false, used after a status
     * change, the existing chips are kept; with true, used when viewModel.task delivers the full
     * task, they are rebuilt. It ends with statusButtons, so the action buttons always follow
     * item.status.
     */
    private fun setData(item: Task, mView: View, setTags: Boolean) {
        val context = mView.context
        requireView().findViewById<TextView>(R.id.tv_id).text = item.idCustom.toString()
        // A null or empty folio shows the no-folio text instead.
        if ((item.folio ?: "").isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_folio).text =
                mView.context.getString(R.string.folio_holder, item.folio)
        } else {
            requireView().findViewById<TextView>(R.id.tv_folio).text =
                mView.context.getString(R.string.no_folio_holder)
        }
        requireView().findViewById<TextView>(R.id.tv_id_fielder3).text =
            context.getString(R.string.id_holder, item.idTask.toString())
        // item.status is used directly as an index into R.array.status, so the array needs an
        // entry for every status value.
        requireView().findViewById<TextView>(R.id.tv_status).text =
            mView.context.resources.getStringArray(R.array.status)[item.status]
        // Without taskTypeInfo, a remote task shows the remote text, serviceType below 5 indexes
        // R.array.type, and anything else falls back to entry 0. With taskTypeInfo, serviceType
        // below 5 still uses the array and 5 or more shows taskTypeInfo's name.
        if (item.taskTypeInfo == null) {
            if (item.remoteTask) {
                requireView().findViewById<TextView>(R.id.tv_type3).text =
                    mView.context.getString(R.string.text_remote)
            } else if (item.serviceType < 5) {
                requireView().findViewById<TextView>(R.id.tv_type3).text =
                    mView.context.resources.getStringArray(R.array.type)[item.serviceType]
            } else {
                requireView().findViewById<TextView>(R.id.tv_type3).text =
                    mView.context.resources.getStringArray(R.array.type)[0]
            }
        } else {
            if (item.serviceType < 5) {
                requireView().findViewById<TextView>(R.id.tv_type3).text =
                    mView.context.resources.getStringArray(R.array.type)[item.serviceType]
            } else {
                requireView().findViewById<TextView>(R.id.tv_type3).text = item.taskTypeInfo!!.name
            }
        }
        requireView().findViewById<TextView>(R.id.tv_address).text = item.startLocation.address
        requireView().findViewById<TextView>(R.id.tv_schedule3).text = item.startTimeFormatted ?: ""
        requireView().findViewById<TextView>(R.id.tv_description).text = item.description
        // severity − 1 indexes task_priority, so severity 1 reads entry 0. The when below then
        // overwrites the text and colour for severities 1, 2 and 3.
        requireView().findViewById<TextView>(R.id.tv_priority3).text =
            mView.context.resources.getStringArray(R.array.task_priority)[item.severity - 1]
        // Picks the coloured line drawable for the status. A status not listed here leaves the
        // drawable from the previous task unchanged.
        when (item.status) {
            3 -> {
                requireView().findViewById<ImageView>(R.id.imLine).setImageDrawable(
                    ContextCompat.getDrawable(
                        mView.context,
                        R.drawable.round_card_line_waiting
                    )
                )
            }
            4 -> {
                requireView().findViewById<ImageView>(R.id.imLine).setImageDrawable(
                    ContextCompat.getDrawable(
                        mView.context,
                        R.drawable.round_card_line_progress
                    )
                )
            }
            2 -> {
                requireView().findViewById<ImageView>(R.id.imLine).setImageDrawable(
                    ContextCompat.getDrawable(
                        mView.context,
                        R.drawable.round_card_line_finish
                    )
                )
            }
            1 -> {
                requireView().findViewById<ImageView>(R.id.imLine).setImageDrawable(
                    ContextCompat.getDrawable(
                        mView.context,
                        R.drawable.round_card_line_cancel
                    )
                )
            }
            9 -> {
                requireView().findViewById<ImageView>(R.id.imLine).setImageDrawable(
                    ContextCompat.getDrawable(
                        mView.context,
                        R.drawable.round_card_line_assigned_team
                    )
                )
            }
            8 -> {
                requireView().findViewById<ImageView>(R.id.imLine).setImageDrawable(
                    ContextCompat.getDrawable(
                        mView.context,
                        R.drawable.round_card_line_assign_partner
                    )
                )
            }
            6 -> {
                requireView().findViewById<ImageView>(R.id.imLine).setImageDrawable(
                    ContextCompat.getDrawable(
                        mView.context,
                        R.drawable.round_card_line_on_way
                    )
                )
            }
            10 -> {
                requireView().findViewById<ImageView>(R.id.imLine).setImageDrawable(
                    ContextCompat.getDrawable(
                        mView.context,
                        R.drawable.round_card_line_arrive
                    )
                )
            }
            5 -> {
                requireView().findViewById<ImageView>(R.id.imLine).setImageDrawable(
                    ContextCompat.getDrawable(
                        mView.context,
                        R.drawable.round_card_line_executing
                    )
                )
            }
        }
        // Branch and user both write tv_branch2 and its label. When both are present, the user's
        // full name and the client label remain, because they are written last.
        item.branch?.let {
            requireView().findViewById<TextView>(R.id.tv_branch2).text =
                context.getString(R.string.branch_name, it.id,it.idCustom, it.name )
            requireView().findViewById<TextView>(R.id.tv_text_branch2).text = context.getString(R.string.branch)
        }
        item.user?.let {
            requireView().findViewById<TextView>(R.id.tv_branch2).text =
                it.fullName()
            requireView().findViewById<TextView>(R.id.tv_text_branch2).text = context.getString(R.string.client)
        }
        when (item.severity) {
            1 -> {
                requireView().findViewById<TextView>(R.id.tv_priority3).setTextColor(ContextCompat.getColor(mView.context, R.color.high))
                requireView().findViewById<TextView>(R.id.tv_priority3).text = mView.context.getString(R.string.high)
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.tv_priority3).setTextColor(
                    ContextCompat.getColor(
                        mView.context,
                        R.color.medium
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_priority3).text = mView.context.getString(R.string.medium)
            }
            3 -> {
                requireView().findViewById<TextView>(R.id.tv_priority3).setTextColor(ContextCompat.getColor(mView.context, R.color.low))
                requireView().findViewById<TextView>(R.id.tv_priority3).text = mView.context.getString(R.string.low)
            }
        }
        // With setTags true the chips are always cleared; tv_tags shows only when the new task
        // has tags.
        if (setTags) {
            // Chips are cleared first so tags from the previous task do not pile up.
            requireView().findViewById<ChipGroup>(R.id.chip_group).removeAllViews()
            if (item.tags?.isNotEmpty() == true) {
                requireView().findViewById<TextView>(R.id.tv_tags).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tv_tags).visibility = View.GONE
            }
            item.tags?.forEach { tag ->
                addTag(tag, requireView().findViewById(R.id.chip_group))
            }
        }

        // Reset views
        requireView().findViewById<ImageView>(R.id.iv_arrow_up).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_arrow_down).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.links_container).visibility = View.GONE

        // Expand document box if it has document links
        if (!item.serviceFiles.isNullOrEmpty()) {
            // Clear links before adding the new one
            requireView().findViewById<LinearLayout>(R.id.links_container).removeAllViews()
            // With files present, only the down arrow is shown, so the list stays collapsed until
            // the user opens it.
            requireView().findViewById<TextView>(R.id.tv_fileService_text).text = this.getString(R.string.linkDocument)
            requireView().findViewById<ImageView>(R.id.iv_arrow_down).visibility = View.VISIBLE
            item.serviceFiles?.forEach { file ->
                // Display documentName
                val taskFileLayout =
                    TaskFileLayout(mView.context, file.documentName ?: file.fileUrl)
                // Each row shows documentName, or the URL when no name is set. Tapping the name
                // opens the URL through openDocumentLink.
                requireView().findViewById<LinearLayout>(R.id.links_container).addView(taskFileLayout)

                // Set click listener for opening the URL
                taskFileLayout.getFileNameTextView().setOnClickListener {
                    openDocumentLink(file.fileUrl)
                }

                // Set click listener for downloading the file with correct filename
                if (file.documentName != null) {
                    // Only files with a documentName get a download icon. Below Android Q without
                    // write permission, the file is remembered and the permission prompt raised,
                    // and the launcher callback downloads it after a grant. From Q on, or with
                    // permission already granted, the download starts at once.
                    taskFileLayout.getDownloadIcon().setOnClickListener {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                            ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // Store the file details to trigger download after permission grant
                            fileNameForDownload = file.documentName
                            fileUrlForDownload = file.fileUrl

                            // Request permission
                            requestStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        } else {
                            FileUtils.executeDownload(
                                mView.context,
                                file.fileUrl,
                                file.documentName
                            )
                        }

                    }

                    taskFileLayout.getDownloadIcon().visibility = View.VISIBLE
                }
            }
        } else {
            // Without files, the header offers to add a document link instead.
            requireView().findViewById<TextView>(R.id.tv_fileService_text).text = this.getString(R.string.add_document_link)
        }
        statusButtons(item)
    }


    /**
     * First hides the type-edit icon, the subtask button and the four status buttons; b_start_way
     * becomes INVISIBLE rather than GONE and keeps its space. Then it shows what item.status
     * allows: 4 shows b_start_way, 6 arrive, 10 start, and 5 finish plus optional type change and
     * subtask. Status 2 may show subtask. Status 1 instead ends this task locally and finishes the
     * route or moves to the next task.
     */
    private fun statusButtons(item: Task) {
        Timber.d("statusButtons: ${item.status}")
        requireView().findViewById<ImageView>(R.id.iv_edit_route_task_type).visibility = View.GONE
        requireView().findViewById<ImageButton>(R.id.ib_create_subtask2).visibility = View.GONE
        requireView().findViewById<Button>(R.id.b_finish).visibility = View.GONE
        requireView().findViewById<Button>(R.id.b_start).visibility = View.GONE
        requireView().findViewById<Button>(R.id.b_arrive_route).visibility = View.GONE
        requireView().findViewById<Button>(R.id.b_start_way).visibility = View.INVISIBLE
        when (item.status) {
            1 -> {
                // if is the last task, then end the route
                if (item.lastRouteService) {
                    // The local copy is marked 2 before the route is finished, so later scans of
                    // currentRoute.tasks treat it as closed.
                    currentRoute.tasks[currentTaskIndex].status = 2
                    viewModel.finishRoute(args.route.id)
                } else {
                    // Scrolls the card back to the top so the next task is read from its start.
                    requireView().findViewById<ScrollView>(R.id.scrollView3).fullScroll(ScrollView.FOCUS_UP)
                    currentRoute.tasks[currentTaskIndex].status = 2
                    setTask(currentRoute.tasks)
                }

            }
            4 -> {
                requireView().findViewById<Button>(R.id.b_start_way).visibility = View.VISIBLE
            }
            2 -> {
                // Creating a subtask is allowed by the allowAgentToDuplicateTasks flag or by the
                // tasks/7 check; either one is enough.
                if (appSharedPreferences.getSharedPreferenceBool("allowAgentToDuplicateTasks") || roleValidation.validateRoles(
                        appSharedPreferences,
                        "tasks",
                        7
                    )
                ) {
                    requireView().findViewById<ImageButton>(R.id.ib_create_subtask2).visibility = View.VISIBLE
                }
            }
            6 -> {
                requireView().findViewById<Button>(R.id.b_arrive_route).visibility = View.VISIBLE
            }
            5 -> {
                requireView().findViewById<Button>(R.id.b_finish).visibility = View.VISIBLE
                // Changing the task type is allowed by the allowAgentToChangeTypeTasks flag or by
                // the tasks/6 check.
                if (appSharedPreferences.getSharedPreferenceBool("allowAgentToChangeTypeTasks") || roleValidation.validateRoles(
                        appSharedPreferences,
                        "tasks",
                        6
                    )
                ) {
                    requireView().findViewById<ImageView>(R.id.iv_edit_route_task_type).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.iv_edit_route_task_type).visibility = View.GONE
                }
                if (appSharedPreferences.getSharedPreferenceBool("allowAgentToDuplicateTasks") || roleValidation.validateRoles(
                        appSharedPreferences,
                        "tasks",
                        7
                    )
                ) {
                    requireView().findViewById<ImageButton>(R.id.ib_create_subtask2).visibility = View.VISIBLE
                }
            }
            10 -> {
                requireView().findViewById<Button>(R.id.b_start).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each tag becomes a clickable but non-checkable chip with a leading #; for example, urgent is
     * shown as #urgent.
     */
    private fun addTag(tag: String, chipGroup: ChipGroup) {
        chipGroup.apply {
            Chip(context).also {
                it.text = "#$tag"
                it.isClickable = true
                it.isCheckable = false
                addView(it)
            }
        }
    }


    private fun openDocumentLink(url: String) {
        if (url.isEmpty()) {
            Snackbar.make(
                requireActivity().findViewById(android.R.id.content),
                getString(R.string.link_Document_not_exist),
                Snackbar.LENGTH_LONG
            ).show()
            return
        }

        val fullUrl = if (url.startsWith("http://") || url.startsWith("https://")) {
            url
        } else {
            "http://$url"
        }

        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl))
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            alertDialog(
                requireActivity().findViewById(android.R.id.content),
                getString(R.string.navigator_not_found)
            )
        }
    }

    /**
     * Registers the result observers against viewLifecycleOwner, so they detach with the view.
     * Most of these LiveData carry a status plus data cast to Event. Reading contentIfNotHandled
     * consumes the event, so a value delivered again is not acted on a second time.
     */
    private fun initListeners(view: View) {
        // On true, the route is marked 5 locally and the screen moves to the route detail with it.
        // Navigation failures are logged and otherwise ignored. ERROR only hides the overlay and
        // consumes the event.
        viewModel.finishRoute.observe(viewLifecycleOwner, Observer { map ->
            when (map.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility =
                        View.GONE
                    enableButtons()
                    (map.data as Event<*>).let {
                        it.contentIfNotHandled?.let {
                            if (it as Boolean) {
                                // Status 5 is written into currentRoute so the detail screen
                                // receives the updated route.
                                currentRoute.status = 5

                                try {
                                    val navigationDir =
                                        ActiveRouteFragmentDirections.actionActiveRouteFragmentToRouteDetailFragment(
                                            currentRoute
                                        )
                                    findNavController().navigate(navigationDir)
                                } catch (e: Exception) {
                                    Timber.e(e)
                                }
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility =
                        View.GONE
                    enableButtons()
                    // Marks the event as handled
                    (map.data as Event<*>).contentIfNotHandled
                }
                Status.LOADING -> {
                    requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility =
                        View.VISIBLE
                    disableButtons()
                }
            }
        })

        // On true, onReturnPoint is set. Later setTask calls then keep showing finish route
        // instead of start return.
        viewModel.returnRoute.observe(viewLifecycleOwner, Observer { map ->
            when (map.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility =
                        View.GONE
                    enableButtons()
                    (map.data as Event<*>).let {
                        it.contentIfNotHandled?.let {
                            if (it as Boolean) {
                                currentRoute.onReturnPoint = true
                                requireView().findViewById<Button>(R.id.b_cancel_route).visibility =
                                    View.GONE
                                requireView().findViewById<Button>(R.id.b_start_return).visibility =
                                    View.GONE
                                requireView().findViewById<Button>(R.id.b_finish_route).visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility =
                        View.GONE
                    enableButtons()
                    // Marks the event as handled
                    (map.data as Event<*>).contentIfNotHandled
                }
                Status.LOADING -> {
                    requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility =
                        View.VISIBLE
                    disableButtons()
                }
            }
        })

        // Shows the offline reminder and swaps the offline icon to match the current mode.
        viewModel.isOffline.observe(viewLifecycleOwner, Observer { offline ->
            if (offline) {
                requireView().findViewById<TextView>(R.id.tv_offline_reminder).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageButton>(R.id.ib_offline).setImageResource(R.drawable.offline_selected)
            } else {
                requireView().findViewById<TextView>(R.id.tv_offline_reminder).visibility =
                    View.GONE
                requireView().findViewById<ImageButton>(R.id.ib_offline).setImageResource(R.drawable.offline)
            }
        })

        // Delivers a new task list. The card scrolls to the top and setTask picks the first open
        // task again.
        viewModel.updateTask.observe(viewLifecycleOwner, Observer { data ->
            data.contentIfNotHandled?.let {
                requireView().findViewById<ScrollView>(R.id.scrollView3).fullScroll(View.FOCUS_UP)
                setTask(it)
            }
        })

        // SUCCESS with unhandled content hides the sync animation and turns the progress dialog
        // into a success dialog whose accept button reloads the route, then leaves offline mode.
        // ERROR shows the returned message in the same dialog. LOADING keeps the animation
        // visible.
        viewModel.offlineCallRes.observe(viewLifecycleOwner, Observer { offline ->
            when (offline.status) {
                Status.SUCCESS -> {
                    (offline.data as Event<*>).let {
                        if (it.contentIfNotHandled != null) {
                            requireView().findViewById<LottieAnimationView>(R.id.animation_view).visibility =
                                View.GONE
                            setSuccessOfflineProgressDialog()
                            viewModel.offlineStatus(false)
                        }
                    }
                }
                Status.ERROR -> {
                    (offline.data as Event<*>).let {
                        it.contentIfNotHandled?.let {
                            requireView().findViewById<LottieAnimationView>(R.id.animation_view).visibility =
                                View.GONE
                            setFailOfflineProgressDialog(it as String)
                        }
                    }
                }

                Status.LOADING -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view).visibility =
                        View.VISIBLE
                }
            }
        })

        // On true, the route is marked 4 locally and the route detail opens with it.
        viewModel.cancelRoute.observe(viewLifecycleOwner, Observer { map ->
            when (map.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility =
                        View.GONE
                    enableButtons()
                    (map.data as Event<*>).contentIfNotHandled?.let {
                        if (it as Boolean) {
                            currentRoute.status = 4
                            val navigationDir =
                                ActiveRouteFragmentDirections.actionActiveRouteFragmentToRouteDetailFragment(
                                    currentRoute
                                )
                            findNavController().navigate(navigationDir)
                        }
                    }
                }
                Status.ERROR -> {
                    requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility =
                        View.GONE
                    enableButtons()
                    // Marks the event as handled
                    (map.data as Event<*>).contentIfNotHandled
                }
                Status.LOADING -> {
                    requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility =
                        View.VISIBLE
                    disableButtons()
                }
            }
        })

        // Result of a task status change. SUCCESS stores the new status in currentTaskStatus
        // before handleUpdateTask redraws the screen. ERROR turns the Int code into a message
        // through ErrorUtils and chooses a dialog by that text.
        viewModel.statusRes.observe(viewLifecycleOwner, Observer { statusResponse ->
            when (statusResponse.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility =
                        View.GONE
                    enableButtons()
                    (statusResponse.data as Event<*>).let {
                        it.contentIfNotHandled?.let { content ->
                            val task = content as Task
                            currentTaskStatus = task.status
                            handleUpdateTask(task, view)
                        }
                    }
                }
                Status.ERROR -> {
                    requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility =
                        View.GONE
                    enableButtons()
                    (statusResponse.data as Event<*>).let {
                        it.contentIfNotHandled?.let {
                            val message =
                                ErrorUtils.getMessageFromErrorCode(
                                    it as Int,
                                    view.context
                                )
                            // The offline message switches to offline mode and offers to resend
                            // request. The match works only while ErrorUtils returns exactly this
                            // string resource.
                            if ((message) == getString(R.string.offline_error)) {
                                viewModel.offlineStatus(true)
                                val coordinatorLayout =
                                    requireActivity().findViewById<View>(android.R.id.content)
                                alertDialogOffline(coordinatorLayout)
                                // Each return@let ends the handler, so only one dialog is shown
                                // for each error.
                                return@let
                            }
                            // The unfinished-forms message offers finishing anyway or opening the
                            // forms screen.
                            if ((message) == getString(R.string.task_has_unfinished_forms)) {
                                val messageForm = getString(R.string.task_has_unfinished_forms)
                                alertDialogTaskForms(view, messageForm)
                                return@let

                            }
                            val coordinatorLayout =
                                requireActivity().findViewById<View>(android.R.id.content)
                            alertDialog(coordinatorLayout, message as String)
                        }
                    }
                }
                Status.LOADING -> {
                    requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility =
                        View.VISIBLE
                    disableButtons()
                }
            }
        })

        // On true, it confirms and clears the comment field; an error shows the returned text.
        // LOADING reuses progressDialog unless it has been closed.
        viewModel.commentRes.observe(viewLifecycleOwner, Observer { comment ->
            when (comment.status) {
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    (comment.data as Event<*>).contentIfNotHandled?.let {
                        if (it as Boolean) {
                            Snackbar.make(
                                requireActivity().findViewById(android.R.id.content),
                                getString(R.string.comment_succes),
                                Snackbar.LENGTH_LONG
                            ).show()
                            requireView().findViewById<EditText>(R.id.et_comment).setText("")
                        }
                    }
                }
                Status.ERROR -> {
                    progressDialog?.dismiss()
                    (comment.data as Event<*>).contentIfNotHandled?.let {
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            it as String,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
                Status.LOADING -> if (progressDialog != null) {
                    if (!progressDialog!!.isShowing) {
                        progressDialog = ProgressDialog.show(view.context)
                    }
                } else {
                    progressDialog = ProgressDialog.show(view.context)
                }
            }
        })

        // Any SUCCESS shows the location-updated snackbar; the Boolean value is not checked. ERROR
        // shows a snackbar unless the content is COROUTINE.
        viewModel.updateLocation.observe(viewLifecycleOwner, Observer { data ->
            when (data.status) {
                Status.SUCCESS -> {
                    (data.data as Boolean).let {
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.location_update),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }

                }

                Status.ERROR -> {
                    (data.data as Event<*>).let {
                        it.contentIfNotHandled?.let {
                            if (it != "COROUTINE") {
                                Snackbar.make(
                                    requireActivity().findViewById(android.R.id.content),
                                    getString(R.string.location_update_err),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }
                    }

                }
                Status.LOADING -> {}
            }
        })

        // The full task for the card; setTags is true here so the tag chips are rebuilt.
        viewModel.task.observe(viewLifecycleOwner, Observer { data ->
            data?.let {
                setData(it, view, true)
            }
        })

        // The encoded string is drawn on googleMap, which the show-route button can only reach
        // after the view exists. An error shows a snackbar and logs the message.
        viewModel.polylineRes.observe(viewLifecycleOwner, Observer { data ->
            when (data.status) {
                Status.SUCCESS -> {
                    (data.data as Event<*>).let {
                        it.contentIfNotHandled?.let {
                            addPolyline(it as String, googleMap)
                        }
                    }
                }

                Status.ERROR -> {
                    (data.data as Event<*>).let {
                        it.contentIfNotHandled?.let {
                            Snackbar.make(
                                requireActivity().findViewById(android.R.id.content),
                                getString(R.string.error_polyline),
                                Snackbar.LENGTH_LONG
                            ).show()
                            Timber.d(it as String)
                        }
                    }
                }
                Status.LOADING -> {}

            }
        })

        // Stores the type chosen in the dialogs; the save buttons of both dialogs read it.
        viewModel.taskTypeSelected.observe(viewLifecycleOwner, Observer { data ->
            selectedTaskType = data!!
        })

        // Confirms the change and closes the progress dialog only when the content is true. An
        // error shows the returned text and closes the dialog.
        viewModel.taskTypeRes.observe(viewLifecycleOwner, Observer { data ->
            when (data.status) {
                Status.SUCCESS -> {
                    (data.data as Event<*>).let {
                        it.contentIfNotHandled?.let {
                            if (it as Boolean) {
                                Snackbar.make(
                                    requireActivity().findViewById(android.R.id.content),
                                    getString(R.string.task_type_updated),
                                    Snackbar.LENGTH_LONG
                                ).show()
                                progressDialog?.dismiss()
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    (data.data as Event<*>).let {
                        it.contentIfNotHandled?.let {
                            Snackbar.make(
                                requireActivity().findViewById(android.R.id.content),
                                it as String,
                                Snackbar.LENGTH_LONG
                            ).show()
                            progressDialog?.dismiss()
                        }
                    }
                }

                Status.LOADING -> if (progressDialog != null) {
                    if (!progressDialog!!.isShowing) {
                        progressDialog = ProgressDialog.show(view.context)
                    }
                } else {
                    progressDialog = ProgressDialog.show(view.context)
                }
            }
        })

        // Same handling as the task-type result, with the subtask-created message.
        viewModel.subTaskRes.observe(viewLifecycleOwner, Observer { data ->
            when (data.status) {
                Status.SUCCESS -> {
                    (data.data as Event<*>).let {
                        it.contentIfNotHandled?.let {
                            if (it as Boolean) {
                                Snackbar.make(
                                    requireActivity().findViewById(android.R.id.content),
                                    getString(R.string.subtask_created),
                                    Snackbar.LENGTH_LONG
                                ).show()
                                progressDialog?.dismiss()
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    (data.data as Event<*>).let {
                        it.contentIfNotHandled?.let {
                            Snackbar.make(
                                requireActivity().findViewById(android.R.id.content),
                                it as String,
                                Snackbar.LENGTH_LONG
                            ).show()
                            progressDialog?.dismiss()
                        }
                    }
                }

                Status.LOADING -> if (progressDialog != null) {
                    if (!progressDialog!!.isShowing) {
                        progressDialog = ProgressDialog.show(view.context)
                    }
                } else {
                    progressDialog = ProgressDialog.show(view.context)
                }
            }
        })

        // When uploadUpdate reports the id of the task on screen, the route is reloaded behind the
        // loading overlay. Ids of other tasks are ignored.
        viewModel.uploadUpdate.observe(viewLifecycleOwner, Observer { idTask ->
            idTask.contentIfNotHandled?.let {
                if (it == currentTask.idTask) {
                    requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility =
                        View.VISIBLE
                    disableButtons()
                    viewModel.getRouteByid(args.route.id)
                }
            }
        })

        // Same pattern as the subtask result, with the URL-added message on true.
        viewModel.addLinkRes.observe(viewLifecycleOwner, Observer { addLink ->
            when (addLink.status) {
                Status.SUCCESS -> {
                    (addLink.data as Event<*>).contentIfNotHandled?.let {
                        if (it as Boolean) {
                            Snackbar.make(
                                requireActivity().findViewById(android.R.id.content),
                                getString(R.string.url_added),
                                Snackbar.LENGTH_LONG
                            ).show()
                            progressDialog?.dismiss()
                        }
                    }
                }
                Status.ERROR -> {
                    (addLink.data as Event<*>).contentIfNotHandled?.let {
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            it as String,
                            Snackbar.LENGTH_LONG
                        ).show()
                        progressDialog?.dismiss()
                    }
                }
                Status.LOADING -> if (progressDialog != null) {
                    if (!progressDialog!!.isShowing) {
                        progressDialog = ProgressDialog.show(view.context)
                    }
                } else {
                    progressDialog = ProgressDialog.show(view.context)
                }
            }
        })
    }

    /**
     * Called from onMapReady, so route updates are handled only once the map exists and setRoute
     * can place markers. Each non-null route hides the overlay and re-enables controls before the
     * checks below.
     */
    private fun initRouteListeners(view: View) {
        viewModel.route.observe(viewLifecycleOwner) {
            if (null != it) {
                requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility = View.GONE

                enableButtons()

                // If the route's agent differs from the stored idAgent, a blocking dialog sends
                // the user back. The stored value must parse as a Long.
                if (it.agent.idAgent != appSharedPreferences.getSharedPreference("idAgent").toLong()) alertDialogNotAvailable(view)

                // Only a route with this screen's id replaces currentRoute and redraws the header,
                // markers and current task.
                if (it.id == args.route.id) {
                    currentRoute = it
                    setRoute(it)
                    setTask(it.tasks)
                }
            }
        }
    }

    /**
     * Reacts to the task returned by a status change. Statuses 10, 5 and 6 redraw the card,
     * keeping tags, and show a snackbar. Status 2 on the last task finishes the route when there
     * is no end point; otherwise it expands and locks the panel and offers start return. Statuses
     * 2 and 1 on other tasks mark the local copy 2 and move on. Status 0 leaves the screen.
     */
    private fun handleUpdateTask(task: Task, view: View) {
        when (task.status) {
            10 -> {
                setData(task, view, false)
                Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.text_task_arrive), Snackbar.LENGTH_LONG).show()
            }
            5 -> {
                setData(task, view, false)
                Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.executing_task), Snackbar.LENGTH_LONG).show()
            }
            6 -> {
                setData(task, view, false)
                Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.text_task_execute), Snackbar.LENGTH_LONG).show()
            }
            2 -> {
                if (task.lastRouteService) {
                    currentRoute.tasks[currentTaskIndex].status = 2
                    if (currentRoute.endPoint == null) {
                        viewModel.finishRoute(currentRoute.id)
                    } else {
                        // Locking the click view keeps the panel expanded while the return buttons
                        // are shown.
                        if (requireView().findViewById<MotionLayout>(R.id.motion_layout).currentState == requireView().findViewById<MotionLayout>(R.id.motion_layout).startState) {
                            requireView().findViewById<MotionLayout>(R.id.motion_layout).transitionToEnd()
                        }
                        requireView().findViewById<View>(R.id.click).isEnabled = false
                        requireView().findViewById<Button>(R.id.b_cancel_route).visibility = View.GONE
                        requireView().findViewById<Button>(R.id.b_start_return).visibility = View.VISIBLE
                    }
                } else {
                    requireView().findViewById<ScrollView>(R.id.scrollView3).fullScroll(ScrollView.FOCUS_UP)
                    currentRoute.tasks[currentTaskIndex].status = 2
                    setTask(currentRoute.tasks)
                }
            }
            1 -> {
                if (task.lastRouteService) {
                    currentRoute.tasks[currentTaskIndex].status = 2
                    viewModel.finishRoute(args.route.id)
                } else {
                    requireView().findViewById<ScrollView>(R.id.scrollView3).fullScroll(ScrollView.FOCUS_UP)
                    currentRoute.tasks[currentTaskIndex].status = 2
                    setTask(currentRoute.tasks)
                }
            }
            0 -> {
                findNavController().navigateUp()
            }
        }

    }

    /**
     * Decodes the encoded polyline format with PolyUtil and adds a new red line. Lines from
     * earlier requests stay on the map.
     */
    private fun addPolyline(results: String, mMap: GoogleMap) {
        val decodedPath = PolyUtil.decode(results)
        mMap.addPolyline(PolylineOptions().addAll(decodedPath).color(Color.RED))
    }

    /**
     * Adds a draggable green pin and moves the camera there at zoom 10 without animation. Earlier
     * green pins are not removed.
     */
    private fun setGreenAgentMarker(latLng: LatLng) {
        googleMap.addMarker(
            MarkerOptions().draggable(true).position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.green_pin))
        )
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10F))
    }

    /**
     * Red marker for a task's start location; setRoute adds one for each task.
     */
    private fun setRedTasksMarker(latLng: LatLng) {
        googleMap.addMarker(
            MarkerOptions().draggable(true).position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.fielder_marker))
        )
    }

    /**
     * Marker for the route's end point, added only when the route has one.
     */
    private fun setEndLocationMarker(latLng: LatLng) {
        googleMap.addMarker(
            MarkerOptions().draggable(true).position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end_route))
        )
    }

    /**
     * Level 1 sets updates every 300000 ms (5 min), none faster than 30 s, balanced power, and
     * batched results delivered within 10 min. Level 2 sets updates every 150 s, none faster than
     * 15 s, high accuracy, and batches within 5 min. Other levels leave the request as built.
     * Updates are requested only when fine or coarse location permission is granted.
     */
    private fun startLocationUpdates() {
        when(getGeolocationLevel()) {
            0 -> {}
            1 -> {
                locationRequest.apply {
                    interval = 300000L
                    fastestInterval = 30000L
                    priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                    maxWaitTime = 600000L
                }
            }
            2 -> {
                locationRequest.apply {
                    interval = 150000L
                    fastestInterval = 15000L
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    maxWaitTime = 300000L
                }
            }
        }
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
        }
    }

    /**
     * Removes the callback registered by startLocationUpdates. onPause calls it even when no
     * request was made.
     */
    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Scans the tasks in order and makes the first one whose status is not 0, 1 or 2 current. It
     * sets the task, its index, its status, the n-of-size counter and the buttons, then asks for
     * the full task, which arrives through viewModel.task. For example, statuses [2, 1, 6, 4] pick
     * the third task, shown as 3 of 4.
     */
    private fun setTask(tasks: List<Task>) {
        var taskActive = false
        for (task in tasks) {
            if (task.status != 2 &&
                task.status != 1 &&
                task.status != 0
            ) {
                taskActive = true
                currentTask = task
                currentTaskIndex = tasks.indexOf(task)
                currentTaskStatus = task.status
                requireView().findViewById<TextView>(R.id.tv_task_count).text =
                    getString(R.string.current_task, tasks.indexOf(task) + 1, tasks.size)

                statusButtons(task)
                viewModel.getTaskById(task.idTask)
                break
            }
        }
        // With no open task left and no end point, the route is finished at once. Otherwise the
        // panel is expanded and locked. It shows finish route if the return was already started,
        // or start return if not.
        if (!taskActive) {
            if (currentRoute.endPoint == null) {
                viewModel.finishRoute(args.route.id)
            } else {
                if (requireView().findViewById<MotionLayout>(R.id.motion_layout).currentState == requireView().findViewById<MotionLayout>(R.id.motion_layout).startState) {
                    requireView().findViewById<MotionLayout>(R.id.motion_layout).transitionToEnd()
                }
                requireView().findViewById<View>(R.id.click).isEnabled = false
                if (currentRoute.onReturnPoint) {
                    requireView().findViewById<Button>(R.id.b_cancel_route).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.b_start_return).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.b_finish_route).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<Button>(R.id.b_cancel_route).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.b_finish_route).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.b_start_return).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Single-button error dialog; the view only supplies the context.
     */
    private fun alertDialog(view: View, text: String) {
        val dialog =
            FielderAlertDialog.Builder().type(R.drawable.ic_alert_error).text(text)
                .positiveButton(true).build(view.context)
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Non-cancelable dialog whose accept button resends request for currentTask. DO_ARRIVE_TASK is
     * sent with the current location; any other action is sent with a null location.
     */
    private fun alertDialogOffline(view: View) {
        val dialog = OfflineDialog.Builder()
            .positiveButton(true).positiveButtonText(getString(R.string.text_accept))
            .build(requireContext())
        dialog.positiveClickListener {
            if (request == "DO_ARRIVE_TASK"){
                viewModel.updateTask(request, currentTask.idTask, NetworkHelper.getLocation(view.context))
            } else {
                viewModel.updateTask(request, currentTask.idTask, null)
            }
            dialog.dismiss()
        }
        dialog.notCancelable()
        dialog.show()
    }

    /**
     * Non-cancelable warning shown when the route belongs to another agent; accepting leaves the
     * screen.
     */
    private fun alertDialogNotAvailable(view: View) {
        val dialog =
            FielderAlertDialog.Builder().type(R.drawable.ic_alert_warning)
                .text(getString(R.string.unavailable_task)).positiveButton(true)
                .build(view.context)
        dialog.positiveClickListener {
            dialog.dismiss()
            findNavController().navigateUp()
        }
        dialog.show()
        dialog.notCancelable()
    }

    /**
     * Accept sends the device location as the new client or branch location of currentTask. The
     * negative button sends only the agent's location. Any exception while reading the location or
     * making the call shows the null-location snackbar, and the dialog closes in both cases.
     */
    private fun locationDialog(text: String, view: View) {
        val locationDialog =
            FielderAlertDialog.Builder()
                .text(text)
                .type(R.drawable.ic_alert_warning)
                .positiveButton(true).positiveButtonText(getString(R.string.text_accept))
                .negativeButton(true).negativeButtonText(getString(R.string.my_location_only))
                .build(requireContext())
        locationDialog.positiveClickListener {
            try {
                viewModel.updateClientOrBranchLocation(
                    NetworkHelper.getLocationValidate(requireContext()),
                    currentTask,
                    view
                )
            } catch (e: Exception) {
                Timber.e(e)
                Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.null_location), BaseTransientBottomBar.LENGTH_LONG).show()
            }
            locationDialog.dismiss()
        }
        locationDialog.negativeClickListener {
            try {
                viewModel.updateLocation(
                    NetworkHelper.getLocationValidate(requireContext())
                )
            } catch (e: Exception) {
                Timber.e(e)
                Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.null_location), BaseTransientBottomBar.LENGTH_LONG).show()
            }
            locationDialog.dismiss()
        }
        locationDialog.show()

    }


    /**
     * Copies the current task's types and replaces the names of ids 1, 2, 3 and 100000 with
     * localized strings, keeping time, status and parent; other ids keep their own names. With no
     * types, the dialog gets an empty list. Save sends currentTask and selectedTaskType to
     * changeTaskType.
     */
    private fun taskTypeDialog() {
        var apeList = mutableListOf<TaskType>()
        if (!currentTask.taskTypes.isNullOrEmpty()) {
            apeList = currentTask.taskTypes!!.toMutableList()
            // Known task type ids get their localized display name
            for ((idx, ape) in currentTask.taskTypes!!.withIndex()) {
                when (ape.id) {
                    2 -> {
                        apeList[idx] =
                            TaskType(
                                getString(R.string.text_workforce),
                                ape.time,
                                2,
                                ape.status,
                                ape.parent
                            )
                    }

                    1 -> {
                        apeList[idx] =
                            TaskType(
                                getString(R.string.text_pick_up),
                                ape.time,
                                1,
                                ape.status,
                                ape.parent
                            )
                    }

                    3 -> {
                        apeList[idx] =
                            TaskType(
                                getString(R.string.text_delivery),
                                ape.time,
                                3,
                                ape.status,
                                ape.parent
                            )
                    }

                    100000 -> {
                        apeList[idx] =
                            TaskType(
                                getString(R.string.text_remote),
                                ape.time,
                                100000,
                                ape.status,
                                ape.parent
                            )
                    }
                }
            }
        }
        val taskTypeDialog =
            FielderAlertDialogTaskType.Builder()
                .text(getString(R.string.task_type_header))
                .type(R.drawable.ic_alert_warning)
                .positiveButton(true).positiveButtonText(getString(R.string.text_save))
                .negativeButton(true).negativeButtonText(getString(R.string.cancel_underline))
                .taskTypeList(
                    apeList.toList()
                )
                .newTaskRepository(
                    newTaskRepository
                )
                .build(requireContext())

        taskTypeDialog.positiveClickListener {
            viewModel.changeTaskType(currentTask, selectedTaskType)
            taskTypeDialog.dismiss()
        }
        taskTypeDialog.negativeClickListener {
            taskTypeDialog.dismiss()
        }
        taskTypeDialog.show()

    }

    /**
     * Builds the same localized type list. On save, it parses the dialog's date and time and
     * passes them to createSubTask, together with the selected type and the includeChanges and
     * includeForms choices.
     */
    private fun subTaskDialog() {
        var apeList = mutableListOf<TaskType>()
        if (!currentTask.taskTypes.isNullOrEmpty()) {
            apeList = currentTask.taskTypes!!.toMutableList()
            // Known task type ids get their localized display name
            for ((idx, ape) in currentTask.taskTypes!!.withIndex()) {
                when (ape.id) {
                    2 -> {
                        apeList[idx] =
                            TaskType(
                                getString(R.string.text_workforce),
                                ape.time,
                                2,
                                ape.status,
                                ape.parent
                            )
                    }

                    1 -> {
                        apeList[idx] =
                            TaskType(
                                getString(R.string.text_pick_up),
                                ape.time,
                                1,
                                ape.status,
                                ape.parent

                            )
                    }

                    3 -> {
                        apeList[idx] =
                            TaskType(
                                getString(R.string.text_delivery),
                                ape.time,
                                3,
                                ape.status,
                                ape.parent
                            )
                    }

                    100000 -> {
                        apeList[idx] =
                            TaskType(
                                getString(R.string.text_remote),
                                ape.time,
                                100000,
                                ape.status,
                                ape.parent
                            )
                    }
                }
            }
        }

        val subTaskDialog =
            CreateSubtaskDialog.Builder()
                .text(getString(R.string.subtask_header))
                .type(R.drawable.ic_alert_warning)
                .positiveButton(true).positiveButtonText(getString(R.string.text_save))
                .negativeButton(true).negativeButtonText(getString(R.string.cancel_underline))
                .taskTypeList(
                    apeList.toList()
                )
                .newTaskRepository(
                    newTaskRepository
                )
                .build(requireContext())

        subTaskDialog.positiveClickListener {
            // Date comes as day/month/year, time as "hh:mm a.m" or "hh:mm p.m"
            val date = subTaskDialog.date.split("/")
            val time = subTaskDialog.time.split(":")
            // A date with parts 5 and 3 gives day 5 and month 2, since months are passed
            // zero-based. A time of 02:30 p.m gives hour 14 and minutes 30. 12:15 p.m stays 12,
            // and any a.m hour is kept as is, so 12:15 a.m also gives 12.
            val day = date[0].toInt()
            val month = date[1].toInt() - 1
            val year = date[2].toInt()
            val hour: Int = if (time[1].split(" ")[1] == "p.m" && time[0].toInt() != 12) {
                time[0].toInt() + 12
            } else {
                time[0].toInt()
            }
            val minutes = time[1].split(" ")[0].toInt()
            viewModel.createSubTask(
                currentTask,
                selectedTaskType,
                year,
                month,
                day,
                hour,
                minutes,
                subTaskDialog.includeChanges(),
                subTaskDialog.includeForms()
            )
            subTaskDialog.dismiss()
        }
        subTaskDialog.negativeClickListener {
            subTaskDialog.dismiss()
        }
        subTaskDialog.show()

    }

    /**
     * Opens the non-cancelable sync dialog with its accept button disabled. The offlineCallRes
     * observer later turns it into a success or failure dialog and enables accept. Each call
     * replaces offlineAlertDialog.
     */
    private fun offlineProgressDialog(view: View, text: String) {
        offlineAlertDialog =
            OfflineProgressDialog.Builder()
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
     * On success, accept closes the dialog and reloads the route behind the loading overlay.
     */
    private fun setSuccessOfflineProgressDialog() {
        if (!::offlineAlertDialog.isInitialized) return
        offlineAlertDialog.setIconType(R.drawable.ic_alert_positive)
        offlineAlertDialog.setText(getString(R.string.text_succes_offline))
        offlineAlertDialog.disableLoadingAnimation()
        offlineAlertDialog.enableAcceptButton()
        offlineAlertDialog.positiveClickListener {
            offlineAlertDialog.dismiss()
            requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility =
                View.VISIBLE
            disableButtons()
            viewModel.getRouteByid(args.route.id)
        }
    }

    /**
     * Shows the error text with an error icon; accept only closes the dialog.
     */
    private fun setFailOfflineProgressDialog(errorString: String){
        if (!::offlineAlertDialog.isInitialized) return
        offlineAlertDialog.setIconType(R.drawable.ic_alert_error)
        offlineAlertDialog.setText(errorString)
        offlineAlertDialog.disableLoadingAnimation()
        offlineAlertDialog.enableAcceptButton()
        offlineAlertDialog.positiveClickListener {
            offlineAlertDialog.dismiss()
        }
    }

    /**
     * Accept sends DO_FINISH_TASK again through forceFinishTask with the current location. The
     * other button opens the forms screen for currentTask.
     */
    private fun alertDialogTaskForms(view: View, text: String) {
        val dialog = FielderAlertDialog.Builder()
                .type(R.drawable.ic_alert_warning)
                .text(text)
                .positiveButton(true)
                .positiveButtonText(getString(R.string.finish_task_anyway))
                .negativeButton(true)
                .negativeButtonText(getString(R.string.fill_forms))
                .build(view.context)
        dialog.show()
        dialog.positiveClickListener {
            request = "DO_FINISH_TASK"
            viewModel.forceFinishTask(request, currentTask.idTask, NetworkHelper.getLocation(view.context))
            dialog.dismiss()
        }
        dialog.negativeClickListener {
            dialog.dismiss()
            findNavController().navigate(ActiveRouteFragmentDirections.actionActiveRouteFragmentToFormsFragment(
                    currentTask.idTask))
        }
    }

    /**
     * Validation keeps the dialog open: an empty link, or one that does not match
     * Patterns.WEB_URL, shows a warning on top. Only a valid link is sent with addDocumentLink and
     * closes the dialog; the result arrives in addLinkRes.
     */
    private fun addLinkDialog(view: View) {
        val dialog = AddLinkDialog.Builder()
                .text(getString(R.string.add_document_link))
                .type(R.drawable.ic_alert_warning)
                .positiveButton(true)
                .positiveButtonText(getString(R.string.text_send))
                .negativeButton(true)
                .negativeButtonText(getString(R.string.cancel_underline))
                .build(requireContext())
        dialog.positiveClickListener {
            if (dialog.linkIsEmpty()) showWarningDialog(view, getString(R.string.add_document_link_warning))
            else if (!Patterns.WEB_URL.matcher(dialog.link).matches())
                showWarningDialog(view, getString(R.string.url_invalid))
            else {
                viewModel.addDocumentLink(currentTask, dialog.link)
                dialog.dismiss()
            }
        }
        dialog.negativeClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Non-cancelable single-button warning used by the link validation.
     */
    private fun showWarningDialog(view: View, text: String) {
        val dialog = FielderAlertDialog.Builder()
                .type(R.drawable.ic_alert_warning)
                .text(text)
                .positiveButton(true)
                .build(view.context)
        dialog.notCancelable()
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Runs the block with the context as receiver only while the fragment is added and has a
     * context; otherwise the block is skipped without notice.
     */
    private fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }

    /**
     * Disables all 24 interactive controls during a server call. Visibility is not changed, so
     * hidden controls stay hidden. enableButtons lists the same views in the same order.
     */
    private fun disableButtons() {
        view!!.findViewById<ImageView>(R.id.im_refresh_location2).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_menu2).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_offline).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_show_route).isEnabled = false
        view!!.findViewById<View>(R.id.click).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_directions).isEnabled = false
        view!!.findViewById<EditText>(R.id.et_comment).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_send_comment).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_edit_route_task_type).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_create_subtask2).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_attachment).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_new_assets).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_panic).isEnabled = false
        view!!.findViewById<Button>(R.id.b_start_way).isEnabled = false
        view!!.findViewById<Button>(R.id.b_arrive_route).isEnabled = false
        view!!.findViewById<Button>(R.id.b_start).isEnabled = false
        view!!.findViewById<Button>(R.id.b_finish).isEnabled = false
        view!!.findViewById<TextView>(R.id.tv_cancel).isEnabled = false
        view!!.findViewById<Button>(R.id.b_cancel_route).isEnabled = false
        view!!.findViewById<Button>(R.id.b_start_return).isEnabled = false
        view!!.findViewById<Button>(R.id.b_finish_route).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_add_link).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_arrow_down).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_arrow_up).isEnabled = false
    }

    /**
     * Undoes disableButtons view for view, including the click view. In the route observer it runs
     * before setTask, so the click view that setTask locks stays locked.
     */
    private fun enableButtons() {
        view!!.findViewById<ImageView>(R.id.im_refresh_location2).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_menu2).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_offline).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_show_route).isEnabled = true
        view!!.findViewById<View>(R.id.click).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_directions).isEnabled = true
        view!!.findViewById<EditText>(R.id.et_comment).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_send_comment).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_edit_route_task_type).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_create_subtask2).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_attachment).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_new_assets).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_panic).isEnabled = true
        view!!.findViewById<Button>(R.id.b_start_way).isEnabled = true
        view!!.findViewById<Button>(R.id.b_arrive_route).isEnabled = true
        view!!.findViewById<Button>(R.id.b_start).isEnabled = true
        view!!.findViewById<Button>(R.id.b_finish).isEnabled = true
        view!!.findViewById<TextView>(R.id.tv_cancel).isEnabled = true
        view!!.findViewById<Button>(R.id.b_cancel_route).isEnabled = true
        view!!.findViewById<Button>(R.id.b_start_return).isEnabled = true
        view!!.findViewById<Button>(R.id.b_finish_route).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_add_link).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_arrow_down).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_arrow_up).isEnabled = true
    }
}
