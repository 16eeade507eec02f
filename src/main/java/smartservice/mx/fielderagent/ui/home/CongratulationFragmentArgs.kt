/*
 * Carries the congratulation screen's two arguments: an array of message texts and an int array of
 * ids. It converts them to and from a Bundle or SavedStateHandle under fixed string keys, so the
 * writers and readers must use identical keys. Both readers reject a missing key or a null value
 * with IllegalArgumentException and supply no default. CongratulationFragment obtains it through
 * navArgs(), which builds it from the fragment's arguments with fromBundle.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CongratulationFragmentArgs(
    val congratulationListText: Array<String>,
    val congratulationListId: IntArray,
) : NavArgs {
    /**
     * Writes both arrays under the keys that fromBundle reads back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("congratulationListText", this.congratulationListText)
        result.putIntArray("congratulationListId", this.congratulationListId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("congratulationListText", this.congratulationListText)
        result.set("congratulationListId", this.congratulationListId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CongratulationFragmentArgs {
            // Setting the class loader before any read lets the bundle unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(CongratulationFragmentArgs::class.java.classLoader)
            val __congratulationListText : Array<String>
            // containsKey separates an absent key from a key stored as null, so each case gets its
            // own error message.
            if (bundle.containsKey("congratulationListText")) {
                val congratulationListText = bundle.getStringArray("congratulationListText")
                if (congratulationListText != null) {
                    __congratulationListText = congratulationListText
                } else {
                    throw IllegalArgumentException("Argument \"congratulationListText\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"congratulationListText\" is missing and does not have an android:defaultValue")
            }
            val __congratulationListId : IntArray?
            if (bundle.containsKey("congratulationListId")) {
                val congratulationListId = bundle.getIntArray("congratulationListId")
                if (congratulationListId != null) {
                    __congratulationListId = congratulationListId
                } else {
                    throw IllegalArgumentException("Argument \"congratulationListId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"congratulationListId\" is missing and does not have an android:defaultValue")
            }
            return CongratulationFragmentArgs(__congratulationListText, __congratulationListId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CongratulationFragmentArgs {
            val __congratulationListText : Array<String>?
            if (savedStateHandle.contains("congratulationListText")) {
                // A key that is present but holds null reaches the null check below and fails
                // there.
                __congratulationListText = savedStateHandle["congratulationListText"]
                if (__congratulationListText == null) {
                    throw IllegalArgumentException("Argument \"congratulationListText\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"congratulationListText\" is missing and does not have an android:defaultValue")
            }
            val __congratulationListId : IntArray?
            if (savedStateHandle.contains("congratulationListId")) {
                __congratulationListId = savedStateHandle["congratulationListId"]
                if (__congratulationListId == null) {
                    throw IllegalArgumentException("Argument \"congratulationListId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"congratulationListId\" is missing and does not have an android:defaultValue")
            }
            return CongratulationFragmentArgs(__congratulationListText, __congratulationListId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CongratulationFragmentArgs) return false
        if (congratulationListText != other.congratulationListText) return false
        if (congratulationListId != other.congratulationListId) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the content hashes of both arrays with the usual 31 multiplier, so args with
        // equal array contents hash alike.
        var result = congratulationListText.contentHashCode()
        result = 31 * result + congratulationListId.contentHashCode()
        return result
    }

    /**
     * contentToString prints the elements instead of the array reference, for example
     * congratulationListText=[a, b].
     */
    override fun toString(): String {
        return ("CongratulationFragmentArgs(" +
                "congratulationListText=${congratulationListText.contentToString()}, " +
                "congratulationListId=${congratulationListId.contentToString()})")
    }
}
