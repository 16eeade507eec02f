/*
 * Publishes the outcome of a comment upload on _commentRes. A successful response wraps true in an
 * Event. A body errorCode or HTTP status found in errorsMap publishes that entry. Anything
 * unmatched publishes the 520 entry for body codes or the 500 entry for HTTP codes, and the code
 * is logged to Crashlytics.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource

internal fun RouteActiveRepository.uploadCommentResult(response: Response<CommonRes>) = when {
    response.isSuccessful -> {
        // A null body skips every branch, so _commentRes keeps its previous value.
        response.body()
            ?.let { res ->
                if (res.success) _commentRes.postValue(Resource.success(Event(true)))
                else if (errors.errorsMap.containsKey(res.errorCode))
                    _commentRes.value = Resource.error(Event(errors.errorsMap[res.errorCode]))
                else {
                    _commentRes.value = Resource.error(Event(errors.errorsMap[520]))
                    FirebaseCrashlytics.getInstance()
                        .log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                }
            }
    }
    errors.errorsMap.containsKey(response.code()) -> {
        _commentRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
    }
    else -> {
        _commentRes.value = Resource.error(Event(errors.errorsMap[500]))
        FirebaseCrashlytics.getInstance()
            .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
    }
}
