/*
 * Maps a comment-upload response onto _commentRes: true on success, otherwise the errors.errorsMap
 * entry for the reported code.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource

internal suspend fun TaskActiveRepository.uploadCommentResult(response: Response<CommonRes>) {
	if (response.isSuccessful) {
		// With no body, nothing is emitted, so a waiting observer receives neither success nor
		// error.
		val res = response.body() ?: return
		if (res.success) {
			_commentRes.value = Resource.success(Event(true))
		} else {
			if (errors.errorsMap.containsKey(res.errorCode)) {
				_commentRes.value = Resource.error(Event(errors.errorsMap[res.errorCode]))
			} else {
				// Unmapped body error codes use the map entry for 520, while unmapped HTTP codes
				// below use 500; in both cases the raw code goes to Crashlytics.
				_commentRes.value = Resource.error(Event(errors.errorsMap[520]))
				FirebaseCrashlytics.getInstance().log(
					"D/Unhandled error code: Error code : ${res.errorCode} don't have handler string"
				)
			}
		}
	} else {
		if (errors.errorsMap.containsKey(response.code())) {
			_commentRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
		} else {
			_commentRes.value = Resource.error(Event(errors.errorsMap[500]))
			FirebaseCrashlytics.getInstance()
				.log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
		}
	}
}
