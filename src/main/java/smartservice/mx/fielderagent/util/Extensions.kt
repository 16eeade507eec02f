/*
 * Shows the soft keyboard for a view once it can take input. If the window already has focus, the
 * keyboard is requested at once; otherwise a one-shot window-focus listener waits for focus.
 */
package smartservice.mx.fielderagent.util

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

private fun showTheKeyboardNow(view: View) {
    if (view.isFocused) {
        // Posted so it runs after pending UI work, and skipped entirely if requestFocus did not
        // give the view focus.
        view.post {
            val imm = view.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager

            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

fun View.focusAndShowKeyboard() {
    requestFocus()
    if (hasWindowFocus()) {
        showTheKeyboardNow(this)
    } else {
        viewTreeObserver.addOnWindowFocusChangeListener(
            object : ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    if (hasFocus) {
                        showTheKeyboardNow(this@focusAndShowKeyboard)
                        // Removed after the first success, so later focus changes don't reopen the
                        // keyboard.
                        viewTreeObserver.removeOnWindowFocusChangeListener(this)
                    }
                }
            }
        )
    }
}

/**
 * Returns the receiver unchanged.
 */
inline fun <T> T.getCheckAllMatched(): T {
    return this
}
