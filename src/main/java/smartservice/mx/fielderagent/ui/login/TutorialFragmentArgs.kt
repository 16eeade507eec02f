/*
 * Carries TutorialFragment's single Boolean argument, privacy. It converts it to and from a Bundle
 * or a SavedStateHandle under the key "privacy". When the key is absent, reading falls back to
 * false, matching the constructor default.
 */
package smartservice.mx.fielderagent.ui.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TutorialFragmentArgs(
    val privacy: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("privacy", this.privacy)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("privacy", this.privacy)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorialFragmentArgs {
            bundle.classLoader = TutorialFragmentArgs::class.java.classLoader
            val __privacy : Boolean
            // A missing key yields false, so a fragment opened without arguments behaves as
            // privacy false.
            if (bundle.containsKey("privacy")) {
                __privacy = bundle.getBoolean("privacy")
            } else {
                __privacy = false
            }
            return TutorialFragmentArgs(__privacy)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TutorialFragmentArgs {
            val __privacy : Boolean?
            if (savedStateHandle.contains("privacy")) {
                __privacy = savedStateHandle["privacy"]
                // A key present but holding null is rejected, unlike an absent key, which falls
                // back to false.
                if (__privacy == null) {
                    throw IllegalArgumentException("Argument \"privacy\" of type boolean does not support null values")
                }
            } else {
                __privacy = false
            }
            return TutorialFragmentArgs(__privacy)
        }
    }
}
