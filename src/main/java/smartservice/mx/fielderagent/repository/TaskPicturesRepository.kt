/*
 * Loads and deletes the photos of one task, reading from the local database when shared
 * preferences report offline mode and from the remote API otherwise. Each method first sets a
 * loading state, then posts exactly one success or error Resource wrapped in an Event to its own
 * LiveData. getTaskImages reports errors as raw numeric codes, while deleteImages reports the
 * value that errors.errorsMap holds for the code. The class is a singleton, so every observer of
 * taskImages or deleteRes sees the results of any caller's request.
 */
package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.taskPhoto.DeleteTaskPhotosReq
import smartservice.mx.fielderagent.model.taskPhoto.Photo
import smartservice.mx.fielderagent.model.taskPhoto.TaskPhotosReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors

import timber.log.Timber

@Singleton
class TaskPicturesRepository @Inject constructor(
    private val fielderAgentApi: AgentApi,
    private val appSharedPreferences: AppSharedPreferences,
    private val errors: Errors,
    private val taskDao: TaskDao,
    private val offlineCallDao: OfflineCallDao
) {
    /**
     * Success carries Event of the photo list; error carries Event of a numeric code such as 107,
     * 500, 520, 610 or 650.
     */
    private val _taskImages = MutableLiveData<Resource<Any>>()
    val taskImages: LiveData<Resource<Any>>
        get() = _taskImages

    /**
     * Success carries Event(true); error carries Event of the errorsMap value looked up for the
     * code.
     */
    private val _deleteRes = MutableLiveData<Resource<Any>>()
    val deleteRes: LiveData<Resource<Any>>
        get() = _deleteRes

    suspend fun getTaskImages(taskId: Long) {
        // This uses value rather than postValue, so the method must start on the main thread;
        // observers then see loading before any I/O begins.
        _taskImages.value = Resource.loading(null)
        try {
            if (appSharedPreferences.isOffline()) {
                val task = taskDao.getTask(taskId)
                // A null or empty cached list is reported as 107, the same code the online path
                // uses for an empty image list.
                if (task.photos != null && task.photos.isNotEmpty()) {
                    _taskImages.postValue(
                        Resource.success(
                            Event(task.photos)
                        )
                    )
                } else {
                    _taskImages.postValue(
                        Resource.error(
                            Event(107)
                        )
                    )
                }
            } else {
                // A non-2xx reply comes back as a normal Response rather than an exception, so
                // status errors are handled in the else branch below.
                val res = fielderAgentApi.getTaskPictures(
                    TaskPhotosReq(
                        idTask = taskId
                    )
                )
                // Off the main thread here, so every update inside must use postValue.
                withContext(Dispatchers.Default) {
                    if (res.isSuccessful) {
                        // A null body posts nothing, which leaves loading as the last published
                        // state.
                        res.body()?.let {
                            if (it.success) {
                                //got images
                                if (!it.images.isNullOrEmpty()) {
                                    _taskImages.postValue(
                                        Resource.success(
                                            Event(it.images)
                                        )
                                    )
                                } else {
                                    _taskImages.postValue(
                                        Resource.error(
                                            Event(107)
                                        )
                                    )
                                }
                            }// end of if isSuccess
                            else if (errors.errorsMap.containsKey(it.errorCode)) {
                                // The server's errorCode is forwarded only if errorsMap knows it;
                                // for example errorCode 401 present in the map posts Event(401),
                                // while an unknown one falls through to 520.
                                _taskImages.postValue(
                                    Resource.error(
                                        Event(it.errorCode)
                                    )
                                )
                            } else {
                                _taskImages.postValue(
                                    Resource.error(
                                        Event(520)
                                    )
                                )
                            }
                        }//end of let
                    } else {
                        //error returned
                        if (errors.errorsMap.containsKey(res.code())) {
                            // The HTTP status is checked against the same map; a status absent
                            // from it, such as 404 if unmapped, is reported as 500.
                            _taskImages.postValue(
                                Resource.error(
                                    Event(res.code())
                                )
                            )
                        } else {
                            _taskImages.postValue(
                                Resource.error(
                                    Event(500)
                                )
                            )
                        }
                    }
                }
            }//end of if not offline
        } catch (e: NoNetworkException) {
            // The specific catches must stay above the Throwable catch, or no-network (650) and
            // HTTP (520) failures would be reported as the generic 610.
            _taskImages.postValue(
                Resource.error(
                    Event(650)
                )
            )
        } catch (e: HttpException) {
            _taskImages.postValue(
                Resource.error(
                    Event(520)
                )
            )
        } catch (e: Throwable) {
            // Only unexpected failures are logged before posting 610.
            Timber.e(e)
            _taskImages.postValue(
                Resource.error(
                    Event(610)
                )
            )
        }
    }

    suspend fun deleteImages(taskId: Long, imageList: List<Photo>) {
        _deleteRes.value = Resource.loading(null)
        try {
            if (appSharedPreferences.isOffline()) {
                val task = taskDao.getTask(taskId)
                // remove drops the first element equal to each requested photo, so equality of
                // Photo decides the match; photos not in the cached list are skipped.
                val list = task.photos.toMutableList()
                imageList.forEach {
                    list.remove(it)
                    // Also removes the offline-call row whose id equals the photo's id.
                    offlineCallDao.deleteById(it.id)
                }
                // The remaining list is stored back as JSON; the offline path reports success even
                // when no photo matched.
                taskDao.updatePhotos(Gson().toJson(list.toList()), taskId)
                _deleteRes.postValue(
                    Resource.success(
                        Event(true)
                    )
                )
            } else {
                // idAccount and idAgent are parsed with toLong, so a non-numeric stored value
                // throws and ends in the Throwable branch with the 610 entry.
                val res = fielderAgentApi.deleteTaskPictures(
                    DeleteTaskPhotosReq(
                        idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                        idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                        photos = imageList,
                        idTask = taskId
                    )
                )
                withContext(Dispatchers.Default) {
                    if (res.isSuccessful) {
                        res.body()?.let {
                            if (it.success) {
                                _deleteRes.postValue(
                                    Resource.success(
                                        Event(true)
                                    )
                                )
                            } else if (errors.errorsMap.containsKey(it.errorCode)) {
                                // Unlike getTaskImages, this posts the mapped value for the code
                                // rather than the code itself.
                                _deleteRes.postValue(
                                    Resource.error(
                                        Event(errors.errorsMap[it.errorCode])
                                    )
                                )
                            } else {
                                _deleteRes.postValue(
                                    Resource.error(
                                        Event(errors.errorsMap[520])
                                    )
                                )
                            }
                        }
                    } else {
                        // A status missing from the map is reported with the map's entry for 500.
                        if (errors.errorsMap.containsKey(res.code())) {
                            _deleteRes.postValue(
                                Resource.error(
                                    Event(errors.errorsMap[res.code()])
                                )
                            )
                        } else {
                            _deleteRes.postValue(
                                Resource.error(
                                    Event(errors.errorsMap[500])
                                )
                            )
                        }
                    }
                }
            }
        } catch (e: NoNetworkException) {
            // The catch order and codes match getTaskImages, but each posts the errorsMap value
            // for the code.
            _deleteRes.postValue(
                Resource.error(
                    Event(errors.errorsMap[650])
                )
            )
        } catch (e: HttpException) {
            _deleteRes.postValue(
                Resource.error(
                    Event(errors.errorsMap[520])
                )
            )
        } catch (e: Throwable) {
            Timber.e(e)
            _deleteRes.postValue(
                Resource.error(
                    Event(errors.errorsMap[610])
                )
            )
        }
    }
}
