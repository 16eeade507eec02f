/*
 * Builds the navigation directions for leaving the new-task screen. Three destinations take no
 * arguments and use a plain action. The spinner dialog carries a text and an account-task id,
 * packed into a Bundle.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import smartservice.mx.fielderagent.R

/**
 * With a private constructor, directions are only obtained through the companion factories.
 */
class NewTaskFragmentDirections private constructor() {
  private data class ActionNewTaskFragmentToSpinnerDialog(
    val text: String,
    val idAccountTask: Long = 0L
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_newTaskFragment_to_spinnerDialog

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The Bundle keys repeat the property names, and a receiver must read these exact strings.
      result.putString("text", this.text)
      result.putLong("idAccountTask", this.idAccountTask)
      return result
    }
  }

  companion object {
    fun actionNewTaskFragmentToNewTaskAssignFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newTaskFragment_to_newTaskAssignFragment)

    /**
     * If the caller omits idAccountTask it is 0, so actionNewTaskFragmentToSpinnerDialog("x")
     * sends text "x" and idAccountTask 0.
     */
    fun actionNewTaskFragmentToSpinnerDialog(text: String, idAccountTask: Long = 0L): NavDirections =
        ActionNewTaskFragmentToSpinnerDialog(text, idAccountTask)

    fun actionNewTaskFragmentToNewClientFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newTaskFragment_to_newClientFragment)

    fun actionNewTaskFragmentToNewBranchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newTaskFragment_to_newBranchFragment)
  }
}
