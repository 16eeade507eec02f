/*
 * Drives the screen for one task that is under way: it shows the task's data, a map with the task
 * pin, the agent's live position and an optional route, and buttons that move the task through
 * arrive, start, pause, resume, finish, cancel and reset. Button handlers record the action code
 * in the request field and call ActiveTaskViewModel. Results come back through LiveData observers
 * registered in initListeners, which redraw the screen through setData or setDataInit and
 * statusButtons, or leave it by status in handleUpdateTask. onViewCreated must run first, because
 * it sets viewModel, task, the location client and callback and registers the storage-permission
 * launcher. onResume reloads the task and starts location updates, and onPause stops them; role
 * checks and shared-preference flags decide which controls appear.
 */
package smartservice.mx.fielderagent.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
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
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.PolyUtil
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.model.login.fullName
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseTaskList
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseTaskReason
import smartservice.mx.fielderagent.repository.NewTaskRepository
import smartservice.mx.fielderagent.ui.home.dialogs.OfflineDialog
import smartservice.mx.fielderagent.ui.login.LoginActivity
import smartservice.mx.fielderagent.util.AddLinkDialog
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.CreateSubtaskDialog
import smartservice.mx.fielderagent.util.ErrorUtils
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.FielderAlertDialogTaskType
import smartservice.mx.fielderagent.util.FileUtils
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.OfflineProgressDialog
import smartservice.mx.fielderagent.util.PauseTaskDialog
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.util.RescheduleTaskDialog
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation
import smartservice.mx.fielderagent.util.setupUI
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

class ActiveTaskFragment : Fragment(), OnMapReadyCallback, Injectable,
    GoogleMap.OnMapClickListener {

    /**
     * Used only to obtain viewModel; without it the ViewModelProvider call in onViewCreated cannot
     * build ActiveTaskViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Obtained in onViewCreated with this fragment as owner; every click handler and observer goes
     * through it, so nothing may use it before that step.
     */
    private lateinit var viewModel: ActiveTaskViewModel

    /**
     * Set only by the taskTypeSelected observer. The save buttons in taskTypeDialog and
     * subTaskDialog read it, and a read before the first emission throws because the property is
     * lateinit.
     */
    private lateinit var selectedTaskType: TaskType
    /**
     * Starts as the navigation argument and is replaced whenever taskUpdate or statusRes delivers
     * a newer copy. onMapReady still reads args.task for the task pin, so that pin keeps the
     * original start location.
     */
    private lateinit var task: Task
    private val args: ActiveTaskFragmentArgs by navArgs()


    /**
     * Answers every visibility check on a module name and number; the same object is asked again
     * in statusButtons on each redraw, so role changes show on the next refresh.
     */
    @Inject
    lateinit var roleValidation: RoleValidation

    /**
     * Shared by the reload, comment, task type, subtask, reschedule and link flows. Each loading
     * branch creates a new one only when none is showing, so overlapping requests share one
     * spinner and whichever result arrives first dismisses it.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Created by offlineProgressDialog when a sync starts and rewritten in place by
     * setSuccessOfflineProgressDialog or setFailOfflineProgressDialog. It is never set back to
     * null, so a later sync result updates the last instance built.
     */
    private var offlineAlertDialog: OfflineProgressDialog? = null

    /**
     * Source of the role data for roleValidation and of the flags allowAgentToAlwaysExecuteTasks,
     * allowAgentToChangeTypeTasks, allowAgentToDuplicateTasks, allowAgentRescheduleTasks,
     * currentTaskId and geolocationLevel.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    /**
     * Handed to the task type and subtask dialogs, which receive it through their builders.
     */
    @Inject
    lateinit var newTaskRepository: NewTaskRepository

    /**
     * Created at the end of onViewCreated; onResume requests updates through it and onPause
     * removes them, both with locationCallback.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Assigned in onMapReady. setMarker and the route observer use it, so a location or route
     * result that arrives before the map is ready would hit an uninitialised property.
     */
    private lateinit var googleMap: GoogleMap
    private lateinit var locationCallback: LocationCallback

    // Built on first use
    private val locationRequest: LocationRequest by lazy {
        LocationRequest.create()
    }

    /**
     * The agent's green pin; kept so setMarker can remove the previous one before adding the next,
     * which leaves at most one such pin on the map.
     */
    private var marker: Marker? = null
    /**
     * Created as a one-point placeholder in onMapReady so that addPolyline always has a line to
     * remove before drawing the decoded route.
     */
    private lateinit var polyline: Polyline
    /**
     * Registered in onViewCreated; its callback downloads the file recorded in fileNameForDownload
     * and fileUrlForDownload once storage permission is granted.
     */
    private lateinit var requestStoragePermissionLauncher: ActivityResultLauncher<String>
    /**
     * Comment of the last pause sent, kept together with selectedReason so alertDialogOffline can
     * resend the same pause. Cleared to null when a pause goes out without the reasons dialog.
     */
    private var pauseComment: String? = null
    /**
     * Reason last delivered by pauseReasonSelected; both pauseTaskDialog's accept button and the
     * offline retry send it, and nothing here clears it after a pause.
     */
    private var selectedReason: PauseTaskReason? = null

    /**
     * Action code of the last task request, such as DO_START_TASK. Each action button writes it
     * before calling the view model, and alertDialogOffline reads it to replay that request; it is
     * empty until the first action.
     */
    private var request: String = ""
    /**
     * Pending download details, written just before the permission request and read in its
     * callback; the download runs only when both are non-empty.
     */
    private var fileNameForDownload: String = ""
    private var fileUrlForDownload: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.active_task_fragment, container, false)
    }

    /**
     * Wires the whole screen once per view: view model, permission launcher, bottom sheets, map,
     * role-based visibility, every click handler, the first setData, the observers and the
     * location callback. Order matters where later steps read earlier ones; task must come from
     * args before setData and before any handler can read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider returns the same ActiveTaskViewModel for this fragment owner across
        // view recreation, so its LiveData values outlive a rotation.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ActiveTaskViewModel::class.java)
        task = args.task

        // Registration happens during view creation, before the fragment is started, as the
        // Activity Result API requires. A denial does nothing; the recorded file stays pending
        // until the next download tap overwrites it.
        requestStoragePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                if (fileNameForDownload.isNotEmpty() && fileUrlForDownload.isNotEmpty()) {
                    FileUtils.executeDownload(
                        requireContext(),
                        fileUrlForDownload,
                        fileNameForDownload
                    )
                }
            }
        }

        // Both bottom sheets are built once with the task as it stood when the view was created;
        // later task updates replace the task field but do not reach these instances.
        val attachmentBottomModalSheet = AttachmentBottomModalSheet("activeTask", task)
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        // getMapAsync calls onMapReady later, so googleMap and polyline are not available when
        // this method returns.
        mapFragment.getMapAsync(this)
        val assetsBottomModalSheet = AssetsBottomModalSheet("activeTask", task)

        //LOGICA PARA HACER DINAMICO EL MAPA
        requireView().findViewById<View>(R.id.click).setOnClickListener {
            requireView().findViewById<MotionLayout>(R.id.motion_layout)
                .transitionToStart()
            requireView().findViewById<View>(R.id.click).visibility = View.GONE
        }
        requireView().findViewById<MotionLayout>(R.id.motion_layout)
            .setupUI(requireView().findViewById(R.id.et_comment))
        // Each block below shows a control when validateRoles passes for the given module name and
        // number and hides it otherwise; the comment label, field and send icon share one check.
        if (roleValidation.validateRoles(appSharedPreferences, "tasks", 4)) {
            requireView().findViewById<TextView>(R.id.tv_comment).visibility =
                View.VISIBLE
            requireView().findViewById<EditText>(R.id.et_comment).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_send_comment).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_comment).visibility = View.GONE
            requireView().findViewById<EditText>(R.id.et_comment).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_send_comment).visibility =
                View.GONE
        }

        // The attachment button depends on its own tasks check, separate from the comment check
        // above.
        if (roleValidation.validateRoles(appSharedPreferences, "tasks", 2)) {
            requireView().findViewById<ImageButton>(R.id.ib_attachment).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<ImageButton>(R.id.ib_attachment).visibility =
                View.GONE
        }

        // The assets button appears when any one of the assets, inventory or forms checks passes,
        // and hides only when all three fail.
        if (roleValidation.validateRoles(appSharedPreferences, "assets", 0) || roleValidation.validateRoles(
                appSharedPreferences,
                "inventory",
                0
            ) || roleValidation.validateRoles(appSharedPreferences, "forms", 0)
        ) {
            requireView().findViewById<ImageButton>(R.id.ib_new_assets).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<ImageButton>(R.id.ib_new_assets).visibility =
                View.GONE
        }

        // LISTENERS
        // LLEGAR
        requireView().findViewById<Button>(R.id.b_arrive).setOnClickListener {
            // Arrive sends the current position from NetworkHelper.getLocation; a null result is
            // passed on as it is, the same way the start and finish requests do.
            request = "DO_ARRIVE_TASK"
            viewModel.updateTask(
                request,
                task.idTask,
                NetworkHelper.getLocation(view.context)
            )
        }
        // EMPEZAR
        requireView().findViewById<Button>(R.id.b_start).setOnClickListener {
            // Start is allowed outright when the allowAgentToAlwaysExecuteTasks flag is set.
            // Otherwise the current time must lie within 30 minutes of the scheduled time, or
            // inside the date range widened by 30 minutes at each end; a task with neither a time
            // nor both range ends cannot be started here.
            val allowAlwaysExecute =
                appSharedPreferences.getSharedPreferenceBool("allowAgentToAlwaysExecuteTasks")
            val allowExecution = if (allowAlwaysExecute == true) {
                true
            } else if (!task.startTimeFormatted.isNullOrEmpty()) {
                val startTime = task.startTimeFormatted
                val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")
                // Both strings must follow dd-MM-yyyy HH:mm; a value in any other format makes
                // parse throw out of the click handler.
                val startDatetime = LocalDateTime.parse(startTime, formatter)
                val now = LocalDateTime.now()
                val minutesBetween =
                    ChronoUnit.MINUTES.between(startDatetime, now)
                // minutesBetween is now minus start, so it is negative before the slot. With a
                // start at 09:00, a tap at 08:35 gives -25 and is allowed, and one at 09:31 gives
                // 31 and is refused.
                minutesBetween in -30..30
            } else {
                val startyDate = task.startDateRangeFormatted
                val endDate = task.endDateRangeFormatted
                if (startyDate != null && endDate != null) {
                    val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")
                    val startTime = LocalDateTime.parse(startyDate, formatter)
                    val endTime = LocalDateTime.parse(endDate, formatter)
                    val now = LocalDateTime.now()
                    val startMinutesBetween =
                        ChronoUnit.MINUTES.between(startTime, now)
                    val endMinutesBetween = ChronoUnit.MINUTES.between(endTime, now)
                    // With a range from 09:00 to 11:00, a tap at 08:40 gives -20 and -140 and is
                    // allowed, one at 11:20 gives an end value of 20 and is allowed, and one at
                    // 11:45 gives 45 and is refused. Any time inside the range passes.
                    startMinutesBetween >= -30 && endMinutesBetween <= 30
                } else {
                    false
                }
            }

            if (allowExecution) {
                request = "DO_START_TASK"
                viewModel.updateTask(
                    request,
                    task.idTask,
                    NetworkHelper.getLocation(view.context)
                )
            } else {
                // A refused start sends nothing and leaves request unchanged, so an offline retry
                // still replays the previous action.
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.cannot_execute_task),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }

        // REANUDAR
        requireView().findViewById<ImageView>(R.id.iv_play2).setOnClickListener {
            // Resume is refused while the currentTaskId preference holds any value, so a second
            // task cannot run beside the one recorded there. Resuming sends the same DO_START_TASK
            // code as a first start.
            if (appSharedPreferences.getSharedPreference("currentTaskId").isEmpty()) {
                request = "DO_START_TASK"
                viewModel.updateTask(
                    request,
                    task.idTask,
                    NetworkHelper.getLocation(view.context)
                )
            } else {
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.task_double_error),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
        // RESETEAR EJECUCION
        requireView().findViewById<Button>(R.id.b_cancel_execution).setOnClickListener {
            // Reset opens a navigation dialog with the whole task as its argument; this fragment
            // only navigates and sends no request itself.
            val dialogCam =
                ActiveTaskFragmentDirections.actionActiveTaskFragmentToResetDialog2(
                    task
                )
            findNavController().navigate(dialogCam)
        }
        // PAUSAR
        requireView().findViewById<ImageView>(R.id.iv_pause2).setOnClickListener {
            // Pausing first loads the reasons; pauseReasonsRes then either opens pauseTaskDialog
            // or pauses at once when the list is empty.
            viewModel.getPauseReasons()
        }
        // TERMINAR
        requireView().findViewById<Button>(R.id.b_finish).setOnClickListener {
            // Finishing while any form is neither finished nor in review asks first;
            // alertDialogTaskForms can still send DO_FINISH_TASK or open the forms instead.
            if (taskHasFormsWithoutFinishOrSendForReview()) {
                alertDialogTaskForms(view, getString(R.string.task_has_unfinished_forms))
            } else {
                request = "DO_FINISH_TASK"
                viewModel.updateTask(
                    request,
                    task.idTask,
                    NetworkHelper.getLocation(view.context)
                )
            }
        }

        // CANCELAR
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            val cancelDialog =
                ActiveTaskFragmentDirections.actionActiveTaskFragmentToCancelDialog2(
                    task.idTask,
                    1
                )
            findNavController().navigate(cancelDialog)
        }

        // SEND COMMENT
        requireView().findViewById<ImageView>(R.id.iv_send_comment).setOnClickListener {
            // Empty text sends nothing. The text is not trimmed, so a comment of only spaces is
            // sent; the field is cleared only when commentRes reports a true success.
            if (requireView().findViewById<EditText>(R.id.et_comment).text.toString()
                    .isNotEmpty()
            ) {
                val comment =
                    requireView().findViewById<EditText>(R.id.et_comment).text.toString()
                viewModel.uploadComment(comment, task.idTask)
            }
        }

        // The keyboard Done action posts the comment by the same rule as the send icon.
        onSubmit(requireView().findViewById<EditText>(R.id.et_comment)) {
            if (requireView().findViewById<EditText>(R.id.et_comment).text.toString()
                    .isNotEmpty()
            ) {
                val comment =
                    requireView().findViewById<EditText>(R.id.et_comment).text.toString()
                viewModel.uploadComment(comment, task.idTask)

            }
        }

        // The refresh-location icon shows only for a geolocation level other than 0; onResume
        // repeats this check, so a level changed while away takes effect on return.
        if (getGeolocationLevel() != 0) {
            requireView().findViewById<ImageView>(R.id.im_refresh_location3).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.im_refresh_location3).visibility =
                View.GONE
        }

        requireView().findViewById<ImageView>(R.id.im_refresh_location3)
            .setOnClickListener {
                try {
                    // With status 10 or 5 locationDialog asks whether to call
                    // updateClientOrBranchLocation or only updateLocation; any other status calls
                    // updateLocation directly. An exception from reading the position is logged
                    // and shows null_location instead.
                    if (task.status == 10 || task.status == 5) {
                        locationDialog(getString(R.string.update_client_location), view)
                    } else
                        viewModel.updateLocation(
                            NetworkHelper.getLocationValidate(
                                view.context
                            )
                        )
                } catch (e: Exception) {
                    Timber.e(e)
                    Snackbar.make(
                        requireActivity().findViewById(android.R.id.content),
                        getString(R.string.null_location),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

        // Adjunto
        requireView().findViewById<ImageButton>(R.id.ib_attachment)
            .setOnClickListener {
                attachmentBottomModalSheet.show(
                    childFragmentManager,
                    "AttachmentBottomModalSheet"
                )
            }
        // Activos
        requireView().findViewById<ImageButton>(R.id.ib_new_assets).setOnClickListener {
            assetsBottomModalSheet.show(
                childFragmentManager,
                "AssetsBottomModalSheet"
            )
        }
        // Ruta
        requireView().findViewById<ImageView>(R.id.iv_directions).setOnClickListener {
            // The route sheet opens for the start location of the current task field, so it
            // follows task updates, unlike the two bottom sheets built above.
            MapsBottomSheet.newInstance(task.startLocation.toLatLong())
                .show(childFragmentManager, "MapsBottomSheet")
        }
        //Menu Button
        requireView().findViewById<ImageView>(R.id.iv_menu2).setOnClickListener {
            (activity as HomeActivity).openDrawer()
        }

        // OFFLINE
        requireView().findViewById<ImageButton>(R.id.ib_offline).setOnClickListener {
            // The offline icon toggles. When offline and connected it shows the animation and
            // progress dialog and runs offlineCalls; offline without a connection it only warns;
            // online it switches to offline mode and hides the animation. A null isOffline value
            // ignores the tap.
            val isOffline = viewModel.isOffline.value
            if (isOffline != null) {
                if (isOffline) {
                    if (NetworkHelper.isConnected(requireContext())) {
                        requireView().findViewById<LottieAnimationView>(R.id.animation_view).visibility =
                            View.VISIBLE
                        // The sync dialog is opened before offlineCalls, so the offlineCallRes
                        // handlers find it in offlineAlertDialog and update it instead of building
                        // a second one.
                        offlineProgressDialog(view, getString(R.string.uploading_data))
                        viewModel.offlineCalls()
                    } else {
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.error_sync_offline),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } else {
                    viewModel.offlineStatus(true)
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view).visibility =
                        View.GONE
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_edit_task_type).setOnClickListener {
            taskTypeDialog()
        }
        requireView().findViewById<ImageButton>(R.id.ib_create_subtask).setOnClickListener {
            subTaskDialog()
        }
        requireView().findViewById<ImageButton>(R.id.ib_reschedule_task).setOnClickListener {
            rescheduleDialog()
        }

        // The two arrows swap with each other and show or hide the links list; setData hides both
        // arrows and the list on every redraw, then shows the down arrow when the task has files.
        requireView().findViewById<ImageView>(R.id.iv_arrow_down).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.iv_arrow_down).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_arrow_up).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.links_container).visibility =
                View.VISIBLE
        }

        requireView().findViewById<ImageView>(R.id.iv_arrow_up).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.iv_arrow_up).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_arrow_down).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.links_container).visibility =
                View.GONE
        }

        requireView().findViewById<ImageView>(R.id.iv_add_link).setOnClickListener {
            addLinkDialog(view)
        }

        // LISTENERS
        setData(task, view)
        // Observers are registered after the first setData, so the screen starts from the
        // navigation argument until the view model delivers a newer task.
        initListeners(view)

        // Each batch reads the geolocation level again, so a level set to 0 stops marker updates
        // while the request is still active. Every iteration uses lastLocation, so the marker ends
        // at the most recent fix of the batch.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                if (getGeolocationLevel() != 0) {
                    for (location in locationResult.locations) {
                        locationResult.lastLocation?.let {
                            LatLng(
                                it.latitude,
                                it.longitude
                            )
                        }?.let { setMarker(it) }
                    }
                }
            }
        }

        // The client is created last in view setup; onResume, which runs after onViewCreated, is
        // the first to request updates with it.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(view.context)
        // The collapse handle starts hidden; onMapClick shows it once the motion layout leaves its
        // start state.
        requireView().findViewById<View>(R.id.click).visibility = View.GONE
    }

    /**
     * googleMap is set before the attached check, so the tap listener and task pin are added even
     * when the fragment is detached, while the camera move, placeholder polyline and agent marker
     * need a context and are skipped then. With a level other than 0, setMarker moves the camera
     * again to zoom 17, replacing the zoom 10 view.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap.setOnMapClickListener(this)
        checkIfFragmentAttached {
            val currentLocation = NetworkHelper.getLocation(requireContext())
            if (currentLocation != null) {
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        currentLocation,
                        10f
                    )
                )
            }
            // A single point at 0,0 has no segment to draw, but gives addPolyline a line to remove
            // before the first real route.
            polyline = map.addPolyline(
                PolylineOptions()
                    .add(LatLng(0.0, 0.0))
            )

            if (getGeolocationLevel() != 0)
                setMarker(NetworkHelper.getLocation(requireContext()))
        }
        // The task pin uses args.task rather than the updated task field and is not kept in a
        // field, so it is never moved or removed afterwards.
        val markerOptions =
            MarkerOptions().draggable(true).position(args.task.startLocation.toLatLong())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_fielder))
        googleMap.addMarker(markerOptions)


    }

    /**
     * Map callbacks can arrive after the view is gone, hence the null check before requireView. A
     * tap expands the layout only from its start state; in any other state it is ignored.
     */
    override fun onMapClick(latLng: LatLng) {
        if(view?.findViewById<MotionLayout>(R.id.motion_layout) == null)return
        if (requireView().findViewById<MotionLayout>(R.id.motion_layout).currentState ==
            requireView().findViewById<MotionLayout>(R.id.motion_layout).startState
        ) {
            requireView().findViewById<MotionLayout>(R.id.motion_layout).transitionToEnd()
            requireView().findViewById<View>(R.id.click).visibility =
                View.VISIBLE
        }
    }

    private fun openDocumentLink(url: String) {
        if (url.isEmpty()) {
            Snackbar.make(
                requireActivity().findViewById(android.R.id.content),
                getString(R.string.link_Document_not_exist),
                Snackbar.LENGTH_LONG
            ).show()

        } else {
            var formattedUrl = url
            if (!formattedUrl.startsWith("http://") && !formattedUrl.startsWith("https://")) formattedUrl =
                "http://$formattedUrl"
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(formattedUrl)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                alertDialog(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.navigator_not_found),
                    R.drawable.ic_alert_error
                )

            }


        }

    }

    /**
     * Fills every header field from the task and ends in statusButtons, which can navigate away
     * for status 2. The this.view?. lookups skip silently when the view is gone, but the lookups
     * through v and statusButtons do not. Unlike setDataInit it also fills branch or client,
     * document links and tags.
     */
    private fun setData(task: Task, v: View) {

        this.view?.findViewById<TextView>(R.id.tv_id)?.text = task.idCustom.toString()

        if ((task.folio ?: "").isNotEmpty())
            this.view?.findViewById<TextView>(R.id.tv_folio)?.text =
                v.context.getString(R.string.folio_holder, task.folio)
        else
            this.view?.findViewById<TextView>(R.id.tv_folio)?.text =
                v.context.getString(R.string.no_folio_holder)
        // task.status indexes R.array.status directly, so the array needs an entry at every status
        // value delivered; the same holds below for serviceType values under 5 and R.array.type.
        this.view?.findViewById<TextView>(R.id.tv_status)?.text =
            v.context.resources.getStringArray(R.array.status)[task.status]

        // Without taskTypeInfo the label is text_remote for a remote task, else the type array
        // entry for a serviceType below 5 and entry 0 otherwise. With taskTypeInfo the array entry
        // is used below 5 and taskTypeInfo's name from 5 up, so serviceType 7 shows a custom name
        // only when taskTypeInfo is set.
        if (task.taskTypeInfo == null) {
            if (task.remoteTask) {
                this.view?.findViewById<TextView>(R.id.tv_type)?.text =
                    v.context.getString(R.string.text_remote)
            } else {
                if (task.serviceType < 5) {
                    this.view?.findViewById<TextView>(R.id.tv_type)?.text =
                        v.context.resources.getStringArray(R.array.type)[task.serviceType]
                } else {
                    this.view?.findViewById<TextView>(R.id.tv_type)?.text =
                        v.context.resources.getStringArray(R.array.type)[0]

                }
            }
        } else {
            if (task.serviceType < 5) {
                this.view?.findViewById<TextView>(R.id.tv_type)?.text =
                    v.context.resources.getStringArray(R.array.type)[task.serviceType]
            } else {
                this.view?.findViewById<TextView>(R.id.tv_type)?.text = task.taskTypeInfo!!.name

            }
        }

        // Branch and user write the same two text views; when both are present the user's full
        // name and the client label win because they are written second.
        if (task.branch != null) {
            this.view?.findViewById<TextView>(R.id.tv_branch4)?.text =
                v.context.getString(R.string.branch_name, task.branch.id, task.branch.idCustom ,task.branch.name)

            this.view?.findViewById<TextView>(R.id.tv_text_branch4)?.text =
                v.context.getString(R.string.branch)
        }
        if (task.user != null) {
            this.view?.findViewById<TextView>(R.id.tv_branch4)?.text =
                task.user.fullName()
            this.view?.findViewById<TextView>(R.id.tv_text_branch4)?.text =
                v.context.getString(R.string.client)
        }
        this.view?.findViewById<TextView>(R.id.tv_address)?.text =
            task.startLocation.address

        run {
            if (task.startTimeFormatted != null) {


                this.view?.findViewById<TextView>(R.id.tv_schedule)?.isVisible = true
                this.view?.findViewById<TextView>(R.id.tv_schedule)?.text =
                    task.startTimeFormatted
            }
        }

        // The range start and end rows are shown or hidden independently, so a task with only one
        // end of the range shows only that row.
        if (task.startDateRangeFormatted != null) {
            this.view?.findViewById<TextView>(R.id.tv_active_start_date)?.isVisible = true
            this.view?.findViewById<TextView>(R.id.tv_active_schedule_start_date)?.isVisible =
                true
            this.view?.findViewById<TextView>(R.id.tv_active_schedule_start_date)?.text =
                task.startDateRangeFormatted
        } else {
            this.view?.findViewById<TextView>(R.id.tv_active_start_date)?.isVisible = false
            this.view?.findViewById<TextView>(R.id.tv_active_schedule_start_date)?.isVisible =
                false
        }
        if (task.endDateRangeFormatted != null) {
            this.view?.findViewById<TextView>(R.id.tv_active_end_date)?.isVisible = true
            this.view?.findViewById<TextView>(R.id.tv_active_schedule_end_date)?.isVisible = true
            this.view?.findViewById<TextView>(R.id.tv_active_schedule_end_date)?.text =
                task.endDateRangeFormatted
        } else {
            this.view?.findViewById<TextView>(R.id.tv_active_end_date)?.isVisible = false
            this.view?.findViewById<TextView>(R.id.tv_active_schedule_end_date)?.isVisible = false
        }

        this.view?.findViewById<TextView>(R.id.tv_description)?.text =
            task.description

        this.view?.findViewById<TextView>(R.id.tv_id_fielder)?.text =
            v.getContext()
                .getString(R.string.id_holder, task.idTask.toString())

        // Severity 1 to 3 sets the colour and label; any other value leaves the priority view as
        // the layout or a previous call left it.
        when (task.severity) {
            1 -> {
                this.view?.findViewById<TextView>(R.id.tv_priority)
                    ?.setTextColor(
                        ContextCompat.getColor(
                            v.context,
                            R.color.high
                        )
                    )
                this.view?.findViewById<TextView>(R.id.tv_priority)
                    ?.setText(v.context.getString(R.string.high))
            }
            2 -> {
                this.view?.findViewById<TextView>(R.id.tv_priority)
                    ?.setTextColor(
                        ContextCompat.getColor(
                            v.context,
                            R.color.medium
                        )
                    )
                this.view?.findViewById<TextView>(R.id.tv_priority)
                    ?.setText(v.context.getString(R.string.medium))
            }
            3 -> {
                this.view?.findViewById<TextView>(R.id.tv_priority)
                    ?.setTextColor(
                        ContextCompat.getColor(
                            v.context,
                            R.color.low
                        )
                    )
                this.view?.findViewById<TextView>(R.id.tv_priority)
                    ?.setText(v.context.getString(R.string.low))
            }
        }

        // The status line drawable follows the status; values not listed, such as 0 or 7, keep the
        // previous background.
        when (task.status) {
            1 -> {
                v.findViewById<ImageView>(R.id.imLine)
                    .background = ContextCompat.getDrawable(
                    v.context,
                    R.drawable.round_card_line_cancel
                )
            }
            2 -> {
                v.findViewById<ImageView>(R.id.imLine)
                    .background = ContextCompat.getDrawable(
                    v.context,
                    R.drawable.round_card_line_finish
                )
            }
            3 -> {
                v.findViewById<ImageView>(R.id.imLine)
                    .background = ContextCompat.getDrawable(
                    v.context,
                    R.drawable.round_card_line_waiting
                )
            }
            4 -> {
                v.findViewById<ImageView>(R.id.imLine)
                    .background =
                    ContextCompat.getDrawable(
                        v.context,
                        R.drawable.round_card_line_progress
                    )
            }
            5 -> {
                v.findViewById<ImageView>(R.id.imLine)
                    .background = ContextCompat.getDrawable(
                    v.context,
                    R.drawable.round_card_line_executing
                )
            }
            6 -> {
                v.findViewById<ImageView>(R.id.imLine)
                    .background =
                    ContextCompat.getDrawable(
                        v.context,
                        R.drawable.round_card_line_on_way
                    )
            }
            8 -> {
                v.findViewById<ImageView>(R.id.imLine)
                    .background = ContextCompat.getDrawable(
                    v.context,
                    R.drawable.round_card_line_assign_partner
                )
            }
            9 -> {
                v.findViewById<ImageView>(R.id.imLine)
                    .background =
                    ContextCompat.getDrawable(
                        v.context,
                        R.drawable.round_card_line_assigned_team
                    )
            }
            10 -> {
                v.findViewById<ImageView>(R.id.imLine)
                    .background =
                    ContextCompat.getDrawable(
                        v.context,
                        R.drawable.round_card_line_arrive
                    )
            }
            15 -> {
                v.findViewById<ImageView>(R.id.imLine)
                    .background =
                    ContextCompat.getDrawable(
                        v.context,
                        R.drawable.round_card_line_paused
                    )
            }
        }
        // Links start collapsed on every refresh: both arrows and the list are hidden, and only
        // the down arrow comes back when the task has files.
        v.findViewById<ImageView>(R.id.iv_arrow_up)
            .setVisibility(View.GONE)
        v.findViewById<ImageView>(R.id.iv_arrow_down)
            .setVisibility(View.GONE)
        this.view?.findViewById<LinearLayout>(R.id.links_container)
            ?.setVisibility(
                View.GONE
            )
        // The list is cleared before rebuilding, so repeated setData calls do not duplicate rows.
        // Each row shows documentName or, when it is null, the URL, and tapping the name opens the
        // link.
        if (task.serviceFiles?.isNotEmpty() == true) {
            this.view?.findViewById<LinearLayout>(R.id.links_container)?.removeAllViews()
            v.findViewById<TextView>(R.id.tv_fileService_text)
                .setText(getString(R.string.linkDocument))
            v.findViewById<ImageView>(R.id.iv_arrow_down)?.visibility =
                View.VISIBLE
            task.serviceFiles?.forEach { file ->
                run {
                    val fileLayout = TaskFileLayout(
                        v.context,
                        file.documentName ?: file.fileUrl
                    )

                    this.view?.findViewById<LinearLayout>(R.id.links_container)
                        ?.addView(fileLayout)
                    fileLayout.getFileNameTextView().setOnClickListener { openDocumentLink(file.fileUrl) }
                    // The download icon is wired and shown only for files with a documentName,
                    // which is also passed as the saved file name.
                    if (file.documentName != null) {
                        fileLayout.getDownloadIcon().setOnClickListener {
                            // On Android 10 and later no storage permission is checked; below
                            // that, without WRITE_EXTERNAL_STORAGE, the file details are recorded
                            // and the launcher callback runs the download once permission is
                            // granted.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                                    requireContext(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) != PERMISSION_GRANTED
                            ) {
                                // Store the download details and request permission
                                fileNameForDownload = file.documentName
                                fileUrlForDownload = file.fileUrl
                                requestStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)

                            } else {
                                FileUtils.executeDownload(
                                    v.context,
                                    file.fileUrl,
                                    file.documentName
                                )

                            }
                        }
                        fileLayout.getDownloadIcon().visibility =
                            View.VISIBLE
                    }
                }
            }

        } else {
            // Without files the header invites adding a link, and both arrows stay hidden from the
            // steps above.
            v.findViewById<TextView>(R.id.tv_fileService_text)
                .setText(getString(R.string.add_document_link))
        }
        // Non-empty tags show the label and clear the chip group before each tag becomes a chip;
        // an empty list leaves both untouched, and a null list skips the block.
        task.tags?.let {
            if (it.isNotEmpty()) {
                this.view?.findViewById<TextView>(R.id.tv_tags)?.visibility = View.VISIBLE
                this.view?.findViewById<ChipGroup>(R.id.chip_group)?.removeAllViews()
            }
            for (tag in it) {
                this.view?.findViewById<ChipGroup>(R.id.chip_group)?.let { it1 ->
                    addTag(
                        tag, it1
                    )
                }

            }
        }


        // Runs last so button visibility matches the status just drawn; for status 2 it leaves
        // this screen.
        statusButtons(task)
    }

    /**
     * A lighter refresh used by handleUpdateTask for statuses 10, 5 and 15: it rewrites the
     * header, schedule, priority and status line and calls statusButtons, but leaves branch or
     * client, links and tags as setData left them. It reaches views through requireView, so it
     * throws when the view is gone, and for a remote task without taskTypeInfo it also hides
     * iv_reset.
     */
    private fun setDataInit(task: Task, v : View){
        requireView().findViewById<TextView>(R.id.tv_id).text = task.idCustom.toString()

        if(task.folio.isNullOrEmpty().not()){
            requireView().findViewById<TextView>(R.id.tv_folio).text = v.context.getString(R.string.folio_holder, task.folio)
        } else {
            requireView().findViewById<TextView>(R.id.tv_folio).text = v.context.getString(R.string.no_folio_holder)
        }
        requireView().findViewById<TextView>(R.id.tv_status).text = v.context.resources.getStringArray(R.array.status)[task.status]
        if (task.taskTypeInfo == null) {
            if (task.remoteTask) {
                requireView().findViewById<TextView>(R.id.tv_type).text  = v.context.getString(R.string.text_remote)
                requireView().findViewById<ImageView>(R.id.iv_reset).visibility=View.GONE
            } else {
                if (task.serviceType < 5) {
                    requireView().findViewById<TextView>(R.id.tv_type).text  =  v.context.resources.getStringArray(R.array.type)[task.serviceType]
                } else {
                    requireView().findViewById<TextView>(R.id.tv_type).text =  v.context.resources.getStringArray(R.array.type)[0]
                }
            }
        } else {
            if (task.serviceType < 5) {
                requireView().findViewById<TextView>(R.id.tv_type).text  =  v.context.resources.getStringArray(R.array.type)[task.serviceType]
            } else {
               requireView().findViewById<TextView>(R.id.tv_type).text=task.taskTypeInfo!!.name
            }
        }

        requireView().findViewById<TextView>(R.id.tv_address).text  = task.startLocation.address
        if (task.startTimeFormatted != null) {
            requireView().findViewById<TextView>(R.id.tv_schedule).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_schedule).text = task.startTimeFormatted
        }
        if(task.startDateRangeFormatted!=null){
            requireView().findViewById<TextView>(R.id.tv_active_start_date).visibility= View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_active_schedule_start_date).visibility=View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_active_schedule_start_date).text = task.startDateRangeFormatted
        }
        else {
            requireView().findViewById<TextView>(R.id.tv_active_start_date).visibility= View.GONE
            requireView().findViewById<TextView>(R.id.tv_active_schedule_start_date).visibility = View.GONE
        }
        if(task.endDateRangeFormatted!=null){
            requireView().findViewById<TextView>(R.id.tv_active_end_date).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_active_schedule_end_date).visibility=View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_active_schedule_end_date).text = task.endDateRangeFormatted
        }else {
            requireView().findViewById<TextView>(R.id.tv_active_end_date).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_active_schedule_end_date).visibility=View.GONE
        }

        requireView().findViewById<TextView>(R.id.tv_description).text=(task.description)
        requireView().findViewById<TextView>(R.id.tv_id_fielder).text  = v.context.getString(R.string.id_holder, task.idTask.toString())
        when (task.severity) {
            1 -> {
                requireView().findViewById<TextView>(R.id.tv_priority).setTextColor(ContextCompat.getColor(v.context, R.color.high))
                requireView().findViewById<TextView>(R.id.tv_priority).text=v.context.getString(R.string.high)
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.tv_priority).setTextColor(ContextCompat.getColor(v.context, R.color.medium))
                requireView().findViewById<TextView>(R.id.tv_priority).text=v.context.getString(R.string.medium)
            }
            3 -> {
                requireView().findViewById<TextView>(R.id.tv_priority).setTextColor(ContextCompat.getColor(v.context, R.color.low))
                requireView().findViewById<TextView>(R.id.tv_priority).text=v.context.getString(R.string.low)
            }
        }

        when (task.status) {
            2 -> v.findViewById<ImageView>(R.id.imLine).background = ContextCompat.getDrawable(v.context, R.drawable.round_card_line_finish)
            10 -> v.findViewById<ImageView>(R.id.imLine).background = ContextCompat.getDrawable(v.context, R.drawable.round_card_line_arrive)
            6 -> v.findViewById<ImageView>(R.id.imLine).background = ContextCompat.getDrawable(v.context, R.drawable.round_card_line_on_way)
            5 -> v.findViewById<ImageView>(R.id.imLine).background = ContextCompat.getDrawable(v.context, R.drawable.round_card_line_executing)
            15 -> v.findViewById<ImageView>(R.id.imLine).background = ContextCompat.getDrawable(v.context, R.drawable.round_card_line_paused)
            4 -> v.findViewById<ImageView>(R.id.imLine).background = ContextCompat.getDrawable(v.context, R.drawable.round_card_line_progress)
            8 -> v.findViewById<ImageView>(R.id.imLine).background = ContextCompat.getDrawable(v.context, R.drawable.round_card_line_assign_partner)
            9 -> v.findViewById<ImageView>(R.id.imLine).background = ContextCompat.getDrawable(v.context, R.drawable.round_card_line_assigned_team)
            3 -> v.findViewById<ImageView>(R.id.imLine).background = ContextCompat.getDrawable(v.context, R.drawable.round_card_line_waiting)
            1 -> v.findViewById<ImageView>(R.id.imLine).background = ContextCompat.getDrawable(v.context, R.drawable.round_card_line_cancel)
        }
        statusButtons(task)

    }

    /**
     * Hides the type, subtask, reschedule, arrive, start and finish controls, then shows what the
     * status allows. Pause, play and the buttons layout are not reset first, so statuses 10 and 6
     * keep their earlier state, and a status not listed ends with all six hidden.
     */
    private fun statusButtons(task: Task) {
        requireView().findViewById<ImageView>(R.id.iv_edit_task_type).visibility = View.GONE
        requireView().findViewById<ImageButton>(R.id.ib_create_subtask).visibility = View.GONE
        requireView().findViewById<ImageButton>(R.id.ib_reschedule_task).visibility = View.GONE
        requireView().findViewById<Button>(R.id.b_arrive).visibility = View.GONE
        requireView().findViewById<Button>(R.id.b_start).visibility = View.GONE
        requireView().findViewById<Button>(R.id.b_finish).visibility = View.GONE
        // Status codes: 5 executing, 15 paused, 2 finished, 10 arrived, 6 on the way
        when (task.status) {
            // Status 5 shows finish and the buttons layout and hides reset; pause needs tasks
            // check 3 and cancel needs check 1. The type icon needs the
            // allowAgentToChangeTypeTasks flag or check 6, and the subtask button the
            // allowAgentToDuplicateTasks flag or check 7.
            5 -> {
                requireView().findViewById<Button>(R.id.b_start).visibility = View.GONE
                if (roleValidation.validateRoles(appSharedPreferences, "tasks", 3)) {
                    requireView().findViewById<ImageView>(R.id.iv_pause2).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.iv_pause2).visibility = View.GONE
                }
                requireView().findViewById<ImageView>(R.id.iv_play2).visibility = View.GONE
                requireView().findViewById<Button>(R.id.b_finish).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.layout_buttons).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.b_cancel_execution).visibility = View.GONE
                if (roleValidation.validateRoles(appSharedPreferences, "tasks", 1)) {
                    requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
                }
                if (appSharedPreferences.getSharedPreferenceBool("allowAgentToChangeTypeTasks") || roleValidation.validateRoles(appSharedPreferences, "tasks", 6)) {
                    requireView().findViewById<ImageView>(R.id.iv_edit_task_type).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.iv_edit_task_type).visibility = View.GONE
                }
                if (appSharedPreferences.getSharedPreferenceBool("allowAgentToDuplicateTasks") || roleValidation.validateRoles(appSharedPreferences, "tasks", 7)) {
                    requireView().findViewById<ImageButton>(R.id.ib_create_subtask).visibility = View.VISIBLE
                }
                requireView().findViewById<ConstraintLayout>(R.id.constraint_layout).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.constraint_layout).visibility = View.VISIBLE

            }

            // Status 15 leaves only play and, when allowed, the subtask button; the whole buttons
            // layout is hidden, so start and finish cannot be reached.
            15 -> {
                requireView().findViewById<Button>(R.id.b_cancel_execution).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_pause2).visibility = View.GONE
                requireView().findViewById<Button>(R.id.b_finish).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_play2).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.b_arrive).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.layout_buttons).visibility = View.GONE
                if (appSharedPreferences.getSharedPreferenceBool("allowAgentToDuplicateTasks") || roleValidation.validateRoles(appSharedPreferences, "tasks", 7)) {
                    requireView().findViewById<ImageButton>(R.id.ib_create_subtask).visibility = View.VISIBLE
                }
            }

            // Status 2 calls finishTask and opens the detail screen; this runs from any setData
            // call, the very first included.
            2 -> {
                viewModel.finishTask()
                val direction =
                    ActiveTaskFragmentDirections.actionActiveTaskFragmentToTaskDetailFragment(
                        task
                    )
                findNavController().navigate(direction)
            }

            // Status 10 shows start and reset; cancel needs check 1, and reschedule needs the
            // allowAgentRescheduleTasks flag with no role alternative.
            10 -> {
                requireView().findViewById<Button>(R.id.b_start).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.b_cancel_execution).visibility = View.VISIBLE
                if (roleValidation.validateRoles(appSharedPreferences, "tasks", 1)) {
                    requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
                }
                if (appSharedPreferences.getSharedPreferenceBool("allowAgentRescheduleTasks")) {
                    requireView().findViewById<ImageButton>(R.id.ib_reschedule_task).visibility = View.VISIBLE
                }
            }

            // Status 6 shows only arrive, plus cancel when check 1 passes.
            6 -> {
                requireView().findViewById<Button>(R.id.b_arrive).visibility = View.VISIBLE
                if (roleValidation.validateRoles(appSharedPreferences, "tasks", 1)) {
                    requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each tag is shown with a # prefix; chips are clickable but not checkable, so they never hold
     * a checked state.
     */
    private fun addTag(text: String, chipGroup: ChipGroup) {
        val chip = Chip(chipGroup.context)
        chip.text = "#$text"
        chip.isClickable = true
        chip.isCheckable = false
        chipGroup.addView(chip)
        chipGroup.childCount
        chipGroup.childCount
        chipGroup.isActivated
    }

    /**
     * Registers every observer against viewLifecycleOwner, so they stop with the view and are
     * added again on the next onViewCreated. Most payloads are read through contentIfNotHandled,
     * and a null result skips the branch. Loading branches either cover the screen with
     * loading_screen and disableButtons or show progressDialog; success and error branches undo
     * that.
     */
    private fun initListeners(view: View) {

        // Any non-null task closes the spinner and unlocks the buttons, but only one with this
        // task's id replaces the task field and redraws. Only statuses 1 and 7 go on to
        // handleUpdateTask here, which opens the detail screen.
        viewModel.taskUpdate.observe(viewLifecycleOwner,  {
                task -> if (task != null) {
                    progressDialog?.dismiss()
                    enableButtons()
                    if (task.idTask == args.task.idTask) {
                        this@ActiveTaskFragment.task = task
                        setData(task, view)
                        if (task.status == 1 || task.status == 7) {
                            handleUpdateTask(task, view)
                        }
                    }
                }

        }

        )

        // Result of updateTask: success stores the returned task and lets handleUpdateTask redraw
        // or navigate by its status.
        viewModel.statusRes.observe(viewLifecycleOwner, {
            Timber.d("StatusRes")
            when(it.status){
                Status.SUCCESS -> {
                    this.view!!.findViewById<LottieAnimationView>(R.id.loading_view).visibility = View.GONE
                    this.view!!.findViewById<ConstraintLayout>(R.id.loading_screen).visibility = View.GONE
                    enableButtons()
                    val event = it.data as Event<Task>
                    Timber.d("StatusRes event ")
                    event.contentIfNotHandled?.let { task ->
                        Timber.d("StatusRes content")
                        this@ActiveTaskFragment.task = task
                        handleUpdateTask(this@ActiveTaskFragment.task, view)
                    }

                }
                Status.ERROR -> {
                    this.view!!.findViewById<LottieAnimationView>(R.id.loading_view).visibility = View.GONE
                    this.view!!.findViewById<ConstraintLayout>(R.id.loading_screen).visibility = View.GONE
                    enableButtons()
                    val event = it.data as Event<Int>
                    event.contentIfNotHandled?.let { error ->

                        val message = ErrorUtils.getMessageFromErrorCode(error, view.context)
                                // The branches compare the mapped message with the literal TOKEN
                                // and with localized strings, so they rely on
                                // getMessageFromErrorCode returning exactly those. TOKEN leads to
                                // login, offline_error switches to offline mode and offers a
                                // retry, an invalid or cancelled status warns and reloads through
                                // onResume, and anything else shows an error alert.
                                when{
                                    message == "TOKEN" -> {
                                        alertDialogRevoke(view)
                                    }
                                    message == getString(R.string.offline_error) -> {
                                        viewModel.offlineStatus(true)
                                        val parentView = requireActivity().findViewById<View>(android.R.id.content)
                                        alertDialogOffline(parentView)
                                    }
                                    message == getString(R.string.task_status_invalid) || message == getString(R.string.task_was_cancelled) -> {
                                        val parentView = requireActivity().findViewById<View>(android.R.id.content)
                                        alertDialog(parentView, message, R.drawable.ic_alert_warning)
                                        // Calling onResume directly reruns its reload: spinner,
                                        // locked buttons, getTaskById and, when allowed, location
                                        // updates.
                                        onResume()
                                    }else -> {
                                        val parentView = requireActivity().findViewById<View>(android.R.id.content)
                                        alertDialog(parentView, message, R.drawable.ic_alert_error)
                                    }
                                }
                    }

                }
                Status.LOADING -> {
                    this.view!!.findViewById<LottieAnimationView>(R.id.loading_view).visibility = View.VISIBLE
                    this.view!!.findViewById<ConstraintLayout>(R.id.loading_screen).visibility = View.VISIBLE
                    disableButtons()
                }
            }
        })

        // Shows the reminder and swaps the icon by offline state; onResume reads the same value to
        // decide on location updates, and the offline icon handler to decide between sync and
        // switch.
        viewModel.isOffline.observe(viewLifecycleOwner, {
            isOffline ->
            if (isOffline){
                this.view!!.findViewById<TextView>(R.id.tv_offline_reminder).visibility = View.VISIBLE
                this.view!!.findViewById<ImageButton>(R.id.ib_offline).setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.offline_selected))
            }else{
                this.view!!.findViewById<TextView>(R.id.tv_offline_reminder).visibility = View.GONE
                this.view!!.findViewById<ImageButton>(R.id.ib_offline).setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.offline))
            }
        })

        // Offline sync result: both outcomes hide the animation and update offlineAlertDialog, and
        // only success leaves offline mode.
        viewModel.offlineCallRes.observe(viewLifecycleOwner, {
            when(it.status){
                Status.ERROR -> {
                    progressDialog?.dismiss()
                    val event = it.data as Event<String>
                    event.contentIfNotHandled?.let { error ->

                        this.view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
                        setFailOfflineProgressDialog(view, error)
                    }
                }
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    val event = it.data as Event<Boolean>
                    event.contentIfNotHandled?.let {
                        this.view!!.findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
                        setSuccessOfflineProgressDialog(view)
                        viewModel.offlineStatus(false)
                    }
                }
                else -> {}
            }
        })

        // On a true success the comment field is cleared and the spinner closed; a false value
        // changes nothing.
        viewModel.commentRes.observe(viewLifecycleOwner, {
            when(it.status){
                Status.SUCCESS -> {
                    val event = it.data as Event<Boolean>
                    event.contentIfNotHandled?.let { success ->
                        if (success){
                            Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.comment_succes), Snackbar.LENGTH_LONG).show()
                            this.view!!.findViewById<EditText>(R.id.et_comment).setText("")
                            progressDialog?.dismiss()
                            Timber.d("comment res ${it.status}")
                        }
                    }
                }
                Status.ERROR -> {
                    val event = it.data as Event<String>
                    event.contentIfNotHandled?.let { message ->

                        Snackbar.make(requireActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
                        progressDialog?.dismiss()
                        Timber.d("comment res ${it.status}")
                    }
                }
                Status.LOADING -> {

                        // A new spinner opens only when none is showing, so a second loading event
                        // does not stack dialogs.
                        if (progressDialog == null || progressDialog?.isShowing != true)
                            progressDialog = ProgressDialog.show(view.context)



                }
            }
        })

        // An error payload of COROUTINE stays silent while any other shows location_update_err.
        // Success reads no event, so it shows location_update on every emission.
        viewModel.updateLocation.observe(viewLifecycleOwner, {
            when(it.status){
                Status.SUCCESS -> {
                        Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.location_update), Snackbar.LENGTH_LONG).show()
                }
                Status.ERROR -> {
                    val event = it.data as Event<String>
                    event.contentIfNotHandled?.let {
                        if(it != "COROUTINE")
                            Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.location_update_err), Snackbar.LENGTH_LONG).show()
                    }
                }
                else -> {}
            }
        })

        // A successful route string is drawn on the map; this needs onMapReady to have set
        // googleMap and polyline first.
        viewModel.polylineRes.observe(viewLifecycleOwner, {
            when(it.status){
                Status.SUCCESS -> {
                    val event = it.data as Event<String>
                    event.contentIfNotHandled?.let {
                        addPolyline(it, googleMap)
                    }
                }
                Status.ERROR -> {
                    val event = it.data as Event<String>
                    event.contentIfNotHandled?.let {
                        Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.error_polyline), Snackbar.LENGTH_LONG).show()
                    }
                }
                else -> {}
            }
        })

        viewModel.taskTypeSelected.observe(viewLifecycleOwner, {
            selectedTaskType = it
        })

        // Task type change result; a true success and any error close the shared spinner, and a
        // false success value shows nothing.
        viewModel.taskTypeRes.observe(viewLifecycleOwner, {
            when(it.status){
                Status.SUCCESS -> {
                    val event = it.data as Event<Boolean>
                    event.contentIfNotHandled?.let {
                        if (it){
                            Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.task_type_updated), Snackbar.LENGTH_LONG).show()
                            progressDialog?.dismiss()
                        }
                    }
                }
                Status.ERROR -> {
                    val event = it.data as Event<String>
                    event.contentIfNotHandled?.let {

                        Snackbar.make(requireActivity().findViewById(android.R.id.content), it, Snackbar.LENGTH_LONG).show()
                        progressDialog?.dismiss()
                    }
                }
                Status.LOADING -> {
                    if (progressDialog == null || progressDialog?.isShowing != true)
                        progressDialog = ProgressDialog.show(view.context)
                }
            }
        })

        // Subtask creation result, handled like the task type result with its own message.
        viewModel.subTaskRes.observe(viewLifecycleOwner, {
            when(it.status){
                Status.SUCCESS -> {
                    val event = it.data as Event<Boolean>
                    event.contentIfNotHandled?.let {
                        if (it){
                            Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.subtask_created), Snackbar.LENGTH_LONG).show()
                            progressDialog?.dismiss()
                        }
                    }
                }
                Status.ERROR -> {
                    val event = it.data as Event<String>
                    event.contentIfNotHandled?.let {

                        Snackbar.make(requireActivity().findViewById(android.R.id.content), it, Snackbar.LENGTH_LONG).show()
                        progressDialog?.dismiss()
                    }
                }
                Status.LOADING -> {
                    if (progressDialog == null || progressDialog?.isShowing != true)
                        progressDialog = ProgressDialog.show(view.context)
                }
            }
        })

        // A successful reschedule shows a non-cancellable notice whose OK leads to the main
        // dashboard. Errors here arrive as codes and are mapped through ErrorUtils, unlike the
        // string errors of the neighbouring flows.
        viewModel.rescheduleTaskRes.observe(viewLifecycleOwner, {
            when(it.status){
                Status.SUCCESS -> {
                    val event = it.data as Event<Boolean>
                    event.contentIfNotHandled?.let {
                        if (it){
                            progressDialog?.dismiss()
                           val parentView = requireActivity().findViewById<View>(android.R.id.content)
                           rescheduleSuccessDialog(parentView, getString(R.string.task_rescheduled))
                        }
                    }
                }
                Status.ERROR -> {
                    val event = it.data as Event<Int>
                    event.contentIfNotHandled?.let { errorCode ->

                        val message = ErrorUtils.getMessageFromErrorCode(errorCode, view.context)

                            Snackbar.make(requireActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
                            progressDialog?.dismiss()
                    }
                }
                Status.LOADING -> {
                    if (progressDialog == null || progressDialog?.isShowing != true)
                        progressDialog = ProgressDialog.show(view.context)
                }
            }
        })

        // For an upload on this task it shows the spinner, locks the buttons and reloads the task
        // by id; uploads for other tasks are ignored. The taskUpdate observer is where the spinner
        // closes and the buttons unlock again.
        viewModel.uploadUpdate.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let {
                idTask ->
                    if (idTask == task.idTask){
                        if (progressDialog == null || progressDialog?.isShowing != true)
                            progressDialog = ProgressDialog.show(view.context)
                        disableButtons()
                        viewModel.getTaskById(task.idTask)
                    }
            }
        })

        // Link result; success does not redraw the link list, which changes only when a later task
        // update passes through setData.
        viewModel.addLinkRes.observe(viewLifecycleOwner, {
            when(it.status){
                Status.SUCCESS -> {
                    val event = it.data as Event<Boolean>
                    event.contentIfNotHandled?.let {
                        if (it){
                            Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.url_added), Snackbar.LENGTH_LONG).show()
                            progressDialog?.dismiss()
                        }
                    }
                }
                Status.ERROR -> {
                    val event = it.data as Event<String>
                    event.contentIfNotHandled?.let {

                        Snackbar.make(requireActivity().findViewById(android.R.id.content), it, Snackbar.LENGTH_LONG).show()
                        progressDialog?.dismiss()
                    }
                }
                Status.LOADING -> {
                    if (progressDialog == null || progressDialog?.isShowing != true)
                        progressDialog = ProgressDialog.show(view.context)
                }
            }
        })

        // Same handling as statusRes but for pausing; success passes the returned task to
        // handleUpdateTask without storing it in the task field, so that field changes only with
        // another update.
        viewModel.pauseTaskRes.observe(viewLifecycleOwner, {
            when(it.status){
                Status.SUCCESS -> {
                    this.view!!.findViewById<LottieAnimationView>(R.id.loading_view).visibility = View.GONE
                    this.view!!.findViewById<ConstraintLayout>(R.id.loading_screen).visibility = View.GONE
                    enableButtons()
                    val event = it.data as Event<Task>
                    event.contentIfNotHandled?.let {
                        task -> handleUpdateTask(task, view)
                    }
                }
                Status.ERROR -> {
                    this.view!!.findViewById<LottieAnimationView>(R.id.loading_view).visibility = View.GONE
                    this.view!!.findViewById<ConstraintLayout>(R.id.loading_screen).visibility = View.GONE
                    enableButtons()
                    val event = it.data as Event<Int>
                    event.contentIfNotHandled?.let {

                        val message = ErrorUtils.getMessageFromErrorCode(it, view.context)


                        when{
                            message == "TOKEN" -> {
                                alertDialogRevoke(view)
                            }
                            message == getString(R.string.offline_error) -> {
                                viewModel.offlineStatus(true)
                                val parentView = requireActivity().findViewById<View>(android.R.id.content)
                                alertDialogOffline(parentView)
                            }
                            message == getString(R.string.task_status_invalid) || message == getString(R.string.task_was_cancelled) -> {
                                val parentView = requireActivity().findViewById<View>(android.R.id.content)
                                alertDialog(parentView, message, R.drawable.ic_alert_warning)
                                onResume()
                            }else -> {
                            val parentView = requireActivity().findViewById<View>(android.R.id.content)
                            alertDialog(parentView, message, R.drawable.ic_alert_error)

                        }
                        }                    }
                }
                Status.LOADING -> {
                    this.view!!.findViewById<LottieAnimationView>(R.id.loading_view).visibility = View.VISIBLE
                    this.view!!.findViewById<ConstraintLayout>(R.id.loading_screen).visibility = View.VISIBLE
                    disableButtons()
                }
            }
        })

        // An empty or null list pauses at once with no reason or comment; otherwise the reasons
        // dialog opens. pauseComment is cleared first so an offline retry does not resend an older
        // comment.
        viewModel.pauseReasonsRes.observe(viewLifecycleOwner, {
            when(it.status){
                Status.SUCCESS -> {
                    this.view!!.findViewById<LottieAnimationView>(R.id.loading_view).visibility = View.GONE
                    this.view!!.findViewById<ConstraintLayout>(R.id.loading_screen).visibility = View.GONE
                    enableButtons()
                    val event = it.data as Event<List<PauseTaskList>>
                    event.contentIfNotHandled?.let { data ->
                        val reasonList = data as? List<PauseTaskList>
                        if (reasonList?.isNotEmpty() == true){

                           pauseTaskDialog(view, reasonList)
                        }else{
                            pauseComment = null
                            request = "DO_PAUSE_TASK"
                            viewModel.pauseTask(request, task.idTask, null, null, null)
                        }
                    }
                }
                Status.ERROR -> {
                    this.view!!.findViewById<LottieAnimationView>(R.id.loading_view).visibility = View.GONE
                    this.view!!.findViewById<ConstraintLayout>(R.id.loading_screen).visibility = View.GONE
                    enableButtons()
                    val event = it.data as Event<String>
                    event.contentIfNotHandled?.let {

                        val parentView = requireActivity().findViewById<View>(android.R.id.content)
                        alertDialog(parentView, it, R.drawable.ic_alert_error)
                    }
                }
                Status.LOADING -> {
                    this.view!!.findViewById<LottieAnimationView>(R.id.loading_view).visibility = View.VISIBLE
                    this.view!!.findViewById<ConstraintLayout>(R.id.loading_screen).visibility = View.VISIBLE
                    disableButtons()
                }
            }
        })

        // Keeps the latest delivered reason for the pause request and the offline retry.
        viewModel.pauseReasonSelected.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let {
                selectedReason = it
            }
        })

    }

    /**
     * Routes a task by status: 7 and 1 open the detail screen, 2 and 4 call finishTask first and
     * then open it, 0 navigates up, and 10, 5 and 15 stay here, refresh through setDataInit and
     * show a message. Any other status does nothing; a pause that returns status 15, for example,
     * redraws the header and shows task_pause.
     */
    private fun handleUpdateTask(task: Task, v: View) {
        Timber.d("Task status ${task.status}")
        when (task.status) {
            7 -> {
                val action = ActiveTaskFragmentDirections.actionActiveTaskFragmentToTaskDetailFragment(task)
                findNavController().navigate(action)
            }
            0 -> {
                findNavController().navigateUp()
            }
            4 -> {
                viewModel.finishTask()
                val action = ActiveTaskFragmentDirections.actionActiveTaskFragmentToTaskDetailFragment(task)
                findNavController().navigate(action)
            }
            1 -> {
                val action = ActiveTaskFragmentDirections.actionActiveTaskFragmentToTaskDetailFragment(task)
                findNavController().navigate(action)
            }
            2 -> {
                viewModel.finishTask()
                val action = ActiveTaskFragmentDirections.actionActiveTaskFragmentToTaskDetailFragment(task)
                findNavController().navigate(action)
            }
            10 -> {
                setDataInit(task, v)
                Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.arrive_task), Snackbar.LENGTH_LONG).show()
            }

            5 -> {
                setDataInit(task, v)
                Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.executing_task), Snackbar.LENGTH_LONG).show()
            }
            15 -> {
                // PAUSED
                setDataInit(task, v)
                Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.task_pause), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Removes the previous route, decodes the encoded polyline string with PolyUtil and draws the
     * points in red. polyline must already exist, which onMapReady ensures when it ran while the
     * fragment was attached.
     */
    @SuppressLint("MissingPermission")
    private fun addPolyline(results: String, mMap: GoogleMap) {
        polyline.remove()
        val decodedPath = PolyUtil.decode(results)
        polyline = mMap.addPolyline(PolylineOptions().addAll(decodedPath).color(Color.RED))
    }

    /**
     * Replaces the agent's green pin with one at the given point and centres the camera at zoom 17
     * on a point 0.002 degrees of latitude south of it, which puts the pin above the middle of the
     * map. A null location changes nothing.
     */
    private fun setMarker(location: LatLng?) {
        // Add a marker at the given location and move the camera
        Timber.d("Update Marker")
        location?.let {
            val activityMarkerOptions = MarkerOptions()
                .draggable(true)
                .position(location)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.green_pin))
            marker?.remove()
            marker = googleMap.addMarker(activityMarkerOptions)
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude - 0.002, it.longitude), 17f))
        }
    }

    /**
     * A level of 0 turns off the agent marker, the refresh-location icon and location updates; 1
     * and 2 choose the request settings in startLocationUpdates.
     */
    private fun getGeolocationLevel(): Int {
        return appSharedPreferences.getSharedPreferenceInt("geolocationLevel")
    }

    private fun taskHasFormsWithoutFinishOrSendForReview(): Boolean {
        // A task with null forms counts as having none pending; any form whose status is neither
        // "FINISHED" nor "IN_REVIEW" makes this true.
        return task.forms?.any {
            it.status != "FINISHED" && it.status != "IN_REVIEW"
        } ?: false
    }

    /**
     * Applies the level to the shared lazy request object, then requests updates only when fine or
     * coarse location permission is granted; without either it returns without notice. onResume
     * never calls it for level 0.
     */
    private fun startLocationUpdates() {
        val geolocationLevel = getGeolocationLevel()
        val locationRequest = this.locationRequest
        // Level 1 trades accuracy for battery and level 2 asks for high accuracy; any other level
        // keeps the library defaults.
        when (geolocationLevel) {
            1 -> {
                locationRequest.interval = 300000 // Normal (5 minute)
                locationRequest.fastestInterval = 30000 // Normal (30 seconds)
                locationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                locationRequest.maxWaitTime = 600000 //(10 minutos)
            }
            2 -> {
                locationRequest.interval = 150000 // High accuracy (2.5 minutes)
                locationRequest.fastestInterval = 15000 // High accuracy (15 seconds)
                locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                locationRequest.maxWaitTime = 300000 //(5 minutos)
            }
        }

        // The null looper makes the callback run on the calling thread's looper, which here is the
        // main thread.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                null
            )
        }
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Each return to the screen shows the spinner, locks the buttons and reloads the task; the
     * taskUpdate observer undoes the first two. Location updates start only when isOffline is
     * exactly false, so an unset value counts as offline, and only for a non-zero level.
     */
    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        // Reuses a showing spinner instead of opening a second one.
        if (progressDialog != null) {
            if (!progressDialog!!.isShowing)
                progressDialog = ProgressDialog.show(requireContext())
        } else {
            progressDialog = ProgressDialog.show(requireContext())
        }

        disableButtons()
        viewModel.getTaskById(task.idTask)
        val geolocationLevel = getGeolocationLevel()
        if (viewModel.isOffline.value == false && geolocationLevel != 0) {
            startLocationUpdates()
        }
        if (geolocationLevel != 0) {
            view!!.findViewById<ImageView>(R.id.im_refresh_location3).visibility =
                View.VISIBLE
        } else {
            view!!.findViewById<ImageView>(R.id.im_refresh_location3).visibility =
                View.GONE
        }
    }

    /**
     * Stops the updates started in onResume, so no fixes reach setMarker while the screen is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        stopLocationUpdates()
    }

    /**
     * Only IME_ACTION_DONE runs func, but the listener returns true for every action, so other
     * editor actions are consumed too and their default handling does not run.
     */
    private fun onSubmit(editText: EditText, func: () -> Unit) {
        editText.setOnEditorActionListener { _, actionId, _ ->
            Timber.d(actionId.toString())
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    func()
                }
            }
            true
        }
    }

    /**
     * Generic one-button alert with the given icon; the button only dismisses it.
     */
    private fun alertDialog(v: View, text: String, type: Int) {
        val dialog = FielderAlertDialog.Builder()
            .type(type)
            .text(text)
            .positiveButton(true)
            .build(v.context)
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Accept calls updateClientOrBranchLocation with the agent's position, the task and the view,
     * while the negative button sends only updateLocation. Each catches a failed position read
     * with null_location and closes the dialog either way.
     */
    private fun locationDialog(text: String, v: View) {
        val dialog = FielderAlertDialog.Builder()
            .text(text)
            .type(R.drawable.ic_alert_warning)
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_accept))
            .negativeButton(true)
            .negativeButtonText(getString(R.string.my_location_only))
            .build(requireContext())
        dialog.positiveClickListener {
            try {
                viewModel.updateClientOrBranchLocation(
                    NetworkHelper.getLocationValidate(requireContext()),
                    task, v
                )
            } catch (e: Exception) {
                Timber.e(e)
                Snackbar.make(
                    requireActivity()
                        .findViewById(android.R.id.content), getString(R.string.null_location),
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }
            dialog.dismiss()
        }
        dialog.negativeClickListener {
            try {
                viewModel.updateLocation(NetworkHelper.getLocationValidate(requireContext()))
            } catch (e: Exception) {
                Timber.e(e)
                Snackbar.make(
                    requireActivity()
                        .findViewById(android.R.id.content), getString(R.string.null_location),
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }

            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * A non-cancellable notice whose accept button resends the last request. Arrive reads the
     * position again, a pause resends selectedReason and pauseComment, and any other code, such as
     * start or finish, goes with a null location.
     */
    private fun alertDialogOffline(v: View) {

        val dialog = OfflineDialog.Builder()
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_accept))
            .build(requireContext())
        dialog.positiveClickListener {
            when (request) {
                "DO_ARRIVE_TASK" -> {
                    viewModel.updateTask(
                        request!!,
                        task.idTask,
                        NetworkHelper.getLocation(v.context)
                    )
                }
                "DO_PAUSE_TASK" -> {
                    viewModel.pauseTask(
                        request!!,
                        task.idTask,
                        null,
                        selectedReason,
                        pauseComment
                    )
                }
                else -> {
                    viewModel.updateTask(request!!, task.idTask, null)
                }
            }
            dialog.dismiss()
        }
        dialog.notCancelable()
        dialog.show()
    }

    /**
     * Shown when an error maps to TOKEN; accepting opens LoginActivity and finishes the hosting
     * activity, so Back cannot return to this screen.
     */
    private fun alertDialogRevoke(v: View) {
        val dialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(getString(R.string.text_revoke))
            .positiveButton(true)
            .build(v.context)
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
            val i = Intent(requireContext(), LoginActivity::class.java)
            startActivity(i)
            requireActivity().finish()
        }
    }

    /**
     * Builds the choices from task.taskTypes, swapping the names of ids 1, 2, 3 and 100000 for
     * localized strings while keeping time, status and parent; other ids keep their own names, and
     * a null list gives an empty dialog. Save sends selectedTaskType, which taskTypeSelected must
     * have set before the tap.
     */
    private fun taskTypeDialog() {
        var taskTypeList = emptyList<TaskType>()
        if (task.taskTypes != null) {
            val newtaskType = task.taskTypes!!.toMutableList()
            for (i in task.taskTypes!!.indices) {
                val type = task.taskTypes!![i]
                when (type.id) {
                    1 -> newtaskType[i] = TaskType(getString(R.string.text_pick_up), type.time, 1, type.status, type.parent)
                    2 -> newtaskType[i] = TaskType(getString(R.string.text_workforce), type.time, 2, type.status, type.parent)
                    3 -> newtaskType[i] = TaskType(getString(R.string.text_delivery), type.time, 3, type.status, type.parent)
                    100000 -> newtaskType[i] = TaskType(getString(R.string.text_remote), type.time, 100000, type.status, type.parent)
                }
            }
            taskTypeList = newtaskType.toList()
        }
        val taskTypeDialog = FielderAlertDialogTaskType.Builder()
                .text(getString(R.string.task_type_header))
                .type(R.drawable.ic_alert_warning)
                .positiveButton(true)
                .positiveButtonText(getString(R.string.text_save))
                .negativeButton(true)
                .negativeButtonText(getString(R.string.cancel_underline))
                .taskTypeList(taskTypeList)
                .newTaskRepository(newTaskRepository)
                .build(requireContext())

        taskTypeDialog.positiveClickListener {
            viewModel.changeTaskType(task,selectedTaskType)
            taskTypeDialog.dismiss()
        }
        taskTypeDialog.negativeClickListener { taskTypeDialog.dismiss() }
        taskTypeDialog.show()
    }

    /**
     * Offers the same choices as taskTypeDialog; Save parses the dialog's date and time and
     * creates the subtask with the chosen type and the include-changes and include-forms flags.
     */
    private fun subTaskDialog() {
        var taskTypeList = emptyList<TaskType>()
        if (task.taskTypes != null) {
            val newtaskType = task.taskTypes!!.toMutableList()
            for (i in task.taskTypes!!.indices) {
                val type = task.taskTypes!![i]
                when (type.id) {
                    1 -> newtaskType[i] = TaskType(getString(R.string.text_pick_up), type.time, 1, type.status, type.parent)
                    2 -> newtaskType[i] = TaskType(getString(R.string.text_workforce), type.time, 2, type.status, type.parent)
                    3 -> newtaskType[i] = TaskType(getString(R.string.text_delivery), type.time, 3, type.status, type.parent)
                    100000 -> newtaskType[i] = TaskType(getString(R.string.text_remote), type.time, 100000, type.status, type.parent)
                }
            }
            taskTypeList = newtaskType.toList()
        }
        val subTaskDialog = CreateSubtaskDialog.Builder()
                .text(getString(R.string.subtask_header))
                .type(R.drawable.ic_alert_warning)
                .positiveButton(true)
                .positiveButtonText(getString(R.string.text_save))
                .negativeButton(true)
                .negativeButtonText(getString(R.string.cancel_underline))
                .taskTypeList(taskTypeList)
                .newTaskRepository(newTaskRepository)
                .build(requireContext())

        subTaskDialog.positiveClickListener {
            val date = subTaskDialog.date
            val time = subTaskDialog.time

            // The date is split on slashes as day, month and year, and the time on a colon and
            // then a space as hour, minute and suffix. Day 7, month 3 and 03:45 p.m give month 2,
            // hour 15 and minute 45, the month being made zero-based; any other shape throws from
            // indexing or toInt.
            val dateArray = date.split("/")
            val timeArray = time.split(":")

            val day = dateArray[0].toInt()
            val month = dateArray[1].toInt() - 1
            val year = dateArray[2].toInt()
            var hour = timeArray[0].toInt()
            val minuteD = timeArray[1].split(" ")
            val minute = minuteD[0].toInt()
            val amPm = minuteD[1]

            // Only the exact suffix p.m with an hour other than 12 adds 12, so 12:30 p.m stays 12
            // and every other suffix leaves the hour as written.
            if (amPm == "p.m" && hour != 12) {
                hour += 12
            }
            viewModel.createSubTask(
                task,
                selectedTaskType,
                year,
                month,
                day,
                hour,
                minute,
                subTaskDialog.includeChanges(),
                subTaskDialog.includeForms()
            )
            subTaskDialog.dismiss()
        }
        subTaskDialog.negativeClickListener { subTaskDialog.dismiss() }
        subTaskDialog.show()
    }

    /**
     * The comment is required; when it is empty a warning opens and the dialog stays. Accept
     * stores the comment in pauseComment and sets request so an offline retry can repeat the
     * pause, and sends the reason held in selectedReason; tapping outside cannot dismiss the
     * dialog.
     */
    private fun pauseTaskDialog(view: View, pauseReasonList : List<PauseTaskList>?) {
        var reasonsList = emptyList<PauseTaskList>()
        if (!pauseReasonList.isNullOrEmpty()) {
            reasonsList = pauseReasonList
        }

        val pauseTaskDialog = PauseTaskDialog.Builder()
                .type(R.drawable.ic_alert_warning)
                .text(getString(R.string.pause_reason_text))
                .positiveButton(true)
                .positiveButtonText(getString(R.string.text_pause_task))
                .negativeButton(true)
                .negativeButtonText(getString(R.string.text_cancel))
                .reasonsList(reasonsList)
                .taskPauseRepository(viewModel.pauseRepository)
                .build(view.context)

        pauseTaskDialog.positiveClickListener {
            if (pauseTaskDialog.getReason().isEmpty()) {
                alertDialog(view, getString(R.string.text_error_reason), R.drawable.ic_alert_warning)
            } else {
                pauseTaskDialog.dismiss()
                pauseComment = pauseTaskDialog.getReason()
                request = "DO_PAUSE_TASK"
                viewModel.pauseTask(request, task.idTask, null, selectedReason, pauseTaskDialog.getReason())
            }
        }

        pauseTaskDialog.negativeClickListener {
            pauseTaskDialog.dismiss()
        }

        pauseTaskDialog.notCancelable()
        if(!pauseTaskDialog.isShowing())
        pauseTaskDialog.show()
    }

    /**
     * Requires a reason, then parses date and time the same way as subTaskDialog, with the
     * zero-based month and the p.m rule, and sends them with the reason. An empty reason keeps the
     * dialog open.
     */
    private fun rescheduleDialog() {
        val rescheduleTaskDialog = RescheduleTaskDialog.Builder()
                .text(getString(R.string.reschedule_task_header))
                .type(R.drawable.ic_alert_warning)
                .positiveButton(true)
                .positiveButtonText(getString(R.string.text_reschedule))
                .negativeButton(true)
                .negativeButtonText(getString(R.string.cancel_underline))
                .build(requireContext())

        rescheduleTaskDialog.positiveClickListener { it ->
            //Checking that the field is not empty
            if (rescheduleTaskDialog.getReason().isEmpty()) {
                alertDialog(it, getString(R.string.text_error_reason), R.drawable.ic_alert_warning)
            } else {
                val date = rescheduleTaskDialog.getDate()
                val time = rescheduleTaskDialog.getTime()

                val dateArray = date.split("/")
                val timeArray = time.split(":")

                val day = dateArray[0].toInt()
                val month = dateArray[1].toInt() - 1
                val year = dateArray[2].toInt()
                var hour = timeArray[0].toInt()
                val minuteD = timeArray[1].split(" ")
                val minute = minuteD[0].toInt()
                val amPm = minuteD[1]

                if (amPm == "p.m" && hour != 12) {
                    hour += 12
                }

                viewModel.rescheduleTask(
                    task,
                    year,
                    month,
                    day,
                    hour,
                    minute,
                    rescheduleTaskDialog.getReason()
                )
                rescheduleTaskDialog.dismiss()
            }
        }

        rescheduleTaskDialog.negativeClickListener {
            rescheduleTaskDialog.dismiss()
        }

        rescheduleTaskDialog.show()
    }

    /**
     * Opens the sync dialog non-cancellable with its accept button disabled, so the agent waits
     * for offlineCallRes; the result handlers enable the button. The instance is kept in
     * offlineAlertDialog for them.
     */
    private fun offlineProgressDialog(view: View, text: String) {
        offlineAlertDialog = OfflineProgressDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(text)
            .positiveButton(true)
            .build(view.context)

        offlineAlertDialog?.disableAcceptButton()
        offlineAlertDialog?.notCancelable()

        offlineAlertDialog?.show()

        offlineAlertDialog?.positiveClickListener {
            offlineAlertDialog?.dismiss()
        }
    }

    /**
     * Turns the running sync dialog into a success message, or builds and shows one when none
     * exists. Either way accept closes it, shows the spinner if none is showing and reloads the
     * task so the screen reflects the synced data.
     */
    private fun setSuccessOfflineProgressDialog(view: View) {
        offlineAlertDialog?.apply {
            // If exists
            setIconType(R.drawable.ic_alert_positive)
            setText(getString(R.string.text_succes_offline))
            disableLoadingAnimation()
            enableAcceptButton()
        } ?: run {
            // If not exist
            offlineAlertDialog = OfflineProgressDialog.Builder()
                .type(R.drawable.ic_alert_positive)
                .text(getString(R.string.text_succes_offline))
                .positiveButton(true)
                .build(view.context)

            offlineAlertDialog?.apply {
                disableLoadingAnimation()
                this.show()
            }
        }

        offlineAlertDialog?.positiveClickListener {

            offlineAlertDialog?.dismiss()

            if (progressDialog?.isShowing != true) progressDialog = ProgressDialog.show(requireContext())
            viewModel.getTaskById(task.idTask)
        }
    }

    /**
     * Turns the sync dialog into an error with the given text. An existing dialog keeps the accept
     * handler from offlineProgressDialog, which only dismisses, and a new one gets the same; no
     * reload follows a failure.
     */
    private fun setFailOfflineProgressDialog(view: View, errorString : String) {
        offlineAlertDialog?.apply {
            // If exists
            setIconType(R.drawable.ic_alert_error)
            setText(errorString)
            disableLoadingAnimation()
            enableAcceptButton()
        } ?: run {
            // If not exist
            offlineAlertDialog = OfflineProgressDialog.Builder()
                .type(R.drawable.ic_alert_error)
                .text(errorString)
                .positiveButton(true)
                .build(view.context)

            offlineAlertDialog?.apply {
                disableLoadingAnimation()
                this.show()
            }

            offlineAlertDialog?.positiveClickListener {
                offlineAlertDialog?.dismiss()
            }
        }
    }

    /**
     * Accept finishes the task despite unfinished forms; the other button opens the forms screen
     * for this task id.
     */
    private fun alertDialogTaskForms( view: View, text : String) {
        val fielderAlertDialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(text)
            .positiveButton(true)
            .positiveButtonText(getString(R.string.finish_task_anyway))
            .negativeButton(true)
            .negativeButtonText(getString(R.string.fill_forms))
            .build(view.context)
        fielderAlertDialog.show()
        fielderAlertDialog.positiveClickListener {
            request = "DO_FINISH_TASK"
            viewModel.updateTask(request, task.idTask, NetworkHelper.getLocation(view.context))
            fielderAlertDialog.dismiss()
        }
        fielderAlertDialog.negativeClickListener {
            fielderAlertDialog.dismiss()
            val action =
                ActiveTaskFragmentDirections.actionActiveTaskFragmentToFormsFragment(task.idTask)
            findNavController().navigate(action)
        }

    }

    /**
     * Rejects an empty link and one that fails Patterns.WEB_URL, each with a warning while the
     * dialog stays open; a valid link goes to addDocumentLink and the dialog closes, with
     * addLinkRes reporting the outcome.
     */
    private fun addLinkDialog( view: View) {
        val addLinkDialog = AddLinkDialog.Builder()
            .text(getString(R.string.add_document_link))
            .type(R.drawable.ic_alert_warning)
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_send))
            .negativeButton(true)
            .negativeButtonText(getString(R.string.cancel_underline))
            .build(requireContext())

        addLinkDialog.positiveClickListener {
            if (addLinkDialog.linkIsEmpty()) {
                showWarningDialog(view, getString(R.string.add_document_link_warning))
                return@positiveClickListener
            }
            if (!Patterns.WEB_URL.matcher(addLinkDialog.link).matches()) {
                showWarningDialog(view, getString(R.string.url_invalid))
                return@positiveClickListener
            }
            viewModel.addDocumentLink(task, addLinkDialog.link)
            addLinkDialog.dismiss()
        }

        addLinkDialog.negativeClickListener {
            addLinkDialog.dismiss()
        }

        addLinkDialog.show()
    }


    /**
     * Non-cancellable single-button warning used by the link checks.
     */
    private fun showWarningDialog(view : View,text : String) {
        FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(text)
            .positiveButton(true)
            .build(view.context)
            .apply {
                notCancelable()
                show()
                positiveClickListener {
                    dismiss()
                }
            }
    }

    /**
     * Non-cancellable success notice; its OK navigates to the main dashboard.
     */
    private fun rescheduleSuccessDialog(view: View,text : String) {
        FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_positive)
            .text(text)
            .positiveButton(true)
            .build(view.context)
            .apply {
                this.notCancelable()
                this.show()
                positiveClickListener {
                    dismiss()
                    val action =
                        ActiveTaskFragmentDirections.actionActiveTaskFragmentToMainDashboardFragment()
                    findNavController().navigate(action)
                }
            }
    }

    /**
     * Locks the same controls that enableButtons unlocks; the two lists must stay matched or a
     * control stays locked after loading. It uses view!!, so it throws when called after the view
     * is gone.
     */
    private fun disableButtons(){
        view!!.findViewById<ImageView>(R.id.iv_menu2).isEnabled = false
        view!!.findViewById<ImageView>(R.id.im_refresh_location3).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_pause2).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_play2).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_offline).isEnabled = false
        view!!.findViewById<Button>(R.id.b_cancel_execution).isEnabled = false
        view!!.findViewById<View>(R.id.click).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_directions).isEnabled = false
        view!!.findViewById<EditText>(R.id.et_comment).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_send_comment).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_edit_task_type).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_create_subtask).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_attachment).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_new_assets).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_emergency).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_reschedule_task).isEnabled = false
        view!!.findViewById<Button>(R.id.b_arrive).isEnabled = false
        view!!.findViewById<Button>(R.id.b_finish).isEnabled = false
        view!!.findViewById<Button>(R.id.b_start).isEnabled = false
        view!!.findViewById<TextView>(R.id.tv_cancel).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_add_link).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_arrow_down).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_arrow_up).isEnabled = false
    }

    private fun enableButtons(){
        view!!.findViewById<ImageView>(R.id.iv_menu2).isEnabled = true
        view!!.findViewById<ImageView>(R.id.im_refresh_location3).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_pause2).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_play2).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_offline).isEnabled = true
        view!!.findViewById<Button>(R.id.b_cancel_execution).isEnabled = true
        view!!.findViewById<View>(R.id.click).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_directions).isEnabled = true
        view!!.findViewById<EditText>(R.id.et_comment).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_send_comment).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_edit_task_type).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_create_subtask).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_attachment).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_new_assets).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_emergency).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_reschedule_task).isEnabled = true
        view!!.findViewById<Button>(R.id.b_arrive).isEnabled = true
        view!!.findViewById<Button>(R.id.b_finish).isEnabled = true
        view!!.findViewById<Button>(R.id.b_start).isEnabled = true
        view!!.findViewById<TextView>(R.id.tv_cancel).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_add_link).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_arrow_down).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_arrow_up).isEnabled = true
    }

    /**
     * Runs the block with the context only while the fragment is added, which covers map callbacks
     * that arrive after detachment.
     */
    private fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) operation(requireContext())
    }
}
