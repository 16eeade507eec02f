/*
 * Publishes the result of a task status change on _taskChangeStatus through postValue; the
 * function suspends because finishing a task reads the task from the database. A successful reply
 * either hands off to route handling or posts the result of handleUpdate. Failures post the
 * numeric code itself rather than an errorsMap entry, and an unmapped code is replaced by 520 for
 * body errors or 500 for HTTP statuses, then logged.
 */
package smartservice.mx.fielderagent.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource

internal suspend fun RouteActiveRepository.updateTaskStatusResult(
    response: Response<CommonRes>,
    requestType: String,
    idTask: Long
) = when{
    response.isSuccessful -> {
        response.body()?.let { res ->
            if (res.success) {
                if(requestType == "DO_FINISH_TASK"){// when a task is finish
                    // Finishing posts nothing here: the task's idRoute is read from taskDao, and
                    // getRouteByIdWhenFinishTask continues with the same request type and task id.
                    taskDao.getTask(idTask).idRoute.also {idRoute->
                        getRouteByIdWhenFinishTask(idRoute, requestType, idTask)
                    }
                }else _taskChangeStatus.postValue(Resource.success(Event(handleUpdate(requestType , idTask))))
            } else if (errors.errorsMap.containsKey(res.errorCode)) {
                _taskChangeStatus.postValue(Resource.error(Event(res.errorCode)))
            } else {
                _taskChangeStatus.postValue(Resource.error(Event(520)))
                FirebaseCrashlytics.getInstance()
                    .log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
            }
        }
    }
    errors.errorsMap.containsKey(response.code()) -> {
        _taskChangeStatus.postValue(Resource.error(Event(response.code())))
    }
    else -> {
        _taskChangeStatus.postValue(Resource.error(Event(500)))
        FirebaseCrashlytics.getInstance().log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
    }
}
