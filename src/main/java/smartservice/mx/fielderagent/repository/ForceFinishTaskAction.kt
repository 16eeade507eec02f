/*
 * Applies the reply to a task status change. Failures post an Int code on _taskChangeStatus, and a
 * confirmed change either reloads the task's route or posts the result of handleUpdate. Unlike the
 * other route actions, errors carry the code rather than a message; errorsMap only decides whether
 * a code counts as known.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource

internal class ForceFinishTaskAction(
    private val response: Response<CommonRes>,
    private val repository: RouteActiveRepository,
    private val requestType: String,
    private val idTask: Long
) {
    suspend operator fun invoke() {
        with(repository) {
            if (!response.isSuccessful) {
                if (errors.errorsMap.containsKey(response.code())) {
                    // A known HTTP status is posted as is. Any other status is posted as 500 and
                    // logged to Crashlytics, so observers never see the unmapped value.
                    _taskChangeStatus.postValue(Resource.error(Event(response.code())))
                } else {
                    _taskChangeStatus.postValue(Resource.error(Event(500)))
                    FirebaseCrashlytics.getInstance().log(
                        "D/Unhandled error code: Error code : " + response.code()
                                + " don't have handler string"
                    )
                }
                return
            }
            val res = response.body() ?: return
            if (!res.success) {
                if (errors.errorsMap.containsKey(res.errorCode)) {
                    // Body error codes follow the same rule, with 520 replacing unknown ones.
                    _taskChangeStatus.postValue(Resource.error(Event(res.errorCode)))
                } else {
                    _taskChangeStatus.postValue(Resource.error(Event(520)))
                    FirebaseCrashlytics.getInstance().log(
                        "D/Unhandled error code: Error code : " + res.errorCode
                                + " don't have handler string"
                    )
                }
                return
            } else {
                // For this request type nothing is posted here. The route id is read from the
                // stored task through taskDao, and getRouteByIdWhenFinishTask produces the
                // outcome.
                if (requestType == "DO_FINISH_TASK") {
                    // Finishing a task is handled through the task's route
                    getRouteByIdWhenFinishTask(
                        taskDao.getTask(idTask).idRoute,
                        requestType,
                        idTask
                    )
                } else {
                    // Every other request type posts the return value of handleUpdate wrapped in a
                    // success Event.
                    _taskChangeStatus.postValue(
                        Resource.success(
                            Event(handleUpdate(requestType, idTask))
                        )
                    )
                }
            }
        }
    }
}
