/*
 * Handles a fetched pause-reasons response. On success the reason list is stored as JSON in shared
 * preferences under "pauseReasons". On failure, error codes with no entry in the repository's
 * errors map are logged to Crashlytics, and nothing is sent to observers.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseReasonsRes

internal class DashboardRepositoryGetTaskPauseReasons (private val response: Response<PauseReasonsRes>, private val repository: DashboardRepository) {

    suspend fun invokeSuspend() : Unit? {

        return if (response.isSuccessful){
            // A null body skips every branch, so invokeSuspend returns null instead of Unit.
            response.body()?.run {
                if (success) {
                    repository.appSharedPreferences.putSharedPreference("pauseReasons", repository.gson.toJson(pauseTaskReasons))
                } else {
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
