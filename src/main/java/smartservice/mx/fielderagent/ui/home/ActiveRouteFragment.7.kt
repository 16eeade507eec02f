package smartservice.mx.fielderagent.ui.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.NewTaskRepository
import smartservice.mx.fielderagent.util.CreateSubtaskDialog
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.FielderAlertDialogTaskType
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.OfflineProgressDialog
import timber.log.Timber

class ActiveRouteFragment : Fragment(), Injectable, OnMapReadyCallback,
    GoogleMap.OnMapClickListener {

    companion object

    @Inject
    lateinit var newTaskRepository: NewTaskRepository


    private lateinit var viewModel: ActiveRouteViewModel
    private lateinit var offlineAlertDialog: OfflineProgressDialog
    private lateinit var currentTask: Task

    private lateinit var selectedTaskType: TaskType

    private fun locationDialog(text: String, view: View) {
        val locationDialog =
            FielderAlertDialog.Builder()
                .text(text)
                .type(R.drawable.ic_alert_warning)
                .positiveButton(true).positiveButtonText(getString(R.string.text_accept))
                .negativeButton(true).negativeButtonText(getString(R.string.my_location_only))
                .build(requireContext())
        locationDialog.positiveClickListener {
            // getLocationValidate can throw when no location is available; that case is logged and
            // shown as a snackbar, and the dialog still closes.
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
            // This dismiss is outside the try, so the dialog closes whether the update worked or
            // failed.
            locationDialog.dismiss()
        }
        // The negative button sends only the agent's own location, while the positive button
        // updates the client or branch location for currentTask.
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


    private fun taskTypeDialog() {
        // An empty or null taskTypes list leaves apeList empty, so the dialog gets no task types
        // to show.
        var apeList = mutableListOf<TaskType>()
        if (!currentTask.taskTypes.isNullOrEmpty()) {
            // The list is copied so the display names can be swapped by index while the task's own
            // taskTypes list stays unchanged.
            apeList = currentTask.taskTypes.toMutableList()
            // Known task type ids get their localized display name
            for ((idx, ape) in currentTask.taskTypes.withIndex()) {
                // Only ids 1, 2, 3 and 100000 are renamed; any other id keeps the name it came
                // with. time, status and parent are carried over as they are.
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
            // selectedTaskType is lateinit and nothing in this class assigns it, so it must be set
            // elsewhere before Save is pressed or this line throws.
            viewModel.changeTaskType(currentTask, selectedTaskType)
            taskTypeDialog.dismiss()
        }
        taskTypeDialog.negativeClickListener {
            taskTypeDialog.dismiss()
        }
        taskTypeDialog.show()

    }

    private fun subTaskDialog() {
        var apeList = mutableListOf<TaskType>()
        if (!currentTask.taskTypes.isNullOrEmpty()) {
            apeList = currentTask.taskTypes.toMutableList()
            // Known task type ids get their localized display name
            for ((idx, ape) in currentTask.taskTypes.withIndex()) {
                // Same renaming as in taskTypeDialog, so both dialogs show the same names for the
                // same ids.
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
            // Given "03:45 p.m", time[0] is "03" and time[1] is "45 p.m", and time[1] is split
            // again on the space to get the minutes and the period.
            val time = subTaskDialog.time.split(":")
            // A date without two slashes or with text that isn't a number throws here, and nothing
            // inside this listener catches it.
            val day = date[0].toInt()
            // The month is made zero-based before it goes to createSubTask, so a date of
            // "05/03/2024" gives day 5, month 2, year 2024.
            val month = date[1].toInt() - 1
            val year = date[2].toInt()
            // Only "p.m" moves the hour, so 12 p.m stays 12 and 3 p.m becomes 15; 12 a.m stays 12
            // because only the p.m branch adjusts it.
            val hour: Int = if (time[1].split(" ")[1] == "p.m" && time[0].toInt() != 12) {
                time[0].toInt() + 12
            } else {
                time[0].toInt()
            }
            val minutes = time[1].split(" ")[0].toInt()
            // Like createSubTask's other arguments, selectedTaskType must already be set when Save
            // is pressed, or this call throws.
            viewModel.createSubTask(
                currentTask,
                selectedTaskType,
                day,
                month,
                year,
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

    private fun offlineProgressDialog(view: View, text: String) {
        offlineAlertDialog =
            OfflineProgressDialog.Builder()
                .type(R.drawable.ic_alert_warning)
                .text(text)
                .positiveButton(true)
                .build(view.context)
        // Accept stays disabled and the dialog can't be cancelled, so the user can't leave while
        // the offline process runs; setSuccessOfflineProgressDialog turns Accept back on.
        offlineAlertDialog.disableAcceptButton()
        offlineAlertDialog.notCancelable()
        offlineAlertDialog.show()

        offlineAlertDialog.positiveClickListener {
            offlineAlertDialog.dismiss()
        }

    }

    /**
     * This requires that offlineProgressDialog has already run, since offlineAlertDialog is
     * lateinit and is only assigned there.
     */
    private fun setSuccessOfflineProgressDialog() {
        offlineAlertDialog.setIconType(R.drawable.ic_alert_positive)
        offlineAlertDialog.setText(getString(R.string.text_succes_offline))
        offlineAlertDialog.disableLoadingAnimation()
        offlineAlertDialog.enableAcceptButton()
        // This replaces the dismiss-only listener set in offlineProgressDialog, so after success
        // Accept also reloads the route.
        offlineAlertDialog.positiveClickListener {
            offlineAlertDialog.dismiss()
            // The loading overlay is shown and the buttons are disabled before the route is
            // fetched again, so nothing can be tapped during the reload.
            requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility =
                View.VISIBLE
            disableButtons()
            viewModel.getRouteByid(args.route.id)
        }
    }
}
