/*
 * Builds the navigation requests for each action that leaves the active-route screen. Each private
 * data class pairs one fixed action id with a Bundle holding its single argument. Callers reach
 * these classes only through companion factories, which return them typed as NavDirections. Route
 * and Task objects are written as Parcelable when the class implements it, else as Serializable.
 * Otherwise getArguments throws UnsupportedOperationException, so the failure appears when the
 * Bundle is built, not when the direction is created. Long ids go in with putLong. Because these
 * are data classes, two directions with equal arguments compare equal.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.task.Task

/**
 * The private constructor leaves the companion factories as the only way in.
 */
public class ActiveRouteFragmentDirections private constructor() {
  private data class ActionActiveRouteFragmentToRouteDetailFragment(
    public val route: Route
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_activeRouteFragment_to_routeDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The test is on the Route class, so every call takes the same branch whatever the
        // instance.
        if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
          result.putParcelable("route", this.route as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
          result.putSerializable("route", this.route as Serializable)
        } else {
          throw UnsupportedOperationException(Route::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionActiveRouteFragmentToAssetsManagementFragment(
    public val task: Task
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_activeRouteFragment_to_assetsManagementFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Uses the same Parcelable-before-Serializable order as for Route, under the key "task".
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

  private data class ActionActiveRouteFragmentToFormsFragment(
    public val taskId: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_activeRouteFragment_to_formsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // A primitive Long needs no type test and cannot be null.
        result.putLong("taskId", this.taskId)
        return result
      }
  }

  /**
   * Carries the same Task argument and key as the assets action and differs only in its action id.
   */
  private data class ActionActiveRouteFragmentToInventoryFragment(
    public val task: Task
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_activeRouteFragment_to_inventoryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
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

  private data class ActionActiveRouteFragmentToCancelTaskRouteDialog(
    public val idTask: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_activeRouteFragment_to_cancelTaskRouteDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // This action uses the key "idTask", unlike "taskId" in the forms and pictures actions, so
        // the receiving side must read this exact name.
        result.putLong("idTask", this.idTask)
        return result
      }
  }

  private data class ActionActiveRouteFragmentToTaskPicturesFragment(
    public val taskId: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_activeRouteFragment_to_taskPicturesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Uses the same key and type as the forms action, so one id value can be passed to either.
        result.putLong("taskId", this.taskId)
        return result
      }
  }

  public companion object {
    /**
     * Each factory only wraps its argument, and nothing is checked until getArguments is called.
     */
    public fun actionActiveRouteFragmentToRouteDetailFragment(route: Route): NavDirections =
        ActionActiveRouteFragmentToRouteDetailFragment(route)

    public fun actionActiveRouteFragmentToAssetsManagementFragment(task: Task): NavDirections =
        ActionActiveRouteFragmentToAssetsManagementFragment(task)

    public fun actionActiveRouteFragmentToFormsFragment(taskId: Long): NavDirections =
        ActionActiveRouteFragmentToFormsFragment(taskId)

    public fun actionActiveRouteFragmentToInventoryFragment(task: Task): NavDirections =
        ActionActiveRouteFragmentToInventoryFragment(task)

    public fun actionActiveRouteFragmentToCancelTaskRouteDialog(idTask: Long): NavDirections =
        ActionActiveRouteFragmentToCancelTaskRouteDialog(idTask)

    public fun actionActiveRouteFragmentToTaskPicturesFragment(taskId: Long): NavDirections =
        ActionActiveRouteFragmentToTaskPicturesFragment(taskId)
  }
}
