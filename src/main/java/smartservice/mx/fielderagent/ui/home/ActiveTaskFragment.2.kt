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
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.util.FileUtils
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.setupUI
import timber.log.Timber

class ActiveTaskFragment : Fragment(), Injectable, OnMapReadyCallback,
    GoogleMap.OnMapClickListener {
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    private lateinit var viewModel: ActiveTaskViewModel

    private lateinit var task: Task
    private var request: String = ""
    private lateinit var requestStoragePermissionLauncher: ActivityResultLauncher<String>
    private var fileNameForDownload: String = ""
    private var fileUrlForDownload: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ActiveTaskViewModel::class.java)
        task = args.task

        // registerForActivityResult must be called before the fragment reaches STARTED.
        // Registering it here in onViewCreated meets that rule.
        requestStoragePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // The launcher only starts a download if a name and URL were stored before the
                // permission was requested. A grant with empty values does nothing.
                if (fileNameForDownload.isNotEmpty() && fileUrlForDownload.isNotEmpty()) {
                    FileUtils.executeDownload(
                        requireContext(),
                        fileUrlForDownload,
                        fileNameForDownload
                    )
                }
            }
        }

        // Both sheets are built once per view with the task at creation time, and each tap shows
        // the same instance.
        val attachmentBottomModalSheet = AttachmentBottomModalSheet("activeTask", task)
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        // The map callback arrives asynchronously through onMapReady on this fragment, so map use
        // must wait for it.
        mapFragment.getMapAsync(this)
        val assetsBottomModalSheet = AssetsBottomModalSheet("activeTask", task)

        //LOGICA PARA HACER DINAMICO EL MAPA
        requireView().findViewById<View>(R.id.click).setOnClickListener {
            // The click overlay returns the motion layout to its start state and then hides itself
            // until it is needed again.
            requireView().findViewById<MotionLayout>(R.id.motion_layout)
                .transitionToStart()
            requireView().findViewById<View>(R.id.click).visibility = View.GONE
        }
        requireView().findViewById<MotionLayout>(R.id.motion_layout)
            .setupUI(requireView().findViewById(R.id.et_comment))
        // Comment input, its label and its send button are shown or hidden together under the same
        // role check.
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

        if (roleValidation.validateRoles(appSharedPreferences, "tasks", 2)) {
            requireView().findViewById<ImageButton>(R.id.ib_attachment).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<ImageButton>(R.id.ib_attachment).visibility =
                View.GONE
        }

        // The new assets button is shown if the user holds the role on any one of assets,
        // inventory or forms.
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
            // The request name is kept in a field so later handling can tell which update was
            // sent.
            request = "DO_ARRIVE_TASK"
            viewModel.updateTask(
                request,
                task.idTask,
                NetworkHelper.getLocation(view.context)
            )
        }
        // EMPEZAR
        requireView().findViewById<Button>(R.id.b_start).setOnClickListener {
            val allowAlwaysExecute =
                appSharedPreferences.getSharedPreferenceBool("allowAgentToAlwaysExecuteTasks")
            // The preference is compared with true, so a null result counts as not allowed, and
            // the time checks then decide.
            val allowExecution = if (allowAlwaysExecute == true) {
                true
            } else if (!task.startTimeFormatted.isNullOrEmpty()) {
                val startTime = task.startTimeFormatted
                val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")
                // Parsing throws if the stored text does not match the "dd-MM-yyyy HH:mm" pattern.
                // Nothing in this listener catches it.
                val startDatetime = LocalDateTime.parse(startTime, formatter)
                val now = LocalDateTime.now()
                // The result is positive when now is after the start and negative when it is
                // before. The count is truncated to whole minutes.
                val minutesBetween =
                    ChronoUnit.MINUTES.between(startDatetime, now)
                // Starting is allowed only within 30 minutes either side of the scheduled start,
                // both ends inclusive. For example, a start of 10:00 accepts taps from 09:30 to
                // 10:30, and a tap at 09:29 gives -31 and is refused.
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
                    // With a date range, the window opens 30 minutes before the range start and
                    // closes 30 minutes after the range end. For a range of 09:00 to 12:00, taps
                    // from 08:30 to 12:30 pass.
                    startMinutesBetween >= -30 && endMinutesBetween <= 30
                } else {
                    // With no start time and no complete range, starting is refused unless the
                    // preference override is set.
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
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.cannot_execute_task),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }

        // REANUDAR
        requireView().findViewById<ImageView>(R.id.iv_play2).setOnClickListener {
            // A stored current task id means another task is already running. Resuming is only
            // sent when that id is empty, so two tasks never run at once.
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
            val dialogCam =
                ActiveTaskFragmentDirections.actionActiveTaskFragmentToResetDialog2(
                    task
                )
            // The reset dialog gets the whole task, while the cancel dialog below gets only the id
            // and a fixed 1.
            findNavController().navigate(dialogCam)
        }
        // PAUSAR
        requireView().findViewById<ImageView>(R.id.iv_pause2).setOnClickListener {
            viewModel.getPauseReasons()
        }
        // TERMINAR
        requireView().findViewById<Button>(R.id.b_finish).setOnClickListener {
            // Finishing is blocked while forms on this task remain unfinished or not sent for
            // review. The dialog is shown instead of the request.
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
            // Empty text is never uploaded. The field is read again for the value sent.
            if (requireView().findViewById<EditText>(R.id.et_comment).text.toString()
                    .isNotEmpty()
            ) {
                val comment =
                    requireView().findViewById<EditText>(R.id.et_comment).text.toString()
                viewModel.uploadComment(comment, task.idTask)
            }
        }

        // Submitting from the keyboard follows the same rule as the send button, so both paths
        // upload the same way.
        requireView().findViewById<EditText>(R.id.et_comment).onSubmit {
            if (requireView().findViewById<EditText>(R.id.et_comment).text.toString()
                    .isNotEmpty()
            ) {
                val comment =
                    requireView().findViewById<EditText>(R.id.et_comment).text.toString()
                viewModel.uploadComment(comment, task.idTask)

            }
        }

        // The refresh location button and marker updates in the location callback both depend on
        // geolocationLevel being non-zero.
        if (geolocationLevel != 0) {
            requireView().findViewById<ImageView>(R.id.im_refresh_location3).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.im_refresh_location3).visibility =
                View.GONE
        }

        requireView().findViewById<ImageView>(R.id.im_refresh_location3)
            .setOnClickListener {
                // Getting the location can throw. Any exception is logged and reported as a
                // missing location instead of crashing the listener.
                try {
                    // For these two statuses the user is asked before the client location is
                    // updated. Other statuses send the validated location directly.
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
            // The route sheet is opened at the task's start location.
            MapsBottomSheet.newInstance(task.startLocation.toLatLong())
                .show(childFragmentManager, "MapsBottomSheet")
        }
        //Menu Button
        requireView().findViewById<ImageView>(R.id.iv_menu2).setOnClickListener {
            (activity as HomeActivity).openDrawer()
        }

        // OFFLINE
        requireView().findViewById<ImageButton>(R.id.ib_offline).setOnClickListener {
            // A null offline state does nothing. While offline, a tap syncs the queued calls only
            // when a network is available. While online, a tap switches to offline mode.
            val isOffline = viewModel.isOffline().value
            if (isOffline != null) {
                if (isOffline) {
                    if (NetworkHelper.isConnected(requireContext())) {
                        requireView().findViewById<LottieAnimationView>(R.id.animation_view).visibility =
                            View.VISIBLE
                        // The animation and progress dialog are shown before offlineCalls, so the
                        // user sees progress while the upload runs.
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

        // The arrows toggle the links container. Exactly one arrow is visible at a time, matching
        // whether the container is shown.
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
        initListeners(view)

        // The callback is only defined here. fusedLocationClient is created next but is not
        // started in this method.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // With geolocationLevel at zero, location results are ignored and no marker is
                // placed.
                if (geolocationLevel != 0) {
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

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(view.context)
        // The overlay starts hidden, so the first touches reach the layout under it.
        requireView().findViewById<View>(R.id.click).visibility = View.GONE
    }

}
