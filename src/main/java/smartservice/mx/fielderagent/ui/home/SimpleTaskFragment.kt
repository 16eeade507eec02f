/*
 * Shows one task of a group and lets the agent start, pause, resume, finish, take, cancel, comment
 * on and attach links to it, depending on duty state, ownership and roles. onViewCreated fills the
 * screen from the navigation arguments, connects each control to a SimpleTaskViewModel call and
 * observes the view model's LiveData results. Each result carries a status and, for SUCCESS and
 * ERROR, an Event whose content is acted on only when getContentIfNotHandled returns it. setTask
 * redraws the task fields and ends with statusButtons, which decides which actions are visible.
 * onResume shows the spinner, disables the controls and fetches the task again. The taskUpdate
 * observer then re-enables the controls and replaces the held task.
 */
package smartservice.mx.fielderagent.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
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
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseTaskList
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseTaskReason
import smartservice.mx.fielderagent.util.AddLinkDialog
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.CancelTaskGroupDialog
import smartservice.mx.fielderagent.util.ErrorUtils
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.FileUtils
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.PauseTaskDialog
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

class SimpleTaskFragment : Fragment(), Injectable {
    /**
     * Navigation arguments carry the task and the group's custom id, name and status index. The
     * handlers below read args.task.idTask directly, not the possibly replaced task field.
     */
    private val args by navArgs<SimpleTaskFragmentArgs>()

    /**
     * This is the task being shown. It is set from args in onViewCreated and replaced only by the
     * taskUpdate observer. The statusRes and takeTaskRes observers redraw views from their own
     * task objects without touching this field. onResume reads it, which works because
     * onViewCreated runs first.
     */
    private lateinit var task: Task
    /**
     * The modal spinner used by the comment and add-link flows. The task status, pause-reason and
     * take flows toggle the in-layout progress_dialog view instead.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Registered in onViewCreated. Its callback downloads the file recorded in fileNameForDownload
     * and fileUrlForDownload once the user grants the permission.
     */
    private lateinit var requestStoragePermissionLauncher: ActivityResultLauncher<String>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: SimpleTaskViewModel
    /**
     * The last reason delivered by pauseReasonSelected. It is sent with the typed text when a
     * pause is confirmed and stays null if no reason was ever delivered.
     */
    private var selectedReason: PauseTaskReason? = null

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    @Inject
    lateinit var roleValidation: RoleValidation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.simple_task_fragment, container, false)

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n", "NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is scoped to this fragment, so the view model and its LiveData outlive
        // configuration changes but not the fragment itself.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SimpleTaskViewModel::class.java)

        requestStoragePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // Both fields are set in setTask's download handler just before launch. A denied
                // request, or empty fields, results in no download.
                if (fileNameForDownload.isNotEmpty() && fileUrlForDownload.isNotEmpty()) {
                    FileUtils.executeDownload(requireContext(), fileUrlForDownload, fileNameForDownload)
                }
            }
        }


        task = args.task
        // setTask runs before any click listener is attached. It can still call statusButtons,
        // because that only changes visibility and reads injected fields.
        setTask(task, view)
        // groupStatus is used as an index into R.array.group_status inside setGroup.
        setGroup(args.idCustomGroup, args.groupName, args.groupStatus, view)

        requireView().findViewById<ImageView>(R.id.iv_menu5).setOnClickListener {
            findNavController().navigateUp()
        }

        requireView().findViewById<Button>(R.id.b_finish).setOnClickListener {
            // If any form is not FINISHED or IN_REVIEW, the agent must choose between finishing
            // anyway and going to the forms. Otherwise DO_FINISH_TASK goes out at once with the
            // current location.
            val hasUnfinishedForms = taskHasFormsWithoutFinishOrSendForReview()
            if (hasUnfinishedForms) {
                val text = getString(R.string.task_has_unfinished_forms)
                alertDialogTaskForms(view, text)
            } else {
                viewModel.updateTaskStatus(
                    args.task.idTask,
                    "DO_FINISH_TASK",
                    NetworkHelper.getLocation(view.context),
                    null,
                    null
                )
            }

        }

        requireView().findViewById<ImageView>(R.id.iv_play).setOnClickListener {
            // Starting is allowed only while on duty. The same play button resumes a paused task,
            // since statusButtons shows it for status 15 to the owner. Pause is gated the same
            // way.
            if (appSharedPreferences.isOnDuty()) {
                viewModel.updateTaskStatus(
                    args.task.idTask,
                    "DO_START_TASK",
                    NetworkHelper.getLocation(view.context),
                    null,
                    null
                )
            }else{
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.off_duty_group_error),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_pause).setOnClickListener {
            if (appSharedPreferences.isOnDuty()) {
                // Pause goes through pauseReasonsRes. A non-empty list opens the reason dialog;
                // anything else pauses straight away with no reason.
                viewModel.getPauseReasons()
            } else {
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.off_duty_group_error),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }

        requireView().findViewById<Button>(R.id.b_take_task).setOnClickListener {
            val text = getString(R.string.take_task_confirm)
            // The confirmation dialog calls takeTask. The outcome comes back through takeTaskRes.
            confirmTaskDialog(view, text, R.drawable.ic_alert_warning)
        }

        // Both sheets are built once per view with the task object held at this moment. They are
        // reused on every tap, so a later replacement of the task field does not reach them.
        val attachmentSheetModal = AttachmentBottomModalSheet("simpleTask", task)
        val assetsSheetModal = AssetsBottomModalSheet("simpleTask", task)

        requireView().findViewById<ImageButton>(R.id.ib_attachment).setOnClickListener {
            attachmentSheetModal.show(childFragmentManager, "AttachmentBottomModalSheet")
        }

        requireView().findViewById<ImageButton>(R.id.ib_new_assets2).setOnClickListener {
            assetsSheetModal.show(childFragmentManager, "AssetsBottomModalSheet")

        }
        requireView().findViewById<ImageView>(R.id.iv_send_comment).setOnClickListener {
            // Only non-empty text is sent, and whitespace-only text counts as non-empty. The field
            // is cleared in the commentRes observer once the upload reports true.
            if (requireView().findViewById<EditText>(R.id.et_comment).getText().toString().isNotEmpty()) {
                val comment = requireView().findViewById<EditText>(R.id.et_comment).getText().toString()
                viewModel.uploadComment(comment, task.idTask)

            }
        }

        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            cancelTaskDialog(it)
        }

        requireView().findViewById<ImageView>(R.id.iv_arrow_down).setOnClickListener {
            // The down arrow expands the links list, and the up arrow below collapses it. setTask
            // resets both arrows and the container, so each redraw starts collapsed.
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

        // Only a true value shows the reason error. A false value, or an event already handled,
        // shows nothing.
        viewModel.validate.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                if (it) {
                    Snackbar.make(
                        requireActivity().findViewById(android.R.id.content),
                        getString(R.string.text_error_reason),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

        }

        // The in-layout spinner is shown on LOADING and hidden on both SUCCESS and ERROR. The
        // buttons' enabled state is not touched here.
        viewModel.statusRes.observe(viewLifecycleOwner) { res ->
            when (res.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<View>(R.id.progress_dialog).visibility = View.GONE
                    (res.data as Event<*>).getContentIfNotHandled()?.let {
                        // This local shadows the fragment's task field, so only the views change
                        // here. The field keeps its previous value until taskUpdate replaces it.
                        val task = it as Task
                        setTask(task, view)
                        // Status 2 shows text_finished and status 1 shows the entry at index 7 of
                        // notifications_text. Other statuses only redraw.
                        if (task.status == 2) {
                            Snackbar.make(
                                requireActivity().findViewById(android.R.id.content),
                                getString(R.string.text_finished),
                                Snackbar.LENGTH_LONG
                            ).show()
                        }else if (task.status == 1) {
                            Snackbar.make(
                                requireActivity().findViewById(android.R.id.content),
                                view.resources.getStringArray(R.array.notifications_text)[7],
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }
                }
                Status.ERROR -> {
                    requireView().findViewById<View>(R.id.progress_dialog).visibility = View.GONE
                    (res.data as Event<*>).getContentIfNotHandled()?.let {
                        // The error payload is already a message string. It is logged at debug
                        // level and shown unchanged.
                        val error = it as String
                        Timber.d("error $error ")
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content), error,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }

                }
                Status.LOADING -> {
                    requireView().findViewById<View>(R.id.progress_dialog).visibility = View.VISIBLE
                }
            }
        }

        viewModel.commentRes.observe(viewLifecycleOwner, Observer { res ->
            when (res.status) {
                Status.SUCCESS -> {
                    progressDialog?.dismiss()

                    (res.data as Event<*>).getContentIfNotHandled()?.let {
                        // The spinner is dismissed before the payload is checked. A false result
                        // therefore closes it but keeps the typed comment and shows no message.
                        if (it as Boolean) {
                            Snackbar.make(
                                requireActivity().findViewById(android.R.id.content),
                                getString(R.string.comment_succes), Snackbar.LENGTH_LONG
                            ).show()

                            requireView().findViewById<EditText>(R.id.et_comment).setText("")
                        }
                    }


                }
                Status.ERROR -> {
                    progressDialog?.dismiss()
                    (res.data as Event<*>).getContentIfNotHandled()
                        ?.let {
                            Snackbar.make(
                                requireActivity().findViewById(android.R.id.content),
                                it as String,
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                }

                Status.LOADING -> {
                    // Each LOADING creates a new dialog and overwrites the reference. SUCCESS and
                    // ERROR dismiss only the dialog referenced last.
                    progressDialog = ProgressDialog.show(view.context)
                }
            }

        })

        viewModel.taskUpdate.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Any non-null update hides the spinner and re-enables the controls that onResume
                // disabled. This observer is the only caller of enableButtons.
                requireView().findViewById<View>(R.id.progress_dialog).visibility = View.GONE
                enableButtons()
                // Status 11 opens a blocking dialog whose button leaves the screen, whatever the
                // task id. Otherwise only an update with this task's id replaces the field and
                // redraws; updates for other tasks are ignored.
                if (it.status == 11) {
                    alertDialogNotAvailable(view)
                } else {
                    if (it.idTask == args.task.idTask) {
                        task = it
                        setTask(task, view)
                    }
                }
            }
        })

        viewModel.uploadUpdate.observe(viewLifecycleOwner, event@{ event ->
            event.getContentIfNotHandled()?.let { idTaskUpdate ->
                if (idTaskUpdate == task.idTask) {
                    // When an upload finishes for this task, it is fetched again and the fresh
                    // copy arrives through taskUpdate. Events for other ids are dropped.
                    viewModel.getTaskById(task.idTask)
                }
            }
        })

        viewModel.addLinkRes.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                smartservice.mx.fielderagent.model.generics.Status.SUCCESS -> {
                    (resource.data as Event<*>).getContentIfNotHandled()?.let {
                        // Only a true result shows url_added and closes the modal spinner.
                        if (it as Boolean) {
                            Snackbar.make(
                                requireActivity().findViewById(android.R.id.content),
                               getString(R.string.url_added), Snackbar.LENGTH_LONG
                            ).show()
                            progressDialog?.dismiss()
                        }
                    }
                }

                smartservice.mx.fielderagent.model.generics.Status.ERROR -> {
                    (resource.data as Event<*>).getContentIfNotHandled()
                        ?.let {
                            Snackbar.make(
                                requireActivity().findViewById(android.R.id.content),
                                it as String,
                                Snackbar.LENGTH_LONG
                            ).show()
                            progressDialog?.dismiss()
                        }
                }

                smartservice.mx.fielderagent.model.generics.Status.LOADING -> {
                    // A new spinner is created only when none exists or the current one is not
                    // showing, so repeated LOADING emissions do not stack dialogs.
                    progressDialog?.let {
                        if (!it.isShowing) {
                            progressDialog = ProgressDialog.show(view.context)
                        }
                    } ?: run {
                        progressDialog = ProgressDialog.show(view.context)
                    }
                }
                else -> {}
            }
        }

        viewModel.pauseReasonsRes.observe(viewLifecycleOwner) { resource ->
            when(resource.status){

                smartservice.mx.fielderagent.model.generics.Status.SUCCESS ->{
                    requireView().findViewById<View>(R.id.progress_dialog).visibility = View.GONE
                    (resource.data as Event<*>).getContentIfNotHandled()?.let { reasons ->
                        val pauseReasonsList = reasons as? List<PauseTaskList>

                        if (pauseReasonsList != null && pauseReasonsList.isNotEmpty()) {
                            pauseTaskDialog(view, pauseReasonsList)
                        } else {
                            viewModel.updateTaskStatus(
                                args.task.idTask,
                                "DO_PAUSE_TASK",
                                null,
                                null,
                                null
                            )


                        }
                    }
                }

                smartservice.mx.fielderagent.model.generics.Status.ERROR ->{
                    requireView().findViewById<View>(R.id.progress_dialog).visibility = View.GONE
                    (resource.data as Event<*>).getContentIfNotHandled()?.let {
                        // Errors here open a one-button dialog over the activity's content view
                        // rather than a snackbar.
                        alertDialog(requireActivity().findViewById(android.R.id.content), it as String, R.drawable.ic_alert_error)
                    }
                }

                smartservice.mx.fielderagent.model.generics.Status.LOADING ->{
                    requireView().findViewById<View>(R.id.progress_dialog).visibility = View.VISIBLE
                }
            }
        }

        viewModel.pauseReasonSelected.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Kept for the next pause confirmation. An already handled event leaves the
                // previous value in place.
                selectedReason = it
            }
        }

        viewModel.takeTaskRes.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<View>(R.id.progress_dialog).visibility = View.GONE
                    (resource.data as Event<*>).getContentIfNotHandled()
                        ?.let {
                            // As in statusRes, the views are redrawn from the returned task while
                            // the task field stays as it was.
                            setTask(it as Task, view)
                            Snackbar.make(
                                requireActivity().findViewById(android.R.id.content),
                                getString(R.string.task_taken), Snackbar.LENGTH_LONG
                            ).show()
                        }
                }

                Status.ERROR -> {
                    requireView().findViewById<View>(R.id.progress_dialog).visibility = View.GONE
                    (resource.data as Event<*>).getContentIfNotHandled()
                        ?.let {
                            // The error payload is a numeric code that ErrorUtils turns into text.
                            // For code 816 the task is fetched again before the dialog opens, so
                            // taskUpdate later redraws the screen from the fresh copy.
                            val code = it as Int
                            val message = ErrorUtils.getMessageFromErrorCode(code,view.context)
                            if (code == 816 ) {
                                viewModel.getTaskById(task.idTask)
                            }
                            alertDialog(
                                requireActivity().findViewById(android.R.id.content),
                                message,
                                R.drawable.ic_alert_error
                            )
                        }
                }

                Status.LOADING -> {
                    requireView().findViewById<View>(R.id.progress_dialog).visibility = View.VISIBLE
                }
            }
        }


    }
    /**
     * Redraws every task field and ends with statusButtons. statusButtons must run last because it
     * overrides visibilities set here, such as the documents label. The v parameter supplies the
     * context for strings, colours and drawables, while views are looked up through requireView.
     */
    @SuppressLint("StringFormatInvalid", "NotifyDataSetChanged")
    private fun setTask(task: Task, v: View) {
        requireView().findViewById<TextView>(R.id.tv_execution_date).text =
            task.startTimeFormatted ?: ""
        // idCustom is shown as is. idTask goes through the id_holder format further down.
        requireView().findViewById<TextView>(R.id.tv_id_task).text = "${task.idCustom}"
        // A null or empty folio shows the no_folio_holder text instead of an empty format.
        if (!task.folio.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_folio)
                .text = v.context.getString(R.string.folio_holder, task.folio)
        } else{
            requireView().findViewById<TextView>(R.id.tv_folio)
                .text = v.context.getString(R.string.no_folio_holder)
        }
        requireView().findViewById<TextView>(R.id.tv_id_fielder4).text =
            v.context.getString(R.string.id_holder, task.idTask.toString())
        // status is used directly as an index into R.array.status, so each status the server sends
        // needs an entry in that array.
        requireView().findViewById<TextView>(R.id.tv_status).text =
            v.context.resources.getStringArray(R.array.status)[task.status]
        // Without taskTypeInfo, a remote task shows text_remote. Otherwise serviceType below 5
        // picks from R.array.type, and anything else falls back to entry 0. With taskTypeInfo,
        // values below 5 still use the array and higher ones show its name. For example,
        // serviceType 7 shows taskTypeInfo.name, or R.array.type[0] when taskTypeInfo is null.
        if (task.taskTypeInfo == null){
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

        requireView().findViewById<TextView>(R.id.tv_schedule).text = task.startTimeFormatted ?: ""
        requireView().findViewById<TextView>(R.id.tv_description).text = task.description

        // Severity 1, 2 and 3 set colour and text together. Any other value leaves tv_priority as
        // the layout or an earlier redraw left it.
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

        Timber.tag("GroupDebug").d("Status: ${task.status}")

        // Picks the background of the status line. A status without a branch here, such as 7 or
        // 11, keeps whatever background was set before.
        when (task.status) {
            0 -> {
                requireView().findViewById<ImageView>(R.id.imLine)
                    .setBackground(
                        ContextCompat.getDrawable(
                            v.context,
                            R.drawable.round_card_line_created
                        )
                    )
            }
            1 -> {
                requireView().findViewById<ImageView>(R.id.imLine)
                    .setBackground(
                        ContextCompat.getDrawable(
                            v.context,
                            R.drawable.round_card_line_cancel
                        )
                    )
            }

            2 -> {
                requireView().findViewById<ImageView>(R.id.imLine)
                    .setBackground(
                        ContextCompat.getDrawable(
                            v.context,
                            R.drawable.round_card_line_finish
                        )
                    )
            }
            3 -> {
                requireView().findViewById<ImageView>(R.id.imLine)
                    .setBackground(
                        ContextCompat.getDrawable(
                            v.context,
                            R.drawable.round_card_line_waiting
                        )
                    )
            }

            4 -> {
                requireView().findViewById<ImageView>(R.id.imLine)
                    .setBackground(
                        ContextCompat.getDrawable(
                            v.context,
                            R.drawable.round_card_line_progress
                        )
                    )
            }

            5 -> {
                requireView().findViewById<ImageView>(R.id.imLine)
                    .setBackground(
                        ContextCompat.getDrawable(
                            v.context,
                            R.drawable.round_card_line_executing
                        )
                    )
            }

            6 -> {
                requireView().findViewById<ImageView>(R.id.imLine)
                    .setBackground(
                        ContextCompat.getDrawable(
                            v.context,
                            R.drawable.round_card_line_on_way
                        )
                    )
            }

            8 -> {
                requireView().findViewById<ImageView>(R.id.imLine)
                    .setBackground(
                        ContextCompat.getDrawable(
                            v.context,
                            R.drawable.round_card_line_assign_partner
                        )
                    )
            }

            9 -> {
                requireView().findViewById<ImageView>(R.id.imLine)
                    .setBackground(
                        ContextCompat.getDrawable(
                            v.context,
                            R.drawable.round_card_line_assigned_team
                        )
                    )
            }

            10 -> {
                requireView().findViewById<ImageView>(R.id.imLine)
                    .setBackground(
                        ContextCompat.getDrawable(
                            v.context,
                            R.drawable.round_card_line_arrive
                        )
                    )
            }

            15 -> {
                requireView().findViewById<ImageView>(R.id.imLine)
                    .setBackground(
                        ContextCompat.getDrawable(
                            v.context,
                            R.drawable.round_card_line_paused
                        )
                    )
            }
        }

        // Collapses the links section on each redraw. The branch below shows only the down arrow
        // when there are files.
        requireView().findViewById<ImageView>(R.id.iv_arrow_up).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_arrow_down).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.links_container).visibility = View.GONE

        val serviceFiles = task.serviceFiles
        if (!serviceFiles.isNullOrEmpty()) {
            // Clearing first stops repeated redraws, for example after onResume, from duplicating
            // file rows.
            requireView().findViewById<LinearLayout>(R.id.links_container).removeAllViews()
            requireView().findViewById<TextView>(R.id.tv_fileService_text).text = getString(R.string.linkDocument)
            requireView().findViewById<TextView>(R.id.tv_fileService_text).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_arrow_down).visibility = View.VISIBLE
            // Dynamically add TaskFileLayout for each file
            serviceFiles.forEach { serviceFile ->
                val taskFileLayout = TaskFileLayout(v.context, serviceFile.documentName ?: serviceFile.fileUrl)
                // Each row shows documentName, or the URL when the name is null. Tapping the name
                // opens the URL through openDocumentLink.
                requireView().findViewById<LinearLayout>(R.id.links_container).addView(taskFileLayout)
                taskFileLayout.getFileNameTextView().setOnClickListener { openDocumentLink(serviceFile.fileUrl) }
                // Download is offered only for files with a documentName, because that name is
                // what gets passed to FileUtils.executeDownload.
                if (serviceFile.documentName != null){
                    val downloadButton = taskFileLayout.getDownloadIcon()
                    downloadButton.setOnClickListener {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || // No permission needed on Q+
                            ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            // Permission granted, start download
                            FileUtils.executeDownload(
                                v.context,
                                serviceFile.fileUrl,
                                serviceFile.documentName)
                        } else {
                            // Request permission
                            fileNameForDownload = serviceFile.documentName
                            // Only one pending download is kept. A second tap before the
                            // permission answer overwrites the first.
                            fileUrlForDownload = serviceFile.fileUrl
                            requestStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                    }
                    downloadButton.visibility = View.VISIBLE
                }
            }
        } else {
            // No files: hide the documents label
            requireView().findViewById<TextView>(R.id.tv_fileService_text).text = getString(R.string.add_document_link)
            // The label text is still set here, because statusButtons makes it visible again for
            // the agent's own task in status 2, 5 or 15. The container is not cleared in this
            // branch but stays hidden.
            requireView().findViewById<TextView>(R.id.tv_fileService_text).visibility = View.GONE
        }

        // Chips are cleared only when the list is non-empty. A null list skips the block, and an
        // empty list leaves earlier chips and tv_tags as they were.
        task.tags?.let {
            if (it.isNotEmpty()) {
                requireView().findViewById<ChipGroup>(R.id.chip_group).removeAllViews()
                requireView().findViewById<TextView>(R.id.tv_tags).visibility = View.VISIBLE
            }
            it.forEach { tag ->
                addTag(tag, requireView().findViewById<ChipGroup>(R.id.chip_group))
            }
        }

        requireView().findViewById<TextView>(R.id.tv_status).text =
            v.context.resources.getStringArray(R.array.status)[task.status]

        // This must come after the documents label and links handling above, since it may override
        // their visibility.
        statusButtons(task)

    }

    /**
     * Starts by hiding cancel, attachment, assets, pause, play and add-link, then shows them again
     * by status, ownership and role. b_take_task and b_finish are not reset first, but every
     * branch of the when below sets both. Each role check passes a module name and an index to
     * roleValidation.
     */
    private fun statusButtons(task: Task) {

        requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
        requireView().findViewById<ImageButton>(R.id.ib_attachment).visibility = View.GONE
        requireView().findViewById<ImageButton>(R.id.ib_new_assets2).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_pause).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_add_link).visibility = View.GONE

        val attachePermission = roleValidation.validateRoles(appSharedPreferences, "tasks", 2)
        val cancelPermission = roleValidation.validateRoles(appSharedPreferences, "tasks", 1)
        val assetRegisterPermission = roleValidation.validateRoles(appSharedPreferences, "assets", 0)
        val inventoryDevicesPermission = roleValidation.validateRoles(appSharedPreferences, "inventory", 0)
        val formsPermission = roleValidation.validateRoles(appSharedPreferences, "forms", 0)
        // Ownership compares the agent holding the task in the group with the stored idAgent. The
        // status 5 branch treats a holder of 0 as nobody.
        val isMyNotification = isMyTask(task)

        // The comment box needs all three conditions: status 5 or 15, the agent's own task, and
        // the tasks role at index 4.
        if ((task.status == 5 || task.status == 15) && isMyTask(task) && roleValidation.validateRoles(appSharedPreferences, "tasks", 4)) {
            requireView().findViewById<TextView>(R.id.tv_comment).visibility = View.VISIBLE
            requireView().findViewById<EditText>(R.id.et_comment).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_send_comment).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_comment).visibility = View.GONE
            requireView().findViewById<EditText>(R.id.et_comment).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_send_comment).visibility = View.GONE

        }

        // The occupied notice appears for status 5 or 15 when some agent (non-zero) holds the task
        // and it is not this one.
        if ((((task.status == 5 || task.status == 15) &&
                    task.taskOnGroupTakenByAgent != 0L) &&
                    !isMyTask(task))) {
            requireView().findViewById<TextView>(R.id.tv_occupied_reminder).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_occupied_reminder).visibility = View.GONE
        }



        when (task.status) {
            1 -> { //TAREA CANCELADA
                requireView().findViewById<Button>(R.id.b_take_task).visibility = View.GONE
                requireView().findViewById<Button>(R.id.b_finish).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
            }

            2 -> { //TAREA FINALIZADA
                requireView().findViewById<Button>(R.id.b_take_task).visibility = View.GONE
                requireView().findViewById<Button>(R.id.b_finish).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
                // In status 2 the owner can still add links and, with the forms role, open the
                // assets sheet. Cancel, play and pause stay hidden.
                if (isMyNotification) {
                    requireView().findViewById<TextView>(R.id.tv_fileService_text).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_add_link).visibility = View.VISIBLE
                    if (formsPermission) {
                        requireView().findViewById<ImageButton>(R.id.ib_new_assets2).visibility = View.VISIBLE
                    }
                }
            }
            5 -> { //TAREA EN PROGRESO O TOMADA POR AGENTE EN GRUPO
                requireView().findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
                requireView().findViewById<Button>(R.id.b_take_task).visibility = View.GONE
                // The owner of a status 5 task always gets pause, finish and add-link. Cancel,
                // attachment and assets depend on their roles, and assets needs any one of three.
                if (isMyNotification) {
                    requireView().findViewById<TextView>(R.id.tv_fileService_text).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_add_link).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_pause).visibility =
                        View.VISIBLE
                    requireView().findViewById<Button>(R.id.b_finish).visibility =
                        View.VISIBLE

                    if (cancelPermission) requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
                    if (attachePermission) requireView().findViewById<ImageButton>(R.id.ib_attachment).visibility = View.VISIBLE
                    if (assetRegisterPermission || inventoryDevicesPermission || formsPermission) requireView().findViewById<ImageButton>(R.id.ib_new_assets2).visibility = View.VISIBLE

                } else {
                    // A non-owner can take a status 5 task only while no agent holds it (0). Once
                    // someone holds it, neither take nor finish is shown.
                    if (task.taskOnGroupTakenByAgent == 0L) {
                        requireView().findViewById<Button>(R.id.b_finish).visibility = View.GONE
                        requireView().findViewById<Button>(R.id.b_take_task).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<Button>(R.id.b_take_task).visibility = View.GONE
                        requireView().findViewById<Button>(R.id.b_finish).visibility = View.GONE
                    }
                }

            }
            15 -> { //TAREA PAUSADA
                requireView().findViewById<Button>(R.id.b_take_task).visibility = View.GONE
                requireView().findViewById<Button>(R.id.b_finish).visibility = View.GONE
                // In status 15 only the owner sees play to resume, plus the same role-gated
                // actions as status 5 but without finish. For others every action stays hidden.
                if (isMyNotification) {
                    requireView().findViewById<TextView>(R.id.tv_fileService_text).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_add_link).visibility = View.VISIBLE
                    if (cancelPermission) requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
                    if (attachePermission) requireView().findViewById<ImageButton>(R.id.ib_attachment).visibility = View.VISIBLE
                    if (assetRegisterPermission || inventoryDevicesPermission || formsPermission) requireView().findViewById<ImageButton>(R.id.ib_new_assets2).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_pause).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE
                }

            }


            else -> {
                // Any other status, including 0, 3 and 4, hides every action. The resets at the
                // top have already hidden attachment, assets and add-link.
                requireView().findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_pause).visibility = View.GONE
                requireView().findViewById<Button>(R.id.b_finish).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
                requireView().findViewById<Button>(R.id.b_take_task).visibility = View.GONE
            }
        }
    }

    /**
     * Each tag becomes a clickable, non-checkable chip labelled with a leading #. It is added
     * after the chips already in the group, so setTask clears the group beforehand when there are
     * tags.
     */
    private fun addTag(tag: String, chipGroup: ChipGroup) {
        val chip = Chip(chipGroup.context).apply {
            text = "#$tag"
            isClickable = true
            isCheckable = false
        }
        chipGroup.addView(chip)

        chipGroup.childCount
        chipGroup.childCount
        chipGroup.isActivated
    }

    /**
     * Shows the group's custom id and name as passed. groupStatus is mapped through
     * R.array.group_status, so it must be a valid index.
     */
    @SuppressLint("StringFormatInvalid", "NotifyDataSetChanged")
    private fun setGroup(
        idCustomGroup: String,
        groupName: String,
        groupStatus: Int,
        v: View
    ) {
        requireView().findViewById<TextView>(R.id.tv_name_group).text = idCustomGroup

        requireView().findViewById<TextView>(R.id.tv_group_name).text = groupName

        requireView().findViewById<TextView>(R.id.tv_status_route).text =
            v.context.resources.getStringArray(R.array.group_status)[groupStatus]
    }

    private fun openDocumentLink(url: String){
        // An empty URL, which a file row passes when fileUrl is empty, shows a message and never
        // builds an intent.
        if (url.isEmpty()){
            Snackbar.make(
                requireActivity().findViewById(android.R.id.content),
                getString(R.string.link_Document_not_exist),
                Snackbar.LENGTH_LONG
            ).show()
        }else{
            // Prefix plain links with http:// so they can be opened in a browser
            val checkedUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) "http://$url" else url
            // ACTION_VIEW throws ActivityNotFoundException when no installed app can open the URI.
            // That case shows navigator_not_found in a dialog.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(checkedUrl)))
            }catch (e: ActivityNotFoundException){
                val view : View = requireActivity().findViewById(android.R.id.content)
                val text = getString(R.string.navigator_not_found)
                alertDialog(view, text,R.drawable.ic_alert_error)
            }
        }
    }

    /**
     * idAgent is stored as text and parsed to Long for the comparison, so the stored value must be
     * numeric.
     */
    private fun isMyTask(task: Task): Boolean{
        return task.taskOnGroupTakenByAgent == appSharedPreferences.getSharedPreference("idAgent")
            .toLong()
    }

    /**
     * Non-cancelable, with its single button closing the dialog and leaving this screen. The
     * taskUpdate observer opens it when an update reports status 11.
     */
    private fun alertDialogNotAvailable(view: View){
        val alert = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(getString(R.string.unavailable_task))
            .positiveButton(true)
            .build(view.context)
        alert.positiveClickListener {
            alert.dismiss()
            findNavController().navigateUp()
        }
        alert.notCancelable()
        if (!alert.isShowing()) alert.show()
    }

    /**
     * The dialog is non-cancelable, so only its two buttons close it. Confirming sends the reason
     * typed in the dialog with cancelTask, and no check is made here on whether the reason is
     * empty.
     */
    private fun cancelTaskDialog(view: View) {
        val alertDialog = CancelTaskGroupDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(getString(R.string.cancel_reason_text))
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_cancel_task))
            .negativeButton(true)
            .negativeButtonText(getString(R.string.text_cancel_no))
            .build(view.context)

        alertDialog.positiveClickListener {
            alertDialog.dismiss()
            viewModel.cancelTask(args.task.idTask, alertDialog.getReason())
        }

        alertDialog.negativeClickListener {
            alertDialog.dismiss()
        }

        alertDialog.notCancelable()
        if (!alertDialog.isShowing()) {
            alertDialog.show()
        }

    }

    /**
     * Returns true on the first form whose status is neither "FINISHED" nor "IN_REVIEW". No forms,
     * or a null list, counts as all finished.
     */
    private fun taskHasFormsWithoutFinishOrSendForReview(): Boolean{
        task.forms?.forEach {
            if (it.status != "FINISHED" && it.status != "IN_REVIEW"){
                // A return inside the inline forEach exits the whole function, so the first
                // unfinished form decides the result.
                return true
            }
        }
        return false

    }

    /**
     * Finish anyway sends DO_FINISH_TASK with the current location, just as the direct path does.
     * Fill forms navigates to the forms screen for the held task's id, and onResume later fetches
     * the task again on return.
     */
    private fun alertDialogTaskForms(view: View, text:String ){
        val alert = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(text)
            .positiveButton(true)
            .positiveButtonText(getString(R.string.finish_task_anyway))
            .negativeButton(true)
            .negativeButtonText(getString(R.string.fill_forms))
            .build(view.context)
        alert.show()
        alert.positiveClickListener {
            viewModel.updateTaskStatus(args.task.idTask, "DO_FINISH_TASK", NetworkHelper.getLocation(view.context), null, null)
            alert.dismiss()
        }

        alert.negativeClickListener {
            alert.dismiss()
            val direction = SimpleTaskFragmentDirections.actionSimpleTaskFragmentToFormsFragment(task.idTask)
            findNavController().navigate(direction)
        }

    }

    /**
     * The dialog stays open when the link is empty or fails Patterns.WEB_URL, showing a warning on
     * top. It closes only after a valid link is sent, and the outcome arrives through addLinkRes.
     */
    private fun addLinkDialog(view: View){
        var alertDialog : AddLinkDialog = AddLinkDialog.Builder()
            .text(getString(R.string.add_document_link))
            .type(R.drawable.ic_alert_warning)
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_send))
            .negativeButton(true)
            .negativeButtonText(getString(R.string.cancel_underline))
            .build(context = requireContext())
        alertDialog.positiveClickListener {
            if (alertDialog.linkIsEmpty()) {
                val text = getString(R.string.add_document_link_warning)
               showWarningDialog(view, text)
            } else if (!Patterns.WEB_URL.matcher(alertDialog.link).matches()) {
                val text = getString(R.string.url_invalid)
                showWarningDialog(view, text)
            }else{
                viewModel.addDocumentLink(task, alertDialog.link)
                alertDialog.dismiss()
            }
        }
        alertDialog.negativeClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }
    /**
     * A non-cancelable one-button notice shown above the dialog that called it, leaving that
     * dialog open underneath.
     */
    private fun showWarningDialog(view: View, text: String){
        val alertDialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(text)
            .positiveButton(true)
            .build(view.context)
        alertDialog.notCancelable()
        alertDialog.show()
        alertDialog.positiveClickListener {
            alertDialog.dismiss()
        }
    }

    private fun pauseTaskDialog(view: View, pauseReasonList: List<PauseTaskList>?) {
        // A null list becomes an empty one for the builder. pauseReasonsRes opens this dialog only
        // with a non-empty list.
        val reasons = if (pauseReasonList.isNullOrEmpty()) emptyList<PauseTaskList>() else pauseReasonList

        val alertDialog = PauseTaskDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(getString(R.string.pause_reason_text))
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_pause_task))
            .negativeButton(true)
            .negativeButtonText(getString(R.string.text_cancel))
            .reasonsList(reasons)
            .taskPauseRepository(viewModel.getPauseRepository()) // PASAMOS EL REPOSITORIO
            .build(view.context)

        alertDialog.positiveClickListener {
            // Confirming needs non-empty reason text; empty text shows an error on top and keeps
            // this dialog open. selectedReason is sent as held and may be null if
            // pauseReasonSelected never delivered one.
            if (alertDialog.getReason().isEmpty()) {
                this@SimpleTaskFragment.alertDialog(view,
                    getString(R.string.text_error_reason),
                    R.drawable.ic_alert_warning)
            } else {
                alertDialog.dismiss()
                viewModel.updateTaskStatus(
                    args.task.idTask,
                    "DO_PAUSE_TASK",
                    null,
                    selectedReason,
                    alertDialog.getReason()
                )
            }
        }
        alertDialog.negativeClickListener {
            alertDialog.dismiss()
        }
        alertDialog.notCancelable()
        if (!alertDialog.isShowing()) {
            alertDialog.show()
        }
    }

    /**
     * Used only for taking the task. Confirm calls takeTask and dismisses, and the result arrives
     * in takeTaskRes.
     */
    private fun confirmTaskDialog(view: View, text: String, type: Int){
        val alertDialog = FielderAlertDialog.Builder()
            .type(type)
            .text(text)
            .positiveButton(true)
            .positiveButtonText(getString(R.string.confirm))
            .negativeButton(true)
            .build(view.context)

        alertDialog.show()
        alertDialog.positiveClickListener {
            viewModel.takeTask(args.task.idTask)
            alertDialog.dismiss()
        }
        alertDialog.negativeClickListener {
            alertDialog.dismiss()
        }

    }

    /**
     * A one-button dialog used for error messages and the empty pause-reason warning. Its button
     * only dismisses it.
     */
    private fun alertDialog(view: View, text: String, type:Int){
        val alertDialog = FielderAlertDialog.Builder()
            .type(type)
            .text(text)
            .positiveButton(true)
            .build(view.context)

        alertDialog.show()
        alertDialog.positiveClickListener {
            alertDialog.dismiss()
        }
    }
    /**
     * Disables every action control, the back arrow and the comment field while onResume fetches
     * the task again. enableButtons restores the same list, and the enabled state is separate from
     * the visibility chosen by statusButtons.
     */
    private fun disableButtons() {
        requireView().findViewById<ImageButton>(R.id.ib_attachment).isEnabled = false
        requireView().findViewById<ImageButton>(R.id.ib_new_assets2).isEnabled = false
        requireView().findViewById<Button>(R.id.b_take_task).isEnabled = false
        requireView().findViewById<Button>(R.id.b_finish).isEnabled = false
        requireView().findViewById<ImageButton>(R.id.ib_emergency).isEnabled = false
        requireView().findViewById<ImageView>(R.id.iv_pause).isEnabled = false
        requireView().findViewById<ImageView>(R.id.iv_play).isEnabled = false
        requireView().findViewById<View>(R.id.click).isEnabled = false
        requireView().findViewById<TextView>(R.id.tv_cancel).isEnabled = false
        requireView().findViewById<ImageView>(R.id.iv_menu5).isEnabled = false
        requireView().findViewById<ImageView>(R.id.iv_send_comment).isEnabled = false
        requireView().findViewById<EditText>(R.id.et_comment).isEnabled = false
        requireView().findViewById<ImageView>(R.id.iv_add_link).isEnabled = false
        requireView().findViewById<ImageView>(R.id.iv_arrow_down).isEnabled = false
        requireView().findViewById<ImageView>(R.id.iv_arrow_up).isEnabled = false
    }
    private fun enableButtons() {
        requireView().findViewById<ImageButton>(R.id.ib_attachment).isEnabled = true
        requireView().findViewById<ImageButton>(R.id.ib_new_assets2).isEnabled = true
        requireView().findViewById<Button>(R.id.b_take_task).isEnabled = true
        requireView().findViewById<Button>(R.id.b_finish).isEnabled = true
        requireView().findViewById<ImageButton>(R.id.ib_emergency).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_pause).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_play).isEnabled = true
        requireView().findViewById<View>(R.id.click).isEnabled = true
        requireView().findViewById<TextView>(R.id.tv_cancel).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_menu5).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_send_comment).isEnabled = true
        requireView().findViewById<EditText>(R.id.et_comment).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_add_link).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_arrow_down).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_arrow_up).isEnabled = true
    }

    /**
     * The pending download recorded when the storage permission must be requested. Empty strings
     * mean nothing is pending.
     */
    private var fileNameForDownload: String = ""
    private var fileUrlForDownload: String = ""

    /**
     * Every resume, including returns from the forms screen, fetches the task again. The spinner
     * and disabled controls stay until taskUpdate delivers a non-null task.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<View>(R.id.progress_dialog).visibility = View.VISIBLE
        disableButtons()
        viewModel.getTaskById(task.idTask)

    }


}
