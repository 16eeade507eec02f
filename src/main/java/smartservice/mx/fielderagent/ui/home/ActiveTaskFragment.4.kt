package smartservice.mx.fielderagent.ui.home

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.task.Task

class ActiveTaskFragment : Fragment(), Injectable, OnMapReadyCallback, GoogleMap.OnMapClickListener {

    private lateinit var  mMap: GoogleMap

    private lateinit var viewModel: ActiveTaskViewModel

    private fun setDataInit(task: Task, v : View){
        requireView().findViewById<TextView>(R.id.tv_id).text = task.idCustom.toString()

        if(task.folio.isNullOrEmpty().not()){
            requireView().findViewById<TextView>(R.id.tv_folio).text = v.context.getString(R.string.folio_holder, task.folio)
        } else {
            requireView().findViewById<TextView>(R.id.tv_folio).text = v.context.getString(R.string.no_folio_holder)
        }
        // Indexes R.array.status by the raw status code, so the array needs an entry at every code
        // in use; this screen handles codes up to 15, so it needs at least 16 entries or this
        // throws.
        requireView().findViewById<TextView>(R.id.tv_status).text = v.context.resources.getStringArray(R.array.status)[task.status]
        if (task.taskTypeInfo == null) {
            // Remote tasks show the remote label whatever their serviceType and hide the reset
            // icon. Nothing here makes it visible again for other tasks.
            if (task.remoteTask) {
                requireView().findViewById<TextView>(R.id.tv_type).text  = v.context.getString(R.string.text_remote)
                requireView().findViewById<ImageView>(R.id.iv_reset).visibility=View.GONE
            } else {
                // Codes 0 to 4 index R.array.type directly. Any larger code with no taskTypeInfo
                // falls back to entry 0, so R.array.type needs at least five entries.
                if (task.serviceType < 5) {
                    requireView().findViewById<TextView>(R.id.tv_type).text  =  v.context.resources.getStringArray(R.array.type)[task.serviceType]
                } else {
                    requireView().findViewById<TextView>(R.id.tv_type).text =  v.context.resources.getStringArray(R.array.type)[0]
                }
            }
        } else {
            // When taskTypeInfo is present, a code below 5 still takes the built-in label, and
            // only codes 5 and up show taskTypeInfo's own name.
            if (task.serviceType < 5) {
                requireView().findViewById<TextView>(R.id.tv_type).text  =  v.context.resources.getStringArray(R.array.type)[task.serviceType]
            } else {
               requireView().findViewById<TextView>(R.id.tv_type).text=task.taskTypeInfo!!.name
            }
        }

        requireView().findViewById<TextView>(R.id.tv_address).text  = task.startLocation.address
        // With no startTimeFormatted the schedule view keeps whatever visibility and text it had
        // before. Unlike the date rows below, it is never set to GONE.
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
        // A severity other than 1, 2 or 3 leaves the priority text and color as they were.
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

        // Status codes with no branch, such as 0, leave the line background unchanged.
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
        // Runs last because finished tasks (status 2) navigate away from inside statusButtons,
        // after the fields above are filled.
        statusButtons(task)

    }

    /**
     * Hides every action control first, so each status branch only turns on what that status
     * allows. Any status without a branch ends with all six controls hidden.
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
            5 -> {
                requireView().findViewById<Button>(R.id.b_start).visibility = View.GONE
                // The third argument is a permission number checked under "tasks". On this screen,
                // 3 controls pause, 1 controls cancel, 6 controls changing the task type and 7
                // controls creating a subtask.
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
                // Either the account-wide preference or the role permission is enough to show the
                // control.
                if (appSharedPreferences.getSharedPreferenceBool("allowAgentToChangeTypeTasks") || roleValidation.validateRoles(appSharedPreferences, "tasks", 6)) {
                    requireView().findViewById<ImageView>(R.id.iv_edit_task_type).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.iv_edit_task_type).visibility = View.GONE
                }
                // No else branch is needed here: the subtask button was already hidden at the top
                // of this method.
                if (appSharedPreferences.getSharedPreferenceBool("allowAgentToDuplicateTasks") || roleValidation.validateRoles(appSharedPreferences, "tasks", 7)) {
                    requireView().findViewById<ImageButton>(R.id.ib_create_subtask).visibility = View.VISIBLE
                }
                // Going GONE then straight back to VISIBLE leaves the layout visible either way;
                // the only visible result is that it is always visible.
                requireView().findViewById<ConstraintLayout>(R.id.constraint_layout).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.constraint_layout).visibility = View.VISIBLE

            }

            // While paused, only resume, and possibly subtask creation, stay available. The whole
            // buttons layout is hidden.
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

            // A finished task does not stay on this screen. finishTask runs before navigating, and
            // the same task is handed to the detail screen as the navigation argument.
            2 -> {
                viewModel.finishTask()
                val direction =
                    ActiveTaskFragmentDirections.actionActiveTaskFragmentToTaskDetailFragment(
                        task
                    )
                findNavController().navigate(direction)
            }

            // Once arrived, the agent can start work or cancel the execution. Rescheduling depends
            // only on the preference, with no role check.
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

            // On the way, only arrive and, with permission 1, cancel are offered.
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
     * Adds a clickable but non-checkable chip with a "#" prefix, so "urgent" shows as "#urgent".
     * The childCount and isActivated reads after addView have no effect.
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

}
