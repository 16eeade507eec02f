/*
 * Carries two optional string navigation arguments, type and id, and converts them to and from a
 * Bundle or a SavedStateHandle under the same keys. Both defaults are a two-character string of
 * double quotes rather than an empty string. A key that is absent falls back to that default,
 * while a key that is present with a null value yields null.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MainDashboardFragmentArgs(
  val type: String? = "\"\"",
  val id: String? = "\"\""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("type", this.type)
    result.putString("id", this.id)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    result.set("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MainDashboardFragmentArgs {
      // Sets the class loader so the bundle's values are read with this app's classes.
      bundle.classLoader = MainDashboardFragmentArgs::class.java.classLoader
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
      } else {
        __type = "\"\""
      }
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
      } else {
        __id = "\"\""
      }
      return MainDashboardFragmentArgs(__type, __id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainDashboardFragmentArgs {
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
      } else {
        __type = "\"\""
      }
      val __id : String?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
      } else {
        __id = "\"\""
      }
      return MainDashboardFragmentArgs(__type, __id)
    }
  }
}
