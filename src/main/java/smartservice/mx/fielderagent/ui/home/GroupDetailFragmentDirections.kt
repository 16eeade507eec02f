/*
 * Builds the two navigation actions leaving the group detail screen. One goes to the single-task
 * screen and carries the group's custom id, the chosen Task, the group name and the group status.
 * The other goes to the cancel-group bottom sheet and carries the group id and an optional
 * location. Each action is a private data class reached only through a companion factory that
 * returns NavDirections. Its getArguments packs the fields into a fresh Bundle under keys matching
 * the property names.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.task.Task

class GroupDetailFragmentDirections private constructor() {
  private data class ActionGroupDetailFragmentToSimpleTaskFragment(
    val idCustomGroup: String,
    val task: Task,
    val groupName: String,
    val groupStatus: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_groupDetailFragment_to_simpleTaskFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("idCustomGroup", this.idCustomGroup)
        // Task is written as Parcelable when it implements that interface, otherwise as
        // Serializable; if it implements neither, getArguments throws and the Bundle with the
        // other keys is never returned.
        if (Parcelable::class.java.isAssignableFrom(Task::class.java)) {
          result.putParcelable("task", this.task as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Task::class.java)) {
          result.putSerializable("task", this.task as Serializable)
        } else {
          throw UnsupportedOperationException(Task::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("groupName", this.groupName)
        result.putInt("groupStatus", this.groupStatus)
        return result
      }
  }

  private data class ActionGroupDetailFragmentToCancelGroupBottomModalSheet(
    val idGroup: Long,
    val latLong: LatLng? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_groupDetailFragment_to_cancelGroupBottomModalSheet

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("idGroup", this.idGroup)
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
          // A null latLong, which is the default, is still stored under "latLong", so the key is
          // present in the Bundle with a null value.
          result.putParcelable("latLong", this.latLong as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putSerializable("latLong", this.latLong as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionGroupDetailFragmentToSimpleTaskFragment(
      idCustomGroup: String,
      task: Task,
      groupName: String,
      groupStatus: Int
    ): NavDirections = ActionGroupDetailFragmentToSimpleTaskFragment(idCustomGroup, task,
        groupName, groupStatus)

    fun actionGroupDetailFragmentToCancelGroupBottomModalSheet(idGroup: Long, latLong: LatLng? =
        null): NavDirections = ActionGroupDetailFragmentToCancelGroupBottomModalSheet(idGroup,
        latLong)
  }
}
