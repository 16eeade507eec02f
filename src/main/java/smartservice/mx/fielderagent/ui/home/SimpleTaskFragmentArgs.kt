/*
 * Carries four navigation arguments for the simple-task screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write
 * every field, and fromBundle and fromSavedStateHandle read them back, throwing
 * IllegalArgumentException when any key is absent or a non-null value is null. Task is written as
 * Parcelable if that class implements it, else as Serializable, else UnsupportedOperationException
 * is raised; the reading side only checks that one of the two applies. The key strings must match
 * on both sides for a round trip to succeed.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import smartservice.mx.fielderagent.model.task.Task

data class SimpleTaskFragmentArgs(
    val idCustomGroup: String,
    val task: Task,
    val groupName: String,
    val groupStatus: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("idCustomGroup", this.idCustomGroup)
    // Parcelable is checked first, so a Task implementing both interfaces is stored as Parcelable;
    // the test is on the declared Task class, not the runtime object.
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

  /**
   * Writes the same keys as toBundle, so fromSavedStateHandle can read the result back;
   * groupStatus is stored boxed as an Int.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("idCustomGroup", this.idCustomGroup)
    if (Parcelable::class.java.isAssignableFrom(Task::class.java)) {
      result.set("task", this.task as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Task::class.java)) {
      result.set("task", this.task as Serializable)
    } else {
      throw UnsupportedOperationException(Task::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("groupName", this.groupName)
    result.set("groupStatus", this.groupStatus)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SimpleTaskFragmentArgs {
      // Sets the class loader so that a Parcelable or Serializable Task can be unmarshalled with
      // this app's classes when the bundle is read.
      bundle.setClassLoader(SimpleTaskFragmentArgs::class.java.classLoader)
      val __idCustomGroup : String?
      if (bundle.containsKey("idCustomGroup")) {
        __idCustomGroup = bundle.getString("idCustomGroup")
        if (__idCustomGroup == null) {
          throw IllegalArgumentException("Argument \"idCustomGroup\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idCustomGroup\" is missing and does not have an android:defaultValue")
      }
      val __task : Task?
      if (bundle.containsKey("task")) {
        if (Parcelable::class.java.isAssignableFrom(Task::class.java) ||
            Serializable::class.java.isAssignableFrom(Task::class.java)) {
          // get returns the raw stored object; the cast to Task? lets a null reach the check
          // below, while a value of another type throws ClassCastException here.
          __task = bundle.get("task") as Task?
        } else {
          throw UnsupportedOperationException(Task::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__task == null) {
          throw IllegalArgumentException("Argument \"task\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"task\" is missing and does not have an android:defaultValue")
      }
      val __groupName : String?
      if (bundle.containsKey("groupName")) {
        __groupName = bundle.getString("groupName")
        if (__groupName == null) {
          throw IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupName\" is missing and does not have an android:defaultValue")
      }
      val __groupStatus : Int
      // getInt returns 0 for a missing key, so this containsKey check is what makes groupStatus
      // required: a bundle without it throws instead of yielding status 0.
      if (bundle.containsKey("groupStatus")) {
        __groupStatus = bundle.getInt("groupStatus")
      } else {
        throw IllegalArgumentException("Required argument \"groupStatus\" is missing and does not have an android:defaultValue")
      }
      // Reached only after all four values pass their checks, so the constructor receives non-null
      // values.
      return SimpleTaskFragmentArgs(__idCustomGroup, __task, __groupName, __groupStatus)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SimpleTaskFragmentArgs {
      val __idCustomGroup : String?
      if (savedStateHandle.contains("idCustomGroup")) {
        __idCustomGroup = savedStateHandle["idCustomGroup"]
        if (__idCustomGroup == null) {
          throw IllegalArgumentException("Argument \"idCustomGroup\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idCustomGroup\" is missing and does not have an android:defaultValue")
      }
      val __task : Task?
      if (savedStateHandle.contains("task")) {
        if (Parcelable::class.java.isAssignableFrom(Task::class.java) ||
            Serializable::class.java.isAssignableFrom(Task::class.java)) {
          __task = savedStateHandle["task"]
        } else {
          throw UnsupportedOperationException(Task::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__task == null) {
          throw IllegalArgumentException("Argument \"task\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"task\" is missing and does not have an android:defaultValue")
      }
      val __groupName : String?
      if (savedStateHandle.contains("groupName")) {
        __groupName = savedStateHandle["groupName"]
        if (__groupName == null) {
          throw IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupName\" is missing and does not have an android:defaultValue")
      }
      // Held as Int? here, unlike fromBundle, because the handle can hold a null under this key; a
      // stored null throws instead of becoming a default.
      val __groupStatus : Int?
      if (savedStateHandle.contains("groupStatus")) {
        __groupStatus = savedStateHandle["groupStatus"]
        if (__groupStatus == null) {
          throw IllegalArgumentException("Argument \"groupStatus\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupStatus\" is missing and does not have an android:defaultValue")
      }
      // Argument order is idCustomGroup, task, groupName, groupStatus; swapping the two String
      // arguments would still compile, so this order must match the constructor.
      return SimpleTaskFragmentArgs(__idCustomGroup, __task, __groupName, __groupStatus)
    }
  }
}
