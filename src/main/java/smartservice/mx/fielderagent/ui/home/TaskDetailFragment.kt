/*
 * Shows one task handed over through navigation arguments and lets the agent act on it: accept,
 * start remotely, go on the way, reject, cancel, attach files, add assets, add document links and
 * create subtasks. onViewCreated draws the task with setData, wires the clicks and calls
 * initListeners, whose LiveData observers react to TaskDetailViewModel results by hiding the
 * progress overlay, re-enabling buttons, redrawing or navigating. Each action stores its request
 * name in request so the offline dialog can resend it. Every onResume fetches the task again, and
 * the taskUpdate observer redraws only when the reply belongs to this agent and to the task in the
 * arguments.
 */
package smartservice.mx.fielderagent.ui.home

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.model.login.fullName
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.taskReasons.rejectTaskReasons.RejectTaskList
import smartservice.mx.fielderagent.model.taskReasons.rejectTaskReasons.RejectTaskReason
import smartservice.mx.fielderagent.repository.NewTaskRepository
import smartservice.mx.fielderagent.ui.home.dialogs.OfflineDialog
import smartservice.mx.fielderagent.util.AddLinkDialog
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.CreateSubtaskDialog
import smartservice.mx.fielderagent.util.ErrorUtils
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.FileUtils
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.util.RejectTaskDialog
import smartservice.mx.fielderagent.util.WorkaroundMapFragment
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

/**
 * The fragment is its own OnMapReadyCallback: onViewCreated passes this to getMapAsync, and the
 * map arrives later in onMapReady, possibly after the rest of the setup has run.
 */
class TaskDetailFragment : Fragment(), Injectable, OnMapReadyCallback {

    /**
     * Created in onViewCreated from the injected factory and scoped to this fragment, so every
     * observer in initListeners reads the same instance.
     */
    private lateinit var viewModel: TaskDetailViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences
    @Inject
    lateinit var newTaskRepository: NewTaskRepository
    @Inject
    lateinit var roleValidation: RoleValidation
    /**
     * Assigned only in onMapReady; setMarker must not run before that.
     */
    private lateinit var googleMap: GoogleMap
    private val args: TaskDetailFragmentArgs by navArgs()
    /**
     * Starts as the navigation argument and is replaced by each matching reply in the taskUpdate
     * observer, so later clicks use the latest status and ids; args.task itself keeps the value it
     * arrived with.
     */
    private lateinit var task: Task
    /**
     * Name of the last action sent ("DO_ACCEPT_TASK", "DO_ACCEPT_REMOTE_TASK", "DO_ON_WAY_TASK" or
     * "DO_REJECT_TASK"); alertDialogOffline reads it to decide which call to repeat. It stays
     * empty until the first action.
     */
    private var request = ""
    /**
     * Comment typed in the reject dialog, kept so that an offline retry of the rejection sends the
     * same text.
     */
    private var rejectComment: String? = null
    /**
     * One dialog shared by the subtask and add-link flows; their LOADING branches reuse it while
     * it is showing and their result branches dismiss it.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Set only by the taskTypeSelected observer; because it is lateinit, reading it in the subtask
     * save handler before any type has been chosen throws.
     */
    private lateinit var selectedTaskType: TaskType
    /**
     * Registered in onViewCreated; its callback downloads the file held in the two fields below
     * once the permission is granted.
     */
    private lateinit var requestStoragePermissionLauncher: ActivityResultLauncher<String>
    /**
     * Pending download, filled just before the permission request on older Android versions and
     * read back in the permission callback; both values must be non-empty for the download to
     * start.
     */
    private var fileNameForDownload: String = ""
    private var fileUrlForDownload: String = ""
    /**
     * Reason picked in the reject dialog and delivered through rejectReasonSelected; passed to
     * rejectTask and reused by the offline retry.
     */
    private var selectedReason: RejectTaskReason? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout; all lookups and wiring happen in onViewCreated, once the view
        // exists and requireView() can return it.
        return inflater.inflate(R.layout.task_detail_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel =
            ViewModelProvider(this, viewModelFactory).get(TaskDetailViewModel::class.java)
        // Registering the launcher here happens before the fragment reaches the started state,
        // which the Activity Result API requires; registering it later, for example inside a click
        // listener, would throw.
        requestStoragePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted && fileNameForDownload.isNotEmpty() && fileUrlForDownload.isNotEmpty()) {
                FileUtils.executeDownload(requireContext(), fileUrlForDownload, fileNameForDownload)
            }
        }
        // Runs before initListeners, at the end of this method, attaches the taskUpdate observer;
        // the same call is made again whenever a reply shows the task is unavailable.
        viewModel.clearTask()
        task = args.task
        // Both sheets receive the task as it was at navigation; later reloads that replace the
        // task field are not passed on to them.
        val attachmentBottomModalSheet = AttachmentBottomModalSheet("taskDetail", task)
        val assetsBottomModalSheet = AssetsBottomModalSheet("taskDetail", task)
        // These reminders are only switched on here, never off, so they reflect the duty and
        // offline state at the moment the view was created.
        if (!appSharedPreferences.isOnDuty()) {
            requireView().findViewById<TextView>(R.id.tv_offduty_reminder).visibility = View.VISIBLE
        }
        if (appSharedPreferences.isOffline()) {
            requireView().findViewById<TextView>(R.id.tv_offline_reminder_main).visibility =
                View.VISIBLE
        }
        // The map is a child fragment of this layout; when it is absent the safe call skips
        // getMapAsync, onMapReady never runs and no marker appears.
        val workaroundMapFragment =
            childFragmentManager.findFragmentById(R.id.map_view) as WorkaroundMapFragment?
        workaroundMapFragment?.getMapAsync(this)
        // Draws from the navigation argument first; the fetch started by onResume replaces this
        // with server data through the taskUpdate observer.
        setData(args.task, view)
        requireView().findViewById<TextView>(R.id.tvToolbarTitle)
            .apply {
                text = getString(R.string.text_task)
            }
        // Accept sends the formatted start time but no location, while the remote start below
        // sends both; the result arrives through statusRes.
        requireView().findViewById<Button>(R.id.b_accept_task).setOnClickListener {
            request = "DO_ACCEPT_TASK"
            viewModel.updateTask(request, task.idTask, null, task.startTimeFormatted)
        }
        requireView().findViewById<Button>(R.id.b_star).setOnClickListener {
            request = "DO_ACCEPT_REMOTE_TASK"
            // The location is read at the moment of the tap and passed to the view model
            // unchanged.
            val location = NetworkHelper.getLocation(view.context)
            viewModel.updateTask(request, task.idTask, location, task.startTimeFormatted)
        }
        requireView().findViewById<TextView>(R.id.tv_reject).setOnClickListener {
            // Rejecting first fetches the reasons; the rejectReasonsRes observer then opens
            // rejectTaskDialog with whatever list came back.
            viewModel.getRejectReasons()
        }
        requireView().findViewById<Button>(R.id.b_start_way).setOnClickListener {
            // Going on the way is refused while off duty; the duty flag is read again at each tap,
            // unlike the reminder label set above.
            if (appSharedPreferences.isOnDuty()) {
                request = "DO_ON_WAY_TASK"
                val location = NetworkHelper.getLocation(view.context)
                viewModel.updateTask(request, task.idTask, location, null)
            } else {
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.task_off_duty),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
        requireView().findViewById<ImageButton>(R.id.ib_attachment).setOnClickListener {
            Timber.tag("gallery").e("entre a task detail gallery button")
            attachmentBottomModalSheet.show(
                childFragmentManager,
                "AttachmentBottomModalSheet"
            )
        }
        requireView().findViewById<ImageButton>(R.id.ib_new_assets).setOnClickListener {
            assetsBottomModalSheet.show(
                childFragmentManager,
                "AssetsBottomModalSheet"
            )
        }
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            findNavController().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // Opens the cancel dialog destination with the task id and a fixed second argument of
            // 0.
            val action =
                TaskDetailFragmentDirections.actionTaskDetailFragmentToCancelDialog2(
                    task.idTask,
                    0
                )
            findNavController().navigate(action)
        }
        requireView().findViewById<ImageButton>(R.id.ib_task_detail_create_subtask)
            .setOnClickListener {
                subTaskDialog()
            }

        // The two arrows toggle the links list so that only one arrow is visible at a time;
        // setData hides all three again on every redraw, so the list starts collapsed after each
        // reload.
        requireView().findViewById<ImageView>(R.id.iv_arrow_down).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.iv_arrow_down).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_arrow_up).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.links_container).visibility = View.VISIBLE
        }
        requireView().findViewById<ImageView>(R.id.iv_arrow_up).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.iv_arrow_up).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_arrow_down).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.links_container).visibility = View.GONE
        }
        requireView().findViewById<ImageView>(R.id.iv_add_link).setOnClickListener {
            addLinkDialog(view)
        }
        // Observers are attached last, after the first setData, so any reply they deliver redraws
        // a view that has already been filled once.
        initListeners(view)
    }

    /**
     * Keeps the surrounding scroll view from stealing the map's touch events
     * and places the task's start location marker.
     */
    override fun onMapReady(map: GoogleMap) {
        // Stored before anything else so setMarker below can add to it.
        googleMap = map
        // The map callback can arrive after the fragment has been detached; the scroll view and
        // the child fragment are looked up only while it is still added.
        checkIfFragmentAttached {
            val scrollView = view?.findViewById<ScrollView>(R.id.scrollView)
            val mapFragment =
                childFragmentManager.findFragmentById(R.id.map_view) as WorkaroundMapFragment?
            mapFragment?.setListener {
                scrollView?.requestDisallowInterceptTouchEvent(true)
            }
        }
        // The marker always uses the start location from the navigation argument, not from a task
        // reloaded later.
        setMarker(args.task.startLocation.toLatLong())
    }

    /**
     * Adds one marker per call and jumps, without animation, to zoom level 17 centred on it; a
     * second call leaves the earlier marker on the map.
     */
    private fun setMarker(location: LatLng) {
        val markerOptions = MarkerOptions()
            .position(location)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.fielder_marker))

        googleMap.addMarker(markerOptions)
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 17f))
    }

    /**
     * Writes every task field into the layout and finishes with statusButtons. It runs for the
     * first draw, for every matching reply in taskUpdate and for status 4 in handleUpdateTask, so
     * each step resets or overwrites what a previous call set, with the exceptions noted below.
     */
    private fun setData(task: Task, v: View) {
        Timber.d("set data ${task.status}")
        Timber.d("set data $task")
        // idCustom is shown as is; idTask goes into tv_id_fielder2 further down through the
        // id_holder format.
        requireView().findViewById<TextView>(R.id.tv_id).text =
            task.idCustom.toString()

        // A null folio counts as empty through orEmpty(), so both null and an empty folio show the
        // no-folio text.
        if (task.folio.orEmpty().isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_folio).text =
                v.context.getString(R.string.folio_holder, task.folio)
        } else {
            requireView().findViewById<TextView>(R.id.tv_folio).text = v.context.getString(R.string.no_folio_holder)
        }
        // The status number indexes the status string array directly, so the array needs an entry
        // for every status value the server may send.
        requireView().findViewById<TextView>(R.id.tv_status).text =
            v.context.resources.getStringArray(R.array.status)[task.status]
        // Without taskTypeInfo, a remote task shows the remote label, a serviceType below 5 picks
        // that entry of the type array and anything higher falls back to entry 0. With
        // taskTypeInfo, values below 5 still use the array and higher ones use its name. For
        // example serviceType 7 shows entry 0 without taskTypeInfo, but the taskTypeInfo name when
        // one is present.
        if (task.taskTypeInfo == null) {
            if (task.remoteTask) {
                requireView().findViewById<TextView>(R.id.tv_type).text =
                    v.context.getString(R.string.text_remote)
            } else {
                if (task.serviceType < 5) {
                    requireView().findViewById<TextView>(R.id.tv_type).text =
                        v.context.resources.getStringArray(R.array.type)[task.serviceType]
                } else {
                    requireView().findViewById<TextView>(R.id.tv_type).text =
                        v.context.resources.getStringArray(R.array.type)[0]
                }
            }
        } else {
            if (task.serviceType < 5) {
                requireView().findViewById<TextView>(R.id.tv_type).text =
                    v.context.resources.getStringArray(R.array.type)[task.serviceType]
            } else {
                requireView().findViewById<TextView>(R.id.tv_type).text = task.taskTypeInfo!!.name
            }
        }
        // Branch and user share the same two views; when both are present the user's full name and
        // the client label overwrite the branch, because they are written second.
        val branch = task.branch
        if (branch != null) {
            requireView().findViewById<TextView>(R.id.tv_branch3).text =
                v.context.getString(R.string.branch_name, branch.id, branch.idCustom, branch.name)
            requireView().findViewById<TextView>(R.id.tv_text_branch3).text = v.context.getString(R.string.branch)
        }
        val user = task.user
        if (user != null) {
            requireView().findViewById<TextView>(R.id.tv_branch3).text = user.fullName()
            requireView().findViewById<TextView>(R.id.tv_text_branch3).text = v.context.getString(R.string.client)
        }
        requireView().findViewById<TextView>(R.id.tv_address).text =
            task.startLocation.address
        // The schedule and date rows are only ever switched to visible here; setData does not hide
        // them again when a value is null.
        val time = task.startTimeFormatted
        if (time != null) {
            requireView().findViewById<TextView>(R.id.tv_schedule).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_schedule).text = time
        }
        val startDate = task.startDateRangeFormatted
        if (startDate != null) {
            requireView().findViewById<TextView>(R.id.tv_start_date).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_schedule_start_date).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_schedule_start_date).text = startDate
        }
        val endDate = task.endDateRangeFormatted
        if (endDate != null) {
            requireView().findViewById<TextView>(R.id.tv_end_date).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_schedule_end_date).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_schedule_end_date).text = endDate
        }
        requireView().findViewById<TextView>(R.id.tv_description).text =
            task.description
        requireView().findViewById<TextView>(R.id.tv_id_fielder2).text =
            v.context.getString(R.string.id_holder, task.idTask.toString())
        // Severity sets both color and label: 1 is high, 2 medium, 3 low; any other value leaves
        // the priority view with the text and color it already had.
        when (task.severity) {
            1 -> {
                requireView().findViewById<TextView>(R.id.tv_priority).setTextColor(
                    ContextCompat.getColor(
                        v.context,
                        R.color.high
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_priority).text =
                    v.context.getString(R.string.high)
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.tv_priority).setTextColor(
                    ContextCompat.getColor(
                        v.context,
                        R.color.medium
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_priority).text =
                    v.context.getString(R.string.medium)
            }
            3 -> {
                requireView().findViewById<TextView>(R.id.tv_priority).setTextColor(
                    ContextCompat.getColor(
                        v.context,
                        R.color.low
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_priority).text =
                    v.context.getString(R.string.low)
            }
        }

        // The colored line beside the card follows the status; statuses with no branch here, such
        // as 0 or 7, keep the previous background.
        when (task.status) {
            1 -> v.findViewById<ImageView>(R.id.imLine).background =
                ContextCompat.getDrawable(v.context, R.drawable.round_card_line_cancel)
            2 -> v.findViewById<ImageView>(R.id.imLine).background =
                ContextCompat.getDrawable(v.context, R.drawable.round_card_line_finish)
            3 -> v.findViewById<ImageView>(R.id.imLine).background = ContextCompat.getDrawable(
                v.context,
                R.drawable.round_card_line_waiting
            )
            4 -> v.findViewById<ImageView>(R.id.imLine)
                .background =
                ContextCompat.getDrawable(v.context, R.drawable.round_card_line_progress)
            5 -> v.findViewById<ImageView>(R.id.imLine)
                .background = ContextCompat.getDrawable(
                v.context,
                R.drawable.round_card_line_executing
            )
            6 -> v.findViewById<ImageView>(R.id.imLine)
                .background = ContextCompat.getDrawable(
                v.context,
                R.drawable.round_card_line_on_way
            )
            8 -> v.findViewById<ImageView>(R.id.imLine)
                .background = ContextCompat.getDrawable(
                v.context,
                R.drawable.round_card_line_assign_partner
            )
            9 -> v.findViewById<ImageView>(R.id.imLine)
                .background = ContextCompat.getDrawable(
                v.context,
                R.drawable.round_card_line_assigned_team
            )
            10 -> v.findViewById<ImageView>(R.id.imLine)
                .background = ContextCompat.getDrawable(
                v.context,
                R.drawable.round_card_line_arrive
            )
        }
        // All link-related views are hidden first so each redraw starts from a closed section; the
        // branches below reopen only what applies.
        requireView().findViewById<TextView>(R.id.tv_fileService_text).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_arrow_up).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_arrow_down).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_add_link).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.links_container).visibility = View.GONE
        // With files present, the section shows the heading, the down arrow (the list itself stays
        // collapsed) and the add-link icon; the container is emptied first so repeated redraws do
        // not stack duplicate rows.
        if (!task.serviceFiles.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.links_container).removeAllViews()
            requireView().findViewById<TextView>(R.id.tv_fileService_text).text =
                getString(R.string.linkDocument)
            requireView().findViewById<TextView>(R.id.tv_fileService_text).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_arrow_down).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_add_link).visibility = View.VISIBLE
            // Each row shows documentName when set, otherwise the raw url; tapping the name opens
            // the url through openDocumentLink.
            task.serviceFiles?.forEach { file ->
                val fileLayout = TaskFileLayout(
                    v.context,
                    file.documentName ?: file.fileUrl
                )
                requireView().findViewById<LinearLayout>(R.id.links_container).addView(fileLayout)
                fileLayout.getFileNameTextView().setOnClickListener {
                    openDocumentLink(file.fileUrl)
                }
                // The download icon appears only for files that have a documentName, and that name
                // is what executeDownload receives as the file name.
                if (file.documentName != null) {
                    fileLayout.getDownloadIcon().apply {
                        setOnClickListener {
                            // Below Android 10 (API 29) writing to shared storage needs
                            // WRITE_EXTERNAL_STORAGE; if it is not yet granted, the file is parked
                            // in the two fields, the launcher asks, and the download resumes in
                            // its callback. On Android 10 and later, or with the permission
                            // already held, the download starts at once.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                                ContextCompat.checkSelfPermission(
                                    requireContext(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                fileNameForDownload = file.documentName
                                fileUrlForDownload = file.fileUrl
                                requestStoragePermissionLauncher.launch(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                            } else {
                                FileUtils.executeDownload(
                                    v.context,
                                    file.fileUrl,
                                    file.documentName
                                )
                            }
                        }
                        visibility = View.VISIBLE
                    }
                }
            }
        } else if (task.status != 0 && task.status != 3) {
            // With no files, statuses other than 0 and 3 still offer the add-link icon under the
            // add_document_link heading; statuses 0 and 3 leave the whole section hidden.
            requireView().findViewById<TextView>(R.id.tv_fileService_text).text =
                getString(R.string.add_document_link)
            requireView().findViewById<TextView>(R.id.tv_fileService_text).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_add_link).visibility = View.VISIBLE
        }
        // The chip group is cleared and the tags label shown only when the list has entries; the
        // loop then adds one chip per tag, and a null list skips the block entirely.
        task.tags?.let {
            if (it.isNotEmpty()) {
                requireView().findViewById<ChipGroup>(R.id.chip_group).removeAllViews()
                requireView().findViewById<TextView>(R.id.tv_tags).visibility = View.VISIBLE
            }
            for (tag in it) {
                addTag(tag, requireView().findViewById<ChipGroup>(R.id.chip_group))
            }
        }
        // Button visibility is recalculated last, from the same task that was just drawn.
        statusButtons(task)
    }

    /**
     * Hides every action control first, then shows only those allowed for the task status,
     * combining the status with RoleValidation checks and stored preferences; a status with no
     * branch ends with all of them hidden.
     */
    private fun statusButtons(task: Task) {
        Timber.d("Progress ${progressDialog?.isShowing}")
        requireView().findViewById<Button>(R.id.b_start_way).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
        requireView().findViewById<Button>(R.id.b_accept_task).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_reject).visibility = View.GONE
        requireView().findViewById<Button>(R.id.b_star).visibility = View.GONE
        requireView().findViewById<ImageButton>(R.id.ib_attachment).visibility = View.GONE
        requireView().findViewById<ImageButton>(R.id.ib_new_assets).visibility = View.GONE
        requireView().findViewById<ImageButton>(R.id.ib_task_detail_create_subtask).visibility =
            View.GONE
        when (task.status) {
            // Status 2 never shows attachments; new assets needs the forms check with argument 0,
            // and subtask creation needs either the allowAgentToDuplicateTasks preference or the
            // tasks check with argument 7.
            2 -> {
                requireView().findViewById<ImageButton>(R.id.ib_attachment).visibility = View.GONE
                if (roleValidation.validateRoles(appSharedPreferences, "forms", 0)) {
                    requireView().findViewById<ImageButton>(R.id.ib_new_assets).visibility = View.VISIBLE
                }
                if (appSharedPreferences.getSharedPreferenceBool("allowAgentToDuplicateTasks") ||
                    roleValidation.validateRoles(
                        appSharedPreferences,
                        "tasks",
                        7
                    )
                ) {
                    requireView().findViewById<ImageButton>(R.id.ib_task_detail_create_subtask).visibility =
                        View.VISIBLE
                }
            }
            // Status 3 always shows accept; reject also needs the tasks check with argument 0.
            3 -> {
                requireView().findViewById<Button>(R.id.b_accept_task).visibility = View.VISIBLE
                if (roleValidation.validateRoles(appSharedPreferences, "tasks", 0)) {
                    requireView().findViewById<TextView>(R.id.tv_reject).visibility =
                        View.VISIBLE
                }
                requireView().findViewById<ImageButton>(R.id.ib_attachment).visibility = View.GONE
                requireView().findViewById<ImageButton>(R.id.ib_new_assets).visibility = View.GONE
            }
            // Status 4 shows its actions only while both the currentRouteId and currentTaskId
            // preferences are empty; if either holds a value, every control stays hidden.
            4 -> {
                if (appSharedPreferences.getSharedPreference("currentRouteId").isEmpty() &&
                    appSharedPreferences.getSharedPreference("currentTaskId").isEmpty()
                ) {
                    // Remote tasks get the remote start button in addition to the on-way button.
                    // The checks for cancel (tasks, 1), attachments (tasks, 2) and new assets
                    // (assets, inventory or forms with 0, any one suffices) are the same in both
                    // branches.
                    if (task.remoteTask) {
                        requireView().findViewById<Button>(R.id.b_star).visibility = View.VISIBLE
                        requireView().findViewById<Button>(R.id.b_start_way).visibility =
                            View.VISIBLE

                        if (roleValidation.validateRoles(
                                appSharedPreferences,
                                "tasks",
                                1
                            )
                        ) {
                            requireView().findViewById<TextView>(R.id.tv_cancel).visibility =
                                View.VISIBLE
                        }
                        if (roleValidation.validateRoles(
                                appSharedPreferences,
                                "tasks",
                                2
                            )
                        ) {
                            requireView().findViewById<ImageButton>(R.id.ib_attachment).visibility =
                                View.VISIBLE
                        }
                        if (roleValidation.validateRoles(
                                appSharedPreferences,
                                "assets",
                                0
                            ) ||
                            roleValidation.validateRoles(
                                appSharedPreferences,
                                "inventory",
                                0
                            ) ||
                            roleValidation.validateRoles(
                                appSharedPreferences,
                                "forms",
                                0
                            )
                        ) {
                            requireView().findViewById<ImageButton>(R.id.ib_new_assets).visibility =
                                View.VISIBLE
                        }
                    } else {
                        requireView().findViewById<Button>(R.id.b_start_way).visibility =
                            View.VISIBLE
                        if (roleValidation.validateRoles(
                                appSharedPreferences,
                                "tasks",
                                1
                            )
                        ) {
                            requireView().findViewById<TextView>(R.id.tv_cancel).visibility =
                                View.VISIBLE
                        }
                        if (roleValidation.validateRoles(
                                appSharedPreferences,
                                "tasks",
                                2
                            )
                        ) {
                            requireView().findViewById<ImageButton>(R.id.ib_attachment).visibility =
                                View.VISIBLE
                        }
                        if (roleValidation.validateRoles(
                                appSharedPreferences,
                                "assets",
                                0
                            ) ||
                            roleValidation.validateRoles(
                                appSharedPreferences,
                                "inventory",
                                0
                            ) ||
                            roleValidation.validateRoles(
                                appSharedPreferences,
                                "forms",
                                0
                            )
                        ) {
                            requireView().findViewById<ImageButton>(R.id.ib_new_assets).visibility =
                                View.VISIBLE
                        }
                    }
                }
            }
            else -> {
                // These controls were already hidden at the top; the remaining statuses leave them
                // that way.
                requireView().findViewById<ImageButton>(R.id.ib_attachment).visibility =
                    View.GONE
                requireView().findViewById<ImageButton>(R.id.ib_new_assets).visibility =
                    View.GONE
            }
        }
    }

    /**
     * An empty url shows a snackbar instead of launching anything.
     */
    private fun openDocumentLink(url: String) {
        if (url.isEmpty()) {
            Snackbar.make(
                requireActivity().findViewById(android.R.id.content),
                getString(R.string.link_Document_not_exist),
                Snackbar.LENGTH_LONG
            ).show()
        } else {
            val formattedUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
                "http://$url"
            } else {
                url
            }
            // When no app can open the link, startActivity throws ActivityNotFoundException and an
            // error alert is shown instead.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(formattedUrl)
                startActivity(intent)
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
     * Each tag becomes a chip prefixed with "#", so "urgent" is shown as "#urgent"; chips are
     * clickable but not checkable and get no listener here.
     */
    private fun addTag(tag: String, chipGroup: ChipGroup) {
        val chip = Chip(chipGroup.context)
        chip.text = "#$tag"
        chip.isClickable = true
        chip.isCheckable = false
        chipGroup.addView(chip)
    }

    private fun initListeners(view: View) {
        // taskUpdate carries the task fetched by getTaskById, which is requested from onResume and
        // after uploads; every delivery hides the overlay and re-enables buttons before deciding
        // what to do with the task.
        viewModel.taskUpdate.observe(viewLifecycleOwner) { resource ->
            resource?.let {
                requireView().findViewById<View>(R.id.progress_dialog).visibility = View.GONE
                enableButtons()
                // A status of 11 gets the same treatment as a task owned by someone else: the view
                // model is cleared and the unavailable alert offers to leave the screen.
                if (it.status == 11) {
                    viewModel.clearTask()
                    alertDialogNotAvailable(view)
                } else {
                    // The "idAgent" preference is read as a string and converted with toLong(), so
                    // an empty or non-numeric value throws here. A task owned by another agent
                    // shows the unavailable dialog, and the idTask check below is then
                    // skipped.
                    if (it.idAgent != appSharedPreferences.getSharedPreference("idAgent").toLong()) {
                        viewModel.clearTask()
                        alertDialogNotAvailable(view)
                    }
                    else if (resource.idTask == args.task.idTask) {
                        // Replies for another task id are ignored; a matching reply becomes the
                        // current task and is redrawn.
                        task = it
                        setData(it, view)
                        // For statuses 6, 10, 5 and 15 the redraw is followed by handleUpdateTask,
                        // which opens the active task screen, since none of them is 0 or 4.
                        if (it.status == 6 || it.status == 10 || it.status == 5 ||
                            it.status == 15
                        ) {
                            handleUpdateTask(it, view)
                        }
                    }
                }
            }
        }
        // statusRes reports the accept, remote start and on-way calls. LOADING shows the overlay
        // and disables buttons; SUCCESS and ERROR undo that before reading the event.
        viewModel.statusRes.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<View>(R.id.progress_dialog).visibility = View.GONE
                    enableButtons()
                    // it.data is cast to Event and the content to Task, so this observer depends
                    // on both types; any other payload throws ClassCastException.
                    val event = it.data as Event<*>
                    val content = event.getContentIfNotHandled()
                    content?.let {
                        handleUpdateTask(it as Task, view)
                    }
                }
                Status.ERROR -> {
                    requireView().findViewById<View>(R.id.progress_dialog).visibility = View.GONE
                    enableButtons()
                    val event = it.data as Event<*>
                    val content = event.getContentIfNotHandled()
                    content?.let {
                        // The error code is turned into a localized message, and that message is
                        // compared with localized strings to pick the reaction, so matching
                        // depends on ErrorUtils returning exactly these resource texts.
                        val msg = ErrorUtils.getMessageFromErrorCode(it as Int, view.context)
                        if (msg == getString(R.string.offline_error)) {
                            // Offline: the view model is told the app is offline, and the offline
                            // dialog offers to resend the request named in request.
                            viewModel.offlineStatus(true)
                            alertDialogOffline(
                                requireActivity().findViewById(android.R.id.content)
                            )
                        } else if (msg == getString(R.string.task_accepted_previously) ||
                            msg == getString(R.string.task_status_invalid) ||
                            msg == getString(R.string.task_was_cancelled)
                        ) {
                            alertDialog(
                                requireActivity().findViewById(android.R.id.content),
                                msg,
                                R.drawable.ic_alert_warning
                            )
                            // onResume() is called directly to reuse its reload steps: overlay on,
                            // buttons off, task fetched again, so the screen catches up with the
                            // status the server reported.
                            onResume()
                        } else {
                            alertDialog(
                                requireActivity().findViewById(android.R.id.content),
                                msg, R.drawable.ic_alert_error
                            )
                        }
                    }
                }
                Status.LOADING -> {
                    requireView().findViewById<View>(R.id.progress_dialog).visibility = View.VISIBLE
                    disableButtons()
                }
            }
        }
        // Keeps the task type chosen in the subtask dialog for the save handler.
        viewModel.taskTypeSelected.observe(viewLifecycleOwner) {
            selectedTaskType = it
        }
        // subTaskRes and addLinkRes drive the shared progressDialog instead of the overlay. A
        // SUCCESS whose content is false neither shows a message nor dismisses the dialog.
        viewModel.subTaskRes.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    val event = it.data as Event<*>
                    val content = event.getContentIfNotHandled()
                    content?.let { created ->
                        if (created as Boolean) {
                            Snackbar.make(
                                requireActivity().findViewById(android.R.id.content),
                                getString(R.string.subtask_created),
                                Snackbar.LENGTH_LONG
                            ).show()
                            progressDialog?.dismiss()
                        }
                    }
                }
                Status.ERROR -> {
                    val event = it.data as Event<*>
                    val content = event.getContentIfNotHandled()
                    // Here the error content is cast to String and shown as is, unlike the
                    // error-code mapping used for status changes.
                    content?.let { msg ->
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            msg as String,
                            Snackbar.LENGTH_LONG
                        ).show()
                        progressDialog?.dismiss()
                    }
                }
                Status.LOADING -> {
                    // A new progress dialog is created only when none exists or the stored one is
                    // no longer showing, so repeated LOADING values do not stack dialogs.
                    if (progressDialog != null) {
                        if (!progressDialog!!.isShowing) {
                            progressDialog = ProgressDialog.show(view.context)
                        }
                    } else {
                        progressDialog = ProgressDialog.show(view.context)
                    }
                }
            }
        }
        // After an upload finishes, the event carries a task id; only when it equals this task's
        // id does the screen show the overlay and fetch the task again, with the reply arriving in
        // taskUpdate.
        viewModel.uploadUpdate.observe(viewLifecycleOwner) {
            val content = it.getContentIfNotHandled()
            content?.let {
                if (content == task.idTask) {
                    requireView().findViewById<View>(R.id.progress_dialog).visibility = View.VISIBLE
                    disableButtons()
                    viewModel.getTaskById(task.idTask)
                }
            }
        }
        // Same handling as subTaskRes, for the add-link flow started from addLinkDialog.
        viewModel.addLinkRes.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    val event = it.data as Event<*>
                    val content = event.getContentIfNotHandled()
                    content?.let { added ->
                        if (added as Boolean) {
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
                    val event = it.data as Event<*>
                    val content = event.getContentIfNotHandled()
                    content?.let { msg ->
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            msg as String,
                            Snackbar.LENGTH_LONG
                        ).show()
                        progressDialog?.dismiss()
                    }
                }
                Status.LOADING -> {
                    if (progressDialog != null) {
                        if (!progressDialog!!.isShowing) {
                            progressDialog = ProgressDialog.show(view.context)
                        }
                    } else {
                        progressDialog = ProgressDialog.show(view.context)
                    }
                }
            }
        }
        // Same handling as statusRes, for rejectTask results; a successful rejection goes through
        // handleUpdateTask, which decides from the returned status whether to go back, redraw or
        // move on.
        viewModel.rejectTaskRes.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<View>(R.id.progress_dialog).visibility = View.GONE
                    enableButtons()
                    val event = it.data as Event<*>
                    val content = event.getContentIfNotHandled()
                    content?.let { task ->
                        handleUpdateTask(task as Task, view)
                    }
                }
                Status.ERROR -> {
                    requireView().findViewById<View>(R.id.progress_dialog).visibility = View.GONE
                    enableButtons()
                    val event = it.data as Event<*>
                    val content = event.getContentIfNotHandled()
                    content?.let {
                        val msg = ErrorUtils.getMessageFromErrorCode(it as Int, view.context)
                        if (msg == getString(R.string.offline_error)) {
                            viewModel.offlineStatus(true)
                            alertDialogOffline(
                                requireActivity().findViewById(android.R.id.content)
                            )
                        } else if (msg == getString(R.string.task_accepted_previously) ||
                            msg == getString(R.string.task_status_invalid) ||
                            msg == getString(R.string.task_was_cancelled)
                        ) {
                            alertDialog(
                                requireActivity().findViewById(android.R.id.content),
                                msg,
                                R.drawable.ic_alert_warning
                            )
                            onResume()
                        } else {
                            alertDialog(
                                requireActivity().findViewById(android.R.id.content),
                                msg, R.drawable.ic_alert_error
                            )
                        }
                    }
                }
                Status.LOADING -> {
                    requireView().findViewById<View>(R.id.progress_dialog).visibility = View.VISIBLE
                    disableButtons()
                }
            }
        }
        // Success opens the reject dialog with the fetched reasons; an error shows its message,
        // which this observer expects to be a String rather than an error code.
        viewModel.rejectReasonsRes.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<View>(R.id.progress_dialog).visibility = View.GONE
                    enableButtons()
                    val event = it.data as Event<*>
                    val content = event.getContentIfNotHandled()
                    // The safe cast turns a payload that is not a List into null, which
                    // rejectTaskDialog treats like an empty list, showing the plain confirmation;
                    // element types are not checked by the cast.
                    content?.let { reasonList ->
                        rejectTaskDialog(view, reasonList as? List<RejectTaskList>)
                    }
                }
                Status.ERROR -> {
                    requireView().findViewById<View>(R.id.progress_dialog).visibility = View.GONE
                    enableButtons()
                    val event = it.data as Event<*>
                    val content = event.getContentIfNotHandled()
                    content?.let { msg ->
                        alertDialog(
                            requireActivity().findViewById(android.R.id.content),
                            msg as String, R.drawable.ic_alert_error
                        )
                    }
                }
                Status.LOADING -> {
                    requireView().findViewById<View>(R.id.progress_dialog).visibility = View.VISIBLE
                    disableButtons()
                }
            }
        }
        // The reason chosen inside RejectTaskDialog comes back through the view model, and only
        // the latest one is kept.
        viewModel.rejectReasonSelected.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { content ->
                selectedReason = content
            }
        }
    }

    /**
     * Status 0 returns to the previous screen, status 4 redraws and confirms acceptance, and every
     * other status, 6 included, opens the active task screen with the returned task.
     */
    private fun handleUpdateTask(task: Task, view: View) {
        Timber.d("statusTask ${task.status}")
        when (task.status) {
            0 -> findNavController().navigateUp()
            4 -> {
                setData(task, view)
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.accept_task_text),
                    Snackbar.LENGTH_LONG
                ).show()
            }
            6 -> {
                Timber.d("On WAY")
                val action =
                    TaskDetailFragmentDirections.actionTaskDetailFragmentToActiveTaskFragment(task)
                findNavController().navigate(action)
            }
            else -> {
                val action =
                    TaskDetailFragmentDirections.actionTaskDetailFragmentToActiveTaskFragment(task)
                findNavController().navigate(action)
            }
        }
    }

    /**
     * One-button alert whose icon is the drawable passed as type; its button only closes it.
     */
    private fun alertDialog(view: View, text: String, type: Int) {
        with(
            FielderAlertDialog.Builder()
                .type(type)
                .text(text)
                .positiveButton(true)
                .build(view.context)
        ) {
            show()
            positiveClickListener {
                dismiss()
            }
        }
    }

    /**
     * Cannot be dismissed by tapping outside; its only button resends the last request by name.
     * On-way reads a fresh location, rejection reuses the stored reason and comment, and any other
     * request, accept included, is resent with no location and no start time.
     */
    private fun alertDialogOffline(view: View) {
        with(
            OfflineDialog.Builder()
                .positiveButton(true)
                .positiveButtonText(getString(R.string.text_accept))
                .build(requireContext())
        ) {
            positiveClickListener {
                if (request == "DO_ON_WAY_TASK") {
                    val location = NetworkHelper.getLocation(view.context)
                    viewModel.updateTask(request, task.idTask, location, null)
                } else if (request == "DO_REJECT_TASK") {
                    viewModel.rejectTask(
                        request,
                        task.idTask,
                        task.startTimeFormatted,
                        selectedReason,
                        rejectComment
                    )
                } else {
                    viewModel.updateTask(request, task.idTask, null, null)
                }
                dismiss()
            }
            notCancelable()
            show()
        }
    }

    /**
     * Blocking warning shown when a reply says the task is unavailable; its button closes it and
     * then leaves the screen through notAvailableRedirect.
     */
    private fun alertDialogNotAvailable(view: View) {
        with(
            FielderAlertDialog.Builder()
                .type(R.drawable.ic_alert_warning)
                .text(getString(R.string.unavailable_task))
                .positiveButton(true)
                .build(view.context)
        ) {
            positiveClickListener {
                dismiss()
                // launchWhenResumed holds the navigation until the fragment is resumed, so it does
                // not run while the fragment is paused.
                lifecycleScope.launchWhenResumed {
                    notAvailableRedirect(this@TaskDetailFragment)
                }
            }
            notCancelable()
            if (!isShowing()) {
                show()
            }
        }
    }

    /**
     * Builds the type list for the subtask dialog from task.taskTypes, replacing the names of four
     * known ids with localized labels while keeping status, time, parent and id; other ids keep
     * their own names. A null taskTypes leaves the list empty.
     */
    private fun subTaskDialog() {
        var listFromApi = listOf<TaskType>()

        task.taskTypes?.let {
            val list: MutableList<TaskType> = it.toMutableList()

            if (list.isNotEmpty()) {
                // Iterates the original list and writes into the mutable copy at the same index,
                // so positions and order stay unchanged.
                it.forEachIndexed { index, taskType ->
                    when (taskType.id) {
                        100000 -> {
                            list[index] = TaskType(
                                name = getString(R.string.text_remote),
                                status = taskType.status,
                                time = taskType.time,
                                parent = taskType.parent,
                                id = taskType.id
                            )
                        }
                        1 -> {
                            list[index] = TaskType(
                                name = getString(R.string.text_pick_up),
                                status = taskType.status,
                                time = taskType.time,
                                parent = taskType.parent,
                                id = taskType.id
                            )
                        }

                        3 -> {
                            list[index] = TaskType(
                                name = getString(R.string.text_delivery),
                                status = taskType.status,
                                time = taskType.time,
                                parent = taskType.parent,
                                id = taskType.id
                            )
                        }

                        2 -> {
                            list[index] = TaskType(
                                name = getString(R.string.text_workforce),
                                status = taskType.status,
                                time = taskType.time,
                                parent = taskType.parent,
                                id = taskType.id
                            )
                        }
                    }
                }
            }
            listFromApi = list.toList()
        }

        with(
            CreateSubtaskDialog.Builder()
                .text(getString(R.string.subtask_header))
                .type(R.drawable.ic_alert_warning)
                .positiveButton(true)
                .positiveButtonText(getString(R.string.text_save))
                .negativeButton(true)
                .negativeButtonText(getString(R.string.cancel_underline))
                .taskTypeList(listFromApi)
                .newTaskRepository(newTaskRepository)
                .build(requireContext())
        ) {
            // Save turns the typed date and time into numeric parts and passes them to
            // createSubTask with the selected task type and the two include flags.
            positiveClickListener {
                val date = date
                val time = time
                // Expects the date as day/month/year and the time as hours:minutes followed by a
                // space and a suffix; a shorter or non-numeric value makes the indexing or toInt()
                // throw.
                val dateFormatted = date.split("/")
                val timeFormatted = time.split(":")

                val year = dateFormatted[2].toInt()
                // The date is parsed as day/month/year. The month is lowered by one to make it
                // zero-based, so "07/03/2024" becomes month 2.
                val month = dateFormatted[1].toInt() - 1
                val day = dateFormatted[0].toInt()

                val hour = timeFormatted[0].toInt()
                // The minutes part still holds the suffix, so "03:45 p.m" splits into "45" and
                // "p.m", giving minute 45 and, below, hour 15, while "12:10 p.m" keeps hour 12.
                val minutes = timeFormatted[1].split(" ")
                val minute = minutes[0].toInt()
                // 12-hour clock: afternoon hours other than noon are shifted by 12
                val finalHour = if (minutes[1] == "p.m" && hour != 12) hour + 12 else hour

                viewModel.createSubTask(
                    task,
                    selectedTaskType,
                    year,
                    month,
                    day,
                    finalHour,
                    minute,
                    includeChanges(),
                    includeForms(),
                )
                // The dialog closes right after the request is sent; the outcome is reported
                // through subTaskRes.
                dismiss()
            }
            negativeClickListener {
                dismiss()
            }
            show()
        }
    }

    /**
     * The dialog stays open while the link is empty or fails Patterns.WEB_URL, showing a warning
     * over it; only a valid link is sent with addDocumentLink, which closes the dialog, and the
     * result arrives in addLinkRes.
     */
    private fun addLinkDialog(view: View) {
        with(
            AddLinkDialog.Builder()
                .text(getString(R.string.add_document_link))
                .type(R.drawable.ic_alert_warning)
                .positiveButton(true)
                .positiveButtonText(getString(R.string.text_send))
                .negativeButton(true)
                .negativeButtonText(getString(R.string.cancel_underline))
                .build(requireContext())
        ) {
            positiveClickListener {
                val link = link
                if (this.linkIsEmpty()) {
                    showWarningDialog(view, getString(R.string.add_document_link_warning))
                } else {
                    if (!Patterns.WEB_URL.matcher(link).matches()) {
                        showWarningDialog(view, getString(R.string.url_invalid))
                    } else {
                        viewModel.addDocumentLink(task, link)
                        dismiss()
                    }
                }
            }
            negativeClickListener {
                dismiss()
            }
            show()
        }
    }

    /**
     * Blocking one-button warning used by the add-link checks; unlike alertDialog it cannot be
     * dismissed by tapping outside.
     */
    private fun showWarningDialog(view: View, text: String) {
        with(
            FielderAlertDialog.Builder()
                .type(R.drawable.ic_alert_warning)
                .text(text)
                .positiveButton(true)
                .build(view.context)
        ) {
            notCancelable()
            show()
            positiveClickListener {
                dismiss()
            }
        }
    }

    /**
     * With no reasons (null or empty) it is a plain confirmation that rejects with no reason and
     * no comment; with reasons the texts change, and a comment must be typed before the rejection
     * is sent.
     */
    private fun rejectTaskDialog(view: View, rejectReasonList: List<RejectTaskList>?) {

        var textAlert = getString(R.string.reject_task_confirm)
        var buttonPositiveText = getString(R.string.reject)
        var reasonList = listOf<RejectTaskList>()
        rejectReasonList?.let {
            if (it.isNotEmpty()) {
                reasonList = it
                textAlert = getString(R.string.reject_reason_text)
                buttonPositiveText = getString(R.string.text_reject_task)
            }
        }
        with(
            RejectTaskDialog.Builder()
                .type(R.drawable.ic_alert_warning)
                .text(textAlert)
                .positiveButton(true)
                .positiveButtonText(buttonPositiveText)
                .negativeButton(true)
                .negativeButtonText(getString(R.string.text_cancel))
                .reasonsList(reasonList)
                .taskDetailRepository(viewModel.repository)
                .build(view.context)
        ) {
            positiveClickListener {
                if (reasonList.isNotEmpty()) {
                    // An empty comment keeps the dialog open and shows a warning over it.
                    if (this.getReason().isEmpty()) {
                        alertDialog(
                            view,
                            getString(R.string.text_error_reason),
                            R.drawable.ic_alert_warning
                        )
                    } else {
                        dismiss()
                        // Saved along with request so the offline dialog can resend the same
                        // rejection.
                        rejectComment = this.getReason()
                        request = "DO_REJECT_TASK"
                        // selectedReason is whatever the rejectReasonSelected observer stored
                        // last; it is still null if no reason has been picked.
                        viewModel.rejectTask(
                            request,
                            task.idTask,
                            task.startTimeFormatted,
                            selectedReason,
                            this.getReason()
                        )
                    }
                } else {
                    dismiss()
                    request = "DO_REJECT_TASK"
                    viewModel.rejectTask(
                        request,
                        task.idTask,
                        task.startTimeFormatted,
                        null,
                        null
                    )
                }
            }
            negativeClickListener {
                dismiss()
            }
            notCancelable()
            if (!isShowing) {
                show()
            }
        }
    }

    /**
     * Used while a request is pending and the overlay is visible; only isEnabled changes, so
     * hidden controls stay hidden, and enableButtons restores exactly the same set.
     */
    private fun disableButtons() {
        requireView().findViewById<ImageButton>(R.id.ib_attachment).isEnabled = false
        requireView().findViewById<ImageButton>(R.id.ib_new_assets).isEnabled = false
        requireView().findViewById<ImageButton>(R.id.ib_task_detail_create_subtask).isEnabled =
            false
        requireView().findViewById<Button>(R.id.b_accept_task).isEnabled = false
        requireView().findViewById<Button>(R.id.b_start_way).isEnabled = false
        requireView().findViewById<Button>(R.id.b_star).isEnabled = false
        requireView().findViewById<TextView>(R.id.tv_reject).isEnabled = false
        requireView().findViewById<TextView>(R.id.tv_cancel).isEnabled = false
        requireView().findViewById<ImageView>(R.id.iv_back).isEnabled = false
        requireView().findViewById<ImageView>(R.id.iv_add_link).isEnabled = false
        requireView().findViewById<ImageView>(R.id.iv_arrow_down).isEnabled = false
        requireView().findViewById<ImageView>(R.id.iv_arrow_up).isEnabled = false
    }

    private fun enableButtons() {
        requireView().findViewById<ImageButton>(R.id.ib_attachment).isEnabled = true
        requireView().findViewById<ImageButton>(R.id.ib_new_assets).isEnabled = true
        requireView().findViewById<ImageButton>(R.id.ib_task_detail_create_subtask).isEnabled =
            true
        requireView().findViewById<Button>(R.id.b_accept_task).isEnabled = true
        requireView().findViewById<Button>(R.id.b_start_way).isEnabled = true
        requireView().findViewById<Button>(R.id.b_star).isEnabled = true
        requireView().findViewById<TextView>(R.id.tv_reject).isEnabled = true
        requireView().findViewById<TextView>(R.id.tv_cancel).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_back).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_add_link).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_arrow_down).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_arrow_up).isEnabled = true
    }

    /**
     * Runs the block with the fragment's context only while the fragment is added; otherwise the
     * block is dropped without notice.
     */
    private fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }

    /**
     * Runs after onViewCreated on first show, again whenever the fragment returns to the
     * foreground, and when the error observers call it, so the task is fetched each time; the
     * taskUpdate observer hides the overlay and enables the buttons when the reply comes.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<View>(R.id.progress_dialog).visibility = View.VISIBLE
        disableButtons()
        viewModel.getTaskById(task.idTask)
    }
}

/**
 * Leaves the detail of a task that is no longer available for the previous screen, as the simple
 * task screen does with the same alert.
 */
private fun notAvailableRedirect(fragment: TaskDetailFragment) {
    fragment.findNavController().navigateUp()
}
