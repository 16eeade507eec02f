/*
 * Carries the two required string arguments, origin and idTask, into the camera screen and
 * rebuilds them from a Bundle or a SavedStateHandle. The writers store both values under the keys
 * "origin" and "idTask", and the factories read those same keys back, so the key strings must
 * match on both sides. Each factory checks origin before idTask and throws
 * IllegalArgumentException on the first key that is absent or null.
 */
package smartservice.mx.fielderagent.ui.camera

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CameraFragmentArgs(
  val origin: String,
  val idTask: String
) : NavArgs {
  /**
   * A Bundle from this method passed to fromBundle yields an equal object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("origin", this.origin)
    result.putString("idTask", this.idTask)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("origin", this.origin)
    result.set("idTask", this.idTask)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CameraFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.classLoader = CameraFragmentArgs::class.java.classLoader
      val __origin : String?
      if (bundle.containsKey("origin")) {
        __origin = bundle.getString("origin")
        // A present key that maps to null fails just like a missing key; for example, origin set
        // to null throws here even though containsKey returned true.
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
      return CameraFragmentArgs(__origin, __idTask)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CameraFragmentArgs {
      // Uses the same checks and order as fromBundle, with no class loader step.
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
      return CameraFragmentArgs(__origin, __idTask)
    }
  }
}
