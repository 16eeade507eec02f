/*
 * Checks the response to sending the agent's mobile information and only logs. HTTP or body-level
 * error codes missing from the repository's errors map go to Crashlytics, and no state is changed.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes

internal class DashboardRepositorySendAgentMobileInformation(
    private val response: Response<CommonRes>, private val repository: DashboardRepository) {

    suspend fun invokeSuspend() : Unit? {

        return if (!response.isSuccessful){
            if (!repository.errors.errorsMap.containsKey(response.code()))
                FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
            Unit
        } else {
            // A null body returns null, and a successful body returns Unit with no further work.
            response.body()?.run {
                if (!success)
                    if (!repository.errors.errorsMap.containsKey(errorCode))
                        FirebaseCrashlytics.getInstance()
                            .log("D/Unhandled error code: Error code : $errorCode don't have handler string")
                Unit
            }
        }

    }

}
