/*
 * Keeps the LiveData streams that screens observe for one task and its forms: updating or
 * finishing a form, emailing forms to a client, and the camera type. Each suspend method first
 * posts a loading Resource. It then either calls AgentApi or, when the preferences report offline,
 * queues the request as a JSON OfflineCall and patches the task's forms JSON in TaskDao. Outcomes
 * arrive as Resource.success(Event(true)) or Resource.error(Event(code)). The agent and account
 * ids are read from shared preferences as strings and converted to Long on each call.
 */
package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.firebase.crashlytics.FirebaseCrashlytics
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
import smartservice.mx.fielderagent.model.FormReq
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.form.Form
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.shareFormsReq.Client
import smartservice.mx.fielderagent.model.shareFormsReq.ShareFormsReq
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.task.TaskIdReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.FileUtils
import timber.log.Timber
import java.util.Locale

/**
 * Because the class is scoped as a singleton, every component that injects it observes the same
 * LiveData instances, so a result posted by one caller reaches all observers.
 */
@Singleton
class FormRepository @Inject constructor(
    private val agentApi: AgentApi,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val taskDao: TaskDao,
    private val offlineCallDao: OfflineCallDao,
    private val offlineControl: OfflineControl
) {
    /**
     * Result stream of finishedForm: loading first, then one success or error Resource per call.
     */
    private val _formRes: MutableLiveData<Resource<Any>> = MutableLiveData()
    val formRes: LiveData<Resource<Any>> get() = _formRes

    /**
     * Identity map over offlineControl.isOffline, exposing it read-only; the request methods below
     * decide offline handling from appSharedPreferences.isOffline(), not from this stream.
     */
    val isOffline: LiveData<Boolean> = Transformations.map(offlineControl.isOffline) {
        it
    }

    /**
     * Result stream of updateForm, same shape as formRes.
     */
    private val _formUpdateRes: MutableLiveData<Resource<Any>> = MutableLiveData()
    val formUpdateRes: LiveData<Resource<Any>> get() = _formUpdateRes

    private val _cameraType: MutableLiveData<smartservice.mx.fielderagent.model.generics.Event<Int>> = MutableLiveData()
    val cameraType: LiveData<smartservice.mx.fielderagent.model.generics.Event<Int>> get() = _cameraType

    /**
     * Uses setValue, so it must run on the main thread; each call wraps the type in a new Event.
     */
    public fun updateCameraType(type: Int) {
        _cameraType.value = smartservice.mx.fielderagent.model.generics.Event(type)
    }


    /**
     * Filled by getTask and getTaskById; both methods write to the same stream.
     */
    private val _task: MutableLiveData<Task> = MutableLiveData()
    val task: LiveData<Task> get() = _task

    /**
     * Reads only the local database and posts with postValue, so it can run on any dispatcher.
     */
    suspend fun getTask(idTask: Long) {
        _task.postValue(taskDao.getTask(idTask))
    }

    /**
     * Offline, the local row is returned at once; online, the server copy is stored and posted,
     * and any failure falls back to the local row. The offline and catch branches use setValue, so
     * the caller must be on the main thread.
     */
    suspend fun getTaskById(taskId: Long) {
        if (appSharedPreferences.isOffline()) {
            _task.value = taskDao.getTask(taskId)
            return
        }

        // The idAgent toLong conversion sits inside the try, so a non-numeric stored id throws
        // NumberFormatException, reaches the Throwable branch and yields the local task.
        try {
            //Try to do the request
            val response = agentApi.getTasksByIdAsync(
                TaskIdReq(
                    idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                    idTask = taskId
                )
            )

            withContext(Dispatchers.IO) {

                if (response.isSuccessful) {
                    val res = response.body()
                    // A successful response with a null body posts nothing, so observers keep
                    // whatever task they had.
                    res?.let {
                        if (res.success) {
                            val task = res.idTask
                            if (task != null) {
                                // The task is written before the ownership check, so a task now
                                // assigned to another agent is inserted, deleted again, and still
                                // posted below.
                                taskDao.updateOrInsert(task)
                                // Remove the task locally if it belongs to another agent
                                if (task.idAgent != appSharedPreferences.getSharedPreference("idAgent").toLong()) {
                                    taskDao.deleteById(task.idTask)
                                }
                                _task.postValue(task.copy())
                            } else {
                                // The server succeeded but returned no task: the local row is
                                // dropped and nothing is posted.
                                taskDao.deleteById(taskId)
                            }
                        } else {
                            _task.postValue(taskDao.getTask(taskId))
                        }
                    }
                } else {
                    _task.postValue(taskDao.getTask(taskId))
                }
            }
        } catch (e: NoNetworkException) {
            _task.value = taskDao.getTask(taskId)
        } catch (e: HttpException) {
            _task.value = taskDao.getTask(taskId)
        } catch (t: Throwable) {
            Timber.e(t)
            _task.value = taskDao.getTask(taskId)
        }
    }

    /**
     * Result stream of shareForms.
     */
    private val _emailRes: MutableLiveData<Resource<Any>> = MutableLiveData()
    val emailRes: LiveData<Resource<Any>> get() = _emailRes

    suspend fun updateForm(form: Form, idTask: Long, signaturePosition: Int) {
        _formUpdateRes.postValue(Resource.loading(null))

        // A negative signaturePosition skips encoding; a non-negative index past the end of fields
        // throws here, before any request is built, and the exception leaves the method.
        if (signaturePosition >= 0) {
            val field = form.fields[signaturePosition]
            val picture = field.question.picture
            // A null, empty or "/" path counts as no picture; otherwise the encoded file replaces
            // question.value on the caller's form object itself.
            if (!picture.isNullOrEmpty() && picture != "/") {
                Timber.d("Picture Path $picture")
                val encoded: String? = FileUtils.encoder(picture)
                field.question.value = encoded
            }
        }

        // The offline flag is recorded in the request, so a queued call can be told apart from a
        // direct one.
        val formReq = FormReq(
            requestType = "DO_UPDATE_FORM",
            idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
            idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
            idTask = idTask,
            form = form.copy(),
            date = System.currentTimeMillis(),
            offline = appSharedPreferences.isOffline()
        )

        if (!appSharedPreferences.isOffline()) {

            try {
                //Try to do the request
                val response = agentApi.finishForm(formReq)

                // Results are set with setValue, which requires the main thread.
                withContext(Dispatchers.Main) {

                    if (response.isSuccessful) {
                        val res = response.body()
                        res?.let {
                            if (res.success) {
                                // Replaces every stored form whose idTaskForm matches; e.g. stored
                                // [A(1), B(2)] with form idTaskForm 2 becomes [A, form]. If the
                                // task has no forms list, null is serialized and written.
                                val taskToUpdate = taskDao.getTask(idTask)
                                val forms = taskToUpdate.forms?.toMutableList()
                                if (forms != null) {
                                    for (index in forms.indices) {
                                        if (forms[index].idTaskForm == form.idTaskForm) {
                                            forms[index] = form
                                        }
                                    }
                                }
                                val formsJSON = Gson().toJson(forms)
                                taskDao.updateForms(formsJSON, idTask)
                                _formUpdateRes.value = Resource.success(Event(true))
                            } else {
                                // A server errorCode listed in errorsMap is passed through
                                // unchanged; any other code becomes 520 and is logged to
                                // Crashlytics.
                                if (errors.errorsMap.containsKey(res.errorCode)) {
                                    _formUpdateRes.value =
                                        Resource.error(Event(res.errorCode))
                                } else {
                                    _formUpdateRes.value =
                                        Resource.error(Event(520))
                                    FirebaseCrashlytics.getInstance()
                                        .log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                                }
                            }
                        }
                    } else {
                        // An HTTP status listed in errorsMap is passed through; e.g. a status
                        // absent from the map becomes Event(500).
                        if (errors.errorsMap.containsKey(response.code())) {
                            _formUpdateRes.value =
                                Resource.error(Event(response.code()))
                        } else {
                            _formUpdateRes.value =
                                Resource.error(Event(500))
                            FirebaseCrashlytics.getInstance()
                                .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                        }
                    }
                }
            } catch (e: NoNetworkException) {
                _formUpdateRes.postValue(Resource.error(Event(101)))
            } catch (e: HttpException) {
                _formUpdateRes.postValue(Resource.error(Event(520)))
            } catch (t: Throwable) {
                _formUpdateRes.postValue(Resource.error(Event(610)))
            }
        } else {
            // Store the request as an offline call
            val task = Gson().toJson(formReq)
            // The whole request is queued as JSON with type 8, and the local forms are patched as
            // on the online path. Success is reported at once, without any server answer.
            val offlineCall = (OfflineCall(
                call = task,
                type = 8,
            ))
            offlineCallDao.insertOfflineCall(offlineCall)

            val taskToUpdate = taskDao.getTask(idTask)
            val forms = taskToUpdate.forms?.toMutableList()
            if (forms != null) {
                for (index in forms.indices) {
                    if (forms[index].idTaskForm == form.idTaskForm) {
                        forms[index] = form
                    }
                }
            }

            val formsJSON = Gson().toJson(forms)
            val result = taskDao.updateForms(formsJSON, idTask)
            Timber.tag("setTask").d("task repo = $result")
            //notify to update ui.
            _formUpdateRes.postValue(Resource.success(Event(true)))

        }

    }

    /**
     * Same flow as updateForm, without signature encoding, but it also sets the form's status.
     * Online, the status is set only after the server accepts; offline, it is set before the call
     * is queued.
     */
    suspend fun finishedForm(form: Form, idTask: Long) {
        _formRes.postValue(Resource.loading(null))

        // The request is built before the status changes below.
        val formReq = FormReq(
            requestType = "DO_FINISH_FORM",
            idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
            idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
            idTask = idTask,
            form = form.copy(),
            date = System.currentTimeMillis(),
            offline = appSharedPreferences.isOffline()
        )

        if (!appSharedPreferences.isOffline()) {

            try {
                //Try to do the request
                val response = agentApi.finishForm(formReq)

                withContext(Dispatchers.Main) {

                    if (response.isSuccessful) {
                        val res = response.body()
                        res?.let {
                            if (res.success) {
                                // Reviewable forms go to IN_REVIEW, all others to FINISHED; this
                                // status is what gets stored in the task's forms JSON.
                                if (form.reviewable)
                                    form.status = "IN_REVIEW"
                                else
                                    form.status = "FINISHED"
                                val task = taskDao.getTask(idTask)
                                val forms = task.forms?.toMutableList()
                                if (forms != null) {
                                    for (index in forms.indices) {
                                        if (forms[index].idTaskForm == form.idTaskForm) {
                                            forms[index] = form
                                        }
                                    }
                                }
                                val formsJSON = Gson().toJson(forms)
                                taskDao.updateForms(formsJSON, idTask)
                                _formRes.value = Resource.success(Event(true))
                            } else {
                                if (errors.errorsMap.containsKey(res.errorCode)) {
                                    _formRes.value =
                                        Resource.error(Event(res.errorCode))
                                } else {
                                    _formRes.value =
                                        Resource.error(Event(520))
                                    FirebaseCrashlytics.getInstance()
                                        .log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                                }
                            }
                        }
                    } else {
                        if (errors.errorsMap.containsKey(response.code())) {
                            _formRes.value =
                                Resource.error(Event(response.code()))
                        } else {
                            _formRes.value =
                                Resource.error(Event(500))
                            FirebaseCrashlytics.getInstance()
                                .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                        }
                    }
                }
            } catch (e: NoNetworkException) {
                _formRes.postValue(Resource.error(Event(101)))
            } catch (e: HttpException) {
                _formRes.postValue(Resource.error(Event(520)))
            } catch (t: Throwable) {
                _formRes.postValue(Resource.error(Event(610)))
            }
        } else {
            // Store the request as an offline call
            if (form.reviewable)
                form.status = "IN_REVIEW"
            else
                form.status = "FINISHED"
            val task = Gson().toJson(formReq)
            val offlineCall = (OfflineCall(
                call = task,
                type = 8,
            ))
            // Queued with the same type 8 as updateForm's offline calls; the requestType inside
            // the JSON distinguishes them.
            offlineCallDao.insertOfflineCall(offlineCall)

            val taskToUpdate = taskDao.getTask(idTask)
            val forms = taskToUpdate.forms?.toMutableList()
            if (forms != null) {
                for (index in forms.indices) {
                    if (forms[index].idTaskForm == form.idTaskForm) {
                        forms[index] = form
                    }
                }
            }
            val formsJSON = Gson().toJson(forms)
            taskDao.updateForms(formsJSON, idTask)
            //notify to update ui.
            _formRes.postValue(Resource.success(Event(true)))

        }

    }

    /**
     * Forwards to offlineControl, which feeds the isOffline stream above.
     */
    fun setOfflineStatus(isOffline: Boolean) {
        offlineControl.setOfflineStatus(isOffline)
    }

    /**
     * Has no offline branch: without a connection it ends in one of the catch codes, and nothing
     * is queued.
     */
    suspend fun shareForms(idTask: Long, clientEmail: String, formIds: List<String>) {
        _emailRes.postValue(Resource.loading(null))

        val client = Client(clientEmail)
        // Locale.toString gives language and country joined by an underscore, e.g. "en_US", or
        // only the language when no country is set.
        val lang = Locale.getDefault().toString()
        val shareFormsReq =
            ShareFormsReq(
                requestType = "DO_SEND_FORMS_TO_CLIENT",
                idTask = idTask,
                idForms = formIds,
                client = client,
                language = lang
            )
        try {
            //Try to do the request
            val response = agentApi.shareForms(shareFormsReq)

            withContext(Dispatchers.Main) {

                if (response.isSuccessful) {
                    val res = response.body()
                    // A successful response with a null body leaves emailRes at loading.
                    res?.let {
                        if (res.success) {
                            _emailRes.value = Resource.success(Event(true))
                        } else {
                            // Same error mapping as the form methods: known codes pass through,
                            // unknown server codes become 520 and unknown HTTP statuses 500, each
                            // logged to Crashlytics.
                            if (errors.errorsMap.containsKey(res.errorCode))
                                _emailRes.value = Resource.error(Event(res.errorCode))
                            else {
                                _emailRes.value = Resource.error(Event(520))
                                FirebaseCrashlytics.getInstance()
                                    .log("D/Unhandled error code: Error code : ${res.errorCode} don't have handler string")
                            }
                        }
                    }
                } else {
                    if (errors.errorsMap.containsKey(response.code())) {
                        _emailRes.value = Resource.error(Event(response.code()))
                    } else {
                        _emailRes.value = Resource.error(Event(500))
                        FirebaseCrashlytics.getInstance()
                            .log("D/Unhandled error code: Error code : ${response.code()} don't have handler string")
                    }
                }
            }
        } catch (e: NoNetworkException) {
            _emailRes.postValue(Resource.error(Event(101)))
        } catch (e: HttpException) {
            _emailRes.postValue(Resource.error(Event(520)))
        } catch (t: Throwable) {
            _emailRes.postValue(Resource.error(Event(610)))
        }
    }
}
