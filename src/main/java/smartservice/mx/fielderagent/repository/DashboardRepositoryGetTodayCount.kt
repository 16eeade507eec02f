/*
 * Turns a today-count response into a Resource on the repository's _count. A successful body
 * publishes agentCounts and caches the pending-to-accept count as a string in shared preferences.
 * It then notifies homeActivityRepository. Any failure publishes an error Event taken from the
 * repository's errors map, and codes without an entry fall back to fixed entries and are logged to
 * Crashlytics.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CountRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource

internal class DashboardRepositoryGetTodayCount(private val response: Response<CountRes>, private val repository: DashboardRepository) {

    suspend fun invokeSuspend(): Unit? {

        return if (response.isSuccessful) {
            // If the body is null, _count keeps its previous value and the method returns null.
            response.body()?.run {
                if (success) {
                    repository._count.value = Resource.success(agentCounts)
                    repository.appSharedPreferences.putSharedPreference(
                        "todayPendingTasksToAcceptCount",
                        agentCounts.countPendingTasksToAccept.toString())
                    repository.homeActivityRepository.postTodayPendingTasksCount()
                } else {
                    if (repository.errors.errorsMap.containsKey(errorCode)) {
                        repository._count.value = Resource.error(Event(repository.errors.errorsMap[errorCode]))
                    } else {
                        // Body-level errors with no handler use the entry keyed 520, while HTTP
                        // failures below use 500. For example, an unmapped HTTP 418 shows the 500
                        // message.
                        repository._count.value =
                            Resource.error(Event(repository.errors.errorsMap[520]))
                        FirebaseCrashlytics.getInstance()
                            .log("D/Unhandled error code: Error code : $errorCode don't have handler string")
                    }
                }
                Unit
            }
        } else {
            if (repository.errors.errorsMap.containsKey(response.code())) {
                repository._count.value =
                    Resource.error(Event(repository.errors.errorsMap[response.code()]))
            } else {
                repository._count.value =
                    Resource.error(Event(repository.errors.errorsMap[500]))
                FirebaseCrashlytics.getInstance()
                    .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
            }
            Unit
        }

    }

}
