/*
 * Assigns assets, inventories and forms to a task through the agent API and reports the outcome to
 * observers as LiveData. A call posts a loading state, sends the request, and on success upserts
 * the server's task locally and copies its lists onto the caller's task. Each failure is turned
 * into a message from the injected error map. The repository also holds the currently selected
 * form, and exposes a task read from the local database.
 */
package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import com.google.firebase.crashlytics.FirebaseCrashlytics

import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.AssignTaskFunctionalitiesReq
import smartservice.mx.fielderagent.model.form.Form
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors

import timber.log.Timber

/**
 * As a singleton, one instance is injected everywhere, so every observer shares the same LiveData
 * fields.
 */
@Singleton
class AssetsBottomModalSheetRepository @Inject constructor(
    private val agentApi: AgentApi,
    private val errors: Errors,
    private val appSharedPreferences: AppSharedPreferences,
    private val taskDao: TaskDao
) {
    /**
     * Carries the latest assignment outcome: loading, success wrapping Event(true), or error
     * wrapping the mapped message.
     */
    private val _assignFunctRes = MutableLiveData<Resource<Any>>()
    val assignFunctRes: LiveData<Resource<Any>>
        get() = _assignFunctRes

    val form = MutableLiveData<Form>()

    suspend fun assignTaskFunctionalities(
        task: Task,
        idAssets: List<Long>,
        idInventories: List<Long>,
        idForms: List<Long>
    ) {
        // Loading is posted first, so observers see progress before the request starts, even if it
        // then fails.
        _assignFunctRes.postValue(Resource.loading(null))
        val idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong()
        val idAccountTask = task.idAccount
        val idTask = task.idTask
        // Empty selections are sent as null rather than as an empty list; for example, no chosen
        // assets gives idAssets = null in the request.
        val assets = idAssets.ifEmpty { null }
        val inventories = idInventories.ifEmpty { null }
        val forms = idForms.ifEmpty { null }
        val request = AssignTaskFunctionalitiesReq(
            idAccount = idAccount, idTask = idTask, idAssets = assets, idInventories = inventories,
            idForms = forms, idAccountTask = idAccountTask
        )
        try {
            val response = agentApi.assignTaskFunctionalities(request)
            // The database write and result posting run on the IO dispatcher, which works because
            // postValue accepts calls from background threads.
            withContext(Dispatchers.IO) {
                if (response.isSuccessful) {
                    val responseBody = response.body() ?: return@withContext
                    if (responseBody.success) {
                        val taskRs = responseBody.task
                        if (taskRs != null) {
                            // The returned task is upserted, then its three lists are copied onto
                            // the caller's instance, so holders of that object see the new
                            // assignments without reloading.
                            taskDao.updateOrInsert(taskRs)
                            task.assets = taskRs.assets
                            task.inventories = taskRs.inventories
                            task.forms = taskRs.forms
                        }
                        _assignFunctRes.postValue(Resource.success(Event(true)))
                    } else {
                        // The body's business error code picks the message; an unmapped code falls
                        // back to entry 500 and is logged to Crashlytics.
                        if (errors.errorsMap.containsKey(responseBody.errorCode)) {
                            _assignFunctRes.postValue(
                                Resource.error(
                                    Event(errors.errorsMap[responseBody.errorCode])
                                )
                            )
                        } else {
                            _assignFunctRes.postValue(
                                Resource.error(
                                    Event(errors.errorsMap[500])
                                )
                            )
                            FirebaseCrashlytics.getInstance().log(
                                "D/Unhandled error code: Error code : ${responseBody.errorCode} don't have handler string"
                            )
                        }
                    }
                } else {
                    Timber.d(response.message())
                    // The HTTP status is looked up the same way; for example, status 404 uses
                    // errorsMap[404] if present, otherwise errorsMap[500].
                    if (errors.errorsMap.containsKey(response.code())) {
                        _assignFunctRes.postValue(
                            Resource.error(Event(errors.errorsMap[response.code()]))
                        )
                    } else {
                        _assignFunctRes.postValue(
                            Resource.error(Event(errors.errorsMap[500]))
                        )
                        FirebaseCrashlytics.getInstance().log(
                            "D/Unhandled error code: Error code : ${response.code()} don't have handler string"
                        )
                    }
                }
            }
        } catch (ex: NoNetworkException) {
            // Thrown failures map to fixed keys: 650 for no network, 520 for HttpException, and
            // 610 for anything else, after logging.
            _assignFunctRes.postValue(
                Resource.error(Event(errors.errorsMap[650]))
            )
        } catch (ex: HttpException) {
            _assignFunctRes.postValue(
                Resource.error(Event(errors.errorsMap[520]))
            )
        } catch (ex: Throwable) {
            Timber.e(ex)
            _assignFunctRes.postValue(
                Resource.error(Event(errors.errorsMap[610]))
            )
        }
    }

    fun postFormSelected(selectedForm: Form) {
        // setValue must be called on the main thread, unlike the postValue calls elsewhere in this
        // class.
        form.value = selectedForm
    }

    private val _task = MutableLiveData<Task>()
    val task: LiveData<Task>
        get() = _task

    suspend fun getTaskById(taskId: Long) {
        // postValue lets this run on whatever dispatcher the DAO call resumes on.
        _task.postValue(taskDao.getTask(taskId))
    }
}
