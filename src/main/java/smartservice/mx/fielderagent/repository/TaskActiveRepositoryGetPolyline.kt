/*
 * Publishes route points from a polyline request on _polylineRes, switching to the main dispatcher
 * so value can be set directly. A 2xx reply yields the overview points of the first route as a
 * success event. Non-2xx statuses map through errors.errorsMap, with entry 500 and a Crashlytics
 * log for unknown codes.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.polyline.PolylineRes
import timber.log.Timber

internal suspend fun TaskActiveRepository.getPolylineResult(response: Response<PolylineRes>) = withContext(Dispatchers.Main) {
    if (response.isSuccessful) {
        // A null body posts nothing and leaves observers on their last value.
        response.body()?.let {
            // Only the first route's overview points are published; an empty routes list posts
            // an error.
            val route = it.routes.firstOrNull()
            if (route != null) {
                _polylineRes.value = Resource.success(Event(route.overviewPolyline.points))
            } else {
                _polylineRes.value = Resource.error(Event(errors.errorsMap[500]))
            }
        }
    } else {
        Timber.d(response.message())
        when {
            errors.errorsMap.containsKey(response.code()) -> {
                _polylineRes.value = Resource.error(Event(errors.errorsMap[response.code()]))
            }
            else -> {
                _polylineRes.value = Resource.error(Event(errors.errorsMap[500]))
                FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
            }
        }
    }
}
