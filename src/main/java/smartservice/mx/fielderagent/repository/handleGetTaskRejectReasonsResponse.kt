/*
 * Fetches task reject reasons. On success it caches them as JSON under the "rejectReasons"
 * preference and posts them on _rejectReasonsRes; otherwise it posts a mapped error. Every result
 * is sent with postValue, unlike the add-link and subtask handlers, which set value directly.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import retrofit2.Response
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.taskReasons.rejectTaskReasons.RejectReasonsRes

internal suspend fun TaskDetailRepository.handleGetTaskRejectReasonsResponse(
    response: Response<RejectReasonsRes>
) {
    // A successful response with an empty body posts nothing.
    if (response.isSuccessful) {
        val res = response.body() ?: return
        if (res.success) {
            val gson = Gson()
            // The list is cached before it is posted, so the preference already holds it when
            // observers react.
            appSharedPreferences.putSharedPreference(
                "rejectReasons",
                gson.toJson(res.rejectTaskReasons)
            )
            _rejectReasonsRes.postValue(Resource.success(Event(res.rejectTaskReasons)))
        } else {
            // A server-side errorCode with no map entry falls back to 520 and is logged to
            // Crashlytics.
            if (errors.errorsMap.containsKey(res.errorCode)) {
                _rejectReasonsRes.postValue(Resource.error(Event(errors.errorsMap[res.errorCode])))
            } else {
                _rejectReasonsRes.postValue(Resource.error(Event(errors.errorsMap[520])))
                FirebaseCrashlytics.getInstance()
                    .log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")

            }
        }
    } else {
        // An HTTP failure uses its status code instead, falling back to 500 when unmapped.
        if (errors.errorsMap.containsKey(response.code())) {
            _rejectReasonsRes.postValue(Resource.error(Event(errors.errorsMap[response.code()])))
        } else {
            _rejectReasonsRes.postValue(Resource.error(Event(errors.errorsMap[500])))
            FirebaseCrashlytics.getInstance()
                .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")

        }
    }
}
