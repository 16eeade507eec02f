/*
 * Builds navigation directions for the two actions that leave the tasks screen. Each action
 * carries one Task under the "task" argument key. Callers use the companion factories, and the
 * private data classes supply the action id and pack the argument. Because they are data classes,
 * two directions with equal tasks compare equal.
 */
package smartservice.mx.fielderagent.ui.home.task

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.task.Task

class TasksFragmentDirections private constructor() {
    private data class ActionTasksFragmentToTaskDetailFragment(val task: Task) : NavDirections {
        override fun getActionId(): Int = R.id.action_tasksFragment_to_taskDetailFragment

        /**
         * Each cast is reached only after isAssignableFrom has confirmed that Task implements the
         * target interface.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Checked at runtime on the Task class: Parcelable wins, Serializable is the fallback.
            // If Task implements neither, building the arguments throws
            // UnsupportedOperationException, at navigation time rather than construction time.
            if (Parcelable::class.java.isAssignableFrom(Task::class.java)) {
                result.putParcelable("task", this.task as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Task::class.java)) {
                result.putSerializable("task", this.task as Serializable)
            } else {
                throw UnsupportedOperationException(Task::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Same packing rules as the detail action, but targets the active-task destination.
     */
    private data class ActionTasksFragmentToActiveTaskFragment(val task: Task) : NavDirections {
        override fun getActionId(): Int = R.id.action_tasksFragment_to_activeTaskFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Task::class.java)) {
                result.putParcelable("task", this.task as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Task::class.java)) {
                result.putSerializable("task", this.task as Serializable)
            } else {
                throw UnsupportedOperationException(Task::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * The only way to create either action, since the constructors of the outer and nested classes
     * are private.
     */
    companion object {
        fun actionTasksFragmentToTaskDetailFragment(task: Task): NavDirections =
            ActionTasksFragmentToTaskDetailFragment(task)

        fun actionTasksFragmentToActiveTaskFragment(task: Task): NavDirections =
            ActionTasksFragmentToActiveTaskFragment(task)
    }
}
