/*
 * Packages a Task as navigation directions from the cancel dialog to the task detail screen.
 * Callers can get the directions only through the companion factory, because both the outer
 * constructor and the inner class are private.
 */
package smartservice.mx.fielderagent.ui.home.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.task.Task

class CancelDialogDirections private constructor() {
    private data class ActionCancelDialogToTaskDetailFragment(val task: Task) : NavDirections {
        override fun getActionId(): Int = R.id.action_cancelDialog_to_taskDetailFragment
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check runs on the declared Task class, not the instance. The task goes under
                // the key "task" as a Parcelable when it can, and otherwise as a Serializable. If
                // Task is neither, getArguments throws.
                if (Parcelable::class.java.isAssignableFrom(Task::class.java)) {
                    result.putParcelable("task", this.task as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Task::class.java)) {
                    result.putSerializable("task", this.task as Serializable)
                } else {
                    throw UnsupportedOperationException(Task::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionCancelDialogToTaskDetailFragment(task: Task): NavDirections = ActionCancelDialogToTaskDetailFragment(task)
    }
}
