package smartservice.mx.fielderagent.ui.home

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseTaskList
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseTaskReason
import smartservice.mx.fielderagent.repository.NewTaskRepository
import smartservice.mx.fielderagent.util.CreateSubtaskDialog
import smartservice.mx.fielderagent.util.FielderAlertDialogTaskType
import smartservice.mx.fielderagent.util.OfflineProgressDialog
import smartservice.mx.fielderagent.util.PauseTaskDialog
import smartservice.mx.fielderagent.util.RescheduleTaskDialog

class ActiveTaskFragment : Fragment(), Injectable, OnMapReadyCallback, GoogleMap.OnMapClickListener {

    @Inject
    lateinit var newTaskRepository: NewTaskRepository

    private var pauseComment: String? = null

    private lateinit var task: Task

    private lateinit var viewModel: ActiveTaskViewModel

    private lateinit var selectedTaskType: TaskType

    private var selectedReason: PauseTaskReason? = null

    private lateinit var offlineAlertDialog : OfflineProgressDialog

    private var request : String? = null

    private fun taskTypeDialog() {
        var taskTypeList = emptyList<TaskType>()
        // When taskTypes is null the dialog gets an empty list. Otherwise the copy keeps the order
        // and any unknown ids unchanged.
        if (task.taskTypes != null) {
            val newtaskType = task.taskTypes!!.toMutableList()
            for (i in task.taskTypes!!.indices) {
                val type = task.taskTypes!![i]
                // Ids 1, 2, 3 and 100000 get a localized name. Time, status and parent are copied
                // over as they are.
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
            // selectedTaskType is lateinit, so pressing save before it has been set throws.
            viewModel.changeTaskType(task,selectedTaskType)
            taskTypeDialog.dismiss()
        }
        taskTypeDialog.negativeClickListener { taskTypeDialog.dismiss() }
        taskTypeDialog.show()
    }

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
            val date = subTaskDialog.getDate()
            val time = subTaskDialog.getTime()

            // Splitting on "/" expects day, month and year in that order. A date with fewer parts
            // throws here, and so does a part that is not a number.
            val dateArray = date.split("/")
            val timeArray = time.split(":")

            val day = dateArray[0].toInt()
            // The month from the dialog is one-based and is passed on zero-based, so "05/03/2024"
            // gives month 2.
            val month = dateArray[1].toInt() - 1
            val year = dateArray[2].toInt()
            var hour = timeArray[0].toInt()
            // The part after ":" holds the minutes and the day half, split by a space, as in
            // "07:30 p.m", which gives minute 30 and "p.m", so the hour becomes 19.
            val minuteD = timeArray[1].split(" ")
            val minute = minuteD[0].toInt()
            val amPm = minuteD[1]

            // Only the exact suffix "p.m" shifts the hour; "12 p.m" stays 12, so noon is kept. "12
            // a.m" is not shifted either and stays 12.
            if (amPm == "p.m" && hour != 12) {
                hour += 12
            }
            viewModel.createSubTask(
                task,
                selectedTaskType,
                day,
                month,
                year,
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

    private fun pauseTaskDialog(view: View, pauseReasonList : List<PauseTaskList>?) {
        var reasonsList = emptyList<PauseTaskList>()
        // A null or empty list falls back to an empty list, so the dialog always receives a
        // non-null list.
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
            // With an empty reason the dialog stays open and only the error alert appears. Nothing
            // is sent to the view model.
            if (pauseTaskDialog.getReason().isEmpty()) {
                alertDialog(view, getString(R.string.text_error_reason), R.drawable.ic_alert_warning)
            } else {
                pauseTaskDialog.dismiss()
                // The comment is kept in the fragment, and the request tag is set before the call
                // so both are in place when the pause result comes back.
                pauseComment = pauseTaskDialog.getReason()
                request = "DO_PAUSE_TASK"
                // The third argument is always null on this path. The selected reason may still be
                // null if no reason was picked.
                viewModel.pauseTask(request, task.idTask, null, selectedReason, pauseTaskDialog.getReason())
            }
        }

        pauseTaskDialog.negativeClickListener {
            pauseTaskDialog.dismiss()
        }

        // The pause dialog can only be closed through its buttons. The isShowing check below keeps
        // show from being called again on an open dialog.
        pauseTaskDialog.notCancelable()
        if(!pauseTaskDialog.isShowing)
        pauseTaskDialog.show()
    }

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

                // This follows the same rule as the subtask dialog. Only "p.m" with an hour other
                // than 12 adds twelve, so "03:15 p.m" becomes 15:15.
                if (amPm == "p.m" && hour != 12) {
                    hour += 12
                }

                viewModel.rescheduleTask(
                    task,
                    day,
                    month,
                    year,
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

    private fun offlineProgressDialog(view: View, text: String) {
        // Each call builds a new dialog and replaces the field, so only the latest one can be
        // dismissed through this reference.
        offlineAlertDialog = OfflineProgressDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(text)
            .positiveButton(true)
            .build(view.context)

        // The accept button starts disabled and the dialog cannot be cancelled, so the user cannot
        // close it until the button is enabled.
        offlineAlertDialog.disableAcceptButton()
        offlineAlertDialog.notCancelable()

        offlineAlertDialog.show()

        offlineAlertDialog.positiveClickListener {
            offlineAlertDialog.dismiss()
        }
    }

}
