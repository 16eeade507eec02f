/*
 * Carries the single required taskId argument for the forms screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "taskId". Both readers throw instead of defaulting
 * when the key is absent, and a round trip such as FormsFragmentArgs(42).toBundle() read back by
 * fromBundle gives an equal instance because this is a data class.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FormsFragmentArgs(
  val taskId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("taskId", this.taskId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("taskId", this.taskId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FormsFragmentArgs {
      bundle.setClassLoader(FormsFragmentArgs::class.java.classLoader)
      val __taskId : Long
      // Checked first because getLong returns 0 for an absent key, which would look like a real id
      // of 0.
      if (bundle.containsKey("taskId")) {
        __taskId = bundle.getLong("taskId")
      } else {
        throw IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue")
      }
      return FormsFragmentArgs(__taskId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FormsFragmentArgs {
      val __taskId : Long?
      if (savedStateHandle.contains("taskId")) {
        __taskId = savedStateHandle["taskId"]
        if (__taskId == null) {
          throw IllegalArgumentException("Argument \"taskId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue")
      }
      return FormsFragmentArgs(__taskId)
    }
  }
}
