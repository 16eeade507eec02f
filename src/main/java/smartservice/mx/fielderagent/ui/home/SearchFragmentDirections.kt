/*
 * Builds the navigation actions that leave the search screen for route, task and group screens,
 * each as a NavDirections object. Each private data class pairs one action id with a Bundle that
 * holds its single argument. Because those classes and the outer constructor are private, the
 * companion's factory functions are the only way to create them. Each getArguments call builds a
 * new Bundle, choosing Parcelable or Serializable storage by checking the argument's declared
 * class at runtime, and throws if neither applies.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.task.Task

class SearchFragmentDirections private constructor() {
  private data class ActionSearchFragmentToRouteDetailFragment(
    val route: Route
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_routeDetailFragment

    /**
     * Parcelable is checked first, so a Route that implements both interfaces is stored with
     * putParcelable, under the key "route".
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
        result.putParcelable("route", this.route as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
        result.putSerializable("route", this.route as Serializable)
      } else {
        // This is thrown only when getArguments runs, not when the action is created, and only if
        // Route implements neither interface.
        throw UnsupportedOperationException(Route::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionSearchFragmentToActiveRouteFragment(
    val route: Route
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_activeRouteFragment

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

  private data class ActionSearchFragmentToActiveTaskFragment(
    val task: Task
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_activeTaskFragment

    /**
     * Same choice as for routes, under the key "task". Both task actions share this key and differ
     * only in their action id.
     */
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

  private data class ActionSearchFragmentToTaskDetailFragment(
    val task: Task
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_taskDetailFragment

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

  private data class ActionSearchFragmentToGroupDetailFragment(
    val idGroup: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_groupDetailFragment

    /**
     * A Long goes straight in with putLong, so this action needs no type check and has no
     * exception path. The group is passed by its id rather than as an object.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("idGroup", this.idGroup)
      return result
    }
  }

  /**
   * The factories return the NavDirections interface. Since the actions are data classes, two
   * actions built from equal arguments compare equal.
   */
  companion object {
    fun actionSearchFragmentToRouteDetailFragment(route: Route): NavDirections =
        ActionSearchFragmentToRouteDetailFragment(route)

    fun actionSearchFragmentToActiveRouteFragment(route: Route): NavDirections =
        ActionSearchFragmentToActiveRouteFragment(route)

    fun actionSearchFragmentToActiveTaskFragment(task: Task): NavDirections =
        ActionSearchFragmentToActiveTaskFragment(task)

    fun actionSearchFragmentToTaskDetailFragment(task: Task): NavDirections =
        ActionSearchFragmentToTaskDetailFragment(task)

    fun actionSearchFragmentToGroupDetailFragment(idGroup: Long): NavDirections =
        ActionSearchFragmentToGroupDetailFragment(idGroup)
  }
}
