/*
 * Holds the task id passed to a dialog and converts it to and from a Bundle or a SavedStateHandle,
 * in both cases under the key "idTask". Both from methods throw when the key is missing, because
 * idTask has no default value.
 */
package smartservice.mx.fielderagent.ui.home.dialogs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CancelTaskRouteDialogArgs(
    val idTask: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("idTask", this.idTask)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("idTask", this.idTask)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CancelTaskRouteDialogArgs {
            // The class loader is set before reading, so that any values the bundle unmarshals
            // resolve against this app's classes.
            bundle.setClassLoader(CancelTaskRouteDialogArgs::class.java.classLoader)
            val __idTask : Long
            if (bundle.containsKey("idTask")) {
                __idTask = bundle.getLong("idTask")
            } else {
                throw IllegalArgumentException("Required argument \"idTask\" is missing and does not have an android:defaultValue")
            }
            return CancelTaskRouteDialogArgs(__idTask)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CancelTaskRouteDialogArgs {
            val __idTask : Long?
            if (savedStateHandle.contains("idTask")) {
                // A SavedStateHandle can hold null under a key that is present. A Long argument
                // cannot accept null, so that case throws as well.
                __idTask = savedStateHandle["idTask"]
                if (__idTask == null) {
                    throw IllegalArgumentException("Argument \"idTask\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"idTask\" is missing and does not have an android:defaultValue")
            }
            return CancelTaskRouteDialogArgs(__idTask)
        }
    }
}
