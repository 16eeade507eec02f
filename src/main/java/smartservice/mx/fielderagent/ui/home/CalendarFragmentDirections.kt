/*
 * Builds navigation requests that leave the calendar screen for one of five destinations, each
 * carrying the selected task, route or group id. The companion's factories wrap the argument in a
 * private data class that pairs a fixed action id with a Bundle built on each getArguments call.
 * Tasks go under the key "task", routes under "route" and group ids under "idGroup".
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
 * The private constructor allows no instances, so only the companion factories are used.
 */
class CalendarFragmentDirections private constructor() {

    /**
     * Each factory returns the NavDirections interface, hiding which private class was built.
     */
    companion object {
        fun actionCalendarFragmentToTaskDetailFragment(task: Task): NavDirections {
            return ActionCalendarFragmentToTaskDetailFragment(task)
        }

        fun actionCalendarFragmentToActiveTaskFragment(task: Task): NavDirections {
            return ActionCalendarFragmentToActiveTaskFragment(task)
        }

        fun actionCalendarFragmentToGroupDetailFragment(idGroup: Long): NavDirections {
            return ActionCalendarFragmentToGroupDetailFragment(idGroup)
        }

        fun actionCalendarFragmentToActiveRouteFragment(route: Route): NavDirections {
            return ActionCalendarFragmentToActiveRouteFragment(route)
        }

        fun actionCalendarFragmentToRouteDetailFragment(route: Route): NavDirections {
            return ActionCalendarFragmentToRouteDetailFragment(route)
        }
    }

    /**
     * As a data class, two directions holding equal tasks compare equal and share a hash code.
     */
    private data class ActionCalendarFragmentToTaskDetailFragment(val task: Task) : NavDirections {
        override fun getActionId(): Int = R.id.action_calendarFragment_to_taskDetailFragment

        override fun getArguments(): Bundle {
            // A new Bundle is made on every call, so changing a returned Bundle never alters later
            // ones.
            val result = Bundle()
            // The test is on the declared Task class, not on the runtime object, so every call
            // takes the same branch. Parcelable is checked first, so a class implementing both
            // interfaces is stored as a parcelable. The cast then cannot fail.
            if (Parcelable::class.java.isAssignableFrom(Task::class.java)) {
                result.putParcelable("task", this.task as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Task::class.java)) {
                result.putSerializable("task", this.task as Serializable)
            } else {
                // This error surfaces only when the arguments are read, not when the direction is
                // created.
                throw UnsupportedOperationException(Task::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionCalendarFragmentToActiveTaskFragment(val task: Task) : NavDirections {
        override fun getActionId(): Int = R.id.action_calendarFragment_to_activeTaskFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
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

    /**
     * A primitive long needs no type test, so this class never throws.
     */
    private data class ActionCalendarFragmentToGroupDetailFragment(val idGroup: Long) : NavDirections {
        override fun getActionId(): Int = R.id.action_calendarFragment_to_groupDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key must match the argument name the receiving destination reads. For example,
            // idGroup 42 is stored as "idGroup" → 42L.
            result.putLong("idGroup", this.idGroup)
            return result
        }
    }

    private data class ActionCalendarFragmentToActiveRouteFragment(val route: Route) : NavDirections {
        override fun getActionId(): Int = R.id.action_calendarFragment_to_activeRouteFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The route follows the same Parcelable-then-Serializable order as the task actions,
            // under the key "route".
            if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
                result.putParcelable("route", this.route as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
                result.putSerializable("route", this.route as Serializable)
            } else {
                throw UnsupportedOperationException(Route::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * This class differs from the active-route action only in its action id, so the same route can
     * open either screen.
     */
    private data class ActionCalendarFragmentToRouteDetailFragment(val route: Route) : NavDirections {
        override fun getActionId(): Int = R.id.action_calendarFragment_to_routeDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
                result.putParcelable("route", this.route as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
                result.putSerializable("route", this.route as Serializable)
            } else {
                throw UnsupportedOperationException(Route::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
