/*
 * Rebuilds the task detail screen's arguments from a Bundle and rejects any bundle that lacks a
 * usable task. fromBundle checks, in order, that the "task" key exists, that Task is Parcelable or
 * Serializable, and that the stored value is not null. It throws at the first check that fails.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import smartservice.mx.fielderagent.model.task.Task

/**
 * The single required "task" argument of this screen, as declared in the navigation graph.
 */
data class TaskDetailFragmentArgs(
  val task: Task
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TaskDetailFragmentArgs {
      // Setting the class loader first lets the bundle unmarshal a parcelled Task using the
      // classes that define Task.
      bundle.classLoader = TaskDetailFragmentArgs::class.java.classLoader
      val __task : Task?
      if (bundle.containsKey("task")) {
        if (Parcelable::class.java.isAssignableFrom(Task::class.java) ||
            Serializable::class.java.isAssignableFrom(Task::class.java)) {
          // A value of some other type stored under "task" fails this cast with
          // ClassCastException, not with the explicit errors below.
          __task = bundle.get("task") as Task?
        } else {
          throw UnsupportedOperationException(Task::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__task == null) {
          throw IllegalArgumentException("Argument \"task\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"task\" is missing and does not have an android:defaultValue")
      }
      return TaskDetailFragmentArgs(__task)
    }
  }
}
