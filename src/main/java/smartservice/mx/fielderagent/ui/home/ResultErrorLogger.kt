/*
 * Handles a Boolean Result by logging only errors and ignoring success and loading.
 */
package smartservice.mx.fielderagent.ui.home

import smartservice.mx.fielderagent.result.Result
import timber.log.Timber

internal object ResultErrorLogger : (Result<Boolean>) -> Unit {
    override fun invoke(result: Result<Boolean>) {
        // Only Error produces output: a fixed debug line tagged useCase, which leaves out the
        // error's contents.
        when (result) {
            is Result.Success ->
                // handle do nothing
                Unit
            is Result.Error -> Timber.tag("useCase").d("Error")
            Result.Loading ->
                Unit
        }
    }
}
