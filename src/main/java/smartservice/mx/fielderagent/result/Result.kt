/*
 * Because R is declared out, Error and the single Loading object, both Result<Nothing>, can stand
 * for any Result<T>.
 */
package smartservice.mx.fielderagent.result

/**
 * Outcome of a use case: the value on success, the exception on failure, or still loading.
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()
}
