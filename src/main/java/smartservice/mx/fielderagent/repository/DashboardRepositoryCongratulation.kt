/*
 * Handles the congratulations reply: on success it publishes the congratulations wrapped in an
 * Event, then tells the server they were seen, using the agent id stored in shared preferences.
 * Failures publish nothing and are logged to Crashlytics only when errors.errorsMap lacks the
 * code.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CongratulationRes
import smartservice.mx.fielderagent.model.SeenCongratulationReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource

suspend fun DashboardRepository.handleCongratulationResponse(response: Response<CongratulationRes>) {
    if (response.isSuccessful){
        val res = response.body()
        res?.let {
            if (it.success){
                _congratulationRes.value = Resource.success(Event(it.congratulations))
                // The stored "idAgent" string is parsed with toLong, and the third argument is
                // always 1.
                agentApi.updateSeenCongratulation(SeenCongratulationReq(null,appSharedPreferences.getSharedPreference("idAgent").toLong(),1,null))
            }else{
                if (!errors.errorsMap.containsKey(it.errorCode)){
                    FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${it.errorCode} don't have handler string")
                }
            }
            // Gives the let block a Unit result on both branches.
            Unit
        }
    } else {
        if (!errors.errorsMap.containsKey(response.code())){
            FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
        }
    }
}
