/*
 * Turns each way out of the active task screen into a NavDirections object. A companion factory
 * method builds a private data class that holds the arguments, and navigation reads the action id
 * and the Bundle from it. Arguments are written under the key names the destinations read, such as
 * task, taskId or idTask. A Task is stored as a Parcelable when its class implements Parcelable,
 * else as a Serializable, else building the Bundle throws. Since these are data classes, two
 * directions with equal arguments compare equal.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.task.Task

/**
 * The actions leaving the active task screen; each carries the arguments its destination declares
 * in the navigation graph.
 */
class ActiveTaskFragmentDirections private constructor() {
  /**
   * Holds the whole Task rather than its id. The Bundle is built only when getArguments is called,
   * so a Task of an unsupported type fails at navigation time, not when the direction is created.
   */
  private data class ActionActiveTaskFragmentToAssetsManagementFragment(
    val task: Task
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_activeTaskFragment_to_assetsManagementFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tried first, so a Task that implements both is stored with putParcelable.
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
   * origin defaults to 0 when the caller leaves it out. idTask and origin go in as a long and an
   * int, so the destination must read them with those types.
   */
  private data class ActionActiveTaskFragmentToCancelDialog2(
    val idTask: Long,
    val origin: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_activeTaskFragment_to_cancelDialog2

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("idTask", this.idTask)
      result.putInt("origin", this.origin)
      return result
    }
  }

  /**
   * Passes only the task id, as a long under taskId, unlike the actions that carry the whole Task.
   */
  private data class ActionActiveTaskFragmentToFormsFragment(
    val taskId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_activeTaskFragment_to_formsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("taskId", this.taskId)
      return result
    }
  }

  private data class ActionActiveTaskFragmentToInventoryFragment(
    val task: Task
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_activeTaskFragment_to_inventoryFragment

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
   * Both values may be null, and putString stores a null as it is.
   */
  private data class ActionActiveTaskFragmentToMainDashboardFragment(
    val type: String? = "\"\"",
    val id: String? = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_activeTaskFragment_to_mainDashboardFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("type", this.type)
      result.putString("id", this.id)
      return result
    }
  }

  /**
   * Carries the whole Task to the reset dialog, written to the Bundle the same way as the other
   * Task actions.
   */
  private data class ActionActiveTaskFragmentToResetDialog2(
    val task: Task
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_activeTaskFragment_to_resetDialog2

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

  private data class ActionActiveTaskFragmentToTaskDetailFragment(
    val task: Task
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_activeTaskFragment_to_taskDetailFragment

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
   * Same shape as the forms action: only taskId, as a long.
   */
  private data class ActionActiveTaskFragmentToTaskPicturesFragment(
    val taskId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_activeTaskFragment_to_taskPicturesFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("taskId", this.taskId)
      return result
    }
  }

  /**
   * The only way to build these directions, since the outer constructor and the action classes are
   * private.
   */
  companion object {
    fun actionActiveTaskFragmentToAssetsManagementFragment(task: Task): NavDirections =
      ActionActiveTaskFragmentToAssetsManagementFragment(task)

    /**
     * The default for origin matches the data class default, so calls with and without it build
     * equal objects.
     */
    fun actionActiveTaskFragmentToCancelDialog2(idTask: Long, origin: Int = 0): NavDirections =
      ActionActiveTaskFragmentToCancelDialog2(idTask, origin)

    fun actionActiveTaskFragmentToFormsFragment(taskId: Long): NavDirections =
      ActionActiveTaskFragmentToFormsFragment(taskId)

    fun actionActiveTaskFragmentToInventoryFragment(task: Task): NavDirections =
      ActionActiveTaskFragmentToInventoryFragment(task)

    fun actionActiveTaskFragmentToMainDashboardFragment(type: String? = "\"\"", id: String? = "\"\""): NavDirections =
      ActionActiveTaskFragmentToMainDashboardFragment(type, id)

    fun actionActiveTaskFragmentToResetDialog2(task: Task): NavDirections =
      ActionActiveTaskFragmentToResetDialog2(task)

    fun actionActiveTaskFragmentToTaskDetailFragment(task: Task): NavDirections =
      ActionActiveTaskFragmentToTaskDetailFragment(task)

    fun actionActiveTaskFragmentToTaskPicturesFragment(taskId: Long): NavDirections =
      ActionActiveTaskFragmentToTaskPicturesFragment(taskId)
  }
}
