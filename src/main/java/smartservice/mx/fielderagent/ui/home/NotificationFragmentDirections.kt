/*
 * Provides the navigation actions that lead from the notification list to route, task and group
 * screens. Callers use only the companion functions, which wrap their argument in a private data
 * class implementing NavDirections. The Navigation library later reads the action ID and calls
 * getArguments to build the destination's Bundle. The private constructor means the outer class is
 * never instantiated.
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
 * The actions leaving the notification list; each carries the arguments its destination declares
 * in the navigation graph.
 */
class NotificationFragmentDirections private constructor() {
  /**
   * As a data class, its equality and hashCode follow the route value, so two actions built from
   * equal routes are equal.
   */
  private data class ActionNotificationFragmentToActiveRouteFragment(
    val route: Route
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_notificationFragment_to_activeRouteFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check looks at the declared class Route, not the instance, so every route takes the
      // same branch. If Route is both Parcelable and Serializable, the Parcelable branch wins.
      // "route" is the key under which the destination reads the argument.
      if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
        result.putParcelable("route", this.route as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
        result.putSerializable("route", this.route as Serializable)
      } else {
        // Reached only when Route is neither Parcelable nor Serializable, and only when
        // getArguments runs at navigation time, not when the action is created.
        throw UnsupportedOperationException(Route::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionNotificationFragmentToActiveTaskFragment(
    val task: Task
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_notificationFragment_to_activeTaskFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Task follows the same rule as Route above and is stored under the key "task".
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

  private data class ActionNotificationFragmentToGroupDetailFragment(
    val idGroup: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_notificationFragment_to_groupDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // A primitive Long needs no type check and cannot be null; for example, idGroup 42 becomes
      // the Long entry "idGroup" = 42.
      result.putLong("idGroup", this.idGroup)
      return result
    }
  }

  private data class ActionNotificationFragmentToRouteDetailFragment(
    val route: Route
  ) : NavDirections {
    /**
     * Uses the same "route" key and encoding as the active-route action; only the action ID
     * differs.
     */
    override fun getActionId(): Int = R.id.action_notificationFragment_to_routeDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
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

  private data class ActionNotificationFragmentToTaskDetailFragment(
    val task: Task
  ) : NavDirections {
    /**
     * Encodes its argument the same way as the active-task action, under a different action ID.
     */
    override fun getActionId(): Int = R.id.action_notificationFragment_to_taskDetailFragment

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
   * These functions are the only public way to build the actions. Each returns the interface type,
   * so callers cannot see the concrete class or call its copy().
   */
  companion object {
    fun actionNotificationFragmentToActiveRouteFragment(route: Route): NavDirections =
      ActionNotificationFragmentToActiveRouteFragment(route)

    fun actionNotificationFragmentToActiveTaskFragment(task: Task): NavDirections =
      ActionNotificationFragmentToActiveTaskFragment(task)

    fun actionNotificationFragmentToGroupDetailFragment(idGroup: Long): NavDirections =
      ActionNotificationFragmentToGroupDetailFragment(idGroup)

    fun actionNotificationFragmentToRouteDetailFragment(route: Route): NavDirections =
      ActionNotificationFragmentToRouteDetailFragment(route)

    fun actionNotificationFragmentToTaskDetailFragment(task: Task): NavDirections =
      ActionNotificationFragmentToTaskDetailFragment(task)
  }
}
