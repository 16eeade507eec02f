/*
 * Builds the NavDirections for each action that leaves the task detail screen, each pairing an
 * action id with a Bundle of arguments. The companion functions are the only way in; they return
 * private data classes seen only as NavDirections, and navigation later calls getActionId() and
 * getArguments() on them. Three actions carry a whole Task under "task", two carry a long under
 * "taskId", and the cancel dialog action carries "idTask" plus an int "origin". Because these are
 * data classes, directions with equal arguments are equal.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.task.Task

/**
 * The actions leaving the task detail screen; each carries the arguments its destination declares
 * in the navigation graph.
 */
class TaskDetailFragmentDirections private constructor() {
  private data class ActionTaskDetailFragmentToActiveTaskFragment(
    val task: Task
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_taskDetailFragment_to_activeTaskFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The branch depends on the Task class, not the instance, so every call takes the same one;
      // Parcelable is preferred if Task implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(Task::class.java)) {
        result.putParcelable("task", this.task as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Task::class.java)) {
        result.putSerializable("task", this.task as Serializable)
      } else {
        // Thrown only when Task implements neither interface, and only once the arguments are
        // built, since creating the direction checks nothing.
        throw UnsupportedOperationException(Task::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionTaskDetailFragmentToAssetsManagementFragment(
    val task: Task
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_taskDetailFragment_to_assetsManagementFragment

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
   * This action's id key is "idTask", not "taskId" as in the forms and pictures actions, so the
   * two must not be swapped.
   */
  private data class ActionTaskDetailFragmentToCancelDialog2(
    val idTask: Long,
    val origin: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_taskDetailFragment_to_cancelDialog2

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("idTask", this.idTask)
      // origin is always written, even when the caller relies on the default; for example,
      // actionTaskDetailFragmentToCancelDialog2(42) yields idTask = 42 and origin = 0.
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionTaskDetailFragmentToFormsFragment(
    val taskId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_taskDetailFragment_to_formsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("taskId", this.taskId)
      return result
    }
  }

  private data class ActionTaskDetailFragmentToInventoryFragment(
    val task: Task
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_taskDetailFragment_to_inventoryFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Uses the same type selection as the other Task-carrying actions.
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

  private data class ActionTaskDetailFragmentToTaskPicturesFragment(
    val taskId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_taskDetailFragment_to_taskPicturesFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // A primitive long needs no type check, so this builder cannot throw.
      result.putLong("taskId", this.taskId)
      return result
    }
  }

  companion object {
    fun actionTaskDetailFragmentToActiveTaskFragment(task: Task): NavDirections =
      ActionTaskDetailFragmentToActiveTaskFragment(task)

    fun actionTaskDetailFragmentToAssetsManagementFragment(task: Task): NavDirections =
      ActionTaskDetailFragmentToAssetsManagementFragment(task)

    /**
     * Kotlin default arguments are not seen by Java callers without overloads, so Java code must
     * pass origin explicitly.
     */
    fun actionTaskDetailFragmentToCancelDialog2(idTask: Long, origin: Int = 0): NavDirections =
      ActionTaskDetailFragmentToCancelDialog2(idTask, origin)

    fun actionTaskDetailFragmentToFormsFragment(taskId: Long): NavDirections =
      ActionTaskDetailFragmentToFormsFragment(taskId)

    fun actionTaskDetailFragmentToInventoryFragment(task: Task): NavDirections =
      ActionTaskDetailFragmentToInventoryFragment(task)

    fun actionTaskDetailFragmentToTaskPicturesFragment(taskId: Long): NavDirections =
      ActionTaskDetailFragmentToTaskPicturesFragment(taskId)
  }
}
