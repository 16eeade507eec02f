/*
 * Handles the reply to the agent counts request as an extension on DashboardRepository. When the
 * body reports success, the counts go to the calendar LiveData and the three pending counts are
 * saved as strings in shared preferences, after which homeActivityRepository is asked to post
 * global counts. Any failure publishes nothing and is only logged to Crashlytics when
 * errors.errorsMap has no entry for its code.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CountRes
import smartservice.mx.fielderagent.model.generics.Resource

suspend fun DashboardRepository.handleAllCountsResponse(response: Response<CountRes>) {
    if (response.isSuccessful) {
        val res = response.body()
        // A successful HTTP status with an empty body is ignored without logging.
        res?.let { it ->
            if (it.success) {
                _calendarCount.postValue(Resource.success(it.agentCounts))
                appSharedPreferences.putSharedPreference(
                    "pendingTasksToAcceptCount",
                    it.agentCounts.countPendingTasksToAccept.toString()
                )
                appSharedPreferences.putSharedPreference(
                    "pendingRoutesToAcceptCount",
                    it.agentCounts.countPendingRoutesToAccept.toString()
                )
                appSharedPreferences.putSharedPreference(
                    "pendingGroupsCount",
                    it.agentCounts.countPendingGroups.toString()
                )
                // Runs only after all three pending counts have been written to preferences.
                homeActivityRepository.postGlobalCounts()
            } else {
                // Codes that errors.errorsMap already knows are dropped here; only unknown codes
                // reach Crashlytics.
                if (!errors.errorsMap.containsKey(it.errorCode)) {
                    FirebaseCrashlytics.getInstance()
                        .log("D/Unhandled error code: Error code : ${it.errorCode} don't have handler string")
                }
            }
        }
    } else {
        if (!errors.errorsMap.containsKey(response.code())) {
            FirebaseCrashlytics.getInstance()
                .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
        }
    }
}
