/*
 * Builds the navigation action from the groups screen to the group detail screen, passing the
 * group id as a Long argument.
 */
package smartservice.mx.fielderagent.ui.home.groups

import android.os.Bundle
import androidx.navigation.NavDirections
import smartservice.mx.fielderagent.R

class GroupsFragmentDirections private constructor() {
  private data class ActionGroupsFragmentToGroupDetailFragment(
    val idGroup: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_groupsFragment_to_groupDetailFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The detail screen must read the argument under this same "idGroup" key.
        result.putLong("idGroup", this.idGroup)
        return result
      }
  }

  companion object {
    fun actionGroupsFragmentToGroupDetailFragment(idGroup: Long): NavDirections =
        ActionGroupsFragmentToGroupDetailFragment(idGroup)
  }
}
