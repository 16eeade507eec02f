/*
 * Holds the cancel dialog's navigation arguments: a required task id and an origin that defaults
 * to 0. It converts both ways between this class and a Bundle or SavedStateHandle under the keys
 * "idTask" and "origin". Both readers throw IllegalArgumentException when idTask is absent, while
 * a missing origin falls back to 0.
 */
package smartservice.mx.fielderagent.ui.home.dialogs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CancelDialogArgs(
  val idTask: Long,
  val origin: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("idTask", this.idTask)
    result.putInt("origin", this.origin)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("idTask", this.idTask)
    result.set("origin", this.origin)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CancelDialogArgs {
      // Sets the bundle's class loader to this class's loader before reading.
      bundle.classLoader = CancelDialogArgs::class.java.classLoader
      val idTask : Long
      if (bundle.containsKey("idTask")) {
        // getLong returns a primitive, so this path needs no null check, unlike the
        // SavedStateHandle reader.
        idTask = bundle.getLong("idTask")
      } else {
        throw IllegalArgumentException("Required argument \"idTask\" is missing and does not have an android:defaultValue")
      }
      val origin : Int
      if (bundle.containsKey("origin")) {
        origin = bundle.getInt("origin")
      } else {
        origin = 0
      }
      return CancelDialogArgs(idTask, origin)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CancelDialogArgs {
      val idTask : Long?
      if (savedStateHandle.contains("idTask")) {
        // A handle can hold a present key whose value is null, so null is rejected explicitly
        // before construction.
        idTask = savedStateHandle["idTask"]
        if (idTask == null) {
          throw IllegalArgumentException("Argument \"idTask\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idTask\" is missing and does not have an android:defaultValue")
      }
      val origin : Int?
      if (savedStateHandle.contains("origin")) {
        origin = savedStateHandle["origin"]
        if (origin == null) {
          throw IllegalArgumentException("Argument \"origin\" of type integer does not support null values")
        }
      } else {
        // Matches the constructor default, so both readers yield origin 0 when the key is absent.
        origin = 0
      }
      return CancelDialogArgs(idTask, origin)
    }
  }
}
