/*
 * Carries three required string navigation arguments, path, origin and idTask, and converts them
 * to and from a Bundle or a SavedStateHandle under keys equal to the field names. The to methods
 * write each field under its key, and the companion's from methods read the same keys back. A
 * round trip therefore returns an equal instance, while a missing or null key ends in
 * IllegalArgumentException rather than a partly built object.
 */
package smartservice.mx.fielderagent.ui.camera

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ConfirmFragmentArgs(
  public val path: String,
  public val origin: String,
  public val idTask: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("path", this.path)
    result.putString("origin", this.origin)
    result.putString("idTask", this.idTask)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("path", this.path)
    result.set("origin", this.origin)
    result.set("idTask", this.idTask)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ConfirmFragmentArgs {
      // Gives the bundle this class's loader before any key is read, so values unparceled from a
      // passed or restored bundle resolve against the app's classes.
      bundle.setClassLoader(ConfirmFragmentArgs::class.java.classLoader)
      val __path : String?
      if (bundle.containsKey("path")) {
        __path = bundle.getString("path")
        // A key can be present yet hold null, as after putString("path", null); containsKey alone
        // would let that through, so the value itself is checked.
        if (__path == null) {
          throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No argument has a default, so an absent key fails at once instead of yielding an empty
        // or placeholder value.
        throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
      }
      val __origin : String?
      if (bundle.containsKey("origin")) {
        __origin = bundle.getString("origin")
        if (__origin == null) {
          throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
      }
      val __idTask : String?
      if (bundle.containsKey("idTask")) {
        __idTask = bundle.getString("idTask")
        if (__idTask == null) {
          throw IllegalArgumentException("Argument \"idTask\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idTask\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three checks pass; since they run in order, a bundle missing both
      // path and idTask reports path.
      return ConfirmFragmentArgs(__path, __origin, __idTask)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmFragmentArgs {
      val __path : String?
      if (savedStateHandle.contains("path")) {
        __path = savedStateHandle["path"]
        if (__path == null) {
          throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
      }
      val __origin : String?
      if (savedStateHandle.contains("origin")) {
        __origin = savedStateHandle["origin"]
        if (__origin == null) {
          throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
      }
      val __idTask : String?
      if (savedStateHandle.contains("idTask")) {
        __idTask = savedStateHandle["idTask"]
        if (__idTask == null) {
          throw IllegalArgumentException("Argument \"idTask\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idTask\" is missing and does not have an android:defaultValue")
      }
      return ConfirmFragmentArgs(__path, __origin, __idTask)
    }
  }
}
