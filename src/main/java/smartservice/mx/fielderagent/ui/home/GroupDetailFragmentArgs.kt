/*
 * Carries the required idGroup argument for the group detail screen, writing and reading it under
 * the key "idGroup" in a Bundle or a SavedStateHandle. Each reader throws IllegalArgumentException
 * when the key is absent, so callers must always pass an id.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GroupDetailFragmentArgs(
  val idGroup: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("idGroup", this.idGroup)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("idGroup", this.idGroup)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GroupDetailFragmentArgs {
      bundle.setClassLoader(GroupDetailFragmentArgs::class.java.classLoader)
      val __idGroup : Long
      if (bundle.containsKey("idGroup")) {
        __idGroup = bundle.getLong("idGroup")
      } else {
        throw IllegalArgumentException("Required argument \"idGroup\" is missing and does not have an android:defaultValue")
      }
      return GroupDetailFragmentArgs(__idGroup)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GroupDetailFragmentArgs {
      val __idGroup : Long?
      if (savedStateHandle.contains("idGroup")) {
        // A SavedStateHandle can hold an explicit null under a present key, so the value is read
        // as Long? and rejected if null before the non-null argument is built.
        __idGroup = savedStateHandle["idGroup"]
        if (__idGroup == null) {
          throw IllegalArgumentException("Argument \"idGroup\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idGroup\" is missing and does not have an android:defaultValue")
      }
      return GroupDetailFragmentArgs(__idGroup)
    }
  }
}
