/*
 * Turns a counts API response into counter values. For a successful body, it posts the task, route
 * and group totals, stores a CounterFull for each kind on the repository, and posts the one chosen
 * by type to _counterDay. Failed responses post nothing. Their error codes are logged to
 * Crashlytics only when errors.errorsMap has no entry for them.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics

import retrofit2.Response

import smartservice.mx.fielderagent.model.CountRes
import smartservice.mx.fielderagent.model.Counter
import smartservice.mx.fielderagent.model.CounterFull

// type: 0 = tasks, 1 = routes, 2 = groups
fun CalendarRepository.getCountersSimple(response: Response<CountRes>, type: Int) {
    if (response.isSuccessful){
        // A successful response with an empty body returns quietly without posting anything.
        val res = response.body()?: return
        if (res.success){
            res.agentCounts.let {
                // The second value is pending minus those still awaiting acceptance. For example,
                // 10 pending with 3 to accept gives Counter(10, 7).
                _taskCount.postValue(Counter(it.countPendingTasks, it.countPendingTasks-it.countPendingTasksToAccept))
                _routeCount.postValue(Counter(it.countPendingRoutes, it.countPendingRoutes-it.countPendingRoutesToAccept))
                _groupCount.postValue(it.countPendingGroups)

                // These are assigned to repository properties, so they keep the latest response's
                // values after this call returns.
                counterTask= CounterFull(it.countPendingTasksToAccept, it.countPendingTasks-it.countPendingTasksToAccept, it.countCanceledTasks, it.countFinishedTasks)
                counterRoute= CounterFull(it.countPendingRoutesToAccept, it.countPendingRoutes-it.countPendingRoutesToAccept, it.countCanceledRoutes, it.countFinishedRoutes)
                counterGroups = CounterFull(0, it.countPendingGroups, it.countCanceledGroups, it.countFinishedGroups)

                // Any other type still updates the stored counters but posts nothing to
                // _counterDay.
                when (type){
                    0 -> {
                        _counterDay.postValue(counterTask)
                    }
                    1 -> {
                        _counterDay.postValue(counterRoute)
                    }
                    2 -> {
                        _counterDay.postValue(counterGroups)
                    }
                }

            }
        }else{
            // This checks the API's own errorCode from the body, not the HTTP status handled
            // below.
            if (!errors.errorsMap.containsKey(res.errorCode)){
                FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
            }
        }
    }else{
        // Here the HTTP status code is looked up in the same map.
        if (!errors.errorsMap.containsKey(response.code())){
            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
        }
    }
}
