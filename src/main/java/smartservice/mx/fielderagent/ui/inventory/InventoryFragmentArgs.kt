/*
 * Holds the Task argument of the inventory screen and converts it to and from a Bundle or a
 * SavedStateHandle under the key "task". On each conversion, Task's class is checked at runtime:
 * Parcelable is tried first, then Serializable, and a type that is neither throws
 * UnsupportedOperationException. Reading needs the key to be present with a non-null value,
 * otherwise IllegalArgumentException is thrown. InventoryFragment obtains an instance through
 * navArgs().
 */
package smartservice.mx.fielderagent.ui.inventory

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import smartservice.mx.fielderagent.model.task.Task

data class InventoryFragmentArgs(
    val task: Task
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a Task implementing both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Task::class.java)) {
            result.putParcelable("task", this.task as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Task::class.java)) {
            result.putSerializable("task", this.task as Serializable)
        } else {
            throw UnsupportedOperationException(Task::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Task::class.java)) {
            result.set("task", this.task as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Task::class.java)) {
            result.set("task", this.task as Serializable)
        } else {
            throw UnsupportedOperationException(Task::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InventoryFragmentArgs {
            // Sets the class loader so the bundle can unmarshal Task with this app's classes.
            bundle.setClassLoader(InventoryFragmentArgs::class.java.classLoader)
            val task : Task?
            if (bundle.containsKey("task")) {
                if (Parcelable::class.java.isAssignableFrom(Task::class.java) ||
                        Serializable::class.java.isAssignableFrom(Task::class.java)) {
                    // A stored null passes this nullable cast and is rejected just below.
                    task = bundle.get("task") as Task?
                } else {
                    throw UnsupportedOperationException(Task::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (task == null) {
                    throw IllegalArgumentException("Argument \"task\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key gets its own message, separate from the one for a key holding
                // null.
                throw IllegalArgumentException("Required argument \"task\" is missing and does not have an android:defaultValue")
            }
            return InventoryFragmentArgs(task)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InventoryFragmentArgs {
            val task : Task?
            if (savedStateHandle.contains("task")) {
                if (Parcelable::class.java.isAssignableFrom(Task::class.java) ||
                        Serializable::class.java.isAssignableFrom(Task::class.java)) {
                    // The same checks as fromBundle, but no class loader is needed because the
                    // handle holds the values directly.
                    task = savedStateHandle.get<Task?>("task")
                } else {
                    throw UnsupportedOperationException(Task::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (task == null) {
                    throw IllegalArgumentException("Argument \"task\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"task\" is missing and does not have an android:defaultValue")
            }
            return InventoryFragmentArgs(task)
        }
    }
}
