/*
 * Builds the navigation action from the forms screen to the share screen, packing the chosen Task
 * into the argument Bundle under the key "task". Callers use the companion factory, which hides
 * the private action class and returns it as a plain NavDirections.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.task.Task

class FormsFragmentDirections private constructor() {
  private data class ActionFormsFragmentToShareFormsFragment(
    val task: Task
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_formsFragment_to_shareFormsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs against the Task class at runtime, with Parcelable tried before
        // Serializable; a Task implementing neither makes getArguments throw when the arguments
        // are read, not when the action is created.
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

  companion object {
    fun actionFormsFragmentToShareFormsFragment(task: Task): NavDirections =
        ActionFormsFragmentToShareFormsFragment(task)
  }
}
