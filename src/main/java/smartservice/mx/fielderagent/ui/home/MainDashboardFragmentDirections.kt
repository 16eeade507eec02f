/*
 * Builds the navigation directions for leaving the main dashboard. Each factory in the companion
 * object returns a NavDirections that pairs an R.id action with a Bundle of arguments. Actions
 * without arguments use ActionOnlyNavDirections. Actions that carry a Task, a Route, a group id or
 * two lists use private data classes, whose getArguments packs the values under fixed keys that
 * the receiving destination must read back. NavController.navigate reads getActionId and
 * getArguments from the result, and the private constructor leaves the companion as the only way
 * in.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.task.Task

class MainDashboardFragmentDirections private constructor() {
  /**
   * Carries one Task to the task detail destination. As a data class, two instances holding equal
   * tasks compare equal.
   */
  private data class ActionMainDashboardFragmentToTaskDetailFragment2(
    val task: Task
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mainDashboardFragment_to_taskDetailFragment2

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs on the Task class, not on the instance, so every call takes the same
        // branch. Parcelable is tried first, so a type that implements both interfaces is stored
        // with putParcelable. If Task implements neither, every call throws
        // UnsupportedOperationException.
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
   * Builds the same "task" argument as the task detail action; only the action id differs, so both
   * destinations read the task under one key.
   */
  private data class ActionMainDashboardFragmentToActiveTaskFragment(
    val task: Task
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mainDashboardFragment_to_activeTaskFragment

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
   * Puts the Route under the key "route", with the same class-level Parcelable-then-Serializable
   * choice as the Task actions.
   */
  private data class ActionMainDashboardFragmentToRouteDetailFragment(
    val route: Route
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_mainDashboardFragment_to_routeDetailFragment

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


  /**
   * Builds the same "route" argument as the route detail action, but for the active route
   * destination.
   */
  private data class ActionMainDashboardFragmentToActiveRouteFragment(
    val route: Route
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_mainDashboardFragment_to_activeRouteFragment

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


  private data class ActionMainDashboardFragmentToGroupDetailFragment(
    val idGroup: Long
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_mainDashboardFragment_to_groupDetailFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // idGroup is a primitive Long, so no type check is needed; any value, including 0 or a
        // negative id, is stored as given.
        result.putLong("idGroup", this.idGroup)
        return result
      }
  }


  /**
   * Equality and hashCode for a data class compare array references, not contents. Two instances
   * built from distinct arrays with the same items are therefore unequal.
   */
  private data class ActionMainDashboardFragmentToCongratulationFragment(
    val congratulationListText: Array<String>,
    val congratulationListId: IntArray
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_mainDashboardFragment_to_congratulationFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The two arrays are stored under separate keys, and nothing here checks that they have
        // the same length; an empty array is stored as given.
        result.putStringArray("congratulationListText", this.congratulationListText)
        result.putIntArray("congratulationListId", this.congratulationListId)
        return result
      }
  }


  /**
   * Each argument-free factory returns a new ActionOnlyNavDirections, whose arguments Bundle is
   * empty.
   */
  companion object {
    fun actionMainDashboardFragmentToOffDutyDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainDashboardFragment_to_offDutyDialog)

    fun actionMainDashboardFragmentToTaskDetailFragment2(task: Task): NavDirections =
        ActionMainDashboardFragmentToTaskDetailFragment2(task)

    fun actionMainDashboardFragmentToProfileFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainDashboardFragment_to_profileFragment2)

    fun actionMainDashboardFragmentToActiveTaskFragment(task: Task): NavDirections =
        ActionMainDashboardFragmentToActiveTaskFragment(task)

    fun actionMainDashboardFragmentToRouteDetailFragment(route: Route): NavDirections =
        ActionMainDashboardFragmentToRouteDetailFragment(route)

    fun actionMainDashboardFragmentToActiveRouteFragment(route: Route): NavDirections =
        ActionMainDashboardFragmentToActiveRouteFragment(route)

    fun actionMainDashboardFragmentToGroupDetailFragment(idGroup: Long): NavDirections =
        ActionMainDashboardFragmentToGroupDetailFragment(idGroup)

    fun actionMainDashboardFragmentToCalendarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainDashboardFragment_to_calendarFragment)

    fun actionMainDashboardFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainDashboardFragment_to_searchFragment)

    fun actionMainDashboardFragmentToNewTaskFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainDashboardFragment_to_newTaskFragment)

    /**
     * For example, passing arrayOf("a", "b") and intArrayOf(1, 2) yields a Bundle holding those
     * two arrays under the "congratulationListText" and "congratulationListId" keys.
     */
    fun actionMainDashboardFragmentToCongratulationFragment(
      congratulationListText: Array<String>,
      congratulationListId: IntArray
    ): NavDirections = ActionMainDashboardFragmentToCongratulationFragment(
        congratulationListText,
        congratulationListId
        )

    fun actionMainDashboardFragmentToNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainDashboardFragment_to_notificationFragment)
  }
}
