/*
 * Rebuilds the task pictures arguments from a navigation Bundle and fails at once when the
 * required task id is absent.
 */
package smartservice.mx.fielderagent.ui.taskPictures

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments for the task pictures screen; taskId is required and has no default.
 */
data class TaskPicturesFragmentArgs(
  val taskId: Long
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TaskPicturesFragmentArgs {
      bundle.classLoader = TaskPicturesFragmentArgs::class.java.classLoader
      val __taskId : Long
      // containsKey is checked first because getLong returns 0 for a missing key, and 0 would then
      // pass as a task id.
      if (bundle.containsKey("taskId")) {
        __taskId = bundle.getLong("taskId")
      } else {
        throw IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue")
      }
      return TaskPicturesFragmentArgs(__taskId)
    }
  }
}
