/*
 * Turns each navigation action from the simple task screen into a NavDirections value that pairs
 * an action id with a Bundle of arguments. Callers go through the companion functions, which
 * return private data classes typed only as NavDirections; navigation then reads getActionId() and
 * getArguments() to reach the target. Two actions carry a whole Task under the key "task", and two
 * carry only a task id as a long under "taskId". Because these are data classes, two directions
 * with equal arguments compare equal.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.task.Task

/**
 * The actions leaving the simple (group) task screen; each carries the arguments its destination
 * declares in the navigation graph.
 */
class SimpleTaskFragmentDirections private constructor() {
  private data class ActionSimpleTaskFragmentToAssetsManagementFragment(
    val task: Task
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_simpleTaskFragment_to_assetsManagementFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The test is on the Task class, not on the instance, so every call takes the same branch;
      // Parcelable wins if Task implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(Task::class.java)) {
        result.putParcelable("task", this.task as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Task::class.java)) {
        result.putSerializable("task", this.task as Serializable)
      } else {
        // Reached only if Task implements neither interface, and only when the arguments are
        // built, not when the direction is created.
        throw UnsupportedOperationException(Task::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionSimpleTaskFragmentToFormsFragment(
    val taskId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_simpleTaskFragment_to_formsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // A primitive long needs no type check, so building this bundle can never throw.
      result.putLong("taskId", this.taskId)
      return result
    }
  }

  private data class ActionSimpleTaskFragmentToInventoryFragment(
    val task: Task
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_simpleTaskFragment_to_inventoryFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Task::class.java)) {
        // Uses the same selection as the assets action: Parcelable first, then Serializable,
        // otherwise an exception.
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

  private data class ActionSimpleTaskFragmentToTaskPicturesFragment(
    val taskId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_simpleTaskFragment_to_taskPicturesFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("taskId", this.taskId)
      return result
    }
  }

  companion object {
    /**
     * Creating the direction does no validation; an unsupported Task type is detected only when
     * getArguments() runs.
     */
    fun actionSimpleTaskFragmentToAssetsManagementFragment(task: Task): NavDirections =
      ActionSimpleTaskFragmentToAssetsManagementFragment(task)

    fun actionSimpleTaskFragmentToFormsFragment(taskId: Long): NavDirections =
      ActionSimpleTaskFragmentToFormsFragment(taskId)

    fun actionSimpleTaskFragmentToInventoryFragment(task: Task): NavDirections =
      ActionSimpleTaskFragmentToInventoryFragment(task)

    fun actionSimpleTaskFragmentToTaskPicturesFragment(taskId: Long): NavDirections =
      ActionSimpleTaskFragmentToTaskPicturesFragment(taskId)
  }
}
