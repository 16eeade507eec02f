/*
 * Handles a fetched reject-reasons response. On success the reason list is stored as JSON in
 * shared preferences under "rejectReasons". On failure, error codes missing from the repository's
 * errors map are logged to Crashlytics.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.taskReasons.rejectTaskReasons.RejectReasonsRes

internal class DashboardRepositoryGetTaskRejectReasons (private val response: Response<RejectReasonsRes>, private val repository: DashboardRepository) {

    suspend fun invokeSuspend() : Unit? {

        return if (response.isSuccessful){
            // When the body is null, nothing is stored or logged and the method returns null.
            response.body()?.run {
                if (success) {
                    repository.appSharedPreferences.putSharedPreference("rejectReasons", repository.gson.toJson(rejectTaskReasons))
                } else {
                    // Nothing is written on failure, so whatever list was stored earlier under
                    // "rejectReasons" stays in place.
                    if (!repository.errors.errorsMap.containsKey(errorCode))
                        FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : $errorCode don't have handler string")
                }
                Unit
            }
        } else {
            if (!repository.errors.errorsMap.containsKey(response.code()))
                FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
            Unit
        }

    }

}
