package smartservice.mx.fielderagent.ui.home

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.snackbar.Snackbar
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.util.ErrorUtils
import smartservice.mx.fielderagent.util.ProgressDialog
import timber.log.Timber

// This file shows part 5 of 8 of the ActiveRouteFragment class. This part wires the
// view model's LiveData to the screen, so that each result updates the views and dialogs.
// Members used here and declared in other parts:
//   private fun getArgs(): ActiveRouteFragmentArgs
//   private fun setData(task: Task, v: View, setTags: Boolean)
//   private fun handleUpdateTask(task: Task, view: View)
//   private fun addPolyline(results: String, mMap: GoogleMap)
//   private fun setTask(tasks: List<Task>)
//   private fun alertDialog(view: View, text: String)
//   private fun alertDialogOffline(view: View)
//   private fun setSuccessOfflineProgressDialog()
//   private fun setFailOfflineProgressDialog(errorString: String)
//   private fun alertDialogTaskForms(view: View, text: String)
//   private fun disableButtons()
//   private fun enableButtons()
class ActiveRouteFragment : Fragment(), Injectable, OnMapReadyCallback,
    GoogleMap.OnMapClickListener {

    private lateinit var viewModel: ActiveRouteViewModel

    private lateinit var googleMap: GoogleMap

    /**
     * One shared dialog for the comment, task type, subtask and link requests. Each of those
     * observers may replace or dismiss it.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * The last known task status, updated from statusRes before handleUpdateTask runs.
     */
    private var currentTaskStatus: Int = 0

    private lateinit var currentTask: Task

    private lateinit var currentRoute: Route

    private lateinit var selectedTaskType: TaskType

    companion object

    /**
     * Subscribes every view model stream to this fragment's view lifecycle, so the observers are
     * removed when the view is destroyed and attached again when a new view is created. The caller
     * passes the fragment's root view, used for contexts and dialogs.
     */
    private fun initListeners(view: View) {
        viewModel.finishRoute.observe(viewLifecycleOwner, Observer { map ->
            when (map.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility =
                        View.GONE
                    enableButtons()
                    (map.data as Event<*>).let {
                        // The content is read once. When the LiveData emits again to a new view
                        // lifecycle, contentIfNotHandled gives null and the navigation is not
                        // repeated.
                        it.contentIfNotHandled?.let {
                            if (it as Boolean) {
                                // The status is set on the local route before it goes into the
                                // navigation arguments, so the detail screen receives 5 rather
                                // than the value the route had before.
                                currentRoute.status = 5

                                // A failed navigation is only logged. For example, if the
                                // destination is no longer reachable from the current graph node,
                                // navigate throws and the screen stays as it is.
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
                // The loading overlay is shown and the buttons are disabled while the request
                // runs. Both SUCCESS and ERROR hide the overlay and enable the buttons again.
                Status.LOADING -> {
                    requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility =
                        View.VISIBLE
                    disableButtons()
                }
            }
        })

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
                                // Marks the route as being at its return point. Cancel and
                                // start-return are hidden and finish is shown, so only finishing
                                // remains possible from here.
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

        viewModel.isOffline.observe(viewLifecycleOwner, Observer { offline ->
            if (offline) {
                // The offline reminder and the icon's selected state follow the view model flag,
                // and are switched back when it turns false.
                requireView().findViewById<TextView>(R.id.tv_offline_reminder).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageButton>(R.id.ib_offline).setImageResource(R.drawable.offline_selected)
            } else {
                requireView().findViewById<TextView>(R.id.tv_offline_reminder).visibility =
                    View.GONE
                requireView().findViewById<ImageButton>(R.id.ib_offline).setImageResource(R.drawable.offline)
            }
        })

        viewModel.updateTask.observe(viewLifecycleOwner, Observer { data ->
            data.contentIfNotHandled?.let {
                // The scroll view is moved to the top before the new task list is applied, so the
                // list is shown from its beginning.
                requireView().findViewById<ScrollView>(R.id.scrollView3).fullScroll(View.FOCUS_UP)
                setTask(it)
            }
        })

        viewModel.offlineCallRes.observe(viewLifecycleOwner, Observer { offline ->
            when (offline.status) {
                Status.SUCCESS -> {
                    (offline.data as Event<*>).let {
                        // The Event is consumed here and checked only for non-null, so any payload
                        // counts as success. It runs once per event, and then the offline flag is
                        // cleared through the view model.
                        if (it.contentIfNotHandled != null) {
                            requireView().findViewById<LottieAnimationView>(R.id.animation_view).visibility =
                                View.GONE
                            setSuccessOfflineProgressDialog()
                            // Switching the offline state off here makes the isOffline observer
                            // hide the reminder text and swap the icon back.
                            viewModel.offlineStatus(false)
                        }
                    }
                }
                Status.ERROR -> {
                    (offline.data as Event<*>).let {
                        it.contentIfNotHandled?.let {
                            requireView().findViewById<LottieAnimationView>(R.id.animation_view).visibility =
                                View.GONE
                            // The error payload is expected to be a String. Any other type throws
                            // a ClassCastException here.
                            setFailOfflineProgressDialog(it as String)
                        }
                    }
                }

                // Only the animation is shown while offline sync runs. The buttons stay enabled.
                Status.LOADING -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view).visibility =
                        View.VISIBLE
                }
            }
        })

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
                            // As with finishing, the status is written before the route is passed
                            // to the detail screen. This path has no try/catch, so a navigation
                            // failure here is not caught.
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
                // The loading overlay is shown and the buttons are disabled while the request
                // runs. Both SUCCESS and ERROR hide the overlay and enable the buttons again.
                Status.LOADING -> {
                    requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility =
                        View.VISIBLE
                    disableButtons()
                }
            }
        })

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
                            // The status is cached before handleUpdateTask runs, so that call and
                            // later ones see the task's new status.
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
                            // The error payload is an Int code. The message is matched against
                            // resource strings to choose a dialog, so these branches depend on
                            // ErrorUtils returning exactly those strings.
                            val message =
                                ErrorUtils.getMessageFromErrorCode(
                                    it as Int,
                                    view.context
                                )
                            // The offline error switches the view model into offline mode and
                            // shows the offline dialog instead of the generic one. return@let
                            // skips the generic alert below.
                            if ((message) == getString(R.string.offline_error)) {
                                viewModel.offlineStatus(true)
                                val coordinatorLayout =
                                    requireActivity().findViewById<View>(android.R.id.content)
                                alertDialogOffline(coordinatorLayout)
                                return@let
                            }
                            // Unfinished forms get their own dialog with the resource text. The
                            // generic alert is skipped.
                            if ((message) == getString(R.string.task_has_unfinished_forms)) {
                                val messageForm = getString(R.string.task_has_unfinished_forms)
                                alertDialogTaskForms(view, messageForm)
                                return@let

                            }
                            val coordinatorLayout =
                                requireActivity().findViewById<View>(android.R.id.content)
                            // The generic alert is anchored on the activity's content view rather
                            // than the fragment view.
                            alertDialog(coordinatorLayout, message as String)
                        }
                    }
                }
                // The loading overlay is shown and the buttons are disabled while the request
                // runs. Both SUCCESS and ERROR hide the overlay and enable the buttons again.
                Status.LOADING -> {
                    requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility =
                        View.VISIBLE
                    disableButtons()
                }
            }
        })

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
                            // The comment box is cleared only on a true result. A false result
                            // leaves the typed text in place.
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
                // The dialog is created only when there is none or the current one is not showing.
                // This avoids stacking a second dialog on repeated LOADING emissions.
                Status.LOADING -> if (progressDialog != null) {
                    if (!progressDialog!!.isShowing) {
                        progressDialog = ProgressDialog.show(view.context)
                    }
                } else {
                    progressDialog = ProgressDialog.show(view.context)
                }
            }
        })

        viewModel.updateLocation.observe(viewLifecycleOwner, Observer { data ->
            when (data.status) {
                // This success payload is read as a plain Boolean, not an Event. The snackbar
                // therefore shows again every time the LiveData re-emits, for example after the
                // view is recreated.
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
                            // An error whose content equals "COROUTINE" is consumed without a
                            // message. Every other error content shows the generic location error.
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
            }
        })

        // A null task is ignored. Otherwise the screen is filled with setTags set to true.
        viewModel.task.observe(viewLifecycleOwner, Observer { data ->
            data?.let {
                setData(it, view, true)
            }
        })

        viewModel.polylineRes.observe(viewLifecycleOwner, Observer { data ->
            when (data.status) {
                Status.SUCCESS -> {
                    (data.data as Event<*>).let {
                        it.contentIfNotHandled?.let {
                            // googleMap is lateinit. A polyline result arriving before the map is
                            // assigned throws UninitializedPropertyAccessException.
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

            }
        })

        viewModel.taskTypeSelected.observe(viewLifecycleOwner, Observer { data ->
            selectedTaskType = data!!
        })

        viewModel.taskTypeRes.observe(viewLifecycleOwner, Observer { data ->
            when (data.status) {
                Status.SUCCESS -> {
                    (data.data as Event<*>).let {
                        it.contentIfNotHandled?.let {
                            // The progress dialog is dismissed only on a true result. A false
                            // result leaves it showing.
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

        viewModel.subTaskRes.observe(viewLifecycleOwner, Observer { data ->
            when (data.status) {
                Status.SUCCESS -> {
                    (data.data as Event<*>).let {
                        it.contentIfNotHandled?.let {
                            // The progress dialog is dismissed only on a true result. A false
                            // result leaves it showing.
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

        viewModel.uploadUpdate.observe(viewLifecycleOwner, Observer { idTask ->
            idTask.contentIfNotHandled?.let {
                // Only an upload for the task shown now reloads the route. Updates for other task
                // ids are consumed and ignored.
                if (it == currentTask.idTask) {
                    requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility =
                        View.VISIBLE
                    disableButtons()
                    // The route is fetched again by the id from the navigation arguments. The
                    // loading screen stays up until a later result hides it.
                    viewModel.getRouteByid(getArgs().route.id)
                }
            }
        })

        viewModel.addLinkRes.observe(viewLifecycleOwner, Observer { addLink ->
            when (addLink.status) {
                Status.SUCCESS -> {
                    (addLink.data as Event<*>).contentIfNotHandled?.let {
                        // The progress dialog is dismissed only on a true result. A false result
                        // leaves it showing.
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

}
