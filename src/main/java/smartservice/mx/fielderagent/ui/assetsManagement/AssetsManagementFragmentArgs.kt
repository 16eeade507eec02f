/*
 * Reads the asset management screen's arguments back out of a Bundle. fromBundle fails with an
 * exception instead of returning partial arguments when the task is missing, null or of a type a
 * Bundle cannot hold. Otherwise it wraps the task in this data class.
 */
package smartservice.mx.fielderagent.ui.assetsManagement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import smartservice.mx.fielderagent.model.task.Task

/**
 * Navigation arguments for the asset management screen; the single task argument is required and
 * non-null.
 */
data class AssetsManagementFragmentArgs(
    val task: Task
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssetsManagementFragmentArgs {
            // The class loader is set before reading, so the stored Task can be rebuilt with the
            // app's classes, not the framework's.
            bundle.setClassLoader(AssetsManagementFragmentArgs::class.java.classLoader)
            val task : Task?
            if (bundle.containsKey("task")) {
                // The check looks at the Task class, not the stored value, so it passes or fails
                // the same way for every bundle.
                if (Parcelable::class.java.isAssignableFrom(Task::class.java) ||
                        Serializable::class.java.isAssignableFrom(Task::class.java)) {
                    // If the stored value has another type, the cast throws ClassCastException.
                    task = bundle.get("task") as Task?
                } else {
                    throw UnsupportedOperationException(Task::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing one, though with
                // its own message.
                if (task == null) {
                    throw IllegalArgumentException("Argument \"task\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"task\" is missing and does not have an android:defaultValue")
            }
            return AssetsManagementFragmentArgs(task)
        }
    }
}
