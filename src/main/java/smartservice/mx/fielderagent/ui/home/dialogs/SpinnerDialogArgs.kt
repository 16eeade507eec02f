/*
 * Carries a dialog's two navigation arguments: a required text and an optional account-task id
 * that defaults to 0. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "text" and "idAccountTask". The to- methods always write both keys; the from- methods read them
 * back, throwing IllegalArgumentException when text is missing or null. Both directions must use
 * the same key strings, or a round trip loses the values.
 */
package smartservice.mx.fielderagent.ui.home.dialogs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SpinnerDialogArgs(
    val text: String,
    val idAccountTask: Long = 0
) : NavArgs {

    /**
     * Writes both keys even when idAccountTask is still 0, so a reader finds the key present and
     * takes the stored 0.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("text", this.text)
        result.putLong("idAccountTask", this.idAccountTask)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("text", this.text)
        result.set("idAccountTask", this.idAccountTask)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpinnerDialogArgs {
            // Sets the class loader before any read so the Bundle unparcels its contents with this
            // class's loader.
            bundle.classLoader = SpinnerDialogArgs::class.java.classLoader
            val __text : String?
            if (bundle.containsKey("text")) {
                __text = bundle.getString("text")
                if (__text == null) {
                    throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
            }
            @Suppress("NAME_SHADOWING")
            val __idAccountTask : Long
            if (bundle.containsKey("idAccountTask")) {
                // getLong returns a primitive, so a key that is present can never give null here,
                // unlike the SavedStateHandle path below.
                __idAccountTask = bundle.getLong("idAccountTask")
            } else {
                // An absent key falls back to 0, the same as the constructor default; a bundle
                // holding only "text" gives idAccountTask 0.
                __idAccountTask = 0
            }
            return SpinnerDialogArgs(__text, __idAccountTask)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SpinnerDialogArgs {
            val __text : String?
            if (savedStateHandle.contains("text")) {
                __text = savedStateHandle["text"]
                if (__text == null) {
                    throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
            }
            @Suppress("NAME_SHADOWING")
            val __idAccountTask : Long?
            if (savedStateHandle.contains("idAccountTask")) {
                __idAccountTask = savedStateHandle["idAccountTask"]
                // A key that is present but holds null is rejected rather than defaulted; only a
                // key that is absent yields 0.
                if (__idAccountTask == null) {
                    throw IllegalArgumentException("Argument \"idAccountTask\" of type long does not support null values")
                }
            } else {
                __idAccountTask = 0
            }
            return SpinnerDialogArgs(__text, __idAccountTask)
        }
    }
}
