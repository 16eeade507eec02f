/*
 * Uploads photos and queues file uploads for a field agent, either for a task or for the agent's
 * profile, and publishes each outcome through LiveData that the UI observes. updatePhoto and
 * galleryPicture build a PictureReq from the stored agent and account ids. When online they send
 * it through AgentApi and map the response or exception to a Resource. For a task in offline mode
 * they instead serialize the request into an OfflineCall row and append a Photo to the cached
 * task. uploadFileOffline only queues a document request, and getTaskById loads a cached task into
 * task.
 */
package smartservice.mx.fielderagent.repository

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.PictureReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.taskPhoto.Photo
import smartservice.mx.fielderagent.model.uploadFileReq.FileTask
import smartservice.mx.fielderagent.model.uploadFileReq.UploadFileReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import timber.log.Timber

/**
 * One shared instance serves all injectors, so every observer of these LiveData fields sees
 * results from any caller, and each field keeps its last value until the next call replaces it.
 */
@Singleton
class CameraRepository @Inject constructor(
        private val agentApi: AgentApi,
        internal val errors: Errors,
        private val appSharedPreferences: AppSharedPreferences,
        internal val profileRepository: ProfileRepository,
        private val taskDao: TaskDao,
        private val offlineCallDao: OfflineCallDao
) {
    /**
     * Outcome of updatePhoto for origin "task". The profile branch of updatePhoto also posts its
     * loading state here, while its final result goes to _updateProfilePhotoRes.
     */
    internal val _updatePhotoRes = MutableLiveData<Resource<Any>>()
    val updatePhotoRes: LiveData<Resource<Any>>
        get() = _updatePhotoRes

    /**
     * Receives only error or success for profile photos taken through updatePhoto; on success
     * profileRepository.getHomeView() is called right after.
     */
    internal val _updateProfilePhotoRes = MutableLiveData<Resource<Any>>()
    val updateProfilePhotoRes: LiveData<Resource<Any>>
        get() = _updateProfilePhotoRes

    /**
     * Outcome of galleryPicture for origin "task", including errors.fileError when the input is
     * the "Error" literal.
     */
    internal val _galleryRes = MutableLiveData<Resource<Any>>()
    val galleryRes: LiveData<Resource<Any>>
        get() = _galleryRes

    /**
     * Outcome of galleryPicture for origin "profile"; the catch blocks of uploadFileOffline also
     * write here when origin is "profile".
     */
    internal val _profileGalleryRes = MutableLiveData<Resource<Any>>()
    val profileGalleryRes: LiveData<Resource<Any>>
        get() = _profileGalleryRes

    /**
     * Filled only by getTaskById with the row read from TaskDao.
     */
    private val _task = MutableLiveData<Task>()
    val task: LiveData<Task>
        get() = _task

    /**
     * Sends a captured photo as a task file or as a profile photo, chosen by origin; any other
     * origin does nothing and posts nothing. bytes goes unchanged into fileBytes, and filePath is
     * the local file kept for offline task photos. Every failure, including a non-numeric stored
     * id or idTask, ends in one of the catch blocks and posts an error to the LiveData chosen by
     * origin.
     */
    suspend fun updatePhoto(bytes: String, origin: String, idTask: String, location: LatLng?, filePath: String?) {
        try {
            // Only the task branch checks the offline flag; the profile branch always calls the
            // API.
            if (origin == "task") {
                // postValue is used because this runs before any switch to the main thread, where
                // assigning value directly would not be allowed.
                _updatePhotoRes.postValue(Resource.loading(null))
                val calendar = Calendar.getInstance()
                // Ids are stored as strings in shared preferences; a missing or non-numeric value
                // makes toLong throw, and the generic Throwable catch reports it as the 520 entry.
                val idAgent = appSharedPreferences.getSharedPreference("idAgent")
                    .toLong()

                val idTaskLong = idTask.toLong()
                val idAccount = appSharedPreferences.getSharedPreference("idAccount")
                    .toLong()

                val year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, so a photo taken in the third month of the year is
                // sent with monthPhoto 2, while dayPhoto keeps the calendar day as shown.
                val monthOfYear = calendar.get(Calendar.MONTH)
                val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
                val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                // With no location both coordinates stay null and the request carries no position.
                val latitud = location?.latitude?.toString()
                val longitud = location?.longitude?.toString()

                // don't include bytes if offline
                val picture1 = if (!appSharedPreferences.isOffline()) bytes else null

                // The time fields come from the device clock at the moment of the call, not from
                // the image file.
                val req = PictureReq(
                    requestType = "DO_UPLOAD_TASK_FILE",
                    idAgent = idAgent,
                    idTask = idTaskLong,
                    idAccount = idAccount,
                    yearPhoto = year, monthPhoto = monthOfYear, dayPhoto = dayOfMonth, hourPhoto = hourOfDay, minutePhoto = minute,
                    latitude = latitud,
                    longitude = longitud,
                    fileBytes = picture1
                )

                // Offline: the request is stored as JSON for later replay instead of being sent.
                // Because fileBytes is null in this case, the queued call carries only metadata
                // and the image is referenced through path.
                if (appSharedPreferences.isOffline()) {
                    val json = Gson().toJson(req)
                    val offlineCall = OfflineCall(call = json, type = 4, path = filePath)
                    // The returned id becomes the Photo id, which ties the cached photo entry to
                    // its queued call.
                    val id = offlineCallDao.insertOfflineCall(offlineCall)

                    // Reads the cached task, appends the new photo to a copy of its list and
                    // writes the whole list back as JSON.
                    val task = taskDao.getTask(idTask.toLong())
                    val photos = task.photos.toMutableList()
                    // filePath must be non-null here; otherwise the !! throws after the call was
                    // already queued, and the Throwable catch posts the 520 entry.
                    photos.add(Photo(id = id, idTask = idTask.toLong(), imagePath = filePath!!))
                    // update task with new photos
                    taskDao.updatePhotos(Gson().toJson(photos.toList()), idTask.toLong())

                    // Offline success is reported as soon as the local writes finish, without any
                    // network call.
                    _updatePhotoRes.value = Resource.success(Event(true))
                    return
                }

                // Online: the upload is awaited on the current dispatcher, then every result is
                // set on the main thread.
                val commonRes = agentApi.uploadPicture(req)
                withContext(Dispatchers.Main) {
                    // There are three outcomes: HTTP success with the success flag true, HTTP
                    // success with an application errorCode, or an HTTP failure code. Each code is
                    // looked up in errors.errorsMap. An unknown body code falls back to the 520
                    // entry and an unknown HTTP code to the 500 entry, and both are logged to
                    // Crashlytics.
                    if (commonRes.isSuccessful) {
                        val body = commonRes.body()
                        body?.let {
                            if (it.success) {
                                _updatePhotoRes.value = Resource.success(Event(true))
                            } else {
                                if (errors.errorsMap.containsKey(body.errorCode)) {
                                    _updatePhotoRes.value = Resource.error(Event(errors.errorsMap[body.errorCode]))
                                } else {
                                    _updatePhotoRes.value = Resource.error(Event(errors.errorsMap[520]))
                                    FirebaseCrashlytics.getInstance().log(
                                        "D/Unhandled error code: Error code : ${body.errorCode}" +
                                                " don't have handler string"
                                    )
                                }
                            }
                        }
                    } else {
                        // Example: a 404 response posts errorsMap[404] if the map has that key;
                        // otherwise it posts errorsMap[500] and logs a line naming 404.
                        if (errors.errorsMap.containsKey(commonRes.code())) {
                            _updatePhotoRes.value = Resource.error(Event(errors.errorsMap[commonRes.code()]))
                        } else {
                            _updatePhotoRes.value = Resource.error(Event(errors.errorsMap[500]))
                            FirebaseCrashlytics.getInstance().log(
                                "D/Unhandled error code: Error code : ${commonRes.code()}" +
                                        " don't have handler string"
                            )
                        }
                    }
                }
            } else if (origin == "profile") {
                // Profile branch: no time or location fields are sent, and the bytes are always
                // included since the offline flag is not consulted.
                _updatePhotoRes.postValue(Resource.loading(null))
                val idAgent = appSharedPreferences.getSharedPreference("idAgent")
                    .toLong()
                val idAccount = appSharedPreferences.getSharedPreference("idAccount")
                    .toLong()

                val reqProfile = PictureReq(
                    requestType = "DO_UPLOAD_PROFILE_PHOTO",
                    idAgent = idAgent,
                    idAccount = idAccount,
                    fileBytes = bytes
                )

                val commonRes = agentApi.uploadPicture(reqProfile)
                withContext(Dispatchers.Main) {
                    if (commonRes.isSuccessful) {
                        val body = commonRes.body()
                        body?.let {
                            if (it.success) {
                                _updateProfilePhotoRes.value = Resource.success(Event(true))
                                profileRepository.getHomeView()
                            } else {
                                if (errors.errorsMap.containsKey(body.errorCode)) {
                                    _updateProfilePhotoRes.value = Resource.error(Event(errors.errorsMap[body.errorCode]))
                                } else {
                                    _updateProfilePhotoRes.value = Resource.error(Event(errors.errorsMap[520]))
                                    FirebaseCrashlytics.getInstance().log(
                                        "D/Unhandled error code: Error code : ${body.errorCode}" +
                                                " don't have handler string"
                                    )
                                }
                            }
                        }
                    } else {
                        if (errors.errorsMap.containsKey(commonRes.code())) {
                            _updateProfilePhotoRes.value = Resource.error(Event(errors.errorsMap[commonRes.code()]))
                        } else {
                            _updateProfilePhotoRes.value = Resource.error(Event(errors.errorsMap[500]))
                            FirebaseCrashlytics.getInstance().log(
                                "D/Unhandled error code: Error code : ${commonRes.code()}" +
                                        " don't have handler string"
                            )
                        }
                    }
                }
            }
        } catch (noNetworkException: NoNetworkException) {
            // A NoNetworkException maps to the 650 entry. The target follows origin, so any origin
            // other than "profile" reports on _updatePhotoRes.
            if (origin == "profile") {
                _updateProfilePhotoRes.postValue(Resource.error(Event(errors.errorsMap[650])))
            } else {
                Timber.tag("gallery").d("AHHHHHHHHHHHHHHHHHHHH")
                _updatePhotoRes.postValue(Resource.error(Event(errors.errorsMap[650])))
            }
        } catch (httpException: HttpException) {
            // HttpException and any other Throwable both map to the 520 entry; only the latter is
            // also logged through Timber.
            if (origin == "profile") {
                _updateProfilePhotoRes.postValue(Resource.error(Event(errors.errorsMap[520])))
            } else {
                _updatePhotoRes.postValue(Resource.error(Event(errors.errorsMap[520])))
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            if (origin == "profile") {
                _updateProfilePhotoRes.postValue(Resource.error(Event(errors.errorsMap[520])))
            } else {
                _updatePhotoRes.postValue(Resource.error(Event(errors.errorsMap[520])))
            }
        }
    }


    /**
     * Uploads an image picked from the gallery as a task file or a profile photo; unlike
     * updatePhoto it sends no capture time or location. The literal "Error" in bytes is treated as
     * a failed read and posts errors.fileError without any request. Failures other than network
     * and HTTP ones map to the 610 entry instead of 520.
     */
    suspend fun galleryPicture(bytes: String, origin: String, idTask: String, path: String?) {
        Timber.tag("gallery").d("entre a galleryRepository $origin ")
        try {
            if (origin == "task") {
                if (bytes != "Error") {
                    // Loading carries an Event with an empty string rather than the null payload
                    // used elsewhere, so observers of galleryRes see this shape.
                    _galleryRes.postValue(Resource.loading(Event("")))
                    Timber.tag("testing").e("Task")
                    val idAgent = appSharedPreferences.getSharedPreference("idAgent")
                        .toLong()
                    val idTaskLong = idTask.toLong()
                    val idAccount = appSharedPreferences.getSharedPreference("idAccount")
                        .toLong()

                    // Same offline rule as updatePhoto: when offline the queued request holds no
                    // image bytes.
                    val image = if (appSharedPreferences.isOffline()) null else bytes

                    val req = PictureReq(
                        requestType = "DO_UPLOAD_TASK_FILE", idAgent = idAgent, idTask = idTaskLong,
                        idAccount = idAccount, fileBytes = image
                    )

                    // The online path returns right after the response is handled, so the queuing
                    // code below runs only when the offline flag is set.
                    if (!appSharedPreferences.isOffline()) {
                        val commonRes = agentApi.uploadPicture(req)
                        withContext(Dispatchers.Main) {
                            if (commonRes.isSuccessful) {
                                val body = commonRes.body()
                                body?.let {
                                    if (it.success) {
                                        _galleryRes.value = Resource.success(Event(true))
                                    } else {
                                        if (errors.errorsMap.containsKey(body.errorCode)) {
                                            _galleryRes.value = Resource.error(Event(errors.errorsMap[body.errorCode]))
                                        } else {
                                            _galleryRes.value = Resource.error(Event(errors.errorsMap[520]))
                                            FirebaseCrashlytics.getInstance().log(
                                                "D/Unhandled error code: Error code : ${body.errorCode}" +
                                                        " don't have handler string"
                                            )
                                        }
                                    }
                                }
                            } else {
                                if (errors.errorsMap.containsKey(commonRes.code())) {
                                    _galleryRes.value = Resource.error(Event(errors.errorsMap[commonRes.code()]))
                                } else {
                                    _galleryRes.value = Resource.error(Event(errors.errorsMap[500]))
                                    FirebaseCrashlytics.getInstance().log(
                                        "D/Unhandled error code: Error code : ${commonRes.code()}" +
                                                " don't have handler string"
                                    )
                                }
                            }
                        }
                        return
                    }

                    val json = Gson().toJson(req)
                    val offlineCall = OfflineCall(call = json, type = 4, path = path)
                    // As in updatePhoto, the inserted row id names the Photo entry, and type 4 is
                    // the same value updatePhoto uses for queued task photos.
                    val taskIndex = offlineCallDao.insertOfflineCall(offlineCall)

                    val task = taskDao.getTask(idTaskLong)
                    val photos = task.photos.toMutableList()
                    // A null path makes !! throw after the call was queued; the Throwable catch
                    // then posts the 610 entry.
                    photos.add(Photo(id = taskIndex, idTask = idTaskLong, imagePath = path!!))
                    // update task with new photos
                    taskDao.updatePhotos(Gson().toJson(photos.toList()), idTaskLong)

                    Timber.tag("gallery").d("offline")
                    // postValue is needed because this offline path never switches to the main
                    // thread.
                    _galleryRes.postValue(Resource.success(Event(true)))
                } else {
                    _galleryRes.postValue(Resource.error(Event(errors.fileError)))
                }
            } else if (origin == "profile") {
                // Profile gallery uploads ignore the offline flag and always call the API, with
                // the same response mapping as the task branch.
                if (bytes != "Error") {
                    _profileGalleryRes.postValue(Resource.loading(null))
                    val idAgent = appSharedPreferences.getSharedPreference("idAgent")
                        .toLong()
                    val idAccount = appSharedPreferences.getSharedPreference("idAccount")
                        .toLong()

                    val reqProfile = PictureReq(
                        requestType = "DO_UPLOAD_PROFILE_PHOTO",
                        idAgent = idAgent,
                        idAccount = idAccount,
                        fileBytes = bytes
                    )

                    val commonRes = agentApi.uploadPicture(reqProfile)
                    withContext(Dispatchers.Main) {
                        if (commonRes.isSuccessful) {
                            val body = commonRes.body()
                            body?.let {
                                if (it.success) {
                                    _profileGalleryRes.value = Resource.success(Event(true))
                                    profileRepository.getHomeView()
                                } else {
                                    if (errors.errorsMap.containsKey(body.errorCode)) {
                                        _profileGalleryRes.value = Resource.error(Event(errors.errorsMap[body.errorCode]))
                                    } else {
                                        _profileGalleryRes.value = Resource.error(Event(errors.errorsMap[520]))
                                        FirebaseCrashlytics.getInstance().log(
                                            "D/Unhandled error code: Error code : ${body.errorCode}" +
                                                    " don't have handler string"
                                        )
                                    }
                                }
                            }
                        } else {
                            if (errors.errorsMap.containsKey(commonRes.code())) {
                                _profileGalleryRes.value = Resource.error(Event(errors.errorsMap[commonRes.code()]))
                            } else {
                                _profileGalleryRes.value = Resource.error(Event(errors.errorsMap[500]))
                                FirebaseCrashlytics.getInstance().log(
                                    "D/Unhandled error code: Error code : ${commonRes.code()}" +
                                            " don't have handler string"
                                )
                            }
                        }
                    }
                } else {
                    _profileGalleryRes.postValue(Resource.error(Event(errors.fileError)))
                }
            }
        } catch (noNetworkException: NoNetworkException) {
            // Network and HTTP failures map to the 650 and 520 entries, as in updatePhoto, with
            // the target chosen by origin.
            if (origin == "profile") {
                _profileGalleryRes.postValue(Resource.error(Event(errors.errorsMap[650])))
            } else {
                _galleryRes.postValue(Resource.error(Event(errors.errorsMap[650])))
            }
        } catch (httpException: HttpException) {
            if (origin == "profile") {
                _profileGalleryRes.postValue(Resource.error(Event(errors.errorsMap[520])))
            } else {
                _galleryRes.postValue(Resource.error(Event(errors.errorsMap[520])))
            }
        } catch (throwable: Throwable) {
            if (origin == "profile") {
                _profileGalleryRes.postValue(Resource.error(Event(errors.errorsMap[610])))
            } else {
                Timber.tag("gallery").e(throwable)
                _galleryRes.postValue(Resource.error(Event(errors.errorsMap[610])))
            }
        }
    }

    /**
     * Queues a task document upload for later replay and never sends anything itself. The request
     * lists one FileTask that holds only the name and MIME type. The file is referred to by the
     * uri string stored as the OfflineCall path, with type 15. When the offline flag is off, or
     * for any origin other than "task", it returns without effect.
     */
    suspend fun uploadFileOffline(fileName: String, fileMime: String, origin: String, idTask: String, uri: Uri) {
        try {
            if (origin == "task") {
                val idAgent = appSharedPreferences.getSharedPreference("idAgent")
                    .toLong()
                val idTaskLong = idTask.toLong()
                val idAccount = appSharedPreferences.getSharedPreference("idAccount")
                    .toLong()

                // create a fileTask just with file name and mime
                val fileTask = FileTask(fileName = fileName, fileMime = fileMime)
                // Capacity 1 matches the single file this request ever carries.
                val listFile = ArrayList<FileTask>(1)
                listFile.add(fileTask)

                // Arguments are positional: request type, agent id, task id, account id, then the
                // file list.
                val req = UploadFileReq(
                    "DO_UPLOAD_TASK_DOCUMENT",
                    idAgent,
                    idTaskLong,
                    idAccount,
                    listFile
                )

                // When online, the built request is dropped and nothing is stored.
                if (!appSharedPreferences.isOffline()) {
                    return
                }

                val json = Gson().toJson(req)
                // The Uri is kept only as its string form in path; no bytes of the file are read
                // here.
                offlineCallDao.insertOfflineCall(OfflineCall(call = json, type = 15, path = uri.toString()))
            }
        } catch (noNetworkException: NoNetworkException) {
            // For origin "task", only the generic catch does anything, and only a Timber log. The
            // network and HTTP cases post to _profileGalleryRes only when origin is "profile".
            if (origin == "profile") {
                _profileGalleryRes.postValue(Resource.error(Event(errors.errorsMap[650])))
            }
        } catch (httpException: HttpException) {
            if (origin == "profile") {
                _profileGalleryRes.postValue(Resource.error(Event(errors.errorsMap[520])))
            }
        } catch (throwable: Throwable) {
            if (origin == "profile") {
                _profileGalleryRes.postValue(Resource.error(Event(errors.errorsMap[610])))
            } else {
                Timber.tag("gallery").e(throwable)
            }
        }
    }

    /**
     * Posts the cached task row to task; postValue allows this to run on any dispatcher.
     * Exceptions thrown by TaskDao are not caught and reach the caller.
     */
    suspend fun getTaskById(taskId: Long) {
        _task.postValue(taskDao.getTask(taskId))
    }


}
