/*
 * Builds the navigation actions that leave the assign screen: a plain action to the new-task
 * screen, and a dashboard action that carries type and id strings as arguments.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import smartservice.mx.fielderagent.R

class NewTaskAssignFragmentDirections private constructor() {
  /**
   * Private, so callers reach it only through the companion factory; as a data class, two
   * instances with equal type and id compare equal.
   */
  private data class ActionNewTaskAssignFragmentToMainDashboardFragment(
    val type: String? = "\"\"",
    val id: String? = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_newTaskAssignFragment_to_mainDashboardFragment

    /**
     * Packs both fields under the keys "type" and "id"; a null field is stored as a null entry.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("type", this.type)
      result.putString("id", this.id)
      return result
    }
  }

  companion object {
    fun actionNewTaskAssignFragmentToNewTaskFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_newTaskAssignFragment_to_newTaskFragment)

    fun actionNewTaskAssignFragmentToMainDashboardFragment(type: String? = "\"\"", id: String? =
      "\"\""): NavDirections = ActionNewTaskAssignFragmentToMainDashboardFragment(type, id)
  }
}
