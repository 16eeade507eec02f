package smartservice.mx.fielderagent.ui.home

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.snackbar.Snackbar
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseTaskList
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseTaskReason
import smartservice.mx.fielderagent.util.ErrorUtils
import smartservice.mx.fielderagent.util.ProgressDialog
import timber.log.Timber

/**
 * Screen for one task. initListeners wires every view-model stream to this fragment's views, so
 * each observer only runs while the view lifecycle is active and is dropped with it.
 */
class ActiveTaskFragment : Fragment(), Injectable, OnMapReadyCallback, GoogleMap.OnMapClickListener {
    private lateinit var task: Task
    private lateinit var viewModel: ActiveTaskViewModel
    private lateinit var googleMap: GoogleMap
    private lateinit var selectedTaskType : TaskType
    private lateinit var selectedReason : PauseTaskReason
    private var progressDialog: ProgressDialog? = null
    private var request: String? = null
    private var pauseComment: String? = null

    /**
     * Must run after viewModel is set and the view exists, since every observer below reads
     * this.view!! or the passed view and would throw otherwise.
     */
    private fun initListeners(view: View) {

        // Updates for other tasks can arrive on this stream, so only the one whose idTask matches
        // the fragment arguments replaces the cached task and redraws.
        viewModel.taskUpdate.observe(viewLifecycleOwner,  {
                task -> if (task != null) {
                    progressDialog?.dismiss()
                    enableButtons()
                    if (task.idTask == getArgs().task.idTask) {
                        this@ActiveTaskFragment.task = task
                        setData(task, view)
                        // Status 1 and 7 get the extra handleUpdateTask pass; other statuses only
                        // refresh the data shown.
                        if (task.status == 1 || task.status == 7) {
                            handleUpdateTask(task, view)
                        }
                    }
                }

        }

        )

        // Result of a status change. LOADING shows the blocking overlay and disables buttons;
        // SUCCESS and ERROR both hide it and re-enable buttons before reading the payload, so a
        // failure never leaves the screen locked.
        viewModel.statusRes.observe(viewLifecycleOwner, {
            Timber.d("StatusRes")
            when(it.status){
                Status.SUCCESS -> {
                    this.view!!.findViewById<LottieAnimationView>(R.id.loading_view).visibility = View.GONE
                    this.view!!.findViewById<ConstraintLayout>(R.id.loading_screen).visibility = View.GONE
                    enableButtons()
                    // The payload type depends on status: Event<Task> on SUCCESS, Event<Int> error
                    // code on ERROR. Changing what the view model posts for a status breaks these
                    // unchecked casts at run time.
                    val event = it.data as Event<Task>
                    Timber.d("StatusRes event ")
                    // contentIfNotHandled yields the content once, so a re-delivered value after
                    // rotation does not apply the same task twice.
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
                                // ErrorUtils turns the code into a message, and the branch is
                                // chosen by comparing that text. "TOKEN" is a sentinel, the others
                                // are string resources, so renaming or translating those resources
                                // changes which branch runs.
                                when{
                                    message == "TOKEN" -> {
                                        alertDialogRevoke(view)
                                    }
                                    message == getString(R.string.offline_error) -> {
                                        // An offline error switches the view model into offline
                                        // mode before the dialog is shown, which in turn drives
                                        // the isOffline observer below.
                                        viewModel.offlineStatus(true)
                                        val parentView = requireActivity().findViewById<View>(android.R.id.content)
                                        alertDialogOffline(parentView)
                                    }
                                    message == getString(R.string.task_status_invalid) || message == getString(R.string.task_was_cancelled) -> {
                                        val parentView = requireActivity().findViewById<View>(android.R.id.content)
                                        alertDialog(parentView, message, R.drawable.ic_alert_warning)
                                        // After an invalid-status or cancelled-task message,
                                        // onResume is called directly to run the resume-time
                                        // reload again.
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

        // Only toggles the offline banner and button icon; the mode itself is owned by the view
        // model.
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

        // Outcome of sending stored offline work. On success, offline mode is switched off only
        // after the success dialog is shown.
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

        // Comment posting. The input is cleared only on a true success, so the text stays for
        // retry after an error.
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

                        // LOADING may be delivered more than once; a new dialog is made only if
                        // none is showing, so one dismiss is enough to close it.
                        if (progressDialog == null || progressDialog?.isShowing != true)
                            progressDialog = ProgressDialog.show(view.context)



                }
            }
        })

        // Unlike the other streams, SUCCESS carries a plain Boolean, not an Event, so the snackbar
        // shows again each time the value is re-delivered.
        viewModel.updateLocation.observe(viewLifecycleOwner, {
            when(it.status){
                Status.SUCCESS -> {
                    val event = it.data as Boolean
                        Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.location_update), Snackbar.LENGTH_LONG).show()
                }
                Status.ERROR -> {
                    val event = it.data as Event<String>
                    event.contentIfNotHandled?.let {
                        // "COROUTINE" marks an error that should stay silent; any other text shows
                        // the generic location error, not the given message.
                        if(it != "COROUTINE")
                            Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.location_update_err), Snackbar.LENGTH_LONG).show()
                    }
                }
                else -> {}
            }
        })

        // Draws the route on googleMap, which is lateinit; a SUCCESS arriving before onMapReady
        // has set it would throw.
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

        // Keeps the latest task type so later actions can read it without asking the view model.
        viewModel.taskTypeSelected.observe(viewLifecycleOwner, {
            selectedTaskType = it
        })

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
                    // Reschedule errors arrive as an Int code and go through ErrorUtils, while the
                    // similar streams around it deliver a ready String message.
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

        // Fires when an upload finishes for some task. Only the task shown here is reloaded, with
        // the progress dialog up and buttons disabled until taskUpdate arrives and dismisses it.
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

        // Same loading and error handling as statusRes. On success, the task is passed to
        // handleUpdateTask but the cached task field is left as it was.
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

        // Loads the pause reasons before pausing. A list with entries opens the picker dialog; an
        // empty or wrongly typed list pauses at once with no reason and no comment.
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
                            // The comment and request are reset here so values left from an
                            // earlier pause are not sent with this one.
                            pauseComment = null
                            request = "DO_PAUSE_TASK"
                            // Uses the cached task, so this must not run before that field has
                            // been set by one of the observers above.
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

        // Keeps the reason chosen in the pause dialog. Each selection is taken once, so the same
        // event is not applied twice after a re-delivery.
        viewModel.pauseReasonSelected.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let {
                selectedReason = it
            }
        })

    }

}
